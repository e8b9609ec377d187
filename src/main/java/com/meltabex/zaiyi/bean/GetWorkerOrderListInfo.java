/*
 * Holds the decoded body of a response about a worker's orders, built from plain data classes that
 * have private fields and matching getters and setters. GetWorkerOrderListInfo extends
 * ResponseResult and adds one DataBean. The DataBean groups three things: an orderCount with six
 * status groups, six int counters, and a list of ListBean entries. Each ListBean entry carries its
 * own order fields and a list of OrderDynamiclistBean title/value pairs. No method does anything
 * beyond reading or writing a field, except the one getter that parses a stored string. Nothing
 * here checks input or needs calls in any order.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the data field is added to whatever ResponseResult already carries, so any status or
 * message handling lives in the superclass, not here.
 */
public class GetWorkerOrderListInfo extends ResponseResult {

	/**
	 * This field has no initializer, so getData returns null until setData is called, and callers
	 * must null-check before reaching into the counts or the list.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Holds the payload itself: nested count groups, flat int counters and the per-order list, all
	 * reached through plain accessors.
	 */
	public static class DataBean {

		/**
		 * Stays null until set, unlike list below, which starts empty; the field's type is the
		 * lowercase-named nested class orderCount.
		 */
		private orderCount order_count;
		/**
		 * The six counters are ints, so any counter never set reads as 0, and a zero cannot be
		 * told apart from a counter that was never filled. This differs from the String all/unread
		 * values inside orderCount.
		 */
		private int workder_yfbrsreadcount;
		private int workder_yqdisreadcount;
		private int workder_sgzisreadcount;
		private int workder_dpjisreadcount;
		private int workder_yjgisreadcount;
		private int workder_ysxisreadcount;
		/**
		 * Starts as an empty ArrayList, so getList returns a non-null list as long as setList is
		 * never given null.
		 */
		private List<ListBean> list = new ArrayList<>();

		public orderCount getOrder_count() {
			return order_count;
		}

		public void setOrder_count(orderCount order_count) {
			this.order_count = order_count;
		}

		public int getWorkder_yfbrsreadcount() {
			return workder_yfbrsreadcount;
		}

		public void setWorkder_yfbrsreadcount(int workder_yfbrsreadcount) {
			this.workder_yfbrsreadcount = workder_yfbrsreadcount;
		}

		public int getWorkder_yqdisreadcount() {
			return workder_yqdisreadcount;
		}

		public void setWorkder_yqdisreadcount(int workder_yqdisreadcount) {
			this.workder_yqdisreadcount = workder_yqdisreadcount;
		}

		public int getWorkder_sgzisreadcount() {
			return workder_sgzisreadcount;
		}

		public void setWorkder_sgzisreadcount(int workder_sgzisreadcount) {
			this.workder_sgzisreadcount = workder_sgzisreadcount;
		}

		public int getWorkder_dpjisreadcount() {
			return workder_dpjisreadcount;
		}

		public void setWorkder_dpjisreadcount(int workder_dpjisreadcount) {
			this.workder_dpjisreadcount = workder_dpjisreadcount;
		}

		public int getWorkder_yjgisreadcount() {
			return workder_yjgisreadcount;
		}

		public void setWorkder_yjgisreadcount(int workder_yjgisreadcount) {
			this.workder_yjgisreadcount = workder_yjgisreadcount;
		}

		public int getWorkder_ysxisreadcount() {
			return workder_ysxisreadcount;
		}

		public void setWorkder_ysxisreadcount(int workder_ysxisreadcount) {
			this.workder_ysxisreadcount = workder_ysxisreadcount;
		}

		/**
		 * Returns the stored list object itself, not a copy, so adding or removing entries through
		 * the result changes this bean.
		 */
		public List<ListBean> getList() {
			return list;
		}

		/**
		 * Keeps the given reference as is, without copying or checking, so passing null undoes the
		 * empty-list default from the field.
		 */
		public void setList(List<ListBean> list) {
			this.list = list;
		}

		/**
		 * Groups six status buckets, each a separate nested class with the same two fields.
		 * Because the classes are distinct types, one bucket object cannot be assigned to another
		 * bucket's setter even though their contents match.
		 */
		public static class orderCount {

