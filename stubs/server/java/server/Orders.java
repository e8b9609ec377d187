// Stand-in for the app's own HTTP server: the employer's orders (day labour 1, piecework 2, direct hire 3) and their workers.
package server;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;
import server.AppServer.*;

import static server.AppServer.*;
import static server.Store.*;

/**
 * An order: status 0 unpaid, 10 publishing (an hour), 20 working, 30 finished, -1 invalid, 29 deleted.
 * A grab (qid) is one worker's place on it: reserved, joined, done, cancelled, dismissed or released; a pending
 * cancel or complete request names the side that asked (cancel_by / complete_by: 26 employer, 27 worker).
 */
class Orders {
	static final String[] SHIFTS = {"day_8", "day_10", "night_8", "night_10"};

	static void routes() {
		on(API, true, "order/getPostConfigInfo", Orders::postConfig);
		on(API, true, "order/getOrderConfigInfo", Orders::orderConfig);
		on(API, false, "order/getOrderOpenCityPriceListInfo", Orders::cityPrices);
		on(API, true, "Order/getHistoryAddr", r -> history(r, "adr"));
		on(API, true, "Order/getHistoryContent", r -> history(r, r.s("type", "1").equals("1") ? "content" : "site"));
		on(API, true, "order/addOrderCheck", r -> { check(r); return new JsonArray(); });
		on(API, true, "order/getOrderCalculateInfo", r -> {
			JsonObject u = r.user();
			int deposit = deposit(r, r.s("orderType", "1"), r.i("", 1));
			return obj("ispass", s(u, "paypass").isEmpty() ? 0 : 1, "zhibaojin", deposit, "yue", str(u, "yue", "0.00"),
					"PledgeDescription", "订单完成后保证金全额退回，取消订单按规则扣除");
		});
		on(API, true, "order/addOrderInfo", Orders::add);
		on(API, true, "order/addEngineeringContractorInfo", Orders::add);
		on(API, true, "Employerorder/getEmployerMyOrderOneInfo", r -> {
			JsonObject o = mine(r, r.s("id"));
			return pick(o, "adr,province_id,province_name,city_id,city_name,area_id,area_name,lat,lng,gongzhongid,gzname,"
					+ "gongzuoneirong,beizhu,kaigongriqi,n,price,overtime_pay,work_hour,work_type,yuji,estimated_price,lianxiren,lianxidianhua,lat_location,lng_location");
		});
		on(WEB, true, "Employerorder/getEmployerorderListInfo", Orders::list);
		on(API, true, "Employerorder/getEmployerorderOneInfo", Orders::detail);
		on(API, true, "Employerorder/updateEmployerOrderOneStatusInfo", Orders::workerStatus);
		on(BOTH, true, "Employerorder/updateEmployerOrderOneCancelOrDeleteInfo", Orders::cancelOrDelete);
		on(WEB, true, "Employerorder/updateOrderCancelStatus", Orders::cancelOrDelete);
		on(API, true, "Employerorder/applyCancel", r -> {
			JsonObject g = grab(r.st, r.s("id"));
			if (!side(r, g).equals("26") || !"joined".equals(s(g, "state"))) throw new Fail("60001", "订单状态已变化");
			return null;
		});
		on(API, true, "Employerorder/applyCancelCommit", r -> applyCancel(r, grab(r.st, r.s("qid"))));
		on(API, true, "Workerorder/orderHandling", r -> r.s("rtype").equals("agree_apply_cancel")
				? answerCancel(r, grab(r.st, r.s("qid")), r.s("agreetype").equals("2")) : applyCancel(r, grab(r.st, r.s("qid"))));
		on(API, true, "Employerorder/handleWorkerCancel", r -> answerCancel(r, grab(r.st, r.s("id")), r.s("isAgreeCancel").equals("1")));
		on(API, true, "Employerordert/completesOrderApplication", Orders::applyComplete);
		on(API, true, "Workerordert/completesOrderApplication", Orders::applyComplete);
		on(API, true, "Employerordert/refuseOrGrantOrderCompletes", Orders::answerComplete);
		on(API, true, "Workerordert/refuseOrGrantOrderCompletes", Orders::answerComplete);
		on(API, true, "Employeragree/addOrderAgreementInfo", Orders::agreement);
		on(API, true, "employeragree/getEmployerAgreementOrderInfo", Orders::agreementView);
		on(API, true, "employeragree/editOrderAgreementInfo", r -> {
			JsonObject a = r.st.get("agreement", r.s("mentid"), "协议");
			JsonObject g = grab(r.st, s(a, "qiangdanid"));
			if (!side(r, g).equals("27")) throw new Fail("无权操作");
			String s = r.s("status");
			if (!s.equals("2") && !s.equals("3")) throw new Fail("状态不正确");
			set(a, "ment_status", s, "ment_worker_desc", r.s("ment_worker_desc"));
			tell(r.st, g, "26", s.equals("2") ? "工人已同意承揽协议" : "工人不同意承揽协议：" + r.s("ment_worker_desc"));
			return null;
		});
		on(API, true, "Comment/addCommentEmployerInfo", r -> rate(r, "gongzuotaidu,gongzuonengli,tuanduihezuo"));
		on(API, true, "Comment/addCommentWorkerInfo", r -> rate(r, "anshijiesuan,fulidaiyu,xinyongkehu"));
		on(API, true, "Comment/getCommontList", Orders::ratings);
		on(API, true, "Comment/getOneComment", Orders::oneRating);
		on(API, true, "Index/cancelReason", r -> {
			JsonObject g = grab(r.st, r.s("qid"));
			String side = side(r, g);
			JsonArray reasons = new JsonArray();
			for (JsonElement e : r.st.data("reasons.json").getAsJsonObject().getAsJsonArray("cancel_" + side))
				reasons.add(obj("title", e.getAsString(), "defaultSelected", reasons.size() == 0 ? "1" : "0"));
			return obj("reason", reasons, "reduce", money(reduce(r.st, g, side)), "cancel_rule_page_url", r.base + "h5/pages/cancel-rule.html");
		});
		on(API, true, "map/getMapListInfo", r -> {
			JsonArray a = new JsonArray();
			for (JsonObject u : r.st.users.values()) {
				if (!u.has("lat") || u == r.user() || u.getAsJsonArray("work_type_label_list").size() == 0) continue;
				JsonObject v = Account.view(r.st, u, false);
				a.add(obj("id", s(u, "id"), "lat", s(u, "lat"), "lng", s(u, "lng"), "name", s(v, "name_encrypt"),
						"headpic", s(u, "headpic"), "gzname", str(v.getAsJsonArray("myworktypearr").get(0).getAsJsonObject(), "gzname", ""),
						"worker_star", str(v, "worker_star", "5")));
			}
			return a;
		});
	}

