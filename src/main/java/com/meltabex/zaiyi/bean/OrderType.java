/*
 * Holds four distinct int codes, 1 through 4, as compile-time constants for order kinds.
 */
package com.meltabex.zaiyi.bean;

public class OrderType {
    // 一次一天
    public static final int DIAN_GONG = 1;
    //    一次多天
    public static final int BAO_GONG = 2;
    //    一次多人
    public static final int JOB = 3;
    //    一次多人，人不够
    public static final int JOB_LOSE = 4;
}
