/*
 * Integer constants one to five naming distinct H5 page types; every value is unique.
 */
package com.meltabex.zaiyi.bean;

public class H5Type {
    public static final int TYPE_CONTROL = 1; //用工管控提示
    public static final int CONTACT_US = 2; //联系我们
    public static final int PROMISE_TIPS = 3;  //承诺
    public static final int BG_AGREEMENT = 4;  //背景调查协议
    public static final int TYPE_PRIVACY = 5;  //隐私权政策
}
