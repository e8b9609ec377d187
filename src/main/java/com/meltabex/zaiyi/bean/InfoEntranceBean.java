package com.meltabex.zaiyi.bean;

/**
 * 信息广场
 */
public class InfoEntranceBean extends ResponseResult {
}
