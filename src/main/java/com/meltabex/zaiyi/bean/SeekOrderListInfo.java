/*
 * Carries the data part of an order-list response: DatasBean holds two String flags, an optional
 * dialog description and a list of DataBean entries. Each entry is a flat set of order details,
 * kept as Strings apart from one int count. DatasBean and both nested classes implement
 * Serializable, so a DatasBean, its dialog and its entries can be passed whole through Java
 * serialization. The list starts as an empty ArrayList rather than null, while every other
 * reference field starts null until set.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeekOrderListInfo extends ResponseResult {

    /**
     * Null until setData is called, unlike the list inside it, which starts empty.
     */
    private DatasBean data;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    /**
     * Java serialization of this object also writes the dialog and every list element, so both
     * must stay Serializable; the nested classes declared here meet that, and a list passed to
     * setList must be serializable too.
     */
    public static class DatasBean implements Serializable {

        /**
         * The flags are Strings, so they must be compared with equals rather than ==, and a null
         * flag needs handling apart from any value.
         */
        private String is_has_label;
        private String is_has_worktype;

        /**
         * May be null when never set, independently of the flags above.
         */
        private IsHasLabelDialog is_has_label_dialog;

        /**
         * Initialised to an empty ArrayList so getList is non-null even when nothing was set; it
         * becomes null only if setList(null) is called. getList returns this same list, so adding
         * to it changes the bean.
         */
        private List<DataBean> list = new ArrayList<>();

        public String getIs_has_label() {
            return is_has_label;
        }

        public void setIs_has_label(String is_has_label) {
            this.is_has_label = is_has_label;
        }

        public IsHasLabelDialog getIs_has_label_dialog() {
            return is_has_label_dialog;
        }

        public void setIs_has_label_dialog(IsHasLabelDialog is_has_label_dialog) {
            this.is_has_label_dialog = is_has_label_dialog;
        }

        public String getIs_has_worktype() {
            return is_has_worktype;
        }

        public void setIs_has_worktype(String is_has_worktype) {
            this.is_has_worktype = is_has_worktype;
        }

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * Holds three display strings, content plus the btn_cancel and btn_do texts; each is set
         * separately and may be null.
         */
        public static class IsHasLabelDialog implements Serializable {

            private String content;
            private String btn_cancel;
            private String btn_do;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getBtn_cancel() {
                return btn_cancel;
            }

            public void setBtn_cancel(String btn_cancel) {
                this.btn_cancel = btn_cancel;
            }

            public String getBtn_do() {
                return btn_do;
            }

            public void setBtn_do(String btn_do) {
                this.btn_do = btn_do;
            }
        }

        /**
         * One entry of the list; every field but browse_num is a String, so numeric-looking values
         * such as price must be parsed by the caller.
         */
        public static class DataBean implements Serializable {

            /**
             * 保证金
             */
            private String baozhengjin_state;
            /**
             * 文字说明合同
             */
            private String contract_text;

            /**
             * Kept as a String, so it must be parsed before it can match an int code such as those
             * in OrderType.
             */
            private String type;

            private String id;
            private String baozhengjin;
            private String price;
            /**
             * is_apply and is_applyStr below are separate fields; setting one does not update the
             * other, so both must be set to stay consistent.
             */
            private String is_apply;
            private String work_type;
            private String work_hour;
            private String is_overtime;
            private String overtime_pay;
            /**
             * Stored as text with no format check, so ordering entries by it needs parsing first.
             */
            private String createtime;
            private String kaigongriqi;
            /**
             * 开工所需工种
             */
            private String gzname;
            private String yuji;
            private String n;
            private String n3;
            private String is_auth;
            private String ordercode;
            private String adr;
            private String yizhaorenshu;
            private String juli;
            private String shengyu;
            private String is_applyStr;
            /**
             * The only int field in this class, so an unset value reads as 0 and cannot be told
             * apart from an explicit 0.
             */
            private int browse_num;

            public String getBaozhengjin_state() {
                return baozhengjin_state;
            }

            public void setBaozhengjin_state(String baozhengjin_state) {
                this.baozhengjin_state = baozhengjin_state;
            }

            public String getContract_text() {
                return contract_text;
            }

            public void setContract_text(String contract_text) {
                this.contract_text = contract_text;
            }

            public String getN3() {
                return n3;
            }

            public void setN3(String n3) {
                this.n3 = n3;
            }

            public String getIs_applyStr() {
                return is_applyStr;
            }

            public void setIs_applyStr(String is_applyStr) {
                this.is_applyStr = is_applyStr;
            }

            public String getYuji() {
                return yuji;
            }

            public void setYuji(String yuji) {
                this.yuji = yuji;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBaozhengjin() {
                return baozhengjin;
            }

            public void setBaozhengjin(String baozhengjin) {
                this.baozhengjin = baozhengjin;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getIs_apply() {
                return is_apply;
            }

            public void setIs_apply(String is_apply) {
                this.is_apply = is_apply;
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

            public String getIs_overtime() {
                return is_overtime;
            }

            public void setIs_overtime(String is_overtime) {
                this.is_overtime = is_overtime;
            }

            public String getOvertime_pay() {
                return overtime_pay;
            }

            public void setOvertime_pay(String overtime_pay) {
                this.overtime_pay = overtime_pay;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getKaigongriqi() {
                return kaigongriqi;
            }

            public void setKaigongriqi(String kaigongriqi) {
                this.kaigongriqi = kaigongriqi;
            }

            public String getGzname() {
                return gzname;
            }

            public void setGzname(String gzname) {
                this.gzname = gzname;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getAdr() {
                return adr;
            }

            public void setAdr(String adr) {
                this.adr = adr;
            }

            public String getYizhaorenshu() {
                return yizhaorenshu;
            }

            public void setYizhaorenshu(String yizhaorenshu) {
                this.yizhaorenshu = yizhaorenshu;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getShengyu() {
                return shengyu;
            }

            public void setShengyu(String shengyu) {
                this.shengyu = shengyu;
            }

            /**
             * Returns the primitive directly, so it is never null, unlike every String getter in
             * this class.
             */
            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public void setIs_auth(String is_auth) {
                this.is_auth = is_auth;
            }
        }
    }

}
