/*
 * Returns the new head image address in data.headimg, read as getData().getHeadimg().
 */
package com.meltabex.zaiyi.bean;

/**
 * 上传头像
 */
public class UpdatePicBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }
    }
}
