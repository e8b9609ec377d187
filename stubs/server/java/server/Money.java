// Stand-in for the app's own HTTP server: wallet, payments, bills, bank cards, withdrawals, settlements, rewards and insurance.
package server;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;
import server.AppServer.*;

import static server.AppServer.*;
import static server.Store.*;

/**
 * Money moves on the user's balance (yue) and frozen deposits (baozhengjin), each with a bill. A payable
 * (table "pay") is money owed for an order, grab, post, direct hire, recharge, insurance or settlement: paid from
 * the wallet at once, or by a third party when its notify call (Pay/notify with the trade_sn) arrives.
 */
class Money {
	/** What a user may withdraw in one day (the wallet's transout_amount_balance is what is left of it today). */
	static final double DAILY_OUT = 20000;

	static void routes() {
		on(API, true, "wallet/getWalletUserInfo", r -> {
			JsonObject u = r.user();
			double out = r.st.list("withdraw", "userid", r.uid()).stream().filter(w -> s(w, "createtime").startsWith(today())).mapToDouble(w -> num(w, "money")).sum();
			return obj("yue", str(u, "yue", "0.00"), "tixian_nowmoney", str(u, "yue", "0.00"), "baozhengjin", money(num(u, "baozhengjin")),
					"totalprice", money(num(u, "yue") + num(u, "baozhengjin")), "transout_amount_balance", money(Math.max(0, Math.min(num(u, "yue"), DAILY_OUT - out))),
					"is_show_reward_item", r.st.list("reward", "userid", r.uid()).isEmpty() ? "0" : "1");
		});
		on(API, true, "user/rechargeUserMoneyInfo", r -> {
			if (r.d("money") <= 0) throw new Fail("请输入充值金额");
			return payInfo(r, payable(r.st, "recharge", "", r.user(), r.d("money"), r.need("paymentid", "请选择支付方式")));
		});
		on(WEB, false, "Pay/getJobPayInfo", r -> {
			JsonObject pay = r.st.get("pay", r.s("order_id"), "支付订单");
			if (!"0".equals(s(pay, "paid"))) throw new Fail("订单已支付");
			pay.addProperty("payment_id", r.s("payment_id"));
			JsonObject info = payInfo(r, pay);
			info.addProperty("notify_url", s(info, "notifyurl"));
			return obj("pay_info", info, "good_info", obj("money", s(pay, "money"), "rate", 0, "rate_price", "0.00"));
		});
		on(API, false, "Pay/notify", r -> {
			// A payable is matched here only by trade_sn and the posted money amount. Alipay and
			// WeChat Pay both sign their asynchronous payment notifications, and a receiver checks
			// that signature before it trusts one. No signature is read in this stub.
			JsonObject pay = r.st.t("pay").values().stream().filter(p -> r.s("trade_sn").equals(s(p, "trade_sn"))).findFirst().orElseThrow(() -> new Fail("交易不存在"));
			if (Math.abs(r.d("money") - num(pay, "money")) > 0.001) throw new Fail("金额不符");
			if ("0".equals(s(pay, "paid"))) paid(r.st, pay);
			return null;
		});
		on(API, true, "usera/getYinHangListInfo", r -> Content.link(r.base, r.st.data("banks.json")));
		on(API, true, "usera/getUserYinHangListInfo", r -> {
			JsonArray a = new JsonArray();
			for (JsonObject c : r.st.list("card", "userid", r.uid())) a.add(pick(c, "cardid,chikaren,kahao,kahaotype,kaihuhang,createtime,ypic"));
			return a;
		});
		on(API, true, "usera/addOrUpdateUserYinHangOneInfo", Money::addCard);
		on(API, true, "usera/delUserYinHangOneInfo", r -> {
			card(r, r.s("cardid"));
			r.st.t("card").remove(r.s("cardid"));
			return null;
		});
		on(API, true, "usera/addUserWithdrawDepositInfo", r -> {
			JsonObject c = card(r, r.s("cardid"));
			return withdraw(r, r.d("jine"), "银行卡", s(c, "kaihuhang") + " " + tail(s(c, "kahao")), obj("cardid", s(c, "cardid")));
		});
		on(API, true, "Pay/transferToAlipay", r -> withdraw(r, r.d("amount"), "支付宝",
				r.need("alipay_account", "请输入支付宝账号") + " " + r.need("payee_real_name", "请输入真实姓名"),
				obj("alipay_payee_account", r.s("alipay_account"), "alipay_payee_real_name", r.s("payee_real_name"))));
		on(API, true, "user/transferToWechatWallet", r -> withdraw(r, r.d("trans_out_amount"), "微信",
				r.s("open_nickname"), obj("open_id", r.need("open_id", "请先授权微信"))));
		on(API, true, "User/getLastAlipayAccount", r -> {
			List<JsonObject> w = r.st.list("withdraw", "userid", r.uid()).stream().filter(x -> x.has("alipay_payee_account")).collect(Collectors.toList());
			return pick(w.isEmpty() ? null : w.get(w.size() - 1), "alipay_payee_account,alipay_payee_real_name");
		});
		on(WEB, true, "User/getUserRecordListInfo", Money::bills);
		on(WEB, true, "User/getUserRecordOneInfo", Money::bill);
		on(WEB, true, "Reward/getRewardInfo", r -> {
			List<JsonObject> open = r.st.list("reward", "userid", r.uid()).stream().filter(x -> !x.has("turned")).collect(Collectors.toList());
			double can = open.stream().mapToDouble(x -> num(x, "money")).sum();
			double total = r.st.list("reward", "userid", r.uid()).stream().mapToDouble(x -> num(x, "money")).sum();
			return obj("summary", obj("total_money", money(total), "can_turn_out_money", money(can), "last_reward_id", open.isEmpty() ? "" : str(open.get(open.size() - 1), "id", "")),
					"turn_out_dialog", obj("content", "确定将" + money(can) + "元奖励金转入余额吗？", "btn_do", "确定", "btn_cancel", "取消"));
		});
		on(WEB, true, "Reward/getIncomeList", r -> {
			List<JsonObject> all = new ArrayList<>(r.st.list("reward", "userid", r.uid()));
			java.util.Collections.reverse(all);
			JsonArray a = new JsonArray();
			for (JsonObject x : Store.page(all, r.page(), 10)) {
				JsonObject d = pick(x, "id,title,income_datetime,money,trade_no");
				d.addProperty("money_desc", "+" + s(x, "money"));
				a.add(d);
			}
			return a;
		});
		on(WEB, true, "Reward/getIncomeInfo", r -> {
			JsonObject x = r.st.get("reward", r.s("id"), "奖励");
			if (!r.uid().equals(s(x, "userid"))) throw new Fail("无权查看");
			return obj("summary", obj("money", s(x, "money"), "money_desc", "+" + s(x, "money"), "type_desc", s(x, "title")),
					"detail", rows("奖励类型", s(x, "title"), "奖励时间", s(x, "income_datetime"), "交易单号", s(x, "trade_no"),
							"状态", x.has("turned") ? "已转入余额" : "未转出"));
		});
		on(WEB, true, "Reward/getTurnOutList", r -> {
			List<JsonObject> all = new ArrayList<>(r.st.list("turnout", "userid", r.uid()));
			java.util.Collections.reverse(all);
			JsonArray a = new JsonArray();
			for (JsonObject t : Store.page(all, r.page(), 10))
				a.add(obj("title", "转入余额", "turn_out_datetime", s(t, "createtime"), "money_desc", "-" + s(t, "money"), "status_desc", "已到账"));
			return a;
		});
		on(WEB, true, "Reward/applyTurnOut", r -> {
			long last = Long.parseLong(r.need("last_reward_id", "没有可转出的奖励金"));
			List<JsonObject> open = r.st.list("reward", "userid", r.uid()).stream().filter(x -> !x.has("turned") && n(x, "id") <= last).collect(Collectors.toList());
			double sum = open.stream().mapToDouble(x -> num(x, "money")).sum();
			if (sum <= 0) throw new Fail("没有可转出的奖励金");
			if (r.has("money") && Math.abs(r.d("money") - sum) > 0.001) throw new Fail("金额不符，请刷新后重试");
			open.forEach(x -> x.addProperty("turned", "1"));
			r.st.add("turnout", obj("userid", r.uid(), "money", money(sum), "createtime", now()));
			r.st.book(r.user(), "奖励金转入", sum, "奖励金", "");
			return null;
		});
		on(API, true, "Ordermine/workerApplySettle", r -> {
			JsonObject g = Orders.grab(r.st, r.s("qid"));
			String side = Orders.side(r, g); // the piecework detail asks it too before the employer's agreement
			if (!Orders.is(g, "joined", "done")) throw new Fail("60001", "订单状态已变化");
			if (side.equals("27") && pendingSettle(r.st, g) != null) throw new Fail("结算申请处理中，请等待雇主支付");
			return null;
		});
		on(API, true, "Ordermine/sendMyOrderOneStatementInfo", r -> settle(r, false));
		on(API, true, "Ordermine/sendMyOrderOneContractorStatementInfo", r -> settle(r, true));
		on(API, true, "Ordermine/getPayOrdermineOneInfo", r -> {
			JsonObject s = settlement(r, r.s("jiaoyidanhao"));
			JsonObject d = settleView(r.st, s);
			r.st.text(d, "settle_refuse").addProperty("yue", str(r.user(), "yue", "0.00"));
			return d;
		});
		on(API, true, "Ordermine/addPayOrdermineOneInfo", r -> {
			JsonObject s = settlement(r, r.s("jiaoyidanhao"));
			if (!r.uid().equals(s(s, "payer"))) throw new Fail("无权操作");
			if (!"1".equals(s(s, "status"))) throw new Fail("60001", "结算状态已变化");
			String pay = r.need("paymentid", "请选择支付方式");
			if (pay.equals("1") && "1".equals(s(s, "zhifufangshi"))) { // settled offline (线下支付): the employer confirms, no money moves here
				set(s, "status", "2", "pay_time", now());
				Orders.tell(r.st, Orders.grab(r.st, s(s, "qid")), "27", "雇主已确认线下结算 " + s(s, "gongji") + " 元");
				return new JsonObject();
			}
			JsonObject p = payable(r.st, "settle", s(s, "id"), r.user(), num(s, "gongji"), pay);
			if (pay.equals("1") || pay.equals("6")) {
				Account.checkPayPassword(r);
				s.addProperty("payer_record", s(r.st.book(r.user(), "支付工资", -num(s, "gongji"), "工资", ""), "id"));
				paid(r.st, p);
				return new JsonObject();
			}
			return payInfo(r, p);
		});
		on(API, true, "Ordermine/rejectPayOrdermineOneInfo", r -> {
			JsonObject s = settlement(r, r.s("jiaoyidanhao"));
			if (!r.uid().equals(s(s, "payer")) || !"1".equals(s(s, "status"))) throw new Fail("60001", "结算状态已变化");
			set(s, "status", "3", "refuse_pay_desc", r.s("refuse_pay_desc")); // ActivityGzJieSuan refuses with a yes/no dialog and no reason
			JsonObject g = Orders.grab(r.st, s(s, "qid"));
			g.addProperty("refuse_pay_desc", r.s("refuse_pay_desc"));
			Orders.tell(r.st, g, "27", "雇主拒绝支付结算：" + r.s("refuse_pay_desc"));
			return null;
		});
		on(API, true, "ordermine/getUserAccountsOneInfo", r -> settleView(r.st, settlement(r, r.s("id"))));
		on(WEB, true, "Ordermine/getSettleVoucherInfo", r -> {
			JsonObject g = Orders.grab(r.st, r.s("id"));
			String side = Orders.side(r, g);
			JsonObject s = r.st.list("settle", "qid", s(g, "id")).stream().filter(x -> "2".equals(s(x, "status"))).reduce((a, b) -> b).orElseThrow(() -> new Fail("暂无结算凭证"));
			JsonObject o = r.st.t("order").get(s(g, "orderid"));
			return obj("status", "已结算", "adr", s(o, "adr"), "ordercode", s(o, "ordercode"), "record", s(s, side.equals("26") ? "payer_record" : "record"), // each side's own bill
					"listAccount", rows("交易单号", s(s, "jiaoyidanhao"), "结算金额", s(s, "gongji") + "元", "平台服务费", s(s, "service_charge") + "元",
							"实际到账", money(num(s, "gongji") - num(s, "service_charge")) + "元", "支付时间", s(s, "pay_time")));
		});
		on(WEB, true, "Activity/getPublishOrderList", r -> finished(r, true));
		on(WEB, true, "Activity/getTakeOrderList", r -> finished(r, false));
		// The retail-store (agent) screens: earnings come only from the "retail_earn" table, which this app never fills.
		on(API, true, "Retail/getHomeInfo", r -> {
			JsonObject u = r.user();
			double earned = retail(r, "retail_earn"), out = retail(r, "retail_draw");
			return obj("headpic", s(u, "headpic"), "headpic_small", s(u, "headpic"), "name", s(u, "name"), "user_total_price", money(earned),
					"user_surplus_price", money(earned - out), "user_number", "0", "share_total_number", "0", "user_agent_share_number", "0",
					"user_agent_register_price", "0.00", "user_agent_deal_price", money(earned), "user_agent_order_number", "0", "user_agent_score_number", "0",
					"user_agent_relation_number", "0", "user_share_url", r.base + "h5/pages/download.html", "banner_list", new JsonArray());
		});
		on(API, true, "Retail/getShareEarnList", r -> arr(Store.page(r.st.list("retail_earn", "userid", r.uid()), r.page(), r.i("limit", 10))));
		on(API, true, "Retail/getMyTeamList", r -> new JsonArray());
		on(API, true, "Retail/getMyTeamOrderCount", r -> new JsonArray());
		on(API, true, "Retail/getShareWithdrawList", r -> arr(Store.page(r.st.list("retail_draw", "userid", r.uid()), r.page(), r.i("limit", 10))));
		on(API, true, "Retail/getLastWithdrawInfo", r -> {
			List<JsonObject> cards = r.st.list("card", "userid", r.uid());
			JsonObject c = cards.isEmpty() ? null : cards.get(cards.size() - 1);
			return obj("withdrawable_cash", money(retail(r, "retail_earn") - retail(r, "retail_draw")), "non_withdrawable_cash", "0.00",
					"remaining_quantity", "3", "uuid", s(c, "cardid"), "draw_bandcard", c == null ? "" : s(c, "kaihuhang") + " " + tail(s(c, "kahao")),
					"draw_bandname", s(c, "chikaren"));
		});
		on(API, true, "Retail/addWithdrawInfo", r -> {
			JsonObject c = card(r, r.s("card_uuid"));
			double m = r.d("draw_money");
			if (m <= 0 || m > retail(r, "retail_earn") - retail(r, "retail_draw") + 0.001) throw new Fail("可提现金额不足");
			JsonObject w = r.st.add("retail_draw", obj("userid", r.uid(), "draw_money", money(m), "draw_bandcard", tail(s(c, "kahao")),
					"draw_bandname", s(c, "kaihuhang"), "create_time", sec(), "refund_status", 0));
			w.addProperty("trade_sn", "TX" + s(w, "id"));
			return null;
		});
		on(API, true, "Insurance/insuranceConfig", r -> {
			JsonObject c = Content.links(r, r.st.conf().getAsJsonObject("insurance"));
			JsonArray dates = new JsonArray();
			for (int i = 1; i <= 7; i++) dates.add(LocalDate.now().plusDays(i).toString());
			set(c, "start_date_list", dates,
					"sale_number", String.valueOf(r.st.t("insurance").values().stream().filter(x -> "1".equals(s(x, "paid"))).count()));
			JsonArray history = new JsonArray();
			for (JsonObject x : r.st.list("insurance", "userid", r.uid()))
				for (JsonElement p : x.getAsJsonArray("people")) history.add(s(p.getAsJsonObject(), "name") + ":" + s(p.getAsJsonObject(), "idnumber"));
			set(c, "insurance_user_history_record", history, "history_record_icon_isshow", history.size() > 0 ? "1" : "0");
			return c;
		});
		on(API, true, "Insurance/insuranceInitial", Money::insure);
		on(API, true, "Insurance/insurancePay", r -> {
			JsonObject x = r.st.get("insurance", r.s("insurance_id"), "保单");
			if (!r.uid().equals(s(x, "userid"))) throw new Fail("无权操作");
			if ("1".equals(s(x, "paid"))) throw new Fail("保单已支付");
			String pay = r.need("payment_id", "请选择支付方式");
			JsonObject p = payable(r.st, "insurance", s(x, "id"), r.user(), num(x, "order_amount"), pay);
			if (pay.equals("6") || pay.equals("1")) {
				Account.checkPayPassword(r);
				r.st.book(r.user(), "购买保险", -num(x, "order_amount"), "保险", "");
				paid(r.st, p);
				return new JsonObject();
			}
			return payInfo(r, p);
		});
		on(API, true, "Insurance/insuranceDetail", Money::policy);
		on(API, true, "Insurance/insuranceList", r -> {
			List<JsonObject> mine = r.st.list("insurance", "userid", r.uid()).stream().filter(x -> "1".equals(s(x, "paid"))).collect(Collectors.toList());
			java.util.Collections.reverse(mine);
			JsonArray a = new JsonArray();
			for (JsonObject x : Store.page(mine, r.page(), 10))
				a.add(obj("insurance_id", s(x, "id"), "title", s(x, "title"), "status", policyStatus(x), "order_code", s(x, "insurance_code"),
						"order_amount", s(x, "order_amount"), "order_datetime", s(x, "createtime"),
						"insurance_start_datetime", s(x, "start_time"), "insurance_end_datetime", s(x, "end_time")));
			return a;
		});
	}

