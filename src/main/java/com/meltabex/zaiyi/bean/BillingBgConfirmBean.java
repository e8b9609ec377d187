/*
 * Serializable carrier of order form data, filled step by step through setters and passed between
 * screens. Location is held three ways: text names, region ids, and two coordinate pairs. Several
 * fields, including the token, type, ids, coordinates and payment fields, have setters but no
 * getters in this class.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 包工下单信息，确认页和支付页之间传递；images 为本地图片路径
 */
public class BillingBgConfirmBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the serialized form depends on the exact field set.
     * Adding, removing or retyping a field breaks reading any copy written with the old layout.
     */
    private String token;
    private String type;
    private String id;
    private String adr;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /**
     * lat and lng form one coordinate pair and lat_location and lng_location another. Each has its
     * own setter, and the class never copies one pair into the other.
     */
    private String lat;
    private String lng;
    private String lat_location;
    private String lng_location;
    private String gongzhongid;
    private String gongZhong;
    private String gongzuoneirong;
    private String kaigongriqi;
    /**
     * estimated_price and personPrice are separate strings; nothing here derives one from the
     * other or checks that they parse as numbers.
     */
    private String estimated_price;
    private String personPrice;
    private String reminder;
    private String lianxiren;
    private String lianxidianhua;
    private String paymentid;
    private String paypassword;
    /**
     * Null until setImages is called, unlike the list in BillingDgConfirmBean, so readers must
     * check for null.
     */
    private List<String> images;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat_location(String lat_location) {
        this.lat_location = lat_location;
    }

    public void setLng_location(String lng_location) {
        this.lng_location = lng_location;
    }

    public void setGongzhongid(String gongzhongid) {
        this.gongzhongid = gongzhongid;
    }

    public String getGongZhong() {
        return gongZhong;
    }

    public void setGongZhong(String gongZhong) {
        this.gongZhong = gongZhong;
    }

    public String getGongzuoneirong() {
        return gongzuoneirong;
    }

    public void setGongzuoneirong(String gongzuoneirong) {
        this.gongzuoneirong = gongzuoneirong;
    }

    public String getKaigongriqi() {
        return kaigongriqi;
    }

    public void setKaigongriqi(String kaigongriqi) {
        this.kaigongriqi = kaigongriqi;
    }

    public String getEstimated_price() {
        return estimated_price;
    }

    public void setEstimated_price(String estimated_price) {
        this.estimated_price = estimated_price;
    }

    public String getPersonPrice() {
        return personPrice;
    }

    public void setPersonPrice(String personPrice) {
        this.personPrice = personPrice;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getLianxiren() {
        return lianxiren;
    }

    public void setLianxiren(String lianxiren) {
        this.lianxiren = lianxiren;
    }

    public String getLianxidianhua() {
        return lianxidianhua;
    }

    public void setLianxidianhua(String lianxidianhua) {
        this.lianxidianhua = lianxidianhua;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change the bean.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the given reference, not a copy, so later changes by the caller show through. The
     * list must be a serializable implementation such as ArrayList, or serializing the bean
     * throws.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
