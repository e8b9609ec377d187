/*
 * Lists points to place on a map, each with an id, coordinates, a name, a picture, gzname and a
 * star rating, all as strings.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 地图上的工人
 */
public class MapMarkerListBean extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Coordinates are text: Double.parseDouble("31.2") gives 31.2, while null throws
         * NullPointerException and empty text throws NumberFormatException.
         */
        private String lat;
        private String lng;
        private String name;
        private String headpic;
        private String gzname;
        private String worker_star;

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getGzname() {
            return gzname;
        }

        public String getWorker_star() {
            return worker_star;
        }
    }
}