			/**
			 * All six bucket fields have no initializer and stay null until their setters run, so
			 * for example getRelease().getAll() throws a NullPointerException on a bucket that was
			 * never set.
			 */
			private release release;
			private workIng working;
			private evaLuate evaluate;
			private finishEd finished;
			private disAble disable;
			private waitTing waitting;

			public release getRelease() {
				return release;
			}

			public void setRelease(release release) {
				this.release = release;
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

			public waitTing getWaitting() {
				return waitting;
			}

			public void setWaitting(waitTing waitting) {
				this.waitting = waitting;
			}

			/**
			 * Both values are Strings rather than numbers, so a caller that needs arithmetic, such
			 * as all minus unread, must parse them first and handle null or non-numeric text
			 * itself.
			 */
			public static class release {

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

			public static class workIng {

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

			public static class evaLuate {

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

			public static class finishEd {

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

			public static class disAble {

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
			 * Last of the six buckets; it has the same all/unread pair as release, workIng,
			 * evaLuate, finishEd and disAble, and a change to one bucket's shape is not carried to
			 * the others.
			 */
			public static class waitTing {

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
		 * One order entry in the list. Most fields are Strings that are returned exactly as
		 * stored, with no parsing or defaults applied.
		 */
		public static class ListBean {

			private String beizhu;
			private String browse_num;
			/**
			 * button_status, button_statusdetail and type are ints, so an unset value reads as 0,
			 * while every String field in this class reads as null when unset.
			 */
			private int button_status;
			private int button_statusdetail;
			private String createtime;
			private String gongzhongid;
			private String gongzuoneirong;
			private String gzname;
			private String headpic;
			private String headpic_small;
			private String id;
			private String is_overtime;
			private String job_code;
			private String kaigongriqi;
			private String lianxidianhua;
			private String lianxiren;

			private String n;
			private String n2;
			private String notic_onestr;
			private String notic_twostr;
			private String order_cancel_message;
			private String ordercode;
			private String orderid;
			private String overtime_pay;
			private String price;
			/**
			 * status is kept as a String while type is an int, so comparisons differ: status needs
			 * equals on text, and type can use ==.
			 */
			private String status;
			private int type;
			private String name;
			private String uuid;
			private String workder_dpjisread;
			private String workder_sgzisread;
			private String workder_yjgisread;
			private String workder_yqdisread;
			private String workder_ysxisread;
			private String yuji;
			private String adr_detail;
			private String work_type;
			private String work_type_str;
			private String work_hour;

			public String getJob_code() {
				return job_code;
			}

			public void setJob_code(String job_code) {
				this.job_code = job_code;
			}

			public String getCreatetime() {
				return createtime;
			}

			public void setCreatetime(String createtime) {
				this.createtime = createtime;
			}

			public String getUuid() {
				return uuid;
			}

			public void setUuid(String uuid) {
				this.uuid = uuid;
			}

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

			public String getWork_type_str() {
				return work_type_str;
			}

			public void setWork_type_str(String work_type_str) {
				this.work_type_str = work_type_str;
			}

			public int getButton_statusdetail() {
				return button_statusdetail;
			}

			public void setButton_statusdetail(int button_statusdetail) {
				this.button_statusdetail = button_statusdetail;
			}

			// stored as a string, returned as an int
			public int getGongzhongid() {
				// Conversion happens on every call and nothing is cached, so each read parses the
				// current string again.
				return CommonUtils.parseIntSafe(gongzhongid);
			}

			/**
			 * The setter takes a String while getGongzhongid returns an int. Under JavaBeans rules
			 * the two do not form a single read/write property, so tools that pair getters and
			 * setters by type may treat them as unrelated.
			 */
			public void setGongzhongid(String gongzhongid) {
				this.gongzhongid = gongzhongid;
			}

			public String getOrder_cancel_message() {
				return order_cancel_message;
			}

			public void setOrder_cancel_message(String order_cancel_message) {
				this.order_cancel_message = order_cancel_message;
			}

			public String getN3() {
				return n3;
			}

			public void setN3(String n3) {
				this.n3 = n3;
			}

			/**
			 * This field is declared after its accessors, which Java allows because field order
			 * within a class does not affect access from methods. Like the other Strings, it is
			 * null until set.
			 */
			private String n3;

			public String getBrowse_num() {
				return browse_num;
			}

			public void setBrowse_num(String browse_num) {
				this.browse_num = browse_num;
			}

			/**
			 * This is the raw int as stored, with no range check, so any value a caller passes to
			 * setButton_status comes back unchanged.
			 */
			public int getButton_status() {
				return button_status;
			}

			public void setButton_status(int button_status) {
				this.button_status = button_status;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			public String getGzname() {
				return gzname;
			}

			public void setGzname(String gzname) {
				this.gzname = gzname;
			}

			public String getOrderid() {
				return orderid;
			}

			public void setOrderid(String orderid) {
				this.orderid = orderid;
			}

			public String getOrdercode() {
				return ordercode;
			}

			public void setOrdercode(String ordercode) {
				this.ordercode = ordercode;
			}

			public String getAdr_detail() {
				return adr_detail;
			}

			public void setAdr_detail(String adr_detail) {
				this.adr_detail = adr_detail;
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

			public String getLianxiren() {
				return lianxiren;
			}

			public void setLianxiren(String lianxiren) {
				this.lianxiren = lianxiren;
			}

			public String getLianxidianhua() {
				return lianxidianhua;
			}

			public void setLianxidianhua(String lianxidianhua) {
				this.lianxidianhua = lianxidianhua;
			}

			public String getBeizhu() {
				return beizhu;
			}

			public void setBeizhu(String beizhu) {
				this.beizhu = beizhu;
			}

			public String getGongzuoneirong() {
				return gongzuoneirong;
			}

			public void setGongzuoneirong(String gongzuoneirong) {
				this.gongzuoneirong = gongzuoneirong;
			}

			/**
			 * The five workder_*isread values on each entry are Strings, while the DataBean
			 * counters with similar names are ints, so code that moves values between the two must
			 * convert them.
			 */
			public String getWorkder_yqdisread() {
				return workder_yqdisread;
			}

			public void setWorkder_yqdisread(String workder_yqdisread) {
				this.workder_yqdisread = workder_yqdisread;
			}

			public String getWorkder_sgzisread() {
				return workder_sgzisread;
			}

			public void setWorkder_sgzisread(String workder_sgzisread) {
				this.workder_sgzisread = workder_sgzisread;
			}

			public String getWorkder_dpjisread() {
				return workder_dpjisread;
			}

			public void setWorkder_dpjisread(String workder_dpjisread) {
				this.workder_dpjisread = workder_dpjisread;
			}

			public String getWorkder_yjgisread() {
				return workder_yjgisread;
			}

			public void setWorkder_yjgisread(String workder_yjgisread) {
				this.workder_yjgisread = workder_yjgisread;
			}

			public String getWorkder_ysxisread() {
				return workder_ysxisread;
			}

			public void setWorkder_ysxisread(String workder_ysxisread) {
				this.workder_ysxisread = workder_ysxisread;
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

			/**
			 * Starts as an empty ArrayList, like DataBean.list, so iterating over
			 * getOrder_dynamiclist is safe from a null list until setOrder_dynamiclist replaces
			 * it.
			 */
			private List<OrderDynamiclistBean> order_dynamiclist=new ArrayList<>();
			/**
			 * One title/value pair of Strings with no initializers, so either getter returns null
			 * for an entry whose setter never ran.
			 */
			public static class OrderDynamiclistBean {
				private String title;
				private String value;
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

			/**
			 * Returns the live list held by this entry, so changes made through the result show up
			 * in later calls on the same ListBean.
			 */
			public List<OrderDynamiclistBean> getOrder_dynamiclist() {
				return order_dynamiclist;
			}

			/**
			 * Stores the caller's list reference directly, so later changes the caller makes to
			 * that list are seen through this entry, and a null argument replaces the empty
			 * default.
			 */
			public void setOrder_dynamiclist(List<OrderDynamiclistBean> order_dynamiclist) {
				this.order_dynamiclist = order_dynamiclist;
			}
		}
		}
}
