/*
 * Reply wrapper with a list of past entries. Each entry has the adr text, ssq_str, separate
 * province, city and area id and name pairs, and one coordinate pair.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 发单的历史地址，ssq_str 为省市区
 */
public class GetHistoryContent extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Read-only entry. Each field is null when absent from the JSON.
     */
    public static class DataBean {
        private String adr;
        /**
         * ssq_str arrives alongside the separate province, city and area fields. Nothing here
         * builds one from the others, so they can differ if the server sends them that way.
         */
        private String ssq_str;
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String area_id;
        private String area_name;
        /**
         * Coordinates use the names lat_location and lng_location, matching the second pair in the
         * order beans rather than their lat and lng.
         */
        private String lat_location;
        private String lng_location;

        public String getAdr() {
            return adr;
        }

        public String getSsq_str() {
            return ssq_str;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getLat_location() {
            return lat_location;
        }

        public String getLng_location() {
            return lng_location;
        }
    }
}
