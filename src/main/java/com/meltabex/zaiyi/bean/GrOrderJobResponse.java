/*
 * Carries a list response made of a list of GrOrderJobBean items, an order_count object whose type
 * is nested inside GetWorkerOrderListInfo.DataBean, and six int counters whose names end in
 * readcount. Every member is a plain field with pass-through accessors, so the class holds data
 * and enforces nothing about how the count object, the list and the counters relate.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GrOrderJobResponse extends ResponseResult {
    /**
     * Reuses the nested orderCount type from GetWorkerOrderListInfo, so a change to that nested
     * class also changes what this field holds.
     */
    private GetWorkerOrderListInfo.DataBean.orderCount order_count;

    public GetWorkerOrderListInfo.DataBean.orderCount getOrder_count() {
        return order_count;
    }

    public void setOrder_count(GetWorkerOrderListInfo.DataBean.orderCount order_count) {
        this.order_count = order_count;
    }

    /**
     * Unlike the lists in GetWorkerOrderOneInfo.DataBean, list has no initializer, so getList
     * returns null until setList runs.
     */
    private List<GrOrderJobBean> list;

    public List<GrOrderJobBean> getList() {
        return list;
    }

    public void setList(List<GrOrderJobBean> list) {
        this.list = list;
    }

    /**
     * Each readcount field is a primitive int defaulting to 0, so a counter that was never set
     * cannot be told apart from a real zero.
     */
    private int workder_yfbrsreadcount;

    public int getWorkder_yfbrsreadcount() {
        return workder_yfbrsreadcount;
    }

    public void setWorkder_yfbrsreadcount(int workder_yfbrsreadcount) {
        this.workder_yfbrsreadcount = workder_yfbrsreadcount;
    }

    private int workder_yqdisreadcount;

    public int getWorkder_yqdisreadcount() {
        return workder_yqdisreadcount;
    }

    public void setWorkder_yqdisreadcount(int workder_yqdisreadcount) {
        this.workder_yqdisreadcount = workder_yqdisreadcount;
    }

    private int workder_sgzisreadcount;

    public int getWorkder_sgzisreadcount() {
        return workder_sgzisreadcount;
    }

    public void setWorkder_sgzisreadcount(int workder_sgzisreadcount) {
        this.workder_sgzisreadcount = workder_sgzisreadcount;
    }

    private int workder_dpjisreadcount;

    public int getWorkder_dpjisreadcount() {
        return workder_dpjisreadcount;
    }

    public void setWorkder_dpjisreadcount(int workder_dpjisreadcount) {
        this.workder_dpjisreadcount = workder_dpjisreadcount;
    }

    private int workder_yjgisreadcount;

    public int getWorkder_yjgisreadcount() {
        return workder_yjgisreadcount;
    }

    public void setWorkder_yjgisreadcount(int workder_yjgisreadcount) {
        this.workder_yjgisreadcount = workder_yjgisreadcount;
    }

    private int workder_ysxisreadcount;

    public int getWorkder_ysxisreadcount() {
        return workder_ysxisreadcount;
    }

    public void setWorkder_ysxisreadcount(int workder_ysxisreadcount) {
        this.workder_ysxisreadcount = workder_ysxisreadcount;
    }
}
