/*
 * Describes what is needed to render and submit one insurance purchase page: header picture,
 * content rows, coverage types with prices, quantity choices, start dates, limits, agreement texts
 * and documents, a confirmation dialog, a purchase history and share texts. Nested beans group the
 * list items and the dialog, and every value is a string or a list. Only InsuranceTypeBean has a
 * setter, so choosing a type is the one piece of state changed locally.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 工匠意外险配置
 */
public class InsuranceConfigBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String top_pic;
        /**
         * The list getters return the held list itself, so edits made through them change this
         * object; each list is null until assigned.
         */
        private List<ContentBean> content;
        private String content_detail_url;
        private List<InsuranceTypeBean> insurance_type;
        private List<InsuranceNumberListBean> insurance_number_list;
        /**
         * Start dates are plain strings, the same type SubmitInsuranceData.setInsurance_start_date
         * takes, so one can be passed on unchanged.
         */
        private List<String> start_date_list;
        private String price_init_area;
        private String sale_number;
        /**
         * sale_number and insurance_max_num are strings, so parse them before comparing: as text
         * "10" sorts before "9", while Integer.parseInt("10") gives 10.
         */
        private String insurance_max_num;
        private String tip_max_nums;
        private String tip_agree_text;
        private String tip_agree_dos;
        private List<AgreeDocListBean> agree_doc_list;
        private SubmitDialogBean submit_dialog;
        /**
         * History entries are bare strings, and history_record_icon_isshow is a string flag rather
         * than a boolean, so compare its text.
         */
        private List<String> insurance_user_history_record;
        private String history_record_icon_isshow;
        private String share_title;
        private String share_content;
        private String share_page_url;

        public String getTop_pic() {
            return top_pic;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public String getContent_detail_url() {
            return content_detail_url;
        }

        public List<InsuranceTypeBean> getInsurance_type() {
            return insurance_type;
        }

        public List<InsuranceNumberListBean> getInsurance_number_list() {
            return insurance_number_list;
        }

        public List<String> getStart_date_list() {
            return start_date_list;
        }

        public String getPrice_init_area() {
            return price_init_area;
        }

        public String getSale_number() {
            return sale_number;
        }

        public String getInsurance_max_num() {
            return insurance_max_num;
        }

        public String getTip_max_nums() {
            return tip_max_nums;
        }

        public String getTip_agree_text() {
            return tip_agree_text;
        }

        public String getTip_agree_dos() {
            return tip_agree_dos;
        }

        public List<AgreeDocListBean> getAgree_doc_list() {
            return agree_doc_list;
        }

        public SubmitDialogBean getSubmit_dialog() {
            return submit_dialog;
        }

        public List<String> getInsurance_user_history_record() {
            return insurance_user_history_record;
        }

        public String getHistory_record_icon_isshow() {
            return history_record_icon_isshow;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_page_url() {
            return share_page_url;
        }

        /**
         * ContentBean, InsuranceNumberListBean and AgreeDocListBean share the same title and value
         * pair but are separate types.
         */
        public static class ContentBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * One selectable coverage option; price is text, and selected is the only field in the
         * whole config that can be changed.
         */
        public static class InsuranceTypeBean {
            private String id;
            private String title;
            private String price;
            /**
             * A string rather than a boolean, so selection is expressed by the text written
             * through setSelected.
             */
            private String selected;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }

        public static class InsuranceNumberListBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        public static class AgreeDocListBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Texts for a two-button confirmation: the message and the left and right button captions.
         */
        public static class SubmitDialogBean {
            private String content;
            private String left_button_title;
            private String right_button_title;

            public String getContent() {
                return content;
            }

            public String getLeft_button_title() {
                return left_button_title;
            }

            public String getRight_button_title() {
                return right_button_title;
            }
        }
    }
}