	// ---- posting

	static JsonElement postConfig(Req r) {
		JsonObject c = Content.links(r, r.st.conf().getAsJsonObject("post"));
		JsonObject u = r.user();
		JsonObject g = c.getAsJsonObject("global");
		set(g, "employerName", s(u, "name"), "employerTel", s(u, "mobile"), "isPerfectInformation", Account.verified(u) ? "1" : "0");
		JsonObject wages = new JsonObject();
		for (JsonElement t : r.st.data("worktypes.json").getAsJsonArray()) {
			JsonObject type = t.getAsJsonObject(), w = obj("title", s(type, "name"));
			int base = n(type, "wage");
			for (int s = 0; s < 4; s++) {
				int low = base * new int[]{10, 12, 13, 15}[s] / 10, def = low + 50;
				JsonArray list = new JsonArray();
				for (int p = low; p <= low + 200; p += 10) list.add(obj("title", p + "元/天", "value", String.valueOf(p)));
				w.add(SHIFTS[s], obj("dailyWages_default", def + "元/天", "dailyWages_value_default", String.valueOf(def), "dailyWages_list", list));
			}
			JsonArray ot = new JsonArray();
			for (int p = 0; p <= 100; p += 10) ot.add(obj("title", p == 0 ? "无加班" : p + "元/小时", "value", String.valueOf(p)));
			w.add("overtimePay", obj("overtimePay_default", "无加班", "overtimePay_value_default", "0", "overtimePay_list", ot));
			wages.add("type_" + s(type, "id"), w);
		}
		c.add("workTypeWages_list", wages);
		JsonArray durations = new JsonArray(), starts = new JsonArray(), days = new JsonArray(), nums = new JsonArray();
		for (String s : SHIFTS)
			durations.add(obj("title", (s.startsWith("day") ? "白班" : "夜班") + s.replaceAll("\\D", "") + "小时", "value", s,
					"value1", s.startsWith("day") ? "1" : "2", "value2", s.replaceAll("\\D", "")));
		for (int i = 0; i < 7; i++) {
			LocalDate d = LocalDate.now().plusDays(i);
			starts.add(obj("title", i == 0 ? "今天" : i == 1 ? "明天" : d.toString(), "value", d.toString()));
		}
		for (int i = 1; i <= 30; i++) days.add(obj("title", i + "天", "value", String.valueOf(i)));
		for (int i = 1; i <= 10; i++) nums.add(obj("title", i + "人", "value", String.valueOf(i)));
		set(c, "workTimeDuration_list", durations, "startingDate_list", starts, "estimatedDate_list", days, "workerRequireNum_list", nums);
		return c;
	}

	static JsonElement orderConfig(Req r) {
		JsonObject u = r.user(), g = r.st.global();
		JsonArray days = new JsonArray(), nums = new JsonArray(), templates = new JsonArray();
		for (int i = 1; i <= 30; i++) days.add(obj("date", String.valueOf(i), "dateStr", i + "天"));
		for (int i = 1; i <= 10; i++) nums.add(obj("num", String.valueOf(i)));
		for (JsonElement e : r.st.data("reasons.json").getAsJsonObject().getAsJsonArray("remark_templates")) templates.add(obj("str", e.getAsString()));
		return r.st.text(obj("personPriceD", str(g, "pledgePriceDaywork", "0"), "personPriceB", str(g, "pledgePriceContractor", "0"),
				"largeDaysList", days, "largeDaysList_b", days, "largeDaysList_y", days, "needPersonNumList", nums,
				"lianxiren", s(u, "name"), "lianxidianhua", s(u, "mobile"), "employerIsAuth", Account.verified(u) ? 1 : 0,
				"btemplateMessage", templates), "order_config");
	}

	static JsonElement cityPrices(Req r) {
		String[] keys = {"timberworkArr", "cableworkArr", "greaseworkArr", "wattworkArr", "waterworkArr", "littleworkArr"};
		JsonObject d = new JsonObject();
		JsonArray types = r.st.data("worktypes.json").getAsJsonArray();
		for (int i = 0; i < keys.length; i++) {
			int base = n(types.get(i).getAsJsonObject(), "wage");
			JsonObject a = obj("msg", "", "overtime", "50", "overtimeOffline", "0", "overtimeGoline", "100");
			String[] f = {"eight", "whiteTen", "nightEight", "nightTen"};
			for (int s = 0; s < 4; s++) {
				int low = base * new int[]{10, 12, 13, 15}[s] / 10;
				a.addProperty(f[s], String.valueOf(low + 50));
				a.addProperty(f[s] + "Offline", String.valueOf(low));
				a.addProperty(f[s] + "Goline", String.valueOf(low + 200));
			}
			d.add(keys[i], a);
		}
		return d;
	}

