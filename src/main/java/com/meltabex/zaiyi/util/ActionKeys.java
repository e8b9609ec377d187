/*
 * String constants that serve as shared action identifiers, grouped by screen or feature: order
 * transfer, the home tab, the worker and foreman list views, the WeChat payment result types, and
 * navigation targets. Code elsewhere matches against these values.
 */
package com.meltabex.zaiyi.util;

/**
 * 通用
 */
public class ActionKeys {

    //转单
    public static String SHOW_ORDER = "showOrder";
    //首页
    public static String SHOW_HOME = "showHome";

    //结束转单
    public static String FINISH_TURN_OUT = "finishTurnOut";

    //单点
    public static String RELEASE_POINT_WORKER = "releasepointworker";

    //包工
    public static String RELEASE_OF_CONTRACTOR = "releaseofcontractor";

    //工人端
    //我要接单 我的订单 我的工头
    public static String HOME_SHOW_GR_ORDER = "homeShowGrOrder";
    /**
     * Each value here differs from every other constant in the class, so code that matches on the
     * string can tell any two of them apart.
     */
    public static String HOME_SHOW_GR_MY = "homeShowGrMy";
    public static String HOME_SHOW_GR_ALL = "homeShowGrAll";
    public static String GONE_GR_ALL = "goneGrAll";
    //工头端
    //我要接单 我的订单 我的工人
    public static String HOME_SHOW_GZ_ORDER = "homeShowGzOrder";
    public static String HOME_SHOW_GZ_MY = "homeShowGzMy";
    public static String HOME_SHOW_GZ_ALL = "homeShowGzAll";
    public static String GONE_GZ_ALL = "goneGzAll";

    //点单微信支付status
    public static String GO_PAY_WECHAT_TYPE = "goPayWeChatType";

    //点单工资微信支付status
    public static String GO_PAY_WAGE_WECHAT_TYPE = "goPayWageWeChatType";

    //充值微信支付status
    public static String RECHARGE_WECHAT_TYPE = "rechargrWeChatType";

    //保险微信支付status
    public static String INSURANCE_WECHAT_TYPE = "insuranceWeChatType";

    public static String FINISH_ORDER_LIST_ACTIVITY = "finishOrderListActivity";

    //返回到第三个fragment
    public static String SHOW_MINE = "showMine";

    //找人页面“去招工”按钮
    public static String GO_TO_FIND_WORKER = "goToFindWorker";
}
