/*
 * Adds to the shared response one DataBean describing a single review: the reviewer's picture,
 * name and text, up to two work types, and three star scores each paired with a label. All fields
 * are strings and none has a setter.
 */
package com.meltabex.zaiyi.bean;

/**
 * 订单详情的评价，isEmptyData 为 "0" 时有评价
 */
public class GetOneComment extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Compared as text: test it with "0".equals(...), which gives false without throwing when
         * the field is null.
         */
        private String isEmptyData;
        private String headpic;
        private String name;
        private String desc;
        private String isDisplayWorkType;
        private String firstWorkType;
        private String secondWorkType;
        /**
         * Scores and labels come in three pairs: firstStars with firstStarsName, secondStars with
         * secondStarsName, thirdStars with thirdStarsName. The scores are strings and need parsing
         * before any arithmetic.
         */
        private String firstStars;
        private String firstStarsName;
        private String secondStars;
        private String secondStarsName;
        private String thirdStars;
        private String thirdStarsName;

        public String getIsEmptyData() {
            return isEmptyData;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIsDisplayWorkType() {
            return isDisplayWorkType;
        }

        public String getFirstWorkType() {
            return firstWorkType;
        }

        public String getSecondWorkType() {
            return secondWorkType;
        }

        public String getFirstStars() {
            return firstStars;
        }

        public String getFirstStarsName() {
            return firstStarsName;
        }

        public String getSecondStars() {
            return secondStars;
        }

        public String getSecondStarsName() {
            return secondStarsName;
        }

        public String getThirdStars() {
            return thirdStars;
        }

        public String getThirdStarsName() {
            return thirdStarsName;
        }
    }
}
