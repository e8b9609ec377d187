/*
 * Adds to ResponseResult a DataBean whose two int fields and two strings are read through plain
 * accessors.
 */
package com.meltabex.zaiyi.bean;

public class OrderCalculateInfoBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * ispass and zhibaojin are ints, so an unset value reads 0 and cannot be told apart from a
         * real 0.
         */
        private int ispass;
        private String PledgeDescription;
        private int zhibaojin;
        private String yue;

        public String getPledgeDescription() {
            return PledgeDescription;
        }

        /**
         * The parameter is lower-case and the field upper-case, so the plain assignment reaches
         * the field without needing this.
         */
        public void setPledgeDescription(String pledgeDescription) {
            PledgeDescription = pledgeDescription;
        }

        public int getZhibaojin() {
            return zhibaojin;
        }

        public void setZhibaojin(int zhibaojin) {
            this.zhibaojin = zhibaojin;
        }

        public int getIspass() {
            return ispass;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }
    }
}
