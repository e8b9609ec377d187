// Stand-in for the app's own HTTP server: accounts, login, SMS codes, profiles, verification and work types.
package server;

import com.google.gson.*;
import java.util.*;
import server.AppServer.*;

import static server.AppServer.*;
import static server.Store.*;

class Account {
	static void routes() {
		on(API, false, "index/sms", Account::sms);
		on(API, false, "user/reg", Account::register);
		on(API, false, "user/login", Account::login);
		on(API, false, "user/repassword", Account::resetPassword);
		on(API, false, "user/getAppidIsBindUserName", Account::isBound);
		on(API, false, "user/extendLogin", Account::bind);
		on(API, true, "user/updateUserOneMobileInfo", Account::changePhone);
		on(API, true, "user/updateUserOnePayPassInfo", Account::payPassword);
		on(API, true, "user/userSettings", r -> {
			for (String k : new String[]{"is_message", "index_show", "is_voice"}) if (r.has(k)) r.user().addProperty(k, r.s(k));
			return null;
		});
		on(BOTH, true, "user/getUserInformation", Account::info);
		on(WEB, true, "user/getGrStepInfo", r -> step(r.user(), true));
		on(WEB, true, "user/getGzStepInfo", r -> step(r.user(), false));
		on(WEB, true, "user/getEditUserInfomation", Account::editForm);
		on(WEB, true, "user/saveEmployerUserInformation", r -> { r.user().addProperty("hangye", r.need("industry", "请填写所在行业")); return null; });
		on(API, true, "user/editEmployerUserInformation", r -> {
			copy(r, "name,sex,shenfenzheng,hangye,source_province_id,source_province_name,source_city_id,source_city_name");
			return null;
		});
		on(WEB, true, "user/saveWorkerUserInformation", Account::saveWorker);
		on(API, true, "user/editWorkerUserInformation", Account::saveWorker);
		on(API, true, "User/checkIdCard", Account::checkIdCard);
		on(API, true, "User/uploadUserHeadImgInfo", r -> obj("headimg", avatar(r)));
		on(WEB, true, "user/uploadGroupOfImg", r -> obj("headimg", avatar(r)));
		on(WEB, false, "user/getWorkTypeLabelList", r -> r.st.data("worktypes.json"));
		on(WEB, true, "user/updateWorkTypeLabel", Account::workTypes);
		on(API, true, "user/addYijianfankuiInfo", r -> {
			r.need("content", "请填写反馈内容");
			r.st.add("feedback", copyAll(r, obj("userid", r.uid(), "createtime", now())));
			return null;
		});
		on(API, false, "index/getSmsVerificationCode", r -> {
			r.st.sendSms(phone(r.s("mobile_number")), "contact");
			return null;
		});
		on(API, false, "index/checkSmsVerificationCode", r -> {
			r.st.checkSms(r.s("mobile_number"), "contact", r.s("code"));
			return null;
		});
	}

	static String phone(String p) {
		if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
		return p;
	}

	/** HQYZM. type 1 register, 2 reset password, 4 change phone, 5 bind phone, 6 pay password / bank card. */
	static JsonElement sms(Req r) {
		String type = r.s("type", "1");
		String phone = type.equals("6") ? s(r.user(), "mobile") : phone(r.s("username"));
		JsonObject u = r.st.userByPhone(phone);
		if ((type.equals("1") || type.equals("4")) && u != null) throw new Fail("该手机号已注册");
		if (type.equals("2") && u == null) throw new Fail("该手机号未注册");
		r.st.sendSms(phone, type);
		return null;
	}

