package com.meltabex.zaiyi.bean;

import java.util.List;

public class getSettleVoucherInfo extends ResponseResult {

    public DataBean data;

    /**
     * Non-static inner class, so each instance is tied to an enclosing getSettleVoucherInfo.
     * Fields are public with no accessors, so any code can change them.
     */
    public class DataBean{
        public String status;//"status": "1",//1-系统提示/2-无法结算/3-结算金额
        public String adr;//"adr": "工地地址xxxxxx",
        public String ordercode;//"ordercode": "订单编号xxxxxx",
        public String record; //"record": "无需结算",//结算金额
        public List<ListAccountBean> listAccount; /**应结算原因
         "listAccount": [{
         "title": "应结算原因：",//固定
         "value": "订单费用为10；未请假。"
         },
         {
         "title": "应结算原因：",//固定
         "value": "订单费用为10；请假扣3天费用。"
         },
         { "title": "应结算原因：",//固定
         "value": "订单费用为10；请假超5天，全部无费"
         }]**/

    }

    public class ListAccountBean{
        public String title;
        public String value;
    }
}
