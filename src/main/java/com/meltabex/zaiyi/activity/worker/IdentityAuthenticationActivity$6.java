/*
 * When the user-info request succeeds, saves the returned user data in the application and then
 * shows a safety prompt whose single acknowledge button dismisses the activity's alertTibsDialog.
 */
package com.meltabex.zaiyi.activity.worker;

import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.bean.UserInfoBean;

class IdentityAuthenticationActivity$6 extends BaseSubscribe {
	final IdentityAuthenticationActivity activity;

	IdentityAuthenticationActivity$6(IdentityAuthenticationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object o) {
		UserInfoBean userInfoBean = (UserInfoBean) o;
		MyApplication.saveUserInfo(userInfoBean.getData());
		activity.createTibsPrompt("请务必使用本人身份证，提交后将无法更改身份信息", false, "", "我知道了", true, "安全提示", view -> {
			activity.alertTibsDialog.dismiss();
		}, null);
	}
}
