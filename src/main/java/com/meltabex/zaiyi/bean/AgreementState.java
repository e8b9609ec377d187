/*
 * State codes compared by value; 4 is skipped, so never derive one by counting.
 */
package com.meltabex.zaiyi.bean;

/**
 * 协议的状态
 */
public class AgreementState {


    public static final int XIEYI_INIT = 1;
    public static final int XIEYI_NORMAL = 2;
    public static final int XIEYI_WAIT_AGREE = 3;
    public static final int XIEYI_AGREED = 5;
}
