// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public interface IWXAPI {
	default void registerApp(String appId) {}

	/**
	 * Reads plain errCode and code extras, unlike the SDK.
	 */
	default void handleIntent(Intent intent, IWXAPIEventHandler handler) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = intent.getIntExtra("errCode", 0);
		resp.code = intent.getStringExtra("code");
		handler.onResp(resp);
	}
}