	static double retail(Req r, String table) {
		return r.st.list(table, "userid", r.uid()).stream().mapToDouble(x -> num(x, table.equals("retail_earn") ? "profit_price" : "draw_money")).sum();
	}

	// ---- balance, deposits, payables

	/** Freezes a deposit paid from the balance. */
	static void hold(Store st, JsonObject u, double amount, String title) {
		st.book(u, title, -amount, "保证金", "");
		u.addProperty("baozhengjin", money(num(u, "baozhengjin") + amount));
	}

	/** Gives a frozen deposit back to the balance. */
	static void unhold(Store st, JsonObject u, double amount, String title) {
		if (u == null || amount <= 0.001) return;
		u.addProperty("baozhengjin", money(Math.max(0, num(u, "baozhengjin") - amount)));
		st.book(u, title, amount, "保证金", "");
	}

	static JsonObject payable(Store st, String kind, String ref, JsonObject u, double amount, String payment) {
		JsonObject p = st.add("pay", obj("kind", kind, "ref", ref, "userid", s(u, "id"), "money", money(amount), "paid", "0",
				"payment_id", payment, "createtime", now(), "title", switch (kind) {
					case "order" -> "发布订单保证金"; case "grab" -> "抢单保证金"; case "post" -> "求职保证金"; case "joborder" -> "招工保证金";
					case "recharge" -> "钱包充值"; case "insurance" -> "意外险保费"; default -> "支付工资"; }));
		p.addProperty("trade_sn", "P" + LocalDate.now().toString().replace("-", "") + s(p, "id"));
		return p;
	}

