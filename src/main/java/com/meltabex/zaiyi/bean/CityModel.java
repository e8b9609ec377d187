/*
 * Reply wrapper holding a flat list of cities.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 城市列表，letter 为首字母
 */
public class CityModel extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Public fields, so they can be read or set directly as well as through the getters.
         * letter has no getter and is reached only through the field.
         */
        public String city_id;
        public String city_name;
        public String letter;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
