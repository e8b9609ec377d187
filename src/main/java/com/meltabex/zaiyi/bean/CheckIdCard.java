/*
 * Write-only request model for identity card data: ten string fields, each with a setter and none
 * with a getter.
 */
package com.meltabex.zaiyi.bean;

/**
 * 身份证信息提交
 */
public class CheckIdCard {

    private String token;
    private String name;
    private String idNumber;
    /**
     * gender, birth and nation are free strings; no value set or format is checked here.
     */
    private String gender;
    private String birth;
    private String nation;
    private String address;
    /**
     * The id_* dates and place are plain strings with no format check, so any format rule is up to
     * the caller.
     */
    private String id_create_time;
    private String id_invalid_time;
    private String id_create_local;

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId_create_time(String id_create_time) {
        this.id_create_time = id_create_time;
    }

    public void setId_invalid_time(String id_invalid_time) {
        this.id_invalid_time = id_invalid_time;
    }

    public void setId_create_local(String id_create_local) {
        this.id_create_local = id_create_local;
    }
}
