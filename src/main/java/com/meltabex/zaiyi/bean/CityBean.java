/*
 * Gson model of a three-level region tree: each top entry has a cityArr of children, and each
 * child has an areaArr of leaves. Every level uses the field names city_id and city_name, so the
 * nesting level, not the field name, tells which tier a value belongs to. Unlike the other list
 * replies here, it does not extend ResponseResult.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 省、市、县三级地址
 */
public class CityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Top level of the tree. cityArr is null if the JSON omits it.
     */
    public static class DataBean {
        private String city_id;
        private String city_name;
        private List<CityArrBean> cityArr;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<CityArrBean> getCityArr() {
            return cityArr;
        }

        /**
         * Middle level. areaArr holds its leaves and may also be null.
         */
        public static class CityArrBean {
            private String city_id;
            private String city_name;
            private List<AreaArrBean> areaArr;

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public List<AreaArrBean> getAreaArr() {
                return areaArr;
            }

            /**
             * Leaf level, with no further children.
             */
            public static class AreaArrBean {
                private String city_id;
                private String city_name;

                public String getCity_id() {
                    return city_id;
                }

                public String getCity_name() {
                    return city_name;
                }
            }
        }
    }
}
