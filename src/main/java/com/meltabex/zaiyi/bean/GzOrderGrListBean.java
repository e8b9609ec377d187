/*
 * Holds one order's details as a flat set of mutable fields with getters and setters, plus two
 * derived credit totals and an agreement check. getWorkCredit and getEmCredit each add
 * credit_basics to a role-specific score, and hasAgreed reduces ment_status to a boolean; these
 * three read fields and store nothing. The order's timeline entries sit in a list of
 * OrderDynamiclistBeanX pairs. Nothing validates input, so unset Strings and Lists are null and
 * unset numbers are 0.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人发包主订单信息bean
 */

public class GzOrderGrListBean implements Serializable {

    /**
     * credit_basics is the shared base added into both role totals, so changing it shifts
     * getWorkCredit and getEmCredit by the same amount.
     */
    private float credit_basics;

    private float credit_worker;//施工主信用积分

    public float getCredit_basics() {
        return credit_basics;
    }

    public void setCredit_basics(float credit_basics) {
        this.credit_basics = credit_basics;
    }

    /**
     * Adds the base score to the worker score in float arithmetic. For example, credit_worker 12.5
     * and credit_basics 80 give 92.5. The result is not rounded, so display code should format it
     * to the digits it wants.
     */
    public float getWorkCredit(){
        return credit_worker + credit_basics;
    }

    /**
     * Same sum, but with the employer score. For example, credit_employer 5 and credit_basics 80
     * give 85. If neither was set, the result is 0.0, because float fields default to zero.
     */
    public float getEmCredit(){
        return credit_employer + credit_basics;
    }

    public float getCredit_worker() {
        return credit_worker;
    }

    public void setCredit_worker(float credit_worker) {
        this.credit_worker = credit_worker;
    }

    private float credit_employer;//发包主信用积分

    public float getCredit_employer() {
        return credit_employer;
    }

    public void setCredit_employer(float credit_employer) {
        this.credit_employer = credit_employer;
    }


    /**
     * ment_status has a setter but no getter. Its only read is hasAgreed, so callers see it only
     * in boolean form.
     */
    private int ment_status;

    //判断订单是否已经确认开工
    public boolean hasAgreed(){
        // Any positive value counts as agreed: 1 or 2 give true, while 0 (the default when never
        // set) and negative values give false.
        return ment_status > 0;
    }

    public void setMent_status(int ment_status){
        this.ment_status = ment_status;
    }

    private int deal_status;

    public int getDeal_status() {
        return deal_status;
    }

    public void setDeal_status(int deal_status) {
        this.deal_status = deal_status;
    }

    private String cancel_reason;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    //是否出现官方电话
    private int mobileIconShow;//是否显示（0：隐藏，1：显示）

    public int getMobileIconShow() {
        return mobileIconShow;
    }

    public void setMobileIconShow(int mobileIconShow) {
        this.mobileIconShow = mobileIconShow;
    }

    //取消订单的dialog描述内容
    private String isApplyCancelMessageDialogInfo;

    public String getIsApplyCancelMessageDialogInfo() {
        return isApplyCancelMessageDialogInfo;
    }

    public void setIsApplyCancelMessageDialogInfo(String isApplyCancelMessageDialogInfo) {
        this.isApplyCancelMessageDialogInfo = isApplyCancelMessageDialogInfo;
    }

    //取消订单的时候dialog描述内容
    private String cancelMessageInfo;

    public String getCancelMessageInfo() {
        return cancelMessageInfo;
    }

    public void setCancelMessageInfo(String cancelMessageInfo) {
        this.cancelMessageInfo = cancelMessageInfo;
    }

    //取消订单的接口标示
    private int isApplyCancelMessage;

    /**
     * This int flag and the two dialog Strings above are set independently. Nothing here requires
     * the texts to be present when the flag is set, so the texts may be null.
     */
    public int getIsApplyCancelMessage() {
        return isApplyCancelMessage;
    }

    public void setIsApplyCancelMessage(int isApplyCancelMessage) {
        this.isApplyCancelMessage = isApplyCancelMessage;
    }

    /**
     * joinPersonCount is a String even though it holds a count, so numeric use needs parsing,
     * which fails on null or empty text.
     */
    private String joinPersonCount;

    public String getJoinPersonCount() {
        return joinPersonCount;
    }

    public void setJoinPersonCount(String joinPersonCount) {
        this.joinPersonCount = joinPersonCount;
    }

    private String qiang_status;

    public String getQiang_status() {
        return qiang_status;
    }

    public void setQiang_status(String qiang_status) {
        this.qiang_status = qiang_status;
    }

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored list itself, which is null until set. Changes made through it alter this
     * bean.
     */
    private List<WorkTypeBean> myworktypearr;

    public List<WorkTypeBean> getMyworktypearr() {
        return myworktypearr;
    }

    public void setMyworktypearr(List<WorkTypeBean> myworktypearr) {
        this.myworktypearr = myworktypearr;
    }

    //订单id
    private String id;

