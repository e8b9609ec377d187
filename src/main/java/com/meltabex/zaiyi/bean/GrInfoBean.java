/*
 * Wraps a single UserInfoData payload in the shared response fields.
 */
package com.meltabex.zaiyi.bean;

/**
 * 工人实名信息
 */
public class GrInfoBean extends ResponseResult {

    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }
}