	/** What the Alipay / WeChat SDK needs to start the payment; the provider calls Pay/notify once paid. */
	static JsonObject payInfo(Req r, JsonObject p) {
		String pay = s(p, "payment_id");
		if (!pay.equals("3") && !pay.equals("4") && !pay.equals("5")) throw new Fail("请选择支付方式");
		JsonObject conf = r.st.conf().getAsJsonObject("pay");
		// The prepayid, noncestr and sign here are built from the trade number alone: "wx" plus
		// trade_sn, and Java hashCode values in hex. WeChat Pay works differently. There the
		// prepay id is issued by its unified-order call, the nonce is random, and the app-payment
		// sign is a digest over the sorted parameters and the merchant key, so a real SDK would
		// reject these values.
		return obj("appid", s(conf, "wx_appid"), "partnerid", s(conf, "wx_partnerid"), "prepayid", "wx" + s(p, "trade_sn"),
				"noncestr", Integer.toHexString(s(p, "trade_sn").hashCode()), "timestamp", String.valueOf(sec()),
				"sign", Integer.toHexString((s(p, "trade_sn") + s(p, "money")).hashCode()).toUpperCase(),
				"trade_sn", s(p, "trade_sn"), "money", s(p, "money"), "body", s(p, "title"), "notifyurl", r.base + "V55/Pay/notify");
	}

