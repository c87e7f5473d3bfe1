/*
 * Event that stores a request code in the inherited subscribeHash field, together with a
 * needResult flag and an optional JSFinishOperate holding an operation's success flag, type string
 * and result string.
 */
package com.platform.usercenter.support.eventbus;

import androidx.annotation.Keep;
import com.platform.usercenter.common.json.JsonHelper;

@Keep
public class JSFinishEvent extends SingleSubscribeEvent {
	public boolean needResult = false;
	/**
	 * Null when the event is built with the request-code-only constructor.
	 */
	public JSFinishOperate operate;

	public JSFinishEvent(int requestCode) {
		this.subscribeHash = requestCode;
	}

	public JSFinishEvent(boolean needResult, JSFinishOperate operate, int requestCode) {
		// Delegates to the one-argument constructor, so both constructors set subscribeHash the
		// same way.
		this(requestCode);
		this.needResult = needResult;
		this.operate = operate;
	}



	@Keep
	public static class JSFinishOperate {

		public static final String KEY_OPERATE_TYPE_VERIFY_SYSTEM = "verifySystem";
		public static final String KEY_OPERATE_TYPE_NEEDREGISTER = "needRegister";
		public static final String KEY_OPERATE_TYPE_FINDPD2LOGOUT = "findPwd2Logout";
		public static final String KEY_OPERATE_TYPE_BINDEMAIL = "bindEmail";
		public static final String KEY_OPERATE_TYPE_EMERGENCY_REBINDMOBILE = "emergency.reBindMobile";
		public static final String KEY_OPERATE_TYPE_LOGIN_VERIFY = "loginVerify";

		/**
		 * Same value as KEY_OPERATE_TYPE_NEEDREGISTER, so a comparison against either constant
		 * matches "needRegister".
		 */
		public static final String KEY_OPERATE_NEED_REGISTER = KEY_OPERATE_TYPE_NEEDREGISTER;
		public static final String KEY_OPERATE_NEED_LOGOUT = "Logout";
		public static final String KEY_OPERATE_CREDIT_MARKET = "creditMarket";
		public static final String KEY_OPERATE_NEED_RESCAN = "needReScan";

		public boolean operateSuccess;
		public String operateType;
		public String operateResult;
		@Override
		public String toString() {
			return "JSFinishOperate{" +
					"operateSuccess=" + operateSuccess +
					", operateType='" + operateType + '\'' +
					", operateResult='" + operateResult + '\'' +
					'}';
		}

		public static JSFinishOperate fromGson(String data) {
			JSFinishOperate operate = null;
			// Any parse exception is caught and printed, so invalid input returns null instead of
			// throwing.
			try {
				operate = JsonHelper.fromJson(data, JSFinishOperate.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return operate;
		}
	}

}
