/*
 * Mutable static fields shared app-wide: order flag, order id, page link and message extras.
 */
package com.meltabex.zaiyi.protocol;

import com.meltabex.zaiyi.bean.Extends;

public class MessageStatus {
    public static int orderType = 0;//0表示没有点击跳转 1 带有订单id
    public static String orderId = "";//订单ID
    public static String htmlUrl = "";
   /**
    * Starts as null, unlike the two string fields, which start empty.
    */
   public static Extends mesExra;//消息附加信息
}