	/** A payable is paid: what it was for takes effect. */
	static void paid(Store st, JsonObject p) {
		p.addProperty("paid", "1");
		JsonObject u = st.users.get(s(p, "userid"));
		double m = num(p, "money");
		boolean third = !s(p, "payment_id").equals("1") && !s(p, "payment_id").equals("6");
		String ref = s(p, "ref");
		switch (s(p, "kind")) {
			case "recharge" -> st.book(u, "钱包充值", m, "充值", s(p, "payment_id"));
			case "order", "joborder", "grab", "post" -> {
				u.addProperty("baozhengjin", money(num(u, "baozhengjin") + m));
				st.record(u, s(p, "title"), -m, "保证金", s(p, "payment_id"), false);
				if (s(p, "kind").equals("order")) Orders.publish(st, st.t("order").get(ref));
				else if (s(p, "kind").equals("post")) st.t("post").get(ref).addProperty("status", "published");
				else if (s(p, "kind").equals("grab")) {
					JsonObject g = st.t("grab").get(ref);
					if (!Orders.is(g, "reserved")) { unhold(st, u, m, "抢单失败，保证金退回"); return; }
					Work.joined(st, g, m);
				} else {
					JsonObject o = st.t("order").get(ref);
					o.addProperty("status", "20");
					JsonObject g = Orders.grabs(st, o).get(0);
					Work.joined(st, g, 0);
					Orders.tell(st, g, "27", "雇主已招用你，请按时到岗");
					for (JsonObject post : st.t("post").values()) if (s(post, "uuid").equals(s(o, "uuid"))) post.remove("locked_by");
				}
			}
			case "insurance" -> {
				JsonObject x = st.t("insurance").get(ref);
				set(x, "paid", "1", "insurance_code", "BX" + LocalDate.now().toString().replace("-", "") + ref);
			}
			case "settle" -> {
				JsonObject s = st.t("settle").get(ref);
				if (third) s.addProperty("payer_record", s(st.record(u, "支付工资", -m, "工资", s(p, "payment_id"), false), "id"));
				JsonObject worker = st.users.get(s(s, "payee_id"));
				JsonObject b = st.book(worker, "工资收入", m - num(s, "service_charge"), "工资", "");
				set(s, "status", "2", "pay_time", now(), "record", s(b, "id"), "zhifufangshi", s(p, "payment_id"));
				Orders.tell(st, st.t("grab").get(s(s, "qid")), "27", "雇主已支付工资 " + s(s, "gongji") + " 元");
			}
			default -> { }
		}
	}