	/** The user's earlier addresses or work contents for a work type (type 2: of piecework orders), newest first. */
	static JsonElement history(Req r, String kind) {
		JsonArray a = new JsonArray();
		List<String> seen = new ArrayList<>();
		List<JsonObject> mine = r.st.list("order", "userid", r.uid());
		for (int i = mine.size() - 1; i >= 0; i--) {
			JsonObject o = mine.get(i);
			if (r.has("gongzhongid") && !kind.equals("adr") && !r.s("gongzhongid").equals(s(o, "gongzhongid"))) continue;
			String key = kind.equals("adr") ? s(o, "adr") : kind.equals("content") || n(o, "type") == 2 ? s(o, "gongzuoneirong") : "";
			if (key.isEmpty() || seen.contains(key)) continue;
			seen.add(key);
			if (kind.equals("adr")) {
				JsonObject h = pick(o, "adr,province_id,province_name,city_id,city_name,area_id,area_name,lat_location,lng_location,lat,lng");
				h.addProperty("ssq_str", s(o, "province_name") + s(o, "city_name") + s(o, "area_name"));
				a.add(h);
			} else a.add(obj("work_content", key));
		}
		return a;
	}

	/** Per-worker deposit from the config times the workers (day labour) or once (piecework). */
	static int deposit(Req r, String type, int workers) {
		JsonObject g = r.st.global();
		return type.equals("2") ? n(g, "pledgePriceContractor") : n(g, "pledgePriceDaywork") * Math.max(1, workers);
	}

	static String workTypeName(Store st, String id) {
		for (JsonElement t : st.data("worktypes.json").getAsJsonArray())
			if (id.equals(s(t.getAsJsonObject(), "id"))) return s(t.getAsJsonObject(), "name");
		throw new Fail("请选择工种");
	}

	/** ADDORDERCHECK: what the order form must hold. */
	static void check(Req r) {
		r.user();
		String type = r.s("type", r.path.contains("engineering") ? "2" : "1");
		workTypeName(r.st, r.s("gongzhongid"));
		r.need("adr", "请选择施工地址");
		r.need("kaigongriqi", "请选择开工日期");
		if (r.s("kaigongriqi").compareTo(today()) < 0) throw new Fail("开工日期不能早于今天");
		r.need("gongzuoneirong", "请填写施工内容");
		r.need("lianxiren", "请填写联系人");
		Account.phone(r.s("lianxidianhua"));
		if (type.equals("1")) {
			if (r.i("n", 0) < 1) throw new Fail("请选择需求人数");
			if (r.d("price") <= 0) throw new Fail("请选择日薪");
			r.need("yuji", "请选择预计工期");
		} else if (r.d("estimated_price") <= 0) throw new Fail("请填写预估价格");
	}

	/** addOrderInfo / addEngineeringContractorInfo: the deposit from the wallet (1, 6), by a third party (3, 4, 5), or none. */
	static JsonElement add(Req r) {
		// ActivityCxFbBaogong re-publishes a piecework order without a price field: the old order's price stands
		if (r.path.contains("engineering") && r.has("id") && !r.has("estimated_price")) r.p.addProperty("estimated_price", s(mine(r, r.s("id")), "price"));
		check(r);
		JsonObject u = r.user();
		String type = r.s("type", r.path.contains("engineering") ? "2" : "1");
		int deposit = deposit(r, type, r.i("n", 1));
		JsonObject o = Account.copyAll(r, obj("userid", r.uid(), "type", type, "createtime", now(), "status", "0",
				"gzname", workTypeName(r.st, r.s("gongzhongid")), "browse_num", "0", "baozhengjin", String.valueOf(deposit),
				"personPrice", String.valueOf(type.equals("2") ? deposit : deposit / Math.max(1, r.i("n", 1)))));
		for (String k : new String[]{"paypassword", "images", "id", "uuid"}) o.remove(k);
		if (type.equals("2")) { o.addProperty("n", "1"); o.addProperty("price", r.s("estimated_price")); o.addProperty("beizhu", r.s("reminder")); }
		o.addProperty("is_overtime", r.d("overtime_pay") > 0 ? "1" : "0");
		JsonArray pics = new JsonArray();
		for (String url : r.save("authu_pics")) pics.add(obj("picsid", r.st.id(), "pics_small", url, "pics_big", url));
		o.add("picList", pics);
		String pay = r.s("paymentid");
		boolean wallet = pay.equals("1") || pay.equals("6");
		if (deposit > 0 && wallet) {
			Account.checkPayPassword(r);
			if (num(u, "yue") < deposit) throw new Fail("余额不足");
		} else if (deposit > 0 && !pay.matches("[345]")) throw new Fail("请选择支付方式");
		r.st.add("order", o);
		o.addProperty("ordercode", (type.equals("1") ? "DG" : "BG") + LocalDate.now().toString().replace("-", "") + s(o, "id"));
		if (deposit > 0 && !wallet) return Money.payInfo(r, Money.payable(r.st, "order", s(o, "id"), u, deposit, pay));
		if (deposit > 0) Money.hold(r.st, u, deposit, "发布订单保证金");
		publish(r.st, o);
		return new JsonObject();
	}

	static void publish(Store st, JsonObject o) {
		set(o, "status", "10", "order_invalid_time", String.valueOf(sec() + 3600));
		st.message(s(o, "userid"), "26", "2", s(o, "id"), n(o, "type"), "订单发布成功", "订单" + s(o, "ordercode") + "已发布，有效期1小时");
	}

	// ---- reading orders

	static JsonObject mine(Req r, String id) {
		JsonObject o = r.st.get("order", id, "订单");
		if (!r.uid().equals(s(o, "userid"))) throw new Fail("无权查看该订单");
		refresh(r.st, o);
		return o;
	}

	static JsonObject grab(Store st, String id) {
		JsonObject g = st.get("grab", id, "订单");
		refresh(st, st.t("order").get(s(g, "orderid")));
		return g;
	}

