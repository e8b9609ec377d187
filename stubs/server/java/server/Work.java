// Stand-in for the app's own HTTP server: the worker finds, grabs and works orders; job-seeking posts and direct hire.
package server;

import com.google.gson.*;
import java.text.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;
import server.AppServer.*;

import static server.AppServer.*;
import static server.Orders.*;
import static server.Store.*;

/** A job-seeking post: status unpaid, published, lost or deleted; an employer may hold it (locked_by) while hiring. */
class Work {
	static final int RESERVE_SECONDS = 600, LOCK_SECONDS = 600;

	static void routes() {
		on(API, false, "seek/getSeekOrderListInfo", Work::seekList);
		on(API, true, "seek/getSeekOrderOneInfo", Work::seekDetail);
		on(API, true, "seek/qiang", Work::reserve);
		on(API, true, "seek/qiangAdd", Work::join);
		on(API, true, "seek/releaseOrderInfo", r -> {
			for (JsonObject g : r.st.list("grab", "orderid", r.s("orderid")))
				if (r.uid().equals(s(g, "userid")) && is(g, "reserved")) g.addProperty("state", "released");
			return null;
		});
		on(WEB, true, "seek/getQianDanOrderInfo", r -> {
			JsonObject g = reservation(r, r.s("id"));
			int people = Math.max(1, r.i("join_person_count", 1));
			g.addProperty("join_person_count", String.valueOf(people));
			JsonObject pay = Money.payable(r.st, "grab", s(g, "id"), r.user(), workerDeposit(r.st) * people, "");
			return obj("order_id", s(pay, "id"), "order_no", s(pay, "trade_sn"), "job_bond_price", num(pay, "money"), "notice_desc", "");
		});
		on(WEB, true, "Workerorder/getWorkerorderListInfo", Work::list);
		on(API, true, "Workerorder/getWorkerorderOneInfo", Work::detail);
		on(BOTH, true, "Workerorder/updateWorkerOrderOneStatusInfo", Work::status);
		on(API, true, "Workerorder/remindWorkerOrderOneInfo", r -> {
			JsonObject g = grab(r.st, r.s("id"));
			if (!side(r, g).equals("27")) throw new Fail("无权操作");
			tell(r.st, g, "26", "工人提醒您尽快处理订单");
			r.msg = "已提醒雇主";
			return null;
		});
		on(WEB, true, "WorkerJob/getJobReleaseStatusInfo", Work::releaseStatus);
		on(API, true, "WorkerJob/addJobsInfo", Work::addPost);
		on(WEB, true, "WorkerJob/getJobOrderListInfo", Work::myPosts);
		on(WEB, true, "WorkerJob/getJobOrderSeeListInfo", r -> {
			JsonObject p = r.st.get("post", r.s("id"), "求职信息");
			JsonArray a = new JsonArray();
			List<JsonElement> views = new ArrayList<>();
			p.getAsJsonArray("views").forEach(views::add);
			java.util.Collections.reverse(views);
			for (JsonElement e : Store.page(views, r.page(), r.i("limit", 10))) {
				JsonObject v = e.getAsJsonObject(), u = r.st.users.get(s(v, "userid")), uv = Account.view(r.st, u, false);
				a.add(obj("name", s(uv, "name_encrypt"), "headpic", s(u, "headpic"), "age", s(u, "age"),
						"source_province_name", s(u, "source_province_name"), "create_time", n(v, "time")));
			}
			return a;
		});
		on(WEB, true, "WorkerJob/cancelJobOneInfo", r -> {
			JsonObject p = myPost(r, r.s("id"));
			if (!"published".equals(s(p, "status"))) throw new Fail("该求职信息不能取消");
			lose(r.st, p);
			return new JsonObject();
		});
		on(WEB, true, "WorkerJob/deleteJobLoseOrder", r -> {
			JsonObject p = myPost(r, r.s("id"));
			if ("published".equals(s(p, "status"))) throw new Fail("求职信息发布中，不能删除");
			p.addProperty("status", "deleted");
			return new JsonObject();
		});
		on(WEB, true, "WorkerJob/loseJobOrderInfo", r -> {
			JsonObject p = r.st.t("post").values().stream().filter(x -> r.s("uuid").equals(s(x, "uuid"))).findFirst().orElseThrow(() -> new Fail("求职信息不存在"));
			return handle(r.st, p);
		});
		on(WEB, false, "EmployerJob/getGzIndexListInfo", r -> {
			JsonObject b = Content.links(r, r.st.conf().getAsJsonObject("home_banner"));
			return obj("bann_info", b, "jobs_list", posts(r));
		});
		on(WEB, false, "EmployerJob/getGzJobListInfo", Work::posts);
		on(WEB, true, "EmployerJob/getReleaseStatusInfo", Work::openPost);
		on(API, true, "EmployerJob/addJobOrderInfo", Work::hire);
		on(API, true, "EmployerJob/clearJobsStatusInfo", r -> {
			for (JsonObject p : r.st.t("post").values())
				if ((r.s("id").equals(s(p, "id")) || r.s("id").equals(s(p, "uuid"))) && r.uid().equals(s(p, "locked_by"))) p.remove("locked_by");
			return null;
		});
	}