	// ---- cards and withdrawals

	static JsonElement addCard(Req r) {
		JsonObject u = r.user();
		String no = r.need("kahao", "请输入银行卡号").replace(" ", "");
		if (!no.matches("\\d{12,19}")) throw new Fail("银行卡号不正确");
		if (!r.s("chikaren").equals(s(u, "name"))) throw new Fail("持卡人须与实名认证姓名一致");
		JsonObject bank = null;
		for (JsonElement b : Content.link(r.base, r.st.data("banks.json")).getAsJsonArray()) if (r.s("kaihuhangid").equals(s(b.getAsJsonObject(), "id"))) bank = b.getAsJsonObject();
		if (bank == null) throw new Fail("请选择开户银行");
		r.st.checkSms(s(u, "mobile"), "6", r.s("code"));
		JsonObject c = r.st.add("card", obj("userid", r.uid(), "chikaren", r.s("chikaren"), "kahao", no, "kahaotype", r.s("kahaotype", "储蓄卡"),
				"kaihuhangid", s(bank, "id"), "kaihuhang", s(bank, "yname"), "ypic", s(bank, "ypic"), "branch_name", r.s("branch_name"),
				"province_id", r.s("province_id"), "city_id", r.s("city_id"), "createtime", now()));
		c.addProperty("cardid", s(c, "id"));
		return null;
	}

