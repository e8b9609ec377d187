/*
 * One payment choice with an int image id and a name. check is the only field with a setter and
 * marks whether this choice is picked.
 */
package com.meltabex.zaiyi.bean;

/**
 * 支付方式
 */
public class PayTypeBean {

    private int imageId;
    private String name;
    private boolean check;

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
