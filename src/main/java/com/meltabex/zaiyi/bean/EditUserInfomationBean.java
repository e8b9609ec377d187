/*
 * Response bean whose data is exposed through public fields rather than accessors, with non-static
 * inner classes for the nested parts.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class EditUserInfomationBean  extends ResponseResult {

    public DataBean data;

    /**
     * Non-static inner class: creating one with new needs an enclosing EditUserInfomationBean
     * instance.
     */
    public class DataBean {
        public String name;       //姓名
        public String age;        //年龄
        public String industry;   //行业选择或城市岗位选择
        public String working_age; //工作时长
        public WorkingAgeRangeBean working_age_range;
        public String personal_profile;
        /**
         * May be null when absent; an empty list and null are different states.
         */
        public List<String> qualification_certificate;//资格证书
        public String now_province_id;
        public String now_province_name;
        public String now_city_id;
        public String now_city_name;
        public String now_area_id;
        public String now_area_name;
        public String address_detail;//详细住址
        public String id_address;//身份证地址
        public BackupDialogBean backup_dialog;//取消请求
        public ReturnDialog return_dialog;
        public String username_encrypt;
    }

    public class ReturnDialog{
        public String content;
        public String btn_cancel;
        public String btn_do;

    }

    public class WorkingAgeRangeBean {
        /**
         * Primitive ints default to 0, so a missing range reads as min 0 and max 0; nothing checks
         * min <= max.
         */
        public int min;
        public int max;
    }

    public class BackupDialogBean{
        public String content;
        public String btn_cancel;
        public String btn_do;
    }
}
