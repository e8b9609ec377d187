/*
 * Holds app-wide constants plus a few mutable static fields (enabled, firstLaunch, payType) that
 * other code reads and writes as shared state.
 */
package com.meltabex.zaiyi;

import com.meltabex.zaiyi.api.UrlConfig;

public class Constants
{
	public static final int     NONE         = -1;
	public static       boolean enabled      = false;
	public static       boolean firstLaunch = true;
	public static final String LOG_PREFIX       = "life_http  ";
	public static final String DATE_FORMAT_DAY  = "yyyy-MM-dd";
	public static final String DATE_FORMAT_MINUTE = "yyyy-MM-dd   HH:mm";
	public static final String DURATION_FORMAT  = "mm:ss";
	/**
	 * Payment method marker shared across the app; ActBasePay.payByWechat sets it to 2 before
	 * sending a WeChat request.
	 */
	public static       int    payType          = 1;
	//钱币符号
	public static final String CURRENCY_SYMBOL = "¥";

	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
	public static final String FONT_TAG_BLUE ="<font color=\"#164D83\">";
	/**
	 * HTML fragment showing a black bold prefix followed by a blue bold agreement title in
	 * brackets.
	 */
	public static final String AGREEMENT_HTML = "<font color = '#000000' font-weight='bold'>阅读并同意</font>"
			+ "<font color='#164D83' font-weight='bold'>《履行责任》</font>";
	/**
	 * These page URLs are built from UrlConfig.getH5Host() once, when this class is first loaded,
	 * so a later host change does not affect them.
	 */
	public static final String SPECIAL_TIPS_EMPLOYER_URL = UrlConfig.getH5Host() + "pages/special_tips/special_tips_employer.html";
	public static final String JOB_INDEX_URL = UrlConfig.getH5Host() + "special/employer/job-index.html";
	public static final String USE_AGREEMENT_URL = UrlConfig.getH5Host() + "special/employer/use-index.html";
	public static final String PRIVACY_POLICY_URL = UrlConfig.getH5Host() + "special/public/privacy-policy.html"; //隐私政策


	public static final String TYPE_CODE_27 = "27";
	public static final String TYPE_CODE_26 = "26";

	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	public static final int VALUE_3 = 3;
	public static final int VALUE_10 = 10;
	public static final int VALUE_20 = 20;
	public static final int VALUE_30 = 30;


}
