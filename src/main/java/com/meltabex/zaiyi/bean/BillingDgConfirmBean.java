/*
 * Serializable carrier of order form data, filled through setters and passed between screens. On
 * top of the address, region and contact fields it holds the pricing and work terms as strings.
 * images starts as an empty list, so it is never null unless setImages(null) is called. The token,
 * ids, coordinates and payment fields have setters but no getters in this class.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点工下单信息，确认页和支付页之间传递；images 为本地图片路径
 */
public class BillingDgConfirmBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the serialized form depends on the exact field set.
     * Adding, removing or retyping a field breaks reading any copy written with the old layout.
     */
    private String token;
    private String type;
    private String id;
    /**
     * uuid sits beside id; each is set on its own and neither is derived from the other here.
     */
    private String uuid;
    private String adr;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /**
     * lat and lng form one coordinate pair and lat_location and lng_location another. They are set
     * separately and never copied into each other.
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
     * yuji, n, price, work_type, work_hour and overtime_pay are all strings. The class does no
     * arithmetic, so any total built from them must parse each value first and handle empty or
     * non-numeric text.
     */
    private String yuji;
    private String n;
    private String price;
    private String work_type;
    private String work_hour;
    private String overtime_pay;
    /**
     * baozhengjin and personPriceD are stored as given; nothing here keeps them consistent with
     * price or n.
     */
    private String baozhengjin;
    private String personPriceD;
    private String beizhu;
    private String lianxiren;
    private String lianxidianhua;
    private String paymentid;
    private String paypassword;
    /**
     * Starts as an empty ArrayList, which is serializable, so a bean built without setImages still
     * serializes and getImages returns an empty list rather than null.
     */
    private List<String> images = new java.util.ArrayList<>();

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getYuji() {
        return yuji;
    }

    public void setYuji(String yuji) {
        this.yuji = yuji;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_hour() {
        return work_hour;
    }

    public void setWork_hour(String work_hour) {
        this.work_hour = work_hour;
    }

    public String getOvertime_pay() {
        return overtime_pay;
    }

    public void setOvertime_pay(String overtime_pay) {
        this.overtime_pay = overtime_pay;
    }

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public String getPersonPriceD() {
        return personPriceD;
    }

    public void setPersonPriceD(String personPriceD) {
        this.personPriceD = personPriceD;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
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
     * Returns the live list, so adding to it changes the bean directly.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Replaces the list with the given reference, not a copy. Passing null makes getImages return
     * null, and a list that is not serializable breaks serialization.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
