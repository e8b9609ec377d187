/*
 * Response listing hot cities: data is a list of entries, each pairing a city code with a city
 * name. Unlike the other beans shown, it has setters, so lists can also be built or changed in
 * code.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 热门城市
 */
public class getHotCity extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String city_code;
        private String city_name;

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
