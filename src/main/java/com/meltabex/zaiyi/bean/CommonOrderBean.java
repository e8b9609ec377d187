package com.meltabex.zaiyi.bean;

/**
 * PayInfoCommon 的 data
 */
public class CommonOrderBean {
}
