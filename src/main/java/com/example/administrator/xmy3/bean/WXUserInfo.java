/*
 * Serializable holder of one public openid field, set directly by callers.
 */
package com.example.administrator.xmy3.bean;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
	public String openid;
}