	static int workerDeposit(Store st) {
		return n(st.global(), "pledgePriceWorker");
	}

	static boolean working(JsonObject g) { return is(g, "joined"); }

	static int places(JsonObject g) { return Math.max(1, n(g, "join_person_count")); }

	static int left(Store st, JsonObject o) {
		int taken = 0;
		for (JsonObject g : grabs(st, o)) if (is(g, "reserved", "joined", "done")) taken += places(g);
		return n(o, "n") - taken;
	}

	static String distance(Req r, JsonObject o) {
		if (!r.has("lat") || !r.has("lng")) return "";
		double la = num(o, o.has("lat_location") && !s(o, "lat_location").isEmpty() ? "lat_location" : "lat"), lo = num(o, o.has("lng_location") && !s(o, "lng_location").isEmpty() ? "lng_location" : "lng");
		double dLa = Math.toRadians(la - r.d("lat")), dLo = Math.toRadians(lo - r.d("lng"));
		double a = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(r.d("lat"))) * Math.pow(Math.sin(dLo / 2), 2);
		return String.format("%.1fkm", 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
	}

	static String shift(JsonObject o) {
		return (str(o, "work_type", "1").equals("1") ? "白班" : "夜班") + str(o, "work_hour", "8") + "小时";
	}

	/** Orders open to the worker (publishing, places left), optionally in a city and near first. */
	static JsonElement seekList(Req r) {
		JsonObject u = r.userOrNull();
		List<JsonObject> open = new ArrayList<>();
		for (JsonObject o : new ArrayList<>(r.st.t("order").values())) {
			refresh(r.st, o);
			if (n(o, "status") != 10 || n(o, "type") == 3 || u != null && s(o, "userid").equals(s(u, "id"))) continue;
			String city = r.s("city_id", r.s("city", r.s("city_name")));
			if (!city.isEmpty() && !city.equals(s(o, "city_id")) && !city.equals(s(o, "city_name"))) continue;
			if (r.has("gongzhongid") && !r.s("gongzhongid").equals(s(o, "gongzhongid"))) continue;
			open.add(o);
		}
		open.sort(Comparator.comparing((JsonObject o) -> r.has("lat") ? Double.parseDouble(distance(r, o).replace("km", "")) : -n(o, "id")));
		JsonArray list = new JsonArray();
		for (JsonObject o : Store.page(open, r.page(), 10)) {
			JsonObject d = base(r.st, o);
			set(d, "juli", distance(r, o), "shengyu", String.valueOf(left(r.st, o)), "is_apply", left(r.st, o) > 0 ? "1" : "2",
					"is_applyStr", left(r.st, o) > 0 ? "立即抢单" : "已抢满", "is_auth", Account.verified(r.st.users.get(s(o, "userid"))) ? "1" : "0",
					"baozhengjin", String.valueOf(workerDeposit(r.st)), "baozhengjin_state", "1", "contract_text", n(o, "type") == 1 ? "点工" : "包工",
					"browse_num", n(o, "browse_num"));
			list.add(d);
		}
		boolean label = u != null && u.getAsJsonArray("work_type_label_list").size() > 0;
		return obj("is_has_label", label ? "1" : "0", "is_has_worktype", label ? "1" : "0",
				"is_has_label_dialog", r.st.conf().getAsJsonObject("texts").get("label_dialog"), "list", list);
	}

