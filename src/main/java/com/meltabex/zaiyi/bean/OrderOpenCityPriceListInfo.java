/*
 * Carries the data part of a per-city price-list response: DataBean holds six slots of one shared
 * type, WorkArrBean, so reading code can handle every slot the same way. Each WorkArrBean keeps
 * sixteen Strings: five base values (eight, whiteTen, nightEight, nightTen, overtime), an Offline
 * and a Goline variant of each, and msg. No value is computed or checked; getters return what
 * setters stored, and any slot or field never set reads as null.
 */
package com.meltabex.zaiyi.bean;

public class OrderOpenCityPriceListInfo extends ResponseResult {

    /**
     * Null until setData is called; callers must check it before reaching into the six slots.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each of the six slots is set independently, so any subset may be null; code that walks
         * all six should skip null ones rather than assume a full set.
         */
        private WorkArrBean timberworkArr;
        private WorkArrBean cableworkArr;
        private WorkArrBean greaseworkArr;
        private WorkArrBean wattworkArr;
        private WorkArrBean waterworkArr;
        private WorkArrBean littleworkArr;

        public WorkArrBean getTimberworkArr() {
            return timberworkArr;
        }

        public void setTimberworkArr(WorkArrBean timberworkArr) {
            this.timberworkArr = timberworkArr;
        }

        public WorkArrBean getCableworkArr() {
            return cableworkArr;
        }

        public void setCableworkArr(WorkArrBean cableworkArr) {
            this.cableworkArr = cableworkArr;
        }

        public WorkArrBean getGreaseworkArr() {
            return greaseworkArr;
        }

        public void setGreaseworkArr(WorkArrBean greaseworkArr) {
            this.greaseworkArr = greaseworkArr;
        }

        public WorkArrBean getWattworkArr() {
            return wattworkArr;
        }

        public void setWattworkArr(WorkArrBean wattworkArr) {
            this.wattworkArr = wattworkArr;
        }

        public WorkArrBean getWaterworkArr() {
            return waterworkArr;
        }

        public void setWaterworkArr(WorkArrBean waterworkArr) {
            this.waterworkArr = waterworkArr;
        }

        public WorkArrBean getLittleworkArr() {
            return littleworkArr;
        }

        public void setLittleworkArr(WorkArrBean littleworkArr) {
            this.littleworkArr = littleworkArr;
        }


        /**
         * Only stores values: there is no link between a base field and its Offline/Goline
         * variants, so setting eight does not change eightOffline or eightGoline, and all three
         * must be set separately.
         */
        public static class WorkArrBean {
            /**
             * Values are Strings, so a caller totalling or comparing them must parse each one
             * first, for example "200" to 200, and decide what to do with null or non-numeric
             * text.
             */
            private String eight;
            private String whiteTen;
            private String nightEight;
            private String nightTen;
            private String overtime;
            /**
             * msg is the one field here without Offline/Goline variants.
             */
            private String msg;

            /**
             * Each base field above has exactly this pair of variants, ten fields in all, declared
             * in the same order as the base fields.
             */
            private String eightOffline;
            private String eightGoline;
            private String whiteTenOffline;
            private String whiteTenGoline;
            private String nightEightOffline;
            private String nightEightGoline;
            private String nightTenOffline;
            private String nightTenGoline;
            private String overtimeOffline;
            private String overtimeGoline;

            /**
             * The accessors are listed in a different order from the fields; each still reads or
             * writes only its own field.
             */
            public String getOvertimeOffline() {
                return overtimeOffline;
            }

            public void setOvertimeOffline(String overtimeOffline) {
                this.overtimeOffline = overtimeOffline;
            }

            public String getOvertimeGoline() {
                return overtimeGoline;
            }

            public void setOvertimeGoline(String overtimeGoline) {
                this.overtimeGoline = overtimeGoline;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getEight() {
                return eight;
            }

            public void setEight(String eight) {
                this.eight = eight;
            }

            public String getEightOffline() {
                return eightOffline;
            }

            public void setEightOffline(String eightOffline) {
                this.eightOffline = eightOffline;
            }

            public String getEightGoline() {
                return eightGoline;
            }

            public void setEightGoline(String eightGoline) {
                this.eightGoline = eightGoline;
            }

            public String getWhiteTen() {
                return whiteTen;
            }

            public void setWhiteTen(String whiteTen) {
                this.whiteTen = whiteTen;
            }

            public String getWhiteTenOffline() {
                return whiteTenOffline;
            }

            public void setWhiteTenOffline(String whiteTenOffline) {
                this.whiteTenOffline = whiteTenOffline;
            }

            public String getWhiteTenGoline() {
                return whiteTenGoline;
            }

            public void setWhiteTenGoline(String whiteTenGoline) {
                this.whiteTenGoline = whiteTenGoline;
            }

            public String getNightEight() {
                return nightEight;
            }

            public void setNightEight(String nightEight) {
                this.nightEight = nightEight;
            }

            public String getNightEightOffline() {
                return nightEightOffline;
            }

            public void setNightEightOffline(String nightEightOffline) {
                this.nightEightOffline = nightEightOffline;
            }

            public String getNightEightGoline() {
                return nightEightGoline;
            }

            public void setNightEightGoline(String nightEightGoline) {
                this.nightEightGoline = nightEightGoline;
            }

            public String getNightTen() {
                return nightTen;
            }

            public void setNightTen(String nightTen) {
                this.nightTen = nightTen;
            }

            public String getNightTenOffline() {
                return nightTenOffline;
            }

            public void setNightTenOffline(String nightTenOffline) {
                this.nightTenOffline = nightTenOffline;
            }

            public String getNightTenGoline() {
                return nightTenGoline;
            }

            public void setNightTenGoline(String nightTenGoline) {
                this.nightTenGoline = nightTenGoline;
            }

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
                this.overtime = overtime;
            }
        }
    }
}
