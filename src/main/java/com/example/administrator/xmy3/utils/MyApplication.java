/*
 * Keeps the current user's info in a static field, which each saveUserInfo call replaces and which
 * is null before the first.
 */
package com.example.administrator.xmy3.utils;

import android.app.Application;

import com.example.administrator.xmy3.bean.WXUserInfo;

public class MyApplication extends Application {
	public static WXUserInfo userInfo;

	public static void saveUserInfo(WXUserInfo info) {
		userInfo = info;
	}
}
