/*
 * Process-wide login flag in a static field, false until assigned.
 */
package com.example.administrator.xmy3.utils;

public class Lib_StaticClass {
	public static boolean islogin;
}