	static JsonElement seekDetail(Req r) {
		JsonObject o = r.st.get("order", r.s("id"), "订单");
		refresh(r.st, o);
		o.addProperty("browse_num", String.valueOf(n(o, "browse_num") + 1));
		return seekView(r, o);
	}

	static JsonObject seekView(Req r, JsonObject o) {
		JsonObject u = r.user(), boss = r.st.users.get(s(o, "userid")), bv = Account.view(r.st, boss, false);
		JsonObject d = base(r.st, o);
		for (String k : new String[]{"headpic", "sex", "employer_star"}) d.addProperty(k, str(bv, k, ""));
		set(d, "userid", s(o, "userid"), "mobile", mask(s(o, "lianxidianhua")));
		int left = left(r.st, o), status = n(o, "status");
		boolean mine = r.st.list("grab", "orderid", s(o, "id")).stream().anyMatch(g -> r.uid().equals(s(g, "userid")) && is(g, "joined", "done"));
		String apply = status != 10 ? "3" : mine ? "4" : left > 0 ? "1" : "2";
		set(d, "is_apply", apply, "is_applyStr", switch (apply) { case "1" -> "立即抢单"; case "2" -> "已抢满"; case "4" -> "已抢单"; default -> "已失效"; },
				"shengyu", String.valueOf(left), "isCall", mine ? "1" : "0");
		r.st.text(d, "seek");
		boolean label = u.getAsJsonArray("work_type_label_list").size() > 0;
		set(d, "is_has_label", label ? "1" : "0", "is_has_worktype", label ? "1" : "0", "is_has_identification", Account.verified(u) ? "1" : "0",
				"is_has_label_dialog", r.st.conf().getAsJsonObject("texts").get("label_dialog"),
				"price_desc", s(o, "price") + (n(o, "type") == 1 ? "元/天" : "元"),
				"overtime_pay_new", num(o, "overtime_pay") > 0 ? "加班 " + s(o, "overtime_pay") + "元/小时" : "",
				"beizhu_new", s(o, "beizhu"), 
				"contract_text", n(o, "type") == 1 ? "点工" : "包工", "market_price", s(o, "price"),
				"require_num_desc", "需要" + str(o, "n", "1") + "人，剩余" + left + "个名额",
				"baozhengjin", String.valueOf(workerDeposit(r.st)), "baozhengjin_int", String.valueOf(workerDeposit(r.st)),
				"baozhengjin_avg", String.valueOf(workerDeposit(r.st)), "distance", distance(r, o), "browse_num", n(o, "browse_num"));
		for (String k : new String[]{"credit_basics", "credit_worker", "credit_employer"}) d.addProperty(k, num(bv, k));
		share(r, d, "order", o);
		return d;
	}

	static void share(Req r, JsonObject d, String kind, JsonObject o) {
		JsonObject s = Content.links(r, r.st.conf().getAsJsonObject("share"));
		set(d, "share_title", s(o, "gzname") + " · " + s(o, "adr"), "share_content", s(o, "gongzuoneirong"),
				"share_logo_url", s(s, "logo_url"), "share_page_url", r.base + "h5/share/" + kind + "/" + s(o, "id") + ".html");
	}

