/*
 * Holds five text fields with getters and setters that store and return them as given, and
 * implements Serializable so Java serialization can write the whole object.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class MyMessageDetailBean implements Serializable {


    private String adr_detail;
    private String gzname;
    private String n;
    private String ordercode;
    /**
     * type is a String here, so code testing it must compare text, not an int.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getAdr_detail() {
        return adr_detail;
    }

    public void setAdr_detail(String adr_detail) {
        this.adr_detail = adr_detail;
    }

    public String getGzname() {
        return gzname;
    }

    public void setGzname(String gzname) {
        this.gzname = gzname;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