    /**
     * id and orderid are separate fields, and nothing here copies one into the other. Code must
     * read whichever one was actually filled.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    //订单交易单号
    private String jiaoyidanhao;

    public String getJiaoyidanhao() {
        return jiaoyidanhao;
    }

    public void setJiaoyidanhao(String jiaoyidanhao) {
        this.jiaoyidanhao = jiaoyidanhao;
    }

    //拒绝说明
    private String jujue_desc;

    public String getJujue_desc() {
        return jujue_desc;
    }

    public void setJujue_desc(String jujue_desc) {
        this.jujue_desc = jujue_desc;
    }

    private String citui_desc;

    public String getCitui_desc() {
        return citui_desc;
    }

    public void setCitui_desc(String citui_desc) {
        this.citui_desc = citui_desc;
    }


    private String refuse_pay_desc;

    public String getRefuse_pay_desc() {
        return refuse_pay_desc;
    }

    public void setRefuse_pay_desc(String refuse_pay_desc) {
        this.refuse_pay_desc = refuse_pay_desc;
    }

    //（发包主）评价
    private String employer_evaluate;

    public String getEmployer_evaluate() {
        return employer_evaluate;
    }

    public void setEmployer_evaluate(String employer_evaluate) {
        this.employer_evaluate = employer_evaluate;
    }
    //（施工主）评价
    private String worker_evaluate;

    public String getWorker_evaluate() {
        return worker_evaluate;
    }

    public void setWorker_evaluate(String worker_evaluate) {
        this.worker_evaluate = worker_evaluate;
    }

    //订单状态
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    //施工主名称
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String headpic;

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    private String worker_star;

    public String getWorker_star() {
        return worker_star;
    }

    public void setWorker_star(String worker_star) {
        this.worker_star = worker_star;
    }

    private String shenfenzheng_status;

    public String getShenfenzheng_status() {
        return shenfenzheng_status;
    }

    public void setShenfenzheng_status(String shenfenzheng_status) {
        this.shenfenzheng_status = shenfenzheng_status;
    }


    /**
     * gongzhongid is a String here but an int in GzMyOrderListBean.OrderListBean, so comparing or
     * moving it between the two beans needs a conversion.
     */
    private String gongzhongid;

    public String getGongzhongid() {
        return gongzhongid;
    }

    public void setGongzhongid(String gongzhongid) {
        this.gongzhongid = gongzhongid;
    }

    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    private String refusetime;

    public String getRefusetime() {
        return refusetime;
    }

    public void setRefusetime(String refusetime) {
        this.refusetime = refusetime;
    }

    private String zhaoyongriqi;

    public String getZhaoyongriqi() {
        return zhaoyongriqi;
    }

    public void setZhaoyongriqi(String zhaoyongriqi) {
        this.zhaoyongriqi = zhaoyongriqi;
    }

    private String kaigongriqi;

    public String getKaigongriqi() {
        return kaigongriqi;
    }

    public void setKaigongriqi(String kaigongriqi) {
        this.kaigongriqi = kaigongriqi;
    }

    private String cituiriqi;

    public String getCituiriqi() {
        return cituiriqi;
    }

    public void setCituiriqi(String cituiriqi) {
        this.cituiriqi = cituiriqi;
    }

    //完工日期
    private String wangongriqi;

    public String getWangongriqi() {
        return wangongriqi;
    }

    public void setWangongriqi(String wangongriqi) {
        this.wangongriqi = wangongriqi;
    }


    /**
     * canceltime is a long, while every other time field here is a String. It compares numerically
     * and reads 0 when unset, whereas the String dates read null.
     */
    private long canceltime;

    public long getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(long canceltime) {
        this.canceltime = canceltime;
    }

    private String talks_time;

    public String getTalks_time() {
        return talks_time;
    }

    public void setTalks_time(String talks_time) {
        this.talks_time = talks_time;
    }

    private String notic_onestr;

    public String getNotic_onestr() {
        return notic_onestr;
    }

    public void setNotic_onestr(String notic_onestr) {
        this.notic_onestr = notic_onestr;
    }

    private String notic_twostr;

    public String getNotic_twostr() {
        return notic_twostr;
    }

    public void setNotic_twostr(String notic_twostr) {
        this.notic_twostr = notic_twostr;
    }

    /**
     * Holds OrderDynamiclistBeanX items, which are not interchangeable with GzMyOrderListBean's
     * OrderDynamiclistBean despite the same value/title fields. Moving entries between the two
     * needs a per-item copy.
     */
    private List<OrderDynamiclistBeanX> order_dynamiclist;

    public List<OrderDynamiclistBeanX> getOrder_dynamiclist() {
        return order_dynamiclist;
    }

    public void setOrder_dynamiclist(List<OrderDynamiclistBeanX> order_dynamiclist) {
        this.order_dynamiclist = order_dynamiclist;
    }

    private int order_type;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    /**
     * button_status is an int here, as in GzMyOrderListBean.OrderListBean, so the value can pass
     * between the two beans without conversion.
     */
    private int button_status;

    public int getButton_status() {
        return button_status;
    }

    public void setButton_status(int button_status) {
        this.button_status = button_status;
    }

    /**
     * Like the outer class, this is Serializable with no serialVersionUID. Changing either class's
     * fields changes the computed id and breaks reading back previously serialized objects.
     */
    public static class OrderDynamiclistBeanX implements Serializable {

        private String value;
        private String title;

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