	/** seek/qiang: holds a place for the worker for ten minutes; -1 when not verified. */
	static JsonElement reserve(Req r) {
		JsonObject u = r.user(), o = r.st.get("order", r.s("id"), "订单");
		refresh(r.st, o);
		if (!Account.verified(u)) throw new Fail("-1", "请先实名认证");
		if (s(o, "userid").equals(r.uid())) throw new Fail("不能抢自己发布的订单");
		JsonObject g = r.st.list("grab", "orderid", s(o, "id")).stream().filter(x -> r.uid().equals(s(x, "userid")) && is(x, "reserved", "joined")).findFirst().orElse(null);
		if (g != null && is(g, "joined")) throw new Fail("您已抢过该订单");
		if (g == null) {
			if (n(o, "status") != 10) throw new Fail("订单已失效");
			if (left(r.st, o) <= 0) throw new Fail("订单已抢满");
			g = r.st.add("grab", obj("orderid", s(o, "id"), "userid", r.uid(), "state", "reserved", "createtime", now(),
					"expires", String.valueOf(sec() + RESERVE_SECONDS), "join_person_count", "1"));
		}
		int max = left(r.st, o) + places(g), deposit = workerDeposit(r.st);
		JsonArray buttons = new JsonArray();
		for (int i = 1; i <= Math.min(max, 5); i++) buttons.add(obj("select_person_num", i, "is_select", 1, "is_selected_default", i == 1 ? 1 : 0));
		JsonObject d = seekView(r, o);
		set(d, "Qid", s(g, "id"), "OrderType", str(o, "type", "1"), "OrderMaxPersonNumber", String.valueOf(max),
				"OrderPersonNumberOfNeed", str(o, "n", "1"), "OrderPersonNumberOfBalance", String.valueOf(max),
				"AccountBalance", str(u, "yue", "0.00"), "IfHasPayPassword", s(u, "paypass").isEmpty() ? 0 : 1, "PledgePrice", money(deposit),
				"PledgePrice_nozero", String.valueOf(deposit), "PledgeDescription", "每人缴纳保证金" + deposit + "元，完成订单后全额退回",
				"CountdownMessage", obj("message_begin", "请在", "to_second", String.valueOf(Math.max(0, n(g, "expires") - sec())), "message_end", "内完成支付"),
				"SelectPersonButtonList", buttons);
		return r.st.text(d, "reserve");
	}

	static JsonObject reservation(Req r, String qid) {
		JsonObject g = r.st.t("grab").get(qid);
		if (g != null) refresh(r.st, r.st.t("order").get(s(g, "orderid")));
		if (g == null || !r.uid().equals(s(g, "userid")) || !is(g, "reserved")) throw new Fail("61001", "您没有在有效时间内操作完成，订单已关闭");
		return g;
	}

	/** seek/qiangAdd: pays the worker's deposit from the wallet and joins. */
	static JsonElement join(Req r) {
		JsonObject g = reservation(r, r.s("qid")), o = r.st.t("order").get(s(g, "orderid"));
		int people = Math.max(1, r.i("join_person_count", 1));
		if (people > left(r.st, o) + places(g)) throw new Fail("出工人数超过剩余名额");
		Account.checkPayPassword(r);
		int deposit = workerDeposit(r.st) * people;
		Money.hold(r.st, r.user(), deposit, "抢单保证金");
		g.addProperty("join_person_count", String.valueOf(people));
		joined(r.st, g, deposit);
		return null;
	}

	static void joined(Store st, JsonObject g, double deposit) {
		set(g, "state", "joined", "baozhengjin", money(deposit), "deposit", money(deposit), "zhaoyongriqi", now(), "jiaoyidanhao", "");
		tell(st, g, "26", "有工人抢单成功");
		refresh(st, st.t("order").get(s(g, "orderid")));
	}

	// ---- the worker's orders

