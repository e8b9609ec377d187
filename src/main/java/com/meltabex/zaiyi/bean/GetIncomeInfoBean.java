/*
 * Maps an income response onto public fields: data pairs one summary of money strings with a list
 * of title/value detail rows. The nested classes are inner, not static, and need an enclosing
 * instance.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GetIncomeInfoBean extends ResponseResult{

    public DataBean data;

    public class DataBean {

        public SummaryBean summary;
        public List<DetailBean> detail;

    }

    public class SummaryBean {

        public String money;
        public String money_desc;
        public String type_desc;

    }

    public class DetailBean {

        public String title;
        public String value;

    }
}