	static JsonObject card(Req r, String id) {
		JsonObject c = r.st.get("card", id, "银行卡");
		if (!r.uid().equals(s(c, "userid"))) throw new Fail("银行卡不存在");
		return c;
	}

	static String tail(String no) { return no.length() > 4 ? "尾号" + no.substring(no.length() - 4) : no; }

	/** A withdrawal leaves the balance at once and is being paid out (cash_speed 1) to its account. */
	static JsonElement withdraw(Req r, double amount, String way, String account, JsonObject extra) {
		if (amount < 1) throw new Fail("提现金额不能少于1元");
		Account.checkPayPassword(r);
		JsonObject u = r.user();
		if (num(u, "yue") + 0.001 < amount) throw new Fail("可提现余额不足");
		JsonObject b = r.st.book(u, "提现到" + way, -amount, "提现", "");
		set(b, "record_status", "-1", "record_statusstr", "处理中", "cash_account", account);
		set(extra, "userid", r.uid(), "money", money(amount), "record", s(b, "id"), "createtime", now());
		r.st.add("withdraw", extra);
		r.msg = "提现申请已提交，预计1-3个工作日到账";
		return null;
	}

	// ---- bills

	static JsonElement bills(Req r) {
		List<JsonObject> mine = new ArrayList<>(r.st.list("bill", "userid", r.uid()));
		java.util.Collections.reverse(mine);
		Map<String, JsonArray> months = new LinkedHashMap<>();
		String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
		for (JsonObject b : Store.page(mine, r.page(), 20)) {
			JsonObject d = pick(b, "record,record_type,record_mode,record_money,record_status,record_statusstr,create_time,isread");
			String t = s(b, "create_time");
			set(d, "date", t.substring(5, 10), "week", week[LocalDate.parse(t.substring(0, 10)).getDayOfWeek().getValue() - 1]);
			months.computeIfAbsent(t.substring(0, 7).replace("-", "年") + "月", k -> new JsonArray()).add(d);
		}
		JsonArray a = new JsonArray();
		months.forEach((m, list) -> a.add(obj("date", m, "dataList", list)));
		return a;
	}

	static JsonElement bill(Req r) {
		JsonObject b = r.st.get("bill", r.s("record"), "账单");
		if (!r.uid().equals(s(b, "userid"))) throw new Fail("账单不存在");
		b.addProperty("isread", "1");
		boolean cash = "提现".equals(s(b, "leixing"));
		JsonObject d = pick(b, "trade_sn,leixing,record_mode,record_money,pay_icon");
		set(d, "apply_title", cash ? "提现申请" : s(b, "record_type"), "apply_time", s(b, "create_time"),
				"apply_status", s(b, "record_status"), "apply_status_title", s(b, "record_statusstr"), "applying", cash ? "处理中" : "",
				"cash_title", cash ? "到账账户：" + s(b, "cash_account") : "", "cash_cause", "", "cash_speed", cash ? "1" : "0",
				"cash_end_time", cash ? "预计1-3个工作日到账" : "");
		d.add("dynamiclist", rows("类型", s(b, "record_type"), "时间", s(b, "create_time"), "交易单号", s(b, "trade_sn"),
				"余额", s(b, "balance") + "元"));
		return d;
	}

	// ---- settlements

	static JsonObject pendingSettle(Store st, JsonObject g) {
		return st.list("settle", "qid", s(g, "id")).stream().filter(s -> "1".equals(s(s, "status"))).findFirst().orElse(null);
	}

