/*
 * Handles WeChat's reply to an authorization request and turns a granted code into a user profile.
 * onCreate processes the incoming intent only when the static Lib_StaticClass.islogin flag is set.
 * The flag is cleared first, so a later launch without it just finishes. On success, onResp calls
 * getAccessToken, which exchanges the code for an access token and openid; getUserInfo then
 * fetches the profile, saves it through MyApplication and broadcasts it as "LoginAction". Cancel
 * and denial broadcast "com.wx.cancel", and each error or cancel path finishes the activity.
 */
package com.example.administrator.xmy3.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.xmy3.bean.WXBean;
import com.example.administrator.xmy3.bean.WXUserInfo;
import com.example.administrator.xmy3.utils.Lib_StaticClass;
import com.example.administrator.xmy3.utils.MyApplication;
import com.example.administrator.xmy3.utils.MyTools;
import com.example.administrator.xmy3.utils.OkHttpClientManager;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	//微信开发平台应用id
	private static final String APP_ID = "YOUR_WX_APP_ID";
	//微信开发平台应用id对应的密钥
	private static final String AppSecret = "YOUR_WX_APP_SECRET";
	//IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One login attempt allows one pass through here; resetting the flag makes any relaunch
		// without a new attempt close at once.
		if (Lib_StaticClass.islogin) {
			Lib_StaticClass.islogin = false;
			api = WXAPIFactory.createWXAPI(this, APP_ID, true);
			api.registerApp(APP_ID);

			// handleIntent parses the intent and calls back onReq or onResp on this activity.
			api.handleIntent(getIntent(), this);
		} else {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		//响应类型 5 不做处理
		if (baseResp.getType() == 5) {
		} else {
			switch (baseResp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					// The cast assumes a successful reply is an authorization response; its code
					// is single-use and feeds the token exchange.
					getAccessToken(((SendAuth.Resp) baseResp).code);
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					sendBroadcast(new Intent("com.wx.cancel"));
					finish();
					MyTools.showToast(this,"您取消了微信授权");
					break;
				case BaseResp.ErrCode.ERR_AUTH_DENIED:
					sendBroadcast(new Intent("com.wx.cancel"));
					finish();
					MyTools.showToast(this,"您拒绝了微信授权");
					break;
				default:
					finish();
			}
		}
	}
	private void getAccessToken(String code) {
		// The code is placed into the query string unchanged.
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+APP_ID+"&secret="+AppSecret+"&code="+code+"&grant_type=authorization_code";
		OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<WXBean>() {
			@Override
			public void onError(Request request, Exception e) {
				MyTools.showToast(WXEntryActivity.this,"登录失败，请重试");
				finish();
			}
			@Override
			public void onResponse(WXBean response) {
				// The profile request runs only after the token reply, since it needs both the
				// token and the openid.
				getUserInfo(response.getAccess_token(),response.getOpenid());
			}
		});
	}
	private void getUserInfo(String accessToken, String openId) {
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token="+accessToken+"&openid="+openId;
		OkHttpClientManager.getAsyn(url,new OkHttpClientManager.ResultCallback<WXUserInfo>() {
			@Override
			public void onError(Request request, Exception e) {
				MyTools.showToast(WXEntryActivity.this,"登录失败，请重试");
				finish();
			}
			@Override
			public void onResponse(WXUserInfo response) {
				MyApplication.saveUserInfo(response);
				Intent it = new Intent("LoginAction");
				// Setting the package limits delivery to receivers inside this app.
				it.setPackage(getPackageName());
				Bundle bundle = new Bundle();
				bundle.putSerializable("wxUser",response);
				it.putExtras(bundle);
				sendBroadcast(it);
				finish();
			}
		});
	}
}
