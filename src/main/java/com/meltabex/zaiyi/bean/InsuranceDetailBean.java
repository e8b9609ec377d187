/*
 * Holds an insurance detail response, extending ResponseResult with a single DataBean payload.
 * DataBean carries a title, an int status, start and end times, help text and phone, share fields,
 * a policy info bean and two lists. One list holds insured-person entries; the other holds
 * title/value content rows. Each person entry pairs label strings with value strings for name, id
 * number, three accident covers and buy number, and carries its own share item. No method computes
 * anything: getters return stored references, and nested beans are static, so each can be built
 * alone.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class InsuranceDetailBean extends ResponseResult {

    /**
     * Stays null until setData is called; getData never creates a DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * An int defaulting to 0 when never set, so an absent status cannot be told apart from a
         * status of 0.
         */
        private int insurance_status;
        private InsuranceInfoBean insurance_info;
        private String start_time;
        private String end_time;
        private String handle_help;
        private String handle_tel;
        /**
         * Null until set. The getter returns this same list object rather than a copy, so edits
         * through it change the bean.
         */
        private List<InsuranceUserInfosBean> insurance_user_infos;
        /**
         * Null until set, and returned by reference like insurance_user_infos.
         */
        private List<InsuranceContentBean> insurance_content;
        /**
         * Share fields for the whole record. They are separate from the per-person shareItem, so
         * the two sets can differ.
         */
        private String share_title;
        private String share_content;
        private String share_page_url;
        private String share_img_url;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_page_url() {
            return share_page_url;
        }

        public void setShare_page_url(String share_page_url) {
            this.share_page_url = share_page_url;
        }

        public String getShare_img_url() {
            return share_img_url;
        }

        public void setShare_img_url(String share_img_url) {
            this.share_img_url = share_img_url;
        }



        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getInsurance_status() {
            return insurance_status;
        }

        public void setInsurance_status(int insurance_status) {
            this.insurance_status = insurance_status;
        }

        public InsuranceInfoBean getInsurance_info() {
            return insurance_info;
        }

        public void setInsurance_info(InsuranceInfoBean insurance_info) {
            this.insurance_info = insurance_info;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getHandle_help() {
            return handle_help;
        }

        public void setHandle_help(String handle_help) {
            this.handle_help = handle_help;
        }

        public String getHandle_tel() {
            return handle_tel;
        }

        public void setHandle_tel(String handle_tel) {
            this.handle_tel = handle_tel;
        }

        public List<InsuranceContentBean> getInsurance_content() {
            return insurance_content;
        }

        public void setInsurance_content(List<InsuranceContentBean> insurance_content) {
            this.insurance_content = insurance_content;
        }

        public List<InsuranceUserInfosBean> getInsurance_user_infos() {
            return insurance_user_infos;
        }

        public void setInsurance_user_infos(List<InsuranceUserInfosBean> insurance_user_infos) {
            this.insurance_user_infos = insurance_user_infos;
        }

        /**
         * Holds the policy code, the creation-time title and the buy number, all as text. Fields
         * declared after an accessor behave the same as those declared before it.
         */
        public static class InsuranceInfoBean {

            private String insurance_code;

            public String getInsurance_code() {
                return insurance_code;
            }

            public void setInsurance_code(String insurance_code) {
                this.insurance_code = insurance_code;
            }

            private String title_create_time;
            /**
             * Kept as a String like every other number here, so a count needs parsing before
             * arithmetic.
             */
            private String buy_number;

            public String getBuy_number() {
                return buy_number;
            }

            public void setBuy_number(String buy_number) {
                this.buy_number = buy_number;
            }

            public String getTitle_create_time() {
                return title_create_time;
            }

            public void setTitle_create_time(String title_create_time) {
                this.title_create_time = title_create_time;
            }


        }

        /**
         * One insured person. Each title_ string pairs with the value_ string of the same suffix,
         * giving a label and its value for name, id number, medical, disability and death cover,
         * and buy number. tell_text and share_item stand outside those pairs.
         */
        public static class InsuranceUserInfosBean {

            private String title_name;
            private String value_name;
            private String title_idnumber;
            private String value_idnumber;
            private String title_accident_medical;
            private String value_accident_medical;
            private String title_accident_disability;
            private String value_accident_disability;
            private String title_accident_die;
            private String value_accident_die;
            private String tell_text;
            private String title_buy_number;
            private String value_buy_number;
            /**
             * Per-person share data; null when absent, so check before reading its fields.
             */
            private shareItem share_item;

            public shareItem getShare_item() {
                return share_item;
            }

            public void setShare_item(shareItem share_item) {
                this.share_item = share_item;
            }

            public String getTell_text() {
                return tell_text;
            }

            public void setTell_text(String tell_text) {
                this.tell_text = tell_text;
            }

            public String getTitle_accident_die() {
                return title_accident_die;
            }

            public void setTitle_accident_die(String title_accident_die) {
                this.title_accident_die = title_accident_die;
            }

            public String getValue_accident_die() {
                return value_accident_die;
            }

            public void setValue_accident_die(String value_accident_die) {
                this.value_accident_die = value_accident_die;
            }

            public String getTitle_accident_disability() {
                return title_accident_disability;
            }

            public void setTitle_accident_disability(String title_accident_disability) {
                this.title_accident_disability = title_accident_disability;
            }

            public String getValue_accident_disability() {
                return value_accident_disability;
            }

            public void setValue_accident_disability(String value_accident_disability) {
                this.value_accident_disability = value_accident_disability;
            }

            public String getTitle_accident_medical() {
                return title_accident_medical;
            }

            public void setTitle_accident_medical(String title_accident_medical) {
                this.title_accident_medical = title_accident_medical;
            }

            public String getValue_accident_medical() {
                return value_accident_medical;
            }

            public void setValue_accident_medical(String value_accident_medical) {
                this.value_accident_medical = value_accident_medical;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getValue_name() {
                return value_name;
            }

            public void setValue_name(String value_name) {
                this.value_name = value_name;
            }

            public String getTitle_idnumber() {
                return title_idnumber;
            }

            public void setTitle_idnumber(String title_idnumber) {
                this.title_idnumber = title_idnumber;
            }

            public String getValue_idnumber() {
                return value_idnumber;
            }

            public void setValue_idnumber(String value_idnumber) {
                this.value_idnumber = value_idnumber;
            }

            public String getTitle_buy_number() {
                return title_buy_number;
            }

            public void setTitle_buy_number(String title_buy_number) {
                this.title_buy_number = title_buy_number;
            }

            public String getValue_buy_number() {
                return value_buy_number;
            }

            public void setValue_buy_number(String value_buy_number) {
                this.value_buy_number = value_buy_number;
            }

            /**
             * Static nested holder of share title, content, image url and page url, all strings,
             * with no checks on their form.
             */
            public static class shareItem {

                private String title;
                private String content;
                private String img_url;
                
                private String page_url;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public String getPage_url() {
                    return page_url;
                }

                public void setPage_url(String page_url) {
                    this.page_url = page_url;
                }
            }
        }

        /**
         * One title/value row of insurance_content; both are plain strings with no checks or
         * trimming.
         */
        public static class InsuranceContentBean {

            private String title;
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