	/** The worker asks the employer for wages: days × daily wage × people + overtime (day labour), or a sum (piecework),
	 *  whose fee is the one the order detail showed (price × rate), not a rate on the sum. */
	static JsonElement settle(Req r, boolean piecework) {
		JsonObject g = Orders.grab(r.st, r.s("id"));
		if (!Orders.side(r, g).equals("27")) throw new Fail("无权操作");
		if (!Orders.is(g, "joined", "done")) throw new Fail("60001", "订单状态已变化");
		if (pendingSettle(r.st, g) != null) throw new Fail("结算申请处理中，请等待雇主支付");
		JsonObject o = r.st.t("order").get(s(g, "orderid"));
		int people = Math.max(1, r.i("join_person_num", Work.places(g)));
		double total;
		if (piecework) total = r.d("money");
		else {
			if (r.i("tianshu", 0) <= 0) throw new Fail("请填写出工天数");
			total = (r.i("tianshu", 0) * num(o, "price") + r.d("hour") * num(o, "overtime_pay")) * people;
		}
		if (total <= 0) throw new Fail("请填写结算金额");
		double rate = num(r.st.global(), "serviceRate");
		JsonObject s = r.st.add("settle", obj("qid", s(g, "id"), "orderid", s(o, "id"), "payer", s(o, "userid"), "payee_id", r.uid(),
				"order_type", str(o, "type", "1"), "tianshu", r.s("tianshu", "0"), "overtime_hour", r.s("hour", "0"), "join_person_num", String.valueOf(people),
				"oneprice", s(o, "price"), "gongji", money(total), "service_rate", String.valueOf(rate), "service_charge", money((piecework ? num(o, "price") : total) * rate),
				"zhifufangshi", r.s("zhifufangshi"), "status", "1", "createtime", now()));
		s.addProperty("jiaoyidanhao", "JS" + LocalDate.now().toString().replace("-", "") + s(s, "id"));
		r.st.t("settle").remove(s(s, "id"));
		r.st.t("settle").put(s(s, "jiaoyidanhao"), s);
		s.addProperty("id", s(s, "jiaoyidanhao"));
		g.addProperty("jiaoyidanhao", s(s, "jiaoyidanhao"));
		Orders.tell(r.st, g, "26", "工人申请结算工资 " + money(total) + " 元");
		return null;
	}

	static JsonObject settlement(Req r, String no) {
		// GoPayWageActivity sends no number: the settlement the caller's settlement screen loaded last
		if (no.isEmpty()) no = str(r.user(), "settle_seen", "");
		else r.user().addProperty("settle_seen", no);
		JsonObject s = r.st.get("settle", no, "结算单");
		if (!r.uid().equals(s(s, "payer")) && !r.uid().equals(s(s, "payee_id"))) throw new Fail("无权查看");
		return s;
	}

	static JsonObject settleView(Store st, JsonObject s) {
		JsonObject o = st.t("order").get(s(s, "orderid")), g = st.t("grab").get(s(s, "qid"));
		JsonObject d = pick(o, "ordercode,adr,gzname,kaigongriqi,wangongriqi,yuji,work_type,work_hour,overtime_pay,type,baozhengjin");
		for (String k : new String[]{"jiaoyidanhao", "tianshu", "overtime_hour", "join_person_num", "oneprice", "gongji", "zhifufangshi", "order_type", "pay_time", "createtime", "status", "service_charge", "refuse_pay_desc"})
			d.addProperty(k, str(s, k, ""));
		set(d, "gongzuodidian", s(o, "adr"), "usetianshu", s(s, "tianshu"),
				"payable_charge", money(num(s, "gongji") - num(s, "service_charge")), "payee", str(st.users.get(s(g, "userid")), "name", ""),
				"account_desc", "结算" + s(s, "gongji") + "元，平台服务费" + s(s, "service_charge") + "元",
				"status_name", switch (s(s, "status")) { case "2" -> "已支付"; case "3" -> "已拒绝"; default -> "待支付"; });
		String way = switch (s(s, "zhifufangshi")) { case "1", "6" -> "钱包支付"; case "3" -> "支付宝"; case "4" -> "微信"; default -> ""; };
		set(d, "payTypeName", way, "pay_name", way);
		return d;
	}

	static JsonElement finished(Req r, boolean employer) {
		JsonArray list = new JsonArray();
		int count = 0;
		for (JsonObject g : r.st.t("grab").values()) {
			JsonObject o = r.st.t("order").get(s(g, "orderid"));
			if (!Orders.is(g, "done") || !r.uid().equals(employer ? s(o, "userid") : s(g, "userid"))) continue;
			count++;
			list.add(rows("订单号", s(o, "ordercode"), "工种", s(o, "gzname"), "完工日期", s(g, "wangongriqi")));
		}
		return obj("summary", obj("total_desc", "共完成" + count + "单"), "list", list);
	}

	// ---- insurance

