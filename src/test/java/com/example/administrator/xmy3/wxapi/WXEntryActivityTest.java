/*
 * Checks that a cancelled WeChat authorization shows the cancellation toast. It sets the login
 * flag, creates WXEntryActivity under Robolectric with a cancel error code, and compares the
 * latest toast text.
 */
package com.example.administrator.xmy3.wxapi;

import android.content.Intent;

import com.example.administrator.xmy3.utils.Lib_StaticClass;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void cancel() {
		Lib_StaticClass.islogin = true;
		// The stub IWXAPI.handleIntent reads this errCode extra into the response, giving -2 here.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL)).create();
		Assert.assertEquals("您取消了微信授权", ShadowToast.getTextOfLatestToast());
	}
}
