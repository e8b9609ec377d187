/*
 * Gson model of one order's details. Its field names mostly match the setters of
 * BillingDgConfirmBean (adr, region ids and names, n, price, work_type, work_hour, overtime_pay,
 * yuji, beizhu), so values can be copied field by field. The exceptions are gzname, which those
 * beans lack, and the coordinates, where only a lat and lng pair is present.
 */
package com.meltabex.zaiyi.bean;

/**
 * 雇主订单详情（重新发布时回填）
 */
public class EmployerMyOrderOneInfoBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Read-only payload. Every field is a string and is null when absent from the JSON.
     */
    public static class DataBean {
        private String adr;
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String area_id;
        private String area_name;
        /**
         * Only one coordinate pair here, with no lat_location or lng_location as in the order
         * beans.
         */
        private String lat;
        private String lng;
        private String gongzhongid;
        /**
         * The order beans have no gzname field; their nearest field is gongZhong, so copying needs
         * an explicit mapping.
         */
        private String gzname;
        private String gongzuoneirong;
        private String beizhu;
        private String kaigongriqi;
        /**
         * n, price, overtime_pay, work_hour and work_type are kept as text; parse them before any
         * arithmetic.
         */
        private String n;
        private String price;
        private String overtime_pay;
        private String work_hour;
        private String work_type;
        private String yuji;

        public String getAdr() {
            return adr;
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

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getGongzhongid() {
            return gongzhongid;
        }

        public String getGzname() {
            return gzname;
        }

        public String getGongzuoneirong() {
            return gongzuoneirong;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getKaigongriqi() {
            return kaigongriqi;
        }

        public String getN() {
            return n;
        }

        public String getPrice() {
            return price;
        }

        public String getOvertime_pay() {
            return overtime_pay;
        }

        public String getWork_hour() {
            return work_hour;
        }

        public String getWork_type() {
            return work_type;
        }

        public String getYuji() {
            return yuji;
        }
    }
}
