/*
 * Response whose data field carries the user profile, exposed only through getData.
 */
package com.meltabex.zaiyi.bean;

/**
 * 用户资料，登录、注册等返回
 */
public class UserInfoBean extends ResponseResult {

    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }
}
