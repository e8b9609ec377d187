/*
 * Write-only request model for updating profile data: nine string fields, each with a setter and
 * none with a getter. The token is carried in the same object as the data fields.
 */
package com.meltabex.zaiyi.bean;

/**
 * 修改雇主资料的请求
 */
public class GZUpdateReqBean {

    private String token;
    private String name;
    /**
     * sex and shenfenzheng are free strings; no value set or format is checked here.
     */
    private String sex;
    private String shenfenzheng;
    private String hangye;
    /**
     * source_province_* and source_city_* each come as an id and name pair. The halves are set
     * separately, and nothing keeps them matched.
     */
    private String source_province_id;
    private String source_province_name;
    private String source_city_id;
    private String source_city_name;

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public void setSource_province_id(String source_province_id) {
        this.source_province_id = source_province_id;
    }

    public void setSource_province_name(String source_province_name) {
        this.source_province_name = source_province_name;
    }

    public void setSource_city_id(String source_city_id) {
        this.source_city_id = source_city_id;
    }

    public void setSource_city_name(String source_city_name) {
        this.source_city_name = source_city_name;
    }
}