	static List<JsonObject> grabs(Store st, JsonObject o) {
		return st.list("grab", "orderid", s(o, "id"));
	}

	static boolean is(JsonObject g, String... states) {
		for (String s : states) if (s.equals(s(g, "state"))) return true;
		return false;
	}

	/** Which side the caller is on this grab: 26 its order's employer, 27 its worker. */
	static String side(Req r, JsonObject g) {
		JsonObject o = r.st.t("order").get(s(g, "orderid"));
		if (r.uid().equals(s(g, "userid"))) return "27";
		if (o != null && r.uid().equals(s(o, "userid"))) return "26";
		throw new Fail("无权操作该订单");
	}

	/** Lets time act: reservations lapse, publishing ends after its hour, finished work closes the order. */
	static void refresh(Store st, JsonObject o) {
		if (o == null) return;
		long now = sec();
		for (JsonObject g : grabs(st, o)) if (is(g, "reserved") && n(g, "expires") < now) g.addProperty("state", "released");
		int status = n(o, "status");
		List<JsonObject> gs = grabs(st, o);
		long joined = gs.stream().filter(g -> is(g, "joined")).count(), done = gs.stream().filter(g -> is(g, "done")).count();
		if (status == 10 && (joined >= n(o, "n") || n(o, "order_invalid_time") < now && joined > 0)) o.addProperty("status", "20");
		else if (status == 10 && n(o, "order_invalid_time") < now && !gs.stream().anyMatch(g -> is(g, "reserved"))) close(st, o, "订单已失效");
		else if (status == 20 && joined == 0) {
			if (done > 0) finish(st, o);
			else close(st, o, "订单已失效");
		}
	}

	static void finish(Store st, JsonObject o) {
		set(o, "status", "30", "wangongriqi", now());
		Money.unhold(st, st.users.get(s(o, "userid")), num(o, "baozhengjin"), "订单保证金退还");
		o.addProperty("baozhengjin", "0");
	}

	/** The order ends unfilled or cancelled: its open places go, the employer's deposit comes back. */
	static void close(Store st, JsonObject o, String why) {
		set(o, "status", "-1", "quxiaoriqi", now());
		for (JsonObject g : grabs(st, o)) if (is(g, "reserved")) g.addProperty("state", "released");
		Money.unhold(st, st.users.get(s(o, "userid")), num(o, "baozhengjin"), "订单保证金退还");
		o.addProperty("baozhengjin", "0");
		st.message(s(o, "userid"), "26", "2", s(o, "id"), n(o, "type"), "订单状态变更", "订单" + s(o, "ordercode") + why);
	}

	/** The employer's row code for a worker on an order. */
	static int empButton(JsonObject g) {
		if (is(g, "done")) return "1".equals(str(g, "employer_evaluate", "0")) ? 8011 : 8010;
		if (!is(g, "joined")) return 0;
		String c = s(g, "cancel_by"), f = s(g, "complete_by");
		return c.equals("27") ? 8013 : c.equals("26") ? 8014 : f.equals("27") ? 8015 : f.equals("26") ? 8052 : 8003;
	}

	/** The worker's detail code (button_statusdetail). */
	static int workerButton(JsonObject g) {
		if (is(g, "done")) return "1".equals(str(g, "worker_evaluate", "0")) ? 6013 : 6012;
		if (!is(g, "joined")) return 0;
		String c = s(g, "cancel_by"), f = s(g, "complete_by");
		return c.equals("26") ? 6014 : c.equals("27") ? 6015 : f.equals("26") ? 6052 : f.equals("27") ? 6009 : 6007;
	}

	/** 1 no agreement, 3 sent and unanswered, 2 refused, 5 agreed. */
	static int deal(Store st, JsonObject g) {
		JsonObject a = st.t("agreement").get(s(g, "ment"));
		if (a == null) return 1;
		return switch (str(a, "ment_status", "1")) { case "2" -> 5; case "3" -> 2; default -> 3; };
	}

	static String notice(JsonObject g) {
		return switch (empButton(g)) {
			case 8013 -> "工人申请取消订单：" + s(g, "cancel_reason");
			case 8014 -> "已向工人申请取消订单，等待工人同意";
			case 8015 -> "工人申请完成订单，请处理";
			case 8052 -> "已向工人申请完成订单，等待工人同意";
			case 8010 -> "订单已完成，快去评价吧";
			default -> is(g, "cancelled") ? "订单已取消" : is(g, "dismissed") ? "已辞退：" + s(g, "citui_desc") : "";
		};
	}

	/** EmployerInfo / WorkerInfo: another user as the order screens show them. */
	static JsonObject person(Store st, String id, boolean worker) {
		return pick(Account.view(st, st.users.get(id), false), (worker ? "worker_star,age,gongling,now_province_name,now_city_name,now_area_name,job_sdate,"
				+ "job_edate,gongzhong_name," : "employer_star,") + "user_id,source_province_name,source_city_name,sex,name,username,credit_basics,credit_employer,credit_worker");
	}

	static final String ORDER_FIELDS = "id,type,gzname,ordercode,baozhengjin,n,work_type,work_hour,is_overtime,overtime_pay,yuji,price,lianxiren,"
			+ "lianxidianhua,status,gongzuoneirong,beizhu,adr,createtime,kaigongriqi,quxiaoriqi,wangongriqi,gongzhongid,lat,lng,lat_location,lng_location";