	static JsonElement list(Req r) {
		int tab = r.i("status", 20);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject g : r.st.list("grab", "userid", r.uid())) {
			JsonObject o = r.st.t("order").get(s(g, "orderid"));
			refresh(r.st, o);
			if ("1".equals(s(g, "deleted_wk")) || !tabOf(r.st, g, tab)) continue;
			rows.add(row(r, o, g));
		}
		if (tab == -1)
			for (JsonObject p : r.st.list("post", "user_id", r.uid()))
				if ("lost".equals(s(p, "status"))) {
					JsonObject d = pick(p, "id,uuid,job_code,createtime");
					set(d, "type", 4, "gongzhongid", s(p, "gongzhong_id"), "gzname", s(p, "gongzhong_name"),
							"ordercode", s(p, "job_code"), "button_status", 5, "button_statusdetail", 0);
					rows.add(d);
				}
		rows.sort(Comparator.comparing((JsonObject o) -> -n(o, "id")));
		JsonObject d = workerCounts(r.st, r.uid());
		d.add("list", arr(Store.page(rows, r.page(), 10)));
		return d;
	}

	/** 10 joined while the order still takes workers, 20 joined once it works, 30 / 3 done, -1 ended. */
	static boolean tabOf(Store st, JsonObject g, int tab) {
		boolean publishing = n(st.t("order").get(s(g, "orderid")), "status") == 10;
		return switch (tab) {
			case 30, 3 -> is(g, "done");
			case -1 -> is(g, "cancelled", "dismissed");
			case 10 -> is(g, "joined") && publishing;
			case 20 -> is(g, "joined") && !publishing;
			default -> is(g, "joined");
		};
	}

	static JsonObject row(Req r, JsonObject o, JsonObject g) {
		JsonObject d = base(r.st, o);
		set(d, "id", s(g, "id"), "orderid", s(o, "id"), "adr_detail", s(o, "adr"), "work_type_str", shift(o), "type", n(o, "type"));
		int detail = workerButton(g);
		set(d, "button_statusdetail", detail, "button_status", detail == 6012 ? 54 : detail == 6013 || detail == 0 ? 5 : 0,
				"notic_onestr", workerNotice(g), "notic_twostr", "", "order_cancel_message", "", "status", s(g, "state"));
		JsonObject boss = r.st.users.get(s(o, "userid"));
		set(d, "name", s(boss, "name"), "headpic", s(boss, "headpic"), "headpic_small", s(boss, "headpic"),
				"uuid", s(o, "uuid"));
		String flag = "0".equals(str(g, "unread_wk", "1")) ? "0" : "1";
		for (String k : new String[]{"workder_dpjisread", "workder_sgzisread", "workder_yjgisread", "workder_yqdisread", "workder_ysxisread"}) d.addProperty(k, flag);
		return d;
	}

	static String workerNotice(JsonObject g) {
		return switch (workerButton(g)) {
			case 6014 -> "雇主申请取消订单，请处理";
			case 6015 -> "已向雇主申请取消订单，等待雇主同意";
			case 6052 -> "雇主申请完成订单，请处理";
			case 6009 -> "已向雇主申请完成订单，等待雇主同意";
			case 6012 -> "订单已完成，快去评价吧";
			default -> is(g, "dismissed") ? "已被辞退：" + s(g, "citui_desc") : is(g, "cancelled") ? "订单已取消" : "";
		};
	}

	static JsonObject workerCounts(Store st, String id) {
		String[] names = {"release", "working", "evaluate", "finished", "disable", "waitting"}, flags = {"yfbrs", "yqdis", "sgzis", "dpjis", "yjgis", "ysxis"};
		int[] tabs = {10, 20, 3, 30, -1, 10};
		JsonObject counts = new JsonObject(), d = new JsonObject();
		List<JsonObject> mine = st.list("grab", "userid", id).stream().filter(g -> !"1".equals(s(g, "deleted_wk"))).collect(Collectors.toList());
		for (int i = 0; i < names.length; i++) {
			int t = tabs[i];
			List<JsonObject> in = mine.stream().filter(g -> tabOf(st, g, t) && (t != 3 || workerButton(g) == 6012)).collect(Collectors.toList());
			long unread = in.stream().filter(g -> "0".equals(str(g, "unread_wk", "1"))).count();
			counts.add(names[i], obj("all", String.valueOf(in.size()), "unread", String.valueOf(unread)));
			d.addProperty("workder_" + flags[i] + "readcount", (int) unread);
		}
		// release (已发布) counts the worker's published job posts
		counts.add("release", obj("all", String.valueOf(st.list("post", "user_id", id).stream().filter(p -> "published".equals(s(p, "status"))).count()), "unread", "0"));
		d.add("order_count", counts);
		return d;
	}

	static JsonElement detail(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		if (!side(r, g).equals("27")) throw new Fail("无权查看该订单");
		g.addProperty("unread_wk", "1");
		JsonObject o = r.st.t("order").get(s(g, "orderid"));
		JsonObject d = r.st.text(row(r, o, g), "worker_detail");
		JsonObject boss = r.st.users.get(s(o, "userid")), bv = Account.view(r.st, boss, false);
		set(d, "userid", s(o, "userid"), "sex", s(boss, "sex"), "employer_star", str(bv, "employer_star", "5"),
				"deal_status", deal(r.st, g), "grkaigongriqi", date(s(o, "kaigongriqi")), "canceltime", n(g, "canceltime"),
				"cancel_reason", s(g, "cancel_reason"), "distance", distance(r, o),
				"price_desc", s(o, "price") + (n(o, "type") == 1 ? "元/天" : "元"),
				"overtime_pay_new", num(o, "overtime_pay") > 0 ? "加班 " + s(o, "overtime_pay") + "元/小时" : "",
				"beizhu_new", s(o, "beizhu"), "order_baozhengjin", str(g, "deposit", "0"), "order_baozhengjin_int", str(g, "deposit", "0"),
				"order_baozhengjin_avg", String.valueOf(workerDeposit(r.st)));
		double rate = num(r.st.global(), "serviceRate");
		// SettlementNowActivity: the fee on the order's amount, and the lowest amount to ask (below it nothing is left after the fee)
		set(d, "service_money", money(num(o, "price") * rate), "min_price", money(num(o, "price") * rate),
				"service_rate", String.valueOf(rate), "service_rate_desc", "平台服务费" + Math.round(rate * 100) + "%",
				"is_agreement", g.has("ment") ? "1" : "0", "refuse_pay_desc", s(g, "refuse_pay_desc"), "noticeMessage", workerNotice(g),
				"contract_text", n(o, "type") == 1 ? "点工" : n(o, "type") == 2 ? "包工" : "招工", "market_price", s(o, "price"),
				"employer_info", person(r.st, s(o, "userid"), false), "worker_info", person(r.st, r.uid(), true));
		for (String k : new String[]{"credit_basics", "credit_worker", "credit_employer"}) d.addProperty(k, num(bv, k));
		share(r, d, "order", o);
		return d;
	}

	static long date(String ymd) {
		try { return new SimpleDateFormat("yyyy-MM-dd").parse(ymd).getTime() / 1000; } catch (Exception e) { return 0; }
	}

	/** The worker's own status change: 15 / 18 cancel before the start date, 16 delete a finished or ended place. */
	static JsonElement status(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		if (!side(r, g).equals("27")) throw new Fail("无权操作");
		switch (r.s("status")) {
			case "16" -> {
				if (is(g, "joined")) throw new Fail("订单进行中，不能删除");
				g.addProperty("deleted_wk", "1");
				JsonObject o = r.st.t("order").get(s(g, "orderid"));
				if (n(o, "type") == 3) o.addProperty("deleted_wk", "1");
			}
			case "15", "18" -> {
				if (!is(g, "joined")) throw new Fail("60001", "订单状态已变化");
				if (reduce(r.st, g, "27") > 0) throw new Fail("订单已开工，请向雇主申请取消");
				g.addProperty("cancel_reason", "工人取消");
				end(r.st, g, "cancelled", 0, "工人取消了订单");
			}
			default -> throw new Fail("状态不正确");
		}
		return null;
	}

	// ---- job-seeking posts

	static JsonObject myPost(Req r, String id) {
		JsonObject p = r.st.get("post", id, "求职信息");
		if (!r.uid().equals(s(p, "user_id"))) throw new Fail("无权操作");
		return p;
	}

	static JsonObject handle(Store st, JsonObject p) {
		JsonObject h = pick(p, "id,uuid,locking_time,job_sdate,job_edate,job_price,job_desc,gongzhong_name,job_code");
		set(h, "status", "published".equals(s(p, "status")) ? 1 : 2, "job_view_num", p.getAsJsonArray("views").size(),
				"isLose", "lost".equals(s(p, "status")) ? "1" : "0");
		return h;
	}

	/** JobBottomInfo: 1 may go on, 2 a post of this work type is already out, 3 something missing. */
	static JsonElement releaseStatus(Req r) {
		JsonObject u = r.user();
		String type = r.s("gongzhong_id");
		if (!Account.verified(u)) return obj("handle_status", 3, "handle_message", "请先完成实名认证");
		for (JsonObject p : r.st.list("post", "user_id", r.uid()))
			if (type.equals(s(p, "gongzhong_id")) && "published".equals(s(p, "status")))
				return obj("handle_status", 2, "handle_message", "该工种已有发布中的求职信息", "handle_data", handle(r.st, p));
		return obj("handle_status", 1, "handle_message", "");
	}

	static JsonElement addPost(Req r) {
		JsonObject u = r.user();
		if (n(releaseStatus(r).getAsJsonObject(), "handle_status") != 1) throw new Fail(str(releaseStatus(r).getAsJsonObject(), "handle_message", ""));
		String type = r.s("gongzhong_id"), from = r.need("job_sdate", "请选择开始日期"), to = r.need("job_edate", "请选择结束日期");
		if (from.compareTo(to) > 0) throw new Fail("结束日期不能早于开始日期");
		if (r.d("job_price") <= 0) throw new Fail("请填写期望日薪");
		double bond = num(r.st.global(), "jobBond");
		JsonObject p = r.st.add("post", obj("user_id", r.uid(), "gongzhong_id", type, "gongzhong_name", workTypeName(r.st, type),
				"job_sdate", from, "job_edate", to, "job_price", r.s("job_price"), "job_desc", r.s("job_desc"), "job_bond_price", money(bond),
				"status", "unpaid", "create_time", String.valueOf(sec()), "createtime", now(), "views", new JsonArray()));
		set(p, "uuid", "J" + s(p, "id"), "job_code", "QZ" + LocalDate.now().toString().replace("-", "") + s(p, "id"));
		JsonObject pay = Money.payable(r.st, "post", s(p, "id"), u, bond, "");
		return obj("order_id", s(pay, "id"), "order_no", s(pay, "trade_sn"), "job_bond_price", bond, "notice_desc", "支付保证金后求职信息即发布");
	}

	static void lose(Store st, JsonObject p) {
		set(p, "status", "lost", "cancel_time", String.valueOf(sec()));
		p.remove("locked_by");
		Money.unhold(st, st.users.get(s(p, "user_id")), num(p, "job_bond_price"), "求职保证金退还");
	}

	static JsonElement myPosts(Req r) {
		JsonArray list = new JsonArray();
		List<JsonObject> mine = r.st.list("post", "user_id", r.uid()).stream().filter(p -> "published".equals(s(p, "status"))).collect(Collectors.toList());
		for (JsonObject p : Store.page(mine, r.page(), r.i("limit", 10))) {
			JsonArray days = new JsonArray();
			for (int i = 6; i >= 0; i--) {
				String day = LocalDate.now().minusDays(i).toString();
				long c = 0;
				for (JsonElement v : p.getAsJsonArray("views")) if (day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(n(v.getAsJsonObject(), "time") * 1000L)))) c++;
				days.add(obj("date", day.substring(5), "number", (int) c));
			}
			list.add(obj("id", s(p, "id"), "uuid", s(p, "uuid"), "workId", n(p, "gongzhong_id"), "job_code", s(p, "job_code"),
					"create_time", n(p, "create_time"), "job_view_num", String.valueOf(p.getAsJsonArray("views").size()), "data_list", days));
		}
		JsonObject d = workerCounts(r.st, r.uid());
		d.add("list", list);
		return d;
	}

	/** Published posts for the employer home, newest first, with the worker's profile. */
	static JsonArray posts(Req r) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : r.st.t("post").values()) {
			if (!"published".equals(s(p, "status"))) continue;
			if (s(p, "job_edate").compareTo(today()) < 0) { lose(r.st, p); continue; }
			out.add(p);
		}
		java.util.Collections.reverse(out);
		JsonArray a = new JsonArray();
		for (JsonObject p : Store.page(out, r.page(), r.i("limit", 10))) {
			JsonObject u = r.st.users.get(s(p, "user_id")), v = Account.view(r.st, u, false);
			JsonObject d = pick(p, "id,uuid,user_id,gongzhong_id,gongzhong_name,job_code,job_price,job_sdate,job_edate,create_time");
			for (String k : new String[]{"headpic", "sex", "age", "gongling", "now_province_name", "now_city_name", "now_area_name", "source_province_name"}) d.addProperty(k, str(u, k, ""));
			set(d, "name", s(v, "name_encrypt"), "job_view_num", p.getAsJsonArray("views").size(),
					"job_arrive", s(p, "job_sdate").compareTo(today()) <= 0 ? "随时到岗" : s(p, "job_sdate") + "到岗");
			a.add(d);
		}
		return a;
	}

	/** The employer opens a post: a view is counted and the post is held for this employer while hiring. */
	static JsonElement openPost(Req r) {
		JsonObject p = r.st.t("post").values().stream().filter(x -> r.s("uuid").equals(s(x, "uuid"))).findFirst().orElseThrow(() -> new Fail("求职信息不存在"));
		boolean own = r.uid().equals(s(p, "user_id"));
		if (!own) p.getAsJsonArray("views").add(obj("userid", r.uid(), "time", String.valueOf(sec())));
		JsonObject h = handle(r.st, p);
		if (!"published".equals(s(p, "status"))) return obj("handle_status", 3, "handle_message", "该求职信息已失效", "handle_data", h);
		if (own) return obj("handle_status", 2, "handle_message", "不能招用自己", "handle_data", h);
		String holder = s(p, "locked_by");
		if (!holder.isEmpty() && !holder.equals(r.uid()) && n(p, "locking_until") > sec())
			return obj("handle_status", 2, "handle_message", "该工人正在被其他雇主招用，请稍后再试", "handle_data", h);
		set(p, "locked_by", r.uid(), "locking_until", String.valueOf(sec() + LOCK_SECONDS));
		h.addProperty("locking_time", String.valueOf(LOCK_SECONDS));
		return obj("handle_status", 1, "handle_message", "", "handle_data", h);
	}

	/** EmployerJob/addJobOrderInfo: a direct-hire order (type 3) for the post's worker, payable by the employer. */
	static JsonElement hire(Req r) {
		JsonObject u = r.user();
		JsonObject p = r.st.t("post").values().stream().filter(x -> r.s("uuid").equals(s(x, "uuid"))).findFirst().orElseThrow(() -> new Fail("求职信息不存在"));
		if (!"published".equals(s(p, "status")) || !r.uid().equals(s(p, "locked_by"))) throw new Fail("该求职信息已不可招用");
		r.need("adr", "请选择施工地址");
		r.need("kaigongriqi", "请选择开工日期");
		r.need("gongzuoneirong", "请填写工作内容");
		Account.phone(r.s("lianxidianhua"));
		double deposit = num(r.st.global(), "jobOrderDeposit");
		JsonObject o = Account.copyAll(r, obj("userid", r.uid(), "type", "3", "status", "0", "createtime", now(), "n", "1",
				"gongzhongid", s(p, "gongzhong_id"), "gzname", s(p, "gongzhong_name"), "price", s(p, "job_price"),
				"baozhengjin", money(deposit), "personPrice", money(deposit), "work_type", "1", "work_hour", "8"));
		JsonArray pics = new JsonArray();
		for (String url : r.save("pics")) pics.add(obj("picsid", r.st.id(), "pics_small", url, "pics_big", url));
		o.add("picList", pics);
		r.st.add("order", o);
		o.addProperty("ordercode", "ZG" + LocalDate.now().toString().replace("-", "") + s(o, "id"));
		r.st.add("grab", obj("orderid", s(o, "id"), "userid", s(p, "user_id"), "state", "offered", "createtime", now(), "join_person_count", "1"));
		JsonObject pay = Money.payable(r.st, "joborder", s(o, "id"), u, deposit, "");
		return obj("order_id", s(pay, "id"), "order_no", s(pay, "trade_sn"), "job_bond_price", deposit, "notice_desc", "支付保证金后订单生效");
	}
}
