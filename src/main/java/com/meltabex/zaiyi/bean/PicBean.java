/*
 * Pairs two image strings, pics_small and pics_big, with plain accessors; it implements
 * Serializable and holds only Strings, so an instance serializes as is.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class PicBean implements Serializable{

    private String pics_small;
    private String pics_big;

    public String getPics_small() {
        return pics_small;
    }

    public void setPics_small(String pics_small) {
        this.pics_small = pics_small;
    }

    public String getPics_big() {
        return pics_big;
    }

    public void setPics_big(String pics_big) {
        this.pics_big = pics_big;
    }
}