	/** The order fields both sides see, with counts: n2 reserved or joined, n3 joined, shengyu places left. */
	static JsonObject base(Store st, JsonObject o) {
		JsonObject d = pick(o, ORDER_FIELDS);
		List<JsonObject> gs = grabs(st, o);
		long joined = gs.stream().filter(g -> is(g, "joined", "done")).count(), held = gs.stream().filter(g -> is(g, "reserved")).count();
		set(d, "n2", String.valueOf(joined + held), "n3", String.valueOf(joined), "yizhaorenshu", String.valueOf(joined),
				"actual_num", String.valueOf(joined), "shengyu", String.valueOf(Math.max(0, n(o, "n") - joined - held)),
				"picList", o.has("picList") ? o.get("picList").deepCopy() : new JsonArray(),
				"order_dynamiclist", rows("开工日期：", s(o, "kaigongriqi"), "预计工期：", s(o, "yuji") + "天", "需求人数：", str(o, "n", "1") + "人"));
		return d;
	}

	static JsonElement list(Req r) {
		String id = r.uid();
		int tab = r.i("status", 10);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject o : r.st.list("order", "userid", id)) {
			refresh(r.st, o);
			int s = n(o, "status");
			if (s == 29 || (tab == -1 ? s != -1 && s != 0 : s != tab)) continue;
			JsonObject d = base(r.st, o);
			List<JsonObject> gs = grabs(r.st, o);
			int button = n(o, "type") == 3 ? 0 : s == 10 ? (gs.stream().anyMatch(g -> is(g, "joined")) ? 12 : 13)
					: s == 20 ? (gs.stream().anyMatch(g -> empButton(g) == 8013 || empButton(g) == 8015) ? 4 : 0)
					: s == 30 ? (gs.stream().anyMatch(g -> empButton(g) == 8010) ? 5 : 6) : 67;
			set(d, "button_status", button, "gongzhongid", n(o, "gongzhongid"), "type", n(o, "type"));
			JsonObject g = gs.isEmpty() ? null : gs.get(0);
			set(d, "notic_status", g == null ? 0 : n(o, "type") == 3 && is(g, "cancelled") ? 0 : empButton(g),
					"notic_onestr", gs.stream().map(Orders::notice).filter(x -> !x.isEmpty()).findFirst().orElse(""), "notic_twostr", "",
					"status_str", switch (s) { case 0 -> "待支付"; case 10 -> "发布中"; case 20 -> "施工中"; case 30 -> "已竣工"; default -> "已失效"; });
			if (g != null && n(o, "type") == 3) {
				JsonObject w = r.st.users.get(s(g, "userid"));
				set(d, "name", s(w, "name"), "headpic", s(w, "headpic"));
			}
			String flag = "0".equals(str(o, "unread_emp", "1")) ? "0" : "1";
			for (String k : new String[]{"order_fbzisread", "order_sgzisread", "order_dpjisread", "order_yjgisread", "order_ysxisread"}) d.addProperty(k, flag);
			rows.add(d);
		}
		rows.sort(Comparator.comparing((JsonObject o) -> -n(o, "id")));
		JsonObject data = employerCounts(r.st, id);
		data.add("orderList", arr(Store.page(rows, r.page(), 10)));
		return data;
	}

	/** Counts per tab: {all, unread}, and the flags the tabs read. */
	static JsonObject employerCounts(Store st, String id) {
		int[] tabs = {10, 20, 30, 30, -1};
		String[] names = {"publishing", "working", "evaluate", "finished", "disable"}, flags = {"fbz", "sgz", "dpj", "yjg", "ysx"};
		JsonObject counts = new JsonObject(), d = new JsonObject();
		for (int i = 0; i < tabs.length; i++) {
			int t = tabs[i];
			List<JsonObject> in = st.list("order", "userid", id).stream().filter(o -> t == -1 ? n(o, "status") == -1 || n(o, "status") == 0 : n(o, "status") == t).collect(Collectors.toList());
			long unread = in.stream().filter(o -> "0".equals(str(o, "unread_emp", "1"))).count();
			counts.add(names[i], obj("all", String.valueOf(in.size()), "unread", String.valueOf(unread)));
			d.addProperty("order_" + flags[i] + "isreadcount", (int) unread);
		}
		d.add("order_count", counts);
		return d;
	}

	static JsonElement detail(Req r) {
		JsonObject o = mine(r, r.s("id"));
		o.addProperty("unread_emp", "1");
		JsonObject d = base(r.st, o);
		int s = n(o, "status");
		set(d, "button_status", 0, "baozhengjinPer", s(o, "personPrice"), "market_price", s(o, "price"), "market_price_desc", "");
		long left = Math.max(0, n(o, "order_invalid_time") - sec());
		set(d, "countdown_message", obj("message_before", "订单发布中，剩余", "to_second", (int) left, "message_after", "后失效"),
				"countdown_message_show", s == 10 ? "1" : "0",
				"notic_message", switch (s) { case 0 -> "订单待支付保证金"; case 20 -> "施工中"; case 30 -> "订单已完成"; case -1 -> "订单已失效"; default -> ""; });
		boolean cancellable = (s == 10 || s == 0) && grabs(r.st, o).stream().noneMatch(g -> is(g, "joined", "done"));
		d.add("order_cancel_operation", obj("operation_title", cancellable ? "取消订单" : "", "operation_status", "43", "order_id", s(o, "id"),
				"dialog", r.st.text(new JsonObject(), "cancel_dialog")));
		set(d, "isShowCancelButton", cancellable ? "1" : "0", "employer_info", person(r.st, r.uid(), false));
		JsonArray list = new JsonArray();
		for (JsonObject g : grabs(r.st, o)) {
			if (is(g, "reserved", "released") || "1".equals(s(g, "deleted_emp"))) continue;
			list.add(workerRow(r.st, o, g));
			if (n(o, "type") == 3) d.add("worker_info", person(r.st, s(g, "userid"), true));
		}
		d.add("list", list);
		JsonObject v = Account.view(r.st, r.user(), true);
		set(d, "credit_basics", num(v, "credit_basics"), "credit_employer", num(v, "credit_employer"), "credit_worker", num(v, "credit_worker"),
				"ment_status", 0, "notic_onestr", list.size() > 0 ? str(list.get(0).getAsJsonObject(), "notic_onestr", "") : "", "notic_twostr", "");
		return d;
	}

	/** GzOrderGrListBean: one worker on the employer's order. */
	static JsonObject workerRow(Store st, JsonObject o, JsonObject g) {
		JsonObject w = Account.view(st, st.users.get(s(g, "userid")), false);
		JsonObject row = pick(g, "id,userid,orderid,jiaoyidanhao,jujue_desc,citui_desc,refuse_pay_desc,cancel_reason,createtime,zhaoyongriqi,kaigongriqi,cituiriqi,wangongriqi,refusetime");
		row.add("myworktypearr", w.get("myworktypearr"));
		for (String k : new String[]{"name", "headpic", "worker_star", "shenfenzheng_status", "gongzhongid"}) row.addProperty(k, str(w, k, ""));
		row.addProperty("username", s(st.users.get(s(g, "userid")), "mobile")); // the employer dials it (GzOrderStateListAdapter)
		set(row, "joinPersonCount", str(g, "join_person_count", "1"), "qiang_status", is(g, "cancelled", "dismissed") ? "-1" : "1",
				"status", s(g, "state"), "employer_evaluate", str(g, "employer_evaluate", "0"),
				"worker_evaluate", str(g, "worker_evaluate", "0"), "button_status", empButton(g), "order_type", n(o, "type"));
		JsonObject a = st.t("agreement").get(s(g, "ment"));
		set(row, "ment_status", a == null ? 0 : n(a, "ment_status"), "deal_status", deal(st, g), "canceltime", n(g, "canceltime"),
				"isApplyCancelMessage", 0, "mobileIconShow", 1, "notic_onestr", notice(g), "notic_twostr", "",
				"credit_basics", num(w, "credit_basics"), "credit_worker", num(w, "credit_worker"), "credit_employer", num(w, "credit_employer"),
				"order_dynamiclist", rows("出工人数：", str(g, "join_person_count", "1") + "人", "保证金：", str(g, "baozhengjin", "0") + "元"));
		return row;
	}

	// ---- the employer acts

	/** updateEmployerOrderOneStatusInfo on a worker: 5 dismiss (citui_desc), 3 reject (jujue_desc). */
	static JsonElement workerStatus(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		if (!side(r, g).equals("26")) throw new Fail("无权操作");
		if (!is(g, "joined")) throw new Fail("60001", "订单状态已变化");
		String s = r.s("status");
		if (s.equals("5")) {
			set(g, "citui_desc", r.need("citui_desc", "请填写辞退原因"), "cituiriqi", now());
			end(r.st, g, "dismissed", 0, "你已被雇主辞退：" + r.s("citui_desc"));
		} else if (s.equals("3")) {
			set(g, "jujue_desc", r.need("jujue_desc", "请填写拒绝原因"), "refusetime", now());
			end(r.st, g, "dismissed", 0, "雇主拒绝了你的申请：" + r.s("jujue_desc"));
		} else throw new Fail("状态不正确");
		return null;
	}

	/** status 43 cancels an order (or, given a qid, that worker's place); 29 deletes it from the employer's list. */
	static JsonElement cancelOrDelete(Req r) {
		String id = r.s("id"), s = r.s("status");
		r.retrofit |= s.equals("29"); // the app deletes (29) through Retrofit and cancels (43) through ApiType
		if (r.st.t("grab").containsKey(id)) {
			JsonObject g = grab(r.st, id);
			if (!side(r, g).equals("26")) throw new Fail("无权操作");
			if (s.equals("29")) {
				if (is(g, "joined")) throw new Fail("订单进行中，不能删除");
				g.addProperty("deleted_emp", "1");
				JsonObject o = r.st.t("order").get(s(g, "orderid"));
				if (n(o, "type") == 3) o.addProperty("status", "29");
				return null;
			}
			if (!is(g, "joined")) throw new Fail("60001", "订单状态已变化");
			g.addProperty("cancel_reason", "雇主取消");
			end(r.st, g, "cancelled", 0, "雇主取消了订单");
			return null;
		}
		JsonObject o = mine(r, id);
		if (s.equals("29")) {
			if (n(o, "status") == 10 || n(o, "status") == 20) throw new Fail("订单进行中，不能删除");
			o.addProperty("status", "29");
			return null;
		}
		if (!s.equals("43")) throw new Fail("状态不正确");
		if (n(o, "status") != 10 && n(o, "status") != 0) throw new Fail("60001", "订单状态已变化");
		if (grabs(r.st, o).stream().anyMatch(g -> is(g, "joined", "done"))) throw new Fail("60001", "已有工人接单，请与工人协商取消");
		o.addProperty("order_quxiao_desc", r.s("order_quxiao_desc"));
		close(r.st, o, "已取消");
		r.msg = "订单已取消";
		return null;
	}

	/** The deduction the asking side pays: 20% of its deposit once the start date has come, else none. */
	static double reduce(Store st, JsonObject g, String side) {
		JsonObject o = st.t("order").get(s(g, "orderid"));
		if (str(o, "kaigongriqi", "9999").compareTo(today()) > 0) return 0;
		return 0.2 * (side.equals("27") ? num(g, "baozhengjin") : num(o, "personPrice"));
	}

	static JsonElement applyCancel(Req r, JsonObject g) {
		String side = side(r, g);
		if (!is(g, "joined") || g.has("cancel_by") || g.has("complete_by")) throw new Fail("60001", "订单状态已变化");
		set(g, "cancel_by", side, "cancel_reason", r.need("cancel_reason", "请填写取消原因"), "cancel_reduce", money(reduce(r.st, g, side)),
				"canceltime", sec());
		tell(r.st, g, other(side), (side.equals("26") ? "雇主" : "工人") + "申请取消订单：" + r.s("cancel_reason"));
		return null;
	}

	static JsonElement answerCancel(Req r, JsonObject g, boolean agree) {
		String side = side(r, g);
		if (!is(g, "joined") || !other(side).equals(s(g, "cancel_by"))) throw new Fail("60001", "订单状态已变化");
		String asker = s(g, "cancel_by");
		g.remove("cancel_by");
		if (!agree) {
			tell(r.st, g, asker, "对方不同意取消订单");
			return null;
		}
		end(r.st, g, "cancelled", num(g, "cancel_reduce") * (asker.equals("27") ? 1 : -1), "双方同意取消订单");
		return null;
	}

	static JsonElement applyComplete(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		String side = side(r, g);
		if (!is(g, "joined") || g.has("cancel_by") || g.has("complete_by")) throw new Fail("60001", "订单状态已变化");
		JsonObject o = r.st.t("order").get(s(g, "orderid"));
		if (n(o, "type") == 2 && deal(r.st, g) != 5) throw new Fail("请先签署承揽协议");
		g.addProperty("complete_by", side);
		tell(r.st, g, other(side), (side.equals("26") ? "雇主" : "工人") + "申请完成订单，请处理");
		return obj("message", "已申请完成订单");
	}

	/** type 2 agree, 3 refuse. Agreed: the place is done and the deposits go back. */
	static JsonElement answerComplete(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		String side = side(r, g);
		if (!is(g, "joined") || !other(side).equals(s(g, "complete_by"))) throw new Fail("60001", "订单状态已变化");
		String asker = s(g, "complete_by");
		g.remove("complete_by");
		if (!r.s("type").equals("2")) {
			tell(r.st, g, asker, "对方不同意完成订单");
			return null;
		}
		g.addProperty("wangongriqi", now());
		end(r.st, g, "done", 0, "订单已完成，快去评价吧");
		return null;
	}

	static String other(String side) { return side.equals("26") ? "27" : "26"; }

	/**
	 * A joined place ends. The worker's deposit comes back less a deduction (positive: the worker pays it to the
	 * employer; negative: the employer pays it to the worker out of its share of the order deposit).
	 */
	static void end(Store st, JsonObject g, String state, double deduction, String why) {
		JsonObject o = st.t("order").get(s(g, "orderid"));
		JsonObject worker = st.users.get(s(g, "userid")), boss = st.users.get(s(o, "userid"));
		g.addProperty("state", state);
		g.remove("cancel_by");
		g.remove("complete_by");
		double wd = num(g, "baozhengjin"), share = Math.min(num(o, "personPrice"), num(o, "baozhengjin"));
		if (deduction > 0) {
			Money.unhold(st, worker, wd, "保证金退还");
			st.book(worker, "取消订单扣除保证金", -Math.min(wd, deduction), "违约金", "");
			st.book(boss, "工人违约补偿", Math.min(wd, deduction), "违约金", "");
		} else {
			Money.unhold(st, worker, wd, "保证金退还");
			if (deduction < 0) {
				double d = Math.min(share, -deduction);
				Money.unhold(st, boss, d, "订单保证金结转");
				st.book(boss, "取消订单扣除保证金", -d, "违约金", "");
				st.book(worker, "雇主违约补偿", d, "违约金", "");
				o.addProperty("baozhengjin", money(num(o, "baozhengjin") - d));
			}
		}
		g.addProperty("baozhengjin", "0");
		double reward = num(st.global(), "rewardPerOrder");
		if (state.equals("done") && reward > 0) {
			JsonObject x = st.add("reward", obj("userid", s(g, "userid"), "title", "完成订单奖励", "money", money(reward), "income_datetime", now()));
			x.addProperty("trade_no", "R" + s(x, "id"));
			st.message(s(g, "userid"), "27", "8", s(x, "id"), 0, "奖励金到账", "完成订单" + s(o, "ordercode") + "，获得奖励金" + money(reward) + "元");
		}
		if (state.equals("done") || n(o, "type") == 3) {
			Money.unhold(st, boss, Math.min(share, num(o, "baozhengjin")), "订单保证金退还");
			o.addProperty("baozhengjin", money(Math.max(0, num(o, "baozhengjin") - share)));
		}
		tell(st, g, "27", why);
		tell(st, g, "26", why);
		refresh(st, o);
	}

	/** A notice to one side of a grab: the employer gets the order id, the worker the qid. */
	static void tell(Store st, JsonObject g, String toSide, String text) {
		JsonObject o = st.t("order").get(s(g, "orderid"));
		boolean boss = toSide.equals("26");
		if (boss) o.addProperty("unread_emp", "0");
		else g.addProperty("unread_wk", "0");
		st.message(boss ? s(o, "userid") : s(g, "userid"), toSide, "3", boss ? s(o, "id") : s(g, "id"),
				n(o, "type"), "订单" + s(o, "ordercode"), text);
	}

	// ---- agreement (承揽协议)

	static JsonElement agreement(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		if (!side(r, g).equals("26")) throw new Fail("无权操作");
		if (!is(g, "joined")) throw new Fail("60001", "订单状态已变化");
		if (r.d("price") <= 0) throw new Fail("请填写协议金额");
		if (r.i("days", 0) <= 0) throw new Fail("请填写工期");
		JsonObject a = r.st.t("agreement").get(s(g, "ment"));
		if (a == null) {
			a = r.st.add("agreement", obj("qiangdanid", s(g, "id"), "orderid", s(g, "orderid"), "createtime", now()));
			g.addProperty("ment", s(a, "id"));
		} else if ("2".equals(s(a, "ment_status"))) throw new Fail("协议已签署，不能修改");
		a.addProperty("mentid", s(a, "id"));
		for (String[] k : new String[][]{{"typeid", "ment_typeid"}, {"price", "ment_price"}, {"days", "ment_days"}, {"startdate", "ment_startdate"}, {"enddate", "ment_enddate"}, {"ment_desc", "ment_desc"}})
			a.addProperty(k[1], r.s(k[0]));
		set(a, "ment_status", "1", "ment_worker_desc", "");
		tell(r.st, g, "27", "雇主发来承揽协议，请查看");
		return null;
	}

	static JsonElement agreementView(Req r) {
		JsonObject g = grab(r.st, r.s("id"));
		String side = side(r, g);
		JsonObject o = r.st.t("order").get(s(g, "orderid"));
		JsonObject d = pick(o, "id,type,gzname,ordercode,baozhengjin,adr,createtime,lianxiren,lianxidianhua,kaigongriqi,gongzuoneirong,beizhu");
		d.addProperty("address", s(o, "adr"));
		JsonObject w = r.st.users.get(s(g, "userid"));
		set(d, "workerName", s(w, "name"), "workerMoble", side.equals("26") ? s(w, "mobile") : mask(s(w, "mobile")),
				"workerPledge", str(g, "deposit", "0"));
		JsonArray types = new JsonArray();
		for (JsonElement e : r.st.data("reasons.json").getAsJsonObject().getAsJsonArray("agreement_types"))
			types.add(obj("id", String.valueOf(types.size() + 1), "name", e.getAsString()));
		set(d, "typeArr", types, "picList", o.has("picList") ? o.get("picList") : new JsonArray());
		JsonObject a = r.st.t("agreement").get(s(g, "ment"));
		JsonObject info = pick(a, "mentid,orderid,qiangdanid,ment_desc,ment_typeid,ment_price,ment_days,ment_startdate,ment_enddate,ment_worker_desc,ment_status,createtime");
		info.addProperty("notic_message", a == null ? "" : switch (s(a, "ment_status")) {
			case "2" -> "工人已同意协议"; case "3" -> "工人不同意协议：" + s(a, "ment_worker_desc"); default -> "等待工人确认协议"; });
		d.add("agreementInfo", info);
		return d;
	}

	// ---- ratings

	/** A rating of the other side of a finished place: three 1-5 scores and a text. */
	static JsonElement rate(Req r, String keys) {
		JsonObject g = grab(r.st, r.s("id"));
		String side = side(r, g), flag = side.equals("26") ? "employer_evaluate" : "worker_evaluate";
		if (!is(g, "done")) throw new Fail("订单完成后才能评价");
		if ("1".equals(str(g, flag, "0"))) throw new Fail("您已评价过了");
		JsonObject x = obj("qid", s(g, "id"), "fromuser", r.uid(), "fromrole", side, "torole", other(side),
				"touserid", side.equals("26") ? s(g, "userid") : str(r.st.t("order").get(s(g, "orderid")), "userid", ""),
				"desc", r.s("desc"), "createtime", now());
		double sum = 0;
		for (String k : keys.split(",")) {
			int v = r.i(k, 0);
			if (v < 1 || v > 5) throw new Fail("请为每一项打分");
			x.addProperty(k, String.valueOf(v));
			sum += v;
		}
		x.addProperty("score", money(sum / 3));
		r.st.add("rating", x);
		g.addProperty(flag, "1");
		tell(r.st, g, other(side), "对方已评价");
		return null;
	}

	static JsonElement ratings(Req r) {
		String to = r.has("touserid") ? r.s("touserid") : r.uid(), role = r.s("roleid", "27");
		List<JsonObject> all = r.st.list("rating", "touserid", to).stream().filter(x -> role.equals(s(x, "torole"))).collect(Collectors.toList());
		java.util.Collections.reverse(all);
		JsonArray a = new JsonArray();
		for (JsonObject x : Store.page(all, r.page(), 10)) {
			JsonObject from = r.st.users.get(s(x, "fromuser"));
			JsonObject c = pick(x, "id,desc,createtime,score");
			set(c, "name", s(Account.view(r.st, from, false), "name_encrypt"), "headpic", s(from, "headpic"),
					"zongtifuwu", String.valueOf(Math.round(num(x, "score"))), "desc_isnull", s(x, "desc").isEmpty() ? "1" : "0");
			a.add(c);
		}
		return obj("commentNum", String.valueOf(all.size()), "commentList", a);
	}

	/** A rating of a place: type 1 the caller's own, 2 the other side's of the caller. */
	static JsonElement oneRating(Req r) {
		JsonObject g = grab(r.st, r.s("qId"));
		String side = side(r, g), from = r.s("type", "1").equals("1") ? side : other(side);
		JsonObject x = r.st.list("rating", "qid", s(g, "id")).stream().filter(y -> from.equals(s(y, "fromrole"))).findFirst().orElse(null);
		if (x == null) return obj("isEmptyData", "1");
		JsonObject u = r.st.users.get(s(x, "fromuser"));
		JsonObject v = Account.view(r.st, u, false);
		String[] k = from.equals("26") ? new String[]{"gongzuotaidu", "工作态度", "gongzuonengli", "工作能力", "tuanduihezuo", "团队合作"}
				: new String[]{"anshijiesuan", "按时结算", "fulidaiyu", "福利待遇", "xinyongkehu", "信用客户"};
		JsonArray types = v.getAsJsonArray("myworktypearr");
		return obj("isEmptyData", "0", "headpic", s(u, "headpic"), "name", s(v, "name_encrypt"), "desc", s(x, "desc"),
				"isDisplayWorkType", from.equals("27") && types.size() > 0 ? "1" : "0",
				"firstWorkType", types.size() > 0 ? str(types.get(0).getAsJsonObject(), "gzname", "") : "",
				"secondWorkType", types.size() > 1 ? str(types.get(1).getAsJsonObject(), "gzname", "") : "",
				"firstStars", str(x, k[0], ""), "firstStarsName", k[1], "secondStars", str(x, k[2], ""), "secondStarsName", k[3],
				"thirdStars", str(x, k[4], ""), "thirdStarsName", k[5]);
	}
}
