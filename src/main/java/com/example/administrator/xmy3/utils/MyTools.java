/*
 * Shows a short toast with the given text; call it from a thread that has a Looper, such as the
 * main thread.
 */
package com.example.administrator.xmy3.utils;

import android.content.Context;
import android.widget.Toast;

public class MyTools {
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
