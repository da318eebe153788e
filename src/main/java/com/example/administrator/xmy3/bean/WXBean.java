/*
 * Read-only holder of an access token and openid; with no setters, only reflection (such as Gson)
 * can fill them.
 */
package com.example.administrator.xmy3.bean;

public class WXBean {
	private String access_token;
	private String openid;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}
}