	static JsonElement insure(Req r) {
		JsonObject u = r.user(), c = r.st.conf().getAsJsonObject("insurance");
		JsonObject type = null;
		for (JsonElement t : c.getAsJsonArray("insurance_type")) if (r.s("insurance_type").equals(s(t.getAsJsonObject(), "id"))) type = t.getAsJsonObject();
		if (type == null) throw new Fail("请选择保险类型");
		String start = r.need("insurance_start_date", "请选择生效日期");
		if (start.compareTo(today()) <= 0) throw new Fail("生效日期须晚于今天");
		JsonElement people = r.p.get("insurance_user_infos");
		JsonArray list = people == null ? new JsonArray() : people.isJsonArray() ? people.getAsJsonArray() : com.google.gson.JsonParser.parseString(people.getAsString()).getAsJsonArray();
		if (list.size() == 0) throw new Fail("请填写被保险人");
		if (list.size() > n(c, "insurance_max_num")) throw new Fail("被保险人最多" + s(c, "insurance_max_num") + "人");
		int copies = 0;
		JsonArray infos = new JsonArray();
		for (JsonElement e : list) {
			JsonObject p = e.getAsJsonObject();
			if (s(p, "name").isEmpty() || !Account.validId(s(p, "idnumber").toUpperCase())) throw new Fail("被保险人姓名或身份证号不正确");
			copies += Math.max(1, n(p, "buy_number"));
			infos.add(obj("title_name", "姓名", "value_name", s(p, "name"), "title_idnumber", "身份证号", "value_idnumber", s(p, "idnumber"),
					"title_buy_number", "份数", "value_buy_number", String.valueOf(Math.max(1, n(p, "buy_number")))));
		}
		double amount = copies * num(type, "price");
		String end = LocalDate.parse(start).plusDays(n(type, "days") - 1).toString();
		JsonObject x = r.st.add("insurance", obj("userid", r.uid(), "title", s(type, "title"), "type", s(type, "id"), "start_time", start,
				"end_time", end, "order_amount", money(amount), "copies", String.valueOf(copies), "paid", "0", "createtime", now(), "people", list));
		return r.st.text(obj("insurance_id", s(x, "id"), "title", s(type, "title"), "start_time", start, "end_time", end,
				"insurance_user_num", String.valueOf(list.size()), "order_amount", money(amount), "insurance_user_infos", infos,
				"pay_type_balance", obj("account_balance", str(u, "yue", "0.00"), "title", "钱包余额", "is_show", "1"),
				"is_pass", s(u, "paypass").isEmpty() ? "0" : "1"), "insure");
	}

	/** 0 not yet in force, 1 in force, -1 ended. */
	static int policyStatus(JsonObject x) {
		String t = today();
		return t.compareTo(s(x, "start_time")) < 0 ? 0 : t.compareTo(s(x, "end_time")) <= 0 ? 1 : -1;
	}

	static JsonElement policy(Req r) {
		JsonObject x = r.st.get("insurance", r.s("insurance_id"), "保单");
		if (!r.uid().equals(s(x, "userid")) || !"1".equals(s(x, "paid"))) throw new Fail("保单不存在");
		JsonObject c = Content.links(r, r.st.conf().getAsJsonObject("insurance"));
		JsonArray people = new JsonArray();
		for (JsonElement e : x.getAsJsonArray("people")) {
			JsonObject p = e.getAsJsonObject();
			int copies = Math.max(1, n(p, "buy_number"));
			people.add(obj("title_name", "姓名", "value_name", s(p, "name"), "title_idnumber", "身份证号", "value_idnumber", s(p, "idnumber"),
					"title_accident_medical", "意外医疗", "value_accident_medical", copies * 1 + "万元", "title_accident_disability", "意外伤残",
					"value_accident_disability", copies * 10 + "万元", "title_accident_die", "意外身故", "value_accident_die", copies * 10 + "万元",
					"tell_text", "", "title_buy_number", "份数", "value_buy_number", String.valueOf(copies),
					"share_item", obj("title", s(x, "title"), "content", s(p, "name") + "的保单", "img_url", s(c, "top_pic"),
							"page_url", r.base + "h5/share/insurance/" + s(x, "id") + ".html")));
		}
		return obj("title", s(x, "title"), "insurance_status", policyStatus(x), "start_time", s(x, "start_time"), "end_time", s(x, "end_time"),
				"insurance_info", obj("insurance_code", s(x, "insurance_code"), "title_create_time", s(x, "createtime"), "buy_number", s(x, "copies")),
				"handle_help", s(c, "handle_help"), "handle_tel", s(c, "handle_tel"), "insurance_user_infos", people,
				"insurance_content", c.get("content"), "share_title", s(x, "title"), "share_content", s(c, "share_content"),
				"share_page_url", r.base + "h5/share/insurance/" + s(x, "id") + ".html", "share_img_url", s(c, "top_pic"));
	}
}
