// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public int errCode;

	/**
	 * Always 1 here, unlike the SDK, where subclasses define it.
	 */
	public int getType() {
		return 1;
	}

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}
}
