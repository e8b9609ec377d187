/*
 * Static, process-wide fields for the current share content and the pushed event; each is null
 * until assigned.
 */
package com.meltabex.zaiyi.util;

/**
 * 当前分享内容和推送带来的事件
 */
public class ShareInfo {
    public static String eventType;
    public static String orderId;
    public static String shareUrl;
    public static String shareTitle;
    public static String shareContent;
    public static String shareImageUrl;
}
