// Stand-in for the app's own HTTP server: app config, menus, links, version, cities, messages and unread counts.
package server;

import com.google.gson.*;
import java.util.*;
import server.AppServer.*;

import static server.AppServer.*;
import static server.Store.*;

/**
 * Registers handlers on AppServer's route table for app config, share text, the Mine menu, version
 * info, city lists, the caller's messages, unread counts and complaints. Replies built from config
 * pass through links, which walks objects and arrays and swaps a leading "@/" in any string for
 * the request's base address. The message handlers read and change the caller's rows in the
 * store's "message" table. unread adds up unread messages, bills and each order group's "unread"
 * field into the role's count object. Each complaint reason gets a uuid made of the role from
 * Orders.other plus a 1-based index, which addComplaintInfo parses back to pick the reason text.
 */
class Content {
	static void routes() {
		on(WEB, false, "Index/getGlobalConfigInfo", r -> {
			JsonObject d = links(r, r.st.conf().getAsJsonObject("global"));
			d.addProperty("current_time", String.valueOf(sec()));
			return d;
		});
		on(WEB, false, "Index/getAppMenuItemList", Content::menu);
		on(WEB, false, "Index/getUrl", r -> links(r, r.st.conf().getAsJsonObject("urls")));
		on(API, false, "Index/getAndroidVerserion", r -> {
			JsonObject v = r.st.conf().getAsJsonObject("version");
			v.addProperty("android_download_url", r.base + "download/" + str(v, "file", "app.apk"));
			v.remove("file");
			return v;
		});
		on(WEB, false, "Index/getShareContent", r -> {
			JsonObject d = links(r, r.st.conf().getAsJsonObject("share"));
			d.add("my_menu", links(r, r.st.conf().getAsJsonObject("global")).get("my_menu"));
			return d;
		});
		on(API, false, "Index/infoShareAnalysis", r -> {
			String url = r.s("share_url");
			JsonObject page = page(r.st, url.startsWith(r.base + "h5/") ? url.substring(r.base.length() + 3) : "");
			JsonObject sh = links(r, r.st.conf().getAsJsonObject("share"));
			return obj("share_title", s(page == null ? sh : page, "title"), "share_content", page == null ? s(sh, "content") : s(page, "summary"),
					"share_page_url", url.isEmpty() ? s(sh, "page_url") : url, "share_img_url", s(sh, "logo_url"));
		});
		on(API, false, "seek/getCityTypeOrWorkTypeListInfo", r -> cities(r, null));
		on(API, false, "Seek/getHotCity", r -> cities(r, "hot"));
		on(API, false, "index/getCityListForMapSeek", r -> cities(r, "open"));
		on(API, true, "message/getMessageUserListInfo", r -> {
			List<JsonObject> mine = mine(r);
			java.util.Collections.reverse(mine);
			JsonArray a = new JsonArray();
			for (JsonObject m : Store.page(mine, r.page(), 10)) {
				JsonObject o = pick(m, "id,type,roleid,mixid,title,content,createtime,isread");
				o.addProperty("order_type", n(m, "order_type"));
				if (m.has("message_extends")) o.add("message_extends", m.get("message_extends"));
				a.add(o);
			}
			return obj("messageList", a);
		});
		on(API, true, "Message/readMessageUserInfo", r -> {
			List<String> ids = List.of(r.s("messageid").split(","));
			for (JsonObject m : mine(r)) if (ids.contains(s(m, "id"))) m.addProperty("isread", "1");
			return null;
		});
		on(API, true, "message/delMessageUserInfo", r -> {
			List<String> ids = List.of(r.s("messageid").split(","));
			for (JsonObject m : mine(r))
				if (r.s("delAll").equals("1") || ids.contains(s(m, "id"))) r.st.t("message").remove(s(m, "id"));
			return null;
		});
		on(BOTH, true, "user/getUnreadCount", Content::unread);
		// role_id names the side complained about (ActComplain sends 27 for the employer), the lists the complaining side
		on(WEB, false, "Complaint/getComplainReasonList", r -> {
			JsonArray a = new JsonArray();
			String by = Orders.other(r.role());
			for (JsonElement e : r.st.data("reasons.json").getAsJsonObject().getAsJsonArray("complaint_" + by))
				a.add(obj("id", String.valueOf(a.size() + 1), "uuid", by + (a.size() + 1), "type_name", e.getAsString()));
			return a;
		});
		on(API, true, "Complaint/addComplaintInfo", r -> {
			String reason = r.need("uuid", "请选择投诉原因"), by = Orders.other(r.role());
			JsonArray list = r.st.data("reasons.json").getAsJsonObject().getAsJsonArray("complaint_" + by);
			int i = reason.startsWith(by) && reason.length() > 2 ? Integer.parseInt(reason.substring(2).replaceAll("\\D", "0")) - 1 : -1;
			if (i < 0 || i >= list.size()) throw new Fail("投诉原因不正确");
			r.st.add("complaint", obj("userid", r.uid(), "role_id", by, "uuid", reason, "minx_id", r.need("minx_id", "订单不存在"),
					"reason", list.get(i).getAsString(), "desc", r.s("desc"), "createtime", now()));
			return null;
		});
	}

