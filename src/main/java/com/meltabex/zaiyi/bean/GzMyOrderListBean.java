/*
 * Models an order-list response as a tree of mutable holders. The outer class adds one DataBean on
 * top of whatever ResponseResult carries, and DataBean holds both the counters and the orders.
 * Counters come in two shapes: five int new-order totals directly on DataBean, and an orderCount
 * object that groups five status buckets, each with an all and an unread String. The orders sit in
 * orderList, and each OrderListBean owns its own list of title/value pairs. Callers walk getData,
 * then getOrder_count or getOrderList, and must null-check each level, since nothing is filled in
 * by default and no setter validates.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is private and only setData writes it here, so getData returns null until setData stores a
 * value (or a mapper fills the field); callers must check before descending into the counters or
 * the list.
 */
public class GzMyOrderListBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or retyping any field changes that id and stops previously
     * serialized copies from being read back. Serializing it also needs every nested object to be
     * serializable: each nested class here declares it, and the runtime List implementations held
     * in orderList and order_dynamiclist must as well.
     */
    public static class DataBean implements Serializable{

        /**
         * order_count is a second, separate breakdown from the five int fields below. The ints are
         * bare numbers, while the nested buckets hold Strings that stay null when absent. Nothing
         * here keeps the two in step, so they can disagree.
         */
        private orderCount order_count;//订单数量
        /**
         * Each of these five counters is a primitive int, so a value that was never set reads as 0
         * rather than null. There is no way to tell an absent count from a real zero.
         */
        private int order_fbzisreadcount;//发包主新订单数量
        private int order_sgzisreadcount;//施工主新订单数量
        private int order_dpjisreadcount;//待评价新订单数量
        private int order_yjgisreadcount;//已结算新订单数量
        private int order_ysxisreadcount;//已失效新订单数量

        public int getOrder_fbzisreadcount() {
            return order_fbzisreadcount;
        }

        public void setOrder_fbzisreadcount(int order_fbzisreadcount) {
            this.order_fbzisreadcount = order_fbzisreadcount;
        }

        public int getOrder_sgzisreadcount() {
            return order_sgzisreadcount;
        }

        public void setOrder_sgzisreadcount(int order_sgzisreadcount) {
            this.order_sgzisreadcount = order_sgzisreadcount;
        }

        public int getOrder_dpjisreadcount() {
            return order_dpjisreadcount;
        }

        public void setOrder_dpjisreadcount(int order_dpjisreadcount) {
            this.order_dpjisreadcount = order_dpjisreadcount;
        }

        public int getOrder_yjgisreadcount() {
            return order_yjgisreadcount;
        }

        public void setOrder_yjgisreadcount(int order_yjgisreadcount) {
            this.order_yjgisreadcount = order_yjgisreadcount;
        }

        public int getOrder_ysxisreadcount() {
            return order_ysxisreadcount;
        }

        public void setOrder_ysxisreadcount(int order_ysxisreadcount) {
            this.order_ysxisreadcount = order_ysxisreadcount;
        }

        /**
         * Returns the stored orderCount itself, so changing a bucket through the returned object
         * changes this DataBean too.
         */
        public orderCount getOrder_count() {
            return order_count;
        }

        public void setOrder_count(orderCount order_count) {
            this.order_count = order_count;
        }

        /**
         * Groups the five status buckets: publishing, working, evaluate, finished and disable.
         * Each bucket has its own nested class even though all five have identical all/unread
         * String fields. They are therefore not assignable to one another, and a helper written
         * for one bucket type must be overloaded or repeated for the other four.
         */
        public static class orderCount implements Serializable{

            /**
             * Any of the five bucket fields may be null, so a read such as
             * getPublishing().getAll() needs a null check at both levels.
             */
            private publiShing publishing;

            private workIng working;

            private evaLuate evaluate;

            private finishEd finished;

            private disAble disable;

            public publiShing getPublishing() {
                return publishing;
            }

            public void setPublishing(publiShing publishing) {
                this.publishing = publishing;
            }

            public workIng getWorking() {
                return working;
            }

            public void setWorking(workIng working) {
                this.working = working;
            }

            public evaLuate getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(evaLuate evaluate) {
                this.evaluate = evaluate;
            }

            public finishEd getFinished() {
                return finished;
            }

            public void setFinished(finishEd finished) {
                this.finished = finished;
            }

            public disAble getDisable() {
                return disable;
            }

            public void setDisable(disAble disable) {
                this.disable = disable;
            }

            /**
             * all and unread are Strings, not numbers, so a badge count needs Integer.parseInt or
             * similar. For example, "3" parses to 3, while null or "" throws
             * NumberFormatException, so guard before parsing.
             */
            public static class publiShing implements Serializable{
                private String all;
                private String unread;

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getUnread() {
                    return unread;
                }

                public void setUnread(String unread) {
                    this.unread = unread;
                }
            }

            public static class workIng implements Serializable{
                private String all;
                private String unread;

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getUnread() {
                    return unread;
                }

                public void setUnread(String unread) {
                    this.unread = unread;
                }
            }

            public static class evaLuate implements Serializable{
                private String all;
                private String unread;

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getUnread() {
                    return unread;
                }

                public void setUnread(String unread) {
                    this.unread = unread;
                }
            }

            public static class finishEd implements Serializable{
                private String all;
                private String unread;

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getUnread() {
                    return unread;
                }

                public void setUnread(String unread) {
                    this.unread = unread;
                }
            }

            /**
             * There are five buckets here and five int counters on DataBean, but no code ties any
             * bucket to a counter or checks that their numbers match.
             */
            public static class disAble implements Serializable{
                private String all;
                private String unread;

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getUnread() {
                    return unread;
                }

                public void setUnread(String unread) {
                    this.unread = unread;
                }
            }
        }

        /**
         * orderList is declared after the nested counter classes but is an ordinary DataBean
         * field. getOrderList returns the stored list itself, so adding or removing items through
         * it changes this bean, and it is null until set.
         */
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order row. Most values, including price, baozhengjin, work_hour and every date
         * field, are kept as raw Strings, so any arithmetic or date comparison needs parsing by
         * the caller. Only button_status, gongzhongid, type and notic_status are ints; they
         * default to 0 when unset.
         */
        public static class OrderListBean implements Serializable {

            /**
             * These five read flags share their name stems with the five int counters on DataBean,
             * but here they are Strings. Nothing converts between them or keeps them in step.
             */
            private String order_fbzisread;//发包主查看状态
            private String order_sgzisread;//施工主查看状态
            private String order_dpjisread;//待评价查看状态
            private String order_yjgisread;//已结算查看状态
            private String order_ysxisread;//已失效查看状态

            private String adr;//地址
            private String createtime;//创建时间
            private String quxiaoriqi;//取消开工时间
            private String wangongriqi;//完工时间
            private String order_invalid_time;//订单失效时间
            private String notic_onestr;
            private String notic_twostr;
            /**
             * button_status is an int while the neighbouring status is a String. Checks on it use
             * ==, whereas status needs equals, which returns false for "1" against the int 1.
             */
            private int button_status;
            private String is_overtime;
            private String overtime_pay;
            private String work_type;
            private String work_hour;
            private String kaigongriqi;
            private String yuji;
            private String price;
            private String status;
            private String ordercode;
            private String baozhengjin;
            private String n;
            private String n2;
            private String n3;
            private String name;
            /**
             * gongzhongid is an int here but a String in GzOrderGrListBean. Moving a value between
             * the two beans needs String.valueOf or Integer.parseInt, and the latter throws on
             * null or non-numeric text.
             */
            private int gongzhongid;
            private String gzname;
            private int type;
            private String headpic;
            private String headpic_small;
            private String id;
            private String status_str;
            private int notic_status;
            /**
             * Holds OrderDynamiclistBean items, which have the same value/title shape as
             * GzOrderGrListBean.OrderDynamiclistBeanX but are a different type. A list from one
             * bean cannot be assigned to the other without copying each item across.
             */
            private List<OrderDynamiclistBean> order_dynamiclist;

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public String getHeadpic_small() {
                return headpic_small;
            }

            public void setHeadpic_small(String headpic_small) {
                this.headpic_small = headpic_small;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getGongzhongid() {
                return gongzhongid;
            }

            public void setGongzhongid(int gongzhongid) {
                this.gongzhongid = gongzhongid;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public int getNotic_status() {
                return notic_status;
            }

            public void setNotic_status(int notic_status) {
                this.notic_status = notic_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGzname() {
                return gzname;
            }

            public void setGzname(String gzname) {
                this.gzname = gzname;
            }


            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getBaozhengjin() {
                return baozhengjin;
            }

            public void setBaozhengjin(String baozhengjin) {
                this.baozhengjin = baozhengjin;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getN2() {
                return n2;
            }

            public void setN2(String n2) {
                this.n2 = n2;
            }

            public String getN3() {
                return n3;
            }

            public void setN3(String n3) {
                this.n3 = n3;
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

            public String getKaigongriqi() {
                return kaigongriqi;
            }

            public void setKaigongriqi(String kaigongriqi) {
                this.kaigongriqi = kaigongriqi;
            }

            public String getYuji() {
                return yuji;
            }

            public void setYuji(String yuji) {
                this.yuji = yuji;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_fbzisread() {
                return order_fbzisread;
            }

            public void setOrder_fbzisread(String order_fbzisread) {
                this.order_fbzisread = order_fbzisread;
            }

            public String getOrder_sgzisread() {
                return order_sgzisread;
            }

            public void setOrder_sgzisread(String order_sgzisread) {
                this.order_sgzisread = order_sgzisread;
            }

            public String getOrder_dpjisread() {
                return order_dpjisread;
            }

            public void setOrder_dpjisread(String order_dpjisread) {
                this.order_dpjisread = order_dpjisread;
            }

            public String getOrder_yjgisread() {
                return order_yjgisread;
            }

            public void setOrder_yjgisread(String order_yjgisread) {
                this.order_yjgisread = order_yjgisread;
            }

            public String getOrder_ysxisread() {
                return order_ysxisread;
            }

            public void setOrder_ysxisread(String order_ysxisread) {
                this.order_ysxisread = order_ysxisread;
            }

            public String getAdr() {
                return adr;
            }

            public void setAdr(String adr) {
                this.adr = adr;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getQuxiaoriqi() {
                return quxiaoriqi;
            }

            public void setQuxiaoriqi(String quxiaoriqi) {
                this.quxiaoriqi = quxiaoriqi;
            }

            public String getWangongriqi() {
                return wangongriqi;
            }

            public void setWangongriqi(String wangongriqi) {
                this.wangongriqi = wangongriqi;
            }

            public String getOrder_invalid_time() {
                return order_invalid_time;
            }

            public void setOrder_invalid_time(String order_invalid_time) {
                this.order_invalid_time = order_invalid_time;
            }

            public String getNotic_onestr() {
                return notic_onestr;
            }

            public void setNotic_onestr(String notic_onestr) {
                this.notic_onestr = notic_onestr;
            }

            public String getNotic_twostr() {
                return notic_twostr;
            }

            public void setNotic_twostr(String notic_twostr) {
                this.notic_twostr = notic_twostr;
            }

            public int getButton_status() {
                return button_status;
            }

            public void setButton_status(int button_status) {
                this.button_status = button_status;
            }

            public List<OrderDynamiclistBean> getOrder_dynamiclist() {
                return order_dynamiclist;
            }

            public void setOrder_dynamiclist(List<OrderDynamiclistBean> order_dynamiclist) {
                this.order_dynamiclist = order_dynamiclist;
            }

            /**
             * Each entry is a plain pair of Strings with no ordering or uniqueness rule of its
             * own. Duplicate titles are kept, and display order is simply the order of the list.
             */
            public static class OrderDynamiclistBean implements Serializable {

                private String value;
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