	static JsonObject newUser(Store st, String phone, String password) {
		String id = st.id();
		JsonObject u = obj("id", id, "userid", id, "username", phone, "mobile", phone, "password", password,
				"createtime", now(), "updatetime", now(), "active_role_id", "27", "yue", "0.00", "baozhengjin", "0.00",
				"is_message", "1", "index_show", "1", "is_voice", "1", "headpic", "", "name", "", "sex", "", "age", "",
				"gongling", "", "ziwojieshao", "", "hangye", "", "shenfenzheng", "", "id_address", "", "logincount", "0");
		set(u, "zizhizhengshu", new JsonArray(), "work_type_label_list", new JsonArray());
		st.users.put(id, u);
		return u;
	}

	static void device(Req r, JsonObject u) {
		for (String k : new String[]{"jiguangcode", "lat", "lng"}) if (r.has(k)) u.addProperty(k, r.s(k));
	}

	static JsonElement register(Req r) {
		String phone = phone(r.s("username")), pw = r.need("password", "请输入密码");
		if (pw.length() < 6) throw new Fail("密码至少6位");
		if (r.st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
		r.st.checkSms(phone, "1", r.s("code"));
		JsonObject u = newUser(r.st, phone, pw);
		device(r, u);
		r.st.login(u);
		return view(r.st, u, true);
	}

	static JsonElement login(Req r) {
		JsonObject u = r.st.userByPhone(r.s("username"));
		if (u == null || !s(u, "password").equals(r.s("password"))) throw new Fail("账号或密码错误");
		device(r, u);
		r.st.login(u);
		return view(r.st, u, true);
	}

	static JsonElement resetPassword(Req r) {
		String phone = phone(r.s("username")), pw = r.need("password", "请输入密码");
		JsonObject u = r.st.userByPhone(phone);
		if (u == null) throw new Fail("该手机号未注册");
		r.st.checkSms(phone, "2", r.s("code"));
		u.addProperty("password", pw);
		device(r, u);
		r.st.login(u);
		return view(r.st, u, true);
	}

	static String openidKey(String type) {
		return type.equals("3") ? "qq_openid" : "chat_openid";
	}

	/** ISBINDUSERNAME: the user bound to a WeChat (2) or QQ (3) id; no token when none is. */
	static JsonElement isBound(Req r) {
		String appid = r.need("appid", "授权失败"), key = openidKey(r.s("type"));
		for (JsonObject u : r.st.users.values())
			if (appid.equals(str(u, key, null))) {
				device(r, u);
				r.st.login(u);
				return view(r.st, u, true);
			}
		return obj("mobile", "");
	}

	/** EXTENDLOGIN: binds the third-party id to a phone account (made when new). */
	static JsonElement bind(Req r) {
		String phone = phone(r.s("username")), appid = r.need("appid", "授权失败");
		r.st.checkSms(phone, "5", r.s("code"));
		JsonObject u = r.st.userByPhone(phone);
		if (u == null) u = newUser(r.st, phone, r.need("password", "请输入密码"));
		else if (r.has("password") && !s(u, "password").equals(r.s("password"))) throw new Fail("密码错误");
		u.addProperty(openidKey(r.s("type")), appid);
		device(r, u);
		r.st.login(u);
		return view(r.st, u, true);
	}

	static JsonElement changePhone(Req r) {
		JsonObject u = r.user();
		String phone = phone(r.s("username"));
		if (!s(u, "password").equals(r.s("password"))) throw new Fail("登录密码错误");
		if (r.st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
		r.st.checkSms(phone, "4", r.s("code"));
		set(u, "mobile", phone, "username", phone);
		device(r, u);
		return null;
	}

	static JsonElement payPassword(Req r) {
		JsonObject u = r.user();
		String pw = r.s("zhifumima");
		if (!pw.matches("\\d{6}")) throw new Fail("支付密码为6位数字");
		r.st.checkSms(s(u, "mobile"), "6", r.s("code"));
		u.addProperty("paypass", pw);
		return null;
	}

	/** Checks the pay password sent as paypassword / zhifumima / pay_password: 1001 when wrong. */
	static void checkPayPassword(Req r) {
		String pw = r.has("paypassword") ? r.s("paypassword") : r.has("zhifumima") ? r.s("zhifumima") : r.s("pay_password");
		String set = s(r.user(), "paypass");
		if (set.isEmpty()) throw new Fail("请先设置支付密码");
		if (!set.equals(pw)) throw new Fail("1001", "支付密码错误");
	}

	/** getUserInformation: me, or another user (touserid) without private fields. */
	static JsonElement info(Req r) {
		String other = r.s("touserid");
		if (other.isEmpty() || other.equals(r.uid())) return view(r.st, r.user(), true);
		JsonObject u = r.st.users.get(other);
		if (u == null) throw new Fail("用户不存在");
		return view(r.st, u, false);
	}

	static boolean verified(JsonObject u) { return !s(u, "shenfenzheng").isEmpty(); }

	/** The user as UserInfoData: stored fields plus the counts, stars and flags worked out from the store. */
	static JsonObject view(Store st, JsonObject u, boolean self) {
		JsonObject v = u.deepCopy();
		v.remove("password");
		v.remove("paypass");
		String id = s(u, "id"), name = s(u, "name");
		boolean ok = verified(u);
		// headpic_number: the avatar changes left, one a year
		String yearAgo = java.time.LocalDateTime.now().minusYears(1).toString().replace('T', ' ');
		set(v, "headpic_number", s(u, "headpic_time").compareTo(yearAgo) < 0 ? "1" : "0");
		set(v, "zhifumima", s(u, "paypass").isEmpty() ? "" : "1", "is_employer", 1, "is_worker", 1, "headpic_small", s(u, "headpic"),
				"working_age", s(u, "gongling"), "name_encrypt", name.isEmpty() ? "" : name.charAt(0) + "*".repeat(name.length() - 1),
				"username_encrypt", mask(s(u, "mobile")),
				"shenfenzheng_encrypt", ok ? s(u, "shenfenzheng").replaceAll("(?<=.{4}).(?=.{4})", "*") : "",
				"idAuthentication", ok ? "2" : "0", "shenfenzheng_status", ok ? "2" : "0", "is_has_identification", ok ? "1" : "0");
		JsonArray types = u.getAsJsonArray("work_type_label_list"), labels = new JsonArray(), mine = new JsonArray(), all = new JsonArray();
		for (JsonElement t : types) {
			JsonObject o = t.getAsJsonObject();
			mine.add(obj("id", s(o, "id"), "gzname", s(o, "name")));
			for (JsonElement l : o.getAsJsonArray("label_list")) labels.add(s(l.getAsJsonObject(), "label_name"));
		}
		for (JsonElement t : st.data("worktypes.json").getAsJsonArray())
			all.add(obj("id", s(t.getAsJsonObject(), "id"), "gzname", s(t.getAsJsonObject(), "name")));
		set(v, "user_id", id, "gongzhong_name", mine.size() > 0 ? s(mine.get(0).getAsJsonObject(), "gzname") : "", "label_list", labels, "myworktypearr", mine, "allworktypearr", all,
				"gongzhongid", mine.size() > 0 ? str(mine.get(0).getAsJsonObject(), "id", "") : "", "is_has_worktype", types.size() > 0 ? "1" : "0",
				"is_has_label", labels.size() > 0 ? "1" : "0");
		float we = stars(st, id, "26"), ww = stars(st, id, "27");
		set(v, "employer_star", String.valueOf(Math.round(we)), "worker_star", String.valueOf(Math.round(ww)), // the app parses whole stars
				"credit_employer", we, "credit_worker", ww,
				"credit_basics", ok ? 5f : 3f, "credit_number", String.valueOf(Math.round((ok ? 60 : 40) + 4 * (we + ww))),
				"ordernum", String.valueOf(st.list("order", "userid", id).stream().filter(o -> n(o, "status") == 30).count()),
				"jiedannum", String.valueOf(st.list("grab", "userid", id).stream().filter(g -> "done".equals(s(g, "state"))).count()),
				"ordernum_total", str(v, "ordernum", "0"), "jiedannum_total", str(v, "jiedannum", "0"));
		double rewards = st.list("reward", "userid", id).stream().mapToDouble(x -> num(x, "money")).sum();
		v.addProperty("reward_money_total", money(rewards));
		v.addProperty("income_money_total", money(st.list("bill", "userid", id).stream()
				.filter(b -> "工资".equals(s(b, "leixing")) && "1".equals(s(b, "record_mode"))).mapToDouble(b -> num(b, "record_money")).sum()));
		set(v, "is_show_state_info", ok ? "0" : "1", "noticone_message", ok ? "" : "该用户尚未实名认证", "noticeMessage", ok ? "" : "实名认证后才可接单");
		if (!self) {
			for (String k : new String[]{"token", "yue", "baozhengjin", "jiguangcode", "shenfenzheng", "qq_openid", "chat_openid", "zhifumima"}) v.remove(k);
			set(v, "mobile", mask(s(u, "mobile")), "username", mask(s(u, "mobile")));
		}
		return v;
	}

	/** The mean of a user's ratings in a role (26 as employer, 27 as worker); 5 without any. */
	static float stars(Store st, String userId, String role) {
		double s = 0;
		int c = 0;
		for (JsonObject x : st.list("rating", "touserid", userId))
			if (role.equals(s(x, "torole"))) { s += num(x, "score"); c++; }
		return c == 0 ? 5f : Math.round(s / c * 10) / 10f;
	}

	/** StepBean: 1 done, 2 verify, 3 avatar, 4 work type, 5 profile. */
	static JsonElement step(JsonObject u, boolean worker) {
		int step = !verified(u) ? 2 : worker && s(u, "headpic").isEmpty() ? 3
				: worker && u.getAsJsonArray("work_type_label_list").size() == 0 ? 4
				: worker ? (s(u, "gongling").isEmpty() || s(u, "now_city_id").isEmpty() ? 5 : 1)
				: (s(u, "hangye").isEmpty() ? 5 : 1);
		return obj("step", step, "pass", step == 1);
	}

	static JsonElement editForm(Req r) {
		JsonObject u = r.user();
		JsonObject d = pick(u, "name,age,now_province_id,now_province_name,now_city_id,now_city_name,now_area_id,now_area_name,id_address");
		set(d, "industry", s(u, "hangye"), "working_age", s(u, "gongling"), "personal_profile", s(u, "ziwojieshao"),
				"address_detail", s(u, "xianjuzhudi"), "username_encrypt", mask(s(u, "mobile")),
				"qualification_certificate", u.getAsJsonArray("zizhizhengshu").deepCopy());
		return r.st.text(d, "edit_form");
	}

	/** Profile fields from the form; name, sex and ID number only until the ID card verification sets them. */
	static void copy(Req r, String keys) {
		for (String k : keys.split(","))
			if (r.p.has(k) && !(verified(r.user()) && "name,sex,shenfenzheng".contains(k)) && !(k.equals("shenfenzheng") && !validId(r.s(k).toUpperCase())))
				r.user().addProperty(k, r.s(k));
	}

	static JsonObject copyAll(Req r, JsonObject o) {
		r.p.entrySet().forEach(e -> { if (!e.getKey().equals("token") && !o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
		return o;
	}

	static JsonElement saveWorker(Req r) {
		JsonObject u = r.user();
		copy(r, "name,sex,shenfenzheng,source_province_id,source_province_name,source_city_id,source_city_name,gongling,"
				+ "now_province_id,now_province_name,now_city_id,now_city_name,now_area_id,now_area_name,xianjuzhudi,ziwojieshao");
		// the app sends all its certificates each time (kept ones as local copies); "1" when none is left
		List<String> certs = r.save("zizhizhengshu");
		if (!certs.isEmpty() || r.s("is_delete_all_img").equals("1")) u.add("zizhizhengshu", arr(certs));
		return null;
	}

	/** CHECKIDCARD: the ID number's check digit must hold; then the user counts as verified. */
	static JsonElement checkIdCard(Req r) {
		JsonObject u = r.user();
		String name = r.need("name", "请上传身份证正面"), no = r.need("idNumber", "请上传身份证正面").toUpperCase();
		if (!validId(no)) throw new Fail("身份证号码不正确");
		for (JsonObject o : r.st.users.values())
			if (o != u && no.equals(s(o, "shenfenzheng"))) throw new Fail("该身份证已被其他账号认证");
		List<String> imgs = r.save("idCardImgs");
		if (imgs.size() < 2) throw new Fail("请上传身份证正反面照片");
		int age = java.time.Year.now().getValue() - Integer.parseInt(no.substring(6, 10));
		set(u, "name", name, "shenfenzheng_name", name, "shenfenzheng", no,
				"sex", r.has("gender") ? r.s("gender") : (no.charAt(16) - '0') % 2 == 1 ? "男" : "女", "age", String.valueOf(age),
				"id_address", r.s("address"), "shenfenzheng_just", imgs.get(0), "shenfenzheng_back", imgs.get(1),
				"shenfenzheng_valid_date", r.s("id_invalid_time"), "shenfenzheng_time", now());
		for (String k : new String[]{"nation", "birth", "id_create_time", "id_create_local"}) u.addProperty(k, r.s(k));
		return null;
	}

	static boolean validId(String no) {
		if (!no.matches("\\d{17}[\\dX]")) return false;
		int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int s = 0;
		for (int i = 0; i < 17; i++) s += (no.charAt(i) - '0') * w[i];
		return "10X98765432".charAt(s % 11) == no.charAt(17);
	}

	static String avatar(Req r) {
		List<String> urls = r.save("headpic");
		if (urls.isEmpty()) throw new Fail("请选择头像");
		JsonObject u = r.user();
		set(u, "headpic", urls.get(0), "headpic_time", now());
		return urls.get(0);
	}

	/** updateWorkTypeLabel: worktypes = JSON text of [{gongzhong_id, selected_labels[{label_name}]}], at most 2. */
	static JsonElement workTypes(Req r) {
		JsonObject u = r.user();
		JsonElement w = r.p.get("worktypes");
		JsonArray picked = w == null ? new JsonArray() : w.isJsonArray() ? w.getAsJsonArray() : JsonParser.parseString(w.getAsString()).getAsJsonArray();
		JsonArray list = u.getAsJsonArray("work_type_label_list");
		if (picked.size() == 0) throw new Fail("请选择工种及技能标签");
		Map<String, JsonObject> have = new HashMap<>();
		list.forEach(e -> have.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
		for (JsonElement e : picked) {
			JsonObject o = e.getAsJsonObject();
			String id = s(o, "gongzhong_id");
			JsonObject type = null;
			for (JsonElement t : r.st.data("worktypes.json").getAsJsonArray()) if (id.equals(s(t.getAsJsonObject(), "id"))) type = t.getAsJsonObject();
			// a type already held takes labels only while it has none (a type chosen without labels)
			if (type == null || have.containsKey(id) && have.get(id).getAsJsonArray("label_list").size() > 0) throw new Fail("工种不正确");
			if (!have.containsKey(id) && list.size() >= 2) throw new Fail("最多选择两个工种");
			JsonArray labels = new JsonArray();
			for (JsonElement l : o.getAsJsonArray("selected_labels")) labels.add(obj("label_name", s(l.getAsJsonObject(), "label_name")));
			if (have.containsKey(id)) have.get(id).add("label_list", labels);
			else list.add(obj("id", id, "name", s(type, "name"), "label_list", labels));
		}
		return null;
	}
}