	/** Replaces "@/" at the start of any text with the server's own address. */
	static JsonObject links(Req r, JsonObject o) {
		return (JsonObject) link(r.base, o);
	}

	static JsonElement link(String base, JsonElement e) {
		if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(link(base, m.getValue()));
		else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, link(base, e.getAsJsonArray().get(i)));
		else if (e.isJsonPrimitive() && e.getAsString().startsWith("@/")) return new JsonPrimitive(base + e.getAsString().substring(2));
		return e;
	}

	/** An H5 page of config.json's "pages", by its path after "h5/". */
	static JsonObject page(Store st, String path) {
		JsonElement p = st.conf().getAsJsonObject("pages").get(AppServer.norm(path));
		return p == null ? null : p.getAsJsonObject();
	}

	/** The Mine page: menu.json's modules for the role, with badges from the user's state. */
	static JsonElement menu(Req r) {
		JsonObject u = r.userOrNull();
		String role = r.role();
		JsonObject m = r.st.data("menu.json").getAsJsonObject();
		JsonArray mods = new JsonArray();
		for (JsonElement e : m.getAsJsonArray("modules")) {
			JsonObject mod = e.getAsJsonObject();
			if (mod.has("role") && !s(mod, "role").equals(role)) continue;
			JsonArray items = new JsonArray();
			for (JsonElement ie : mod.getAsJsonArray("subItems")) {
				JsonObject it = links(r, ie.getAsJsonObject());
				if (it.has("role") && !s(it, "role").equals(role)) continue;
				String badge = str(it, "badge_type", "0"), to = s(it, "to_address");
				if (u != null && to.equals("yz_certification")) badge = Account.verified(u) ? "0" : "3";
				if (u != null && to.equals("yz_user_info")) badge = n(Account.step(u, role.equals("27")).getAsJsonObject(), "step") == 5 ? "4" : "0";
				if (u != null && to.equals("yz_notification")) badge = unreadMessages(r.st, u) > 0 ? "1" : "0";
				it.addProperty("badge_type", badge);
				it.remove("role");
				items.add(it);
			}
			mods.add(obj("module_title", s(mod, "module_title"), "subItems", items));
		}
		return obj("share_info", links(r, r.st.conf().getAsJsonObject("share")), "mine_module_list", mods);
	}

	static JsonElement cities(Req r, String flag) {
		JsonArray a = new JsonArray();
		for (JsonElement e : r.st.data("cities.json").getAsJsonArray()) {
			JsonObject c = e.getAsJsonObject();
			if (flag != null && !c.has(flag)) continue;
			a.add(obj("city_id", s(c, "id"), "city_code", s(c, "id"), "city_name", s(c, "name"),
					"nick", s(c, "letter"), "letter", s(c, "letter")));
		}
		return a;
	}

	static List<JsonObject> mine(Req r) {
		return new ArrayList<>(r.st.list("message", "userid", r.uid()));
	}

	static long unreadMessages(Store st, JsonObject u) {
		return st.list("message", "userid", s(u, "id")).stream().filter(m -> "0".equals(s(m, "isread"))).count();
	}

	static JsonElement unread(Req r) {
		JsonObject u = r.user();
		String id = r.uid();
		long bills = r.st.list("bill", "userid", id).stream().filter(b -> "0".equals(s(b, "isread"))).count();
		JsonObject d = r.role().equals("26") ? Orders.employerCounts(r.st, id) : Work.workerCounts(r.st, id);
		long orders = 0;
		for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("order_count").entrySet())
			orders += n(e.getValue().getAsJsonObject(), "unread");
		set(d, "myUnreadCount", String.valueOf(unreadMessages(r.st, u)), "myMessageAlertIsShow", unreadMessages(r.st, u) > 0 ? "1" : "0",
				"myAccountDetailUnreadCount", String.valueOf(bills), "orderUnreadCount", String.valueOf(orders),
				"workingCountAtWorkerRole", String.valueOf(r.st.list("grab", "userid", id).stream().filter(Work::working).count()));
		return d;
	}
}
