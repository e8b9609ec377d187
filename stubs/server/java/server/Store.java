// Stand-in for the app's own HTTP server: its in-memory data (users, tokens, SMS codes, orders, money, messages).
package server;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.text.*;
import java.util.*;
import java.util.stream.*;

/**
 * Records are Gson objects keyed by id. Users are in {@link #users}; everything else is in a named table
 * ({@link #t}): order, grab, post, agreement, settle, rating, complaint, message, bill, card, withdraw, reward,
 * insurance, feedback, history.
 */
public class Store {
	public final Map<String, JsonObject> users = new LinkedHashMap<>();
	/** token -> user id; a user's current token is the one in its record. */
	public final Map<String, String> tokens = new HashMap<>();
	/** "phone|type" -> the last SMS code sent. */
	public final Map<String, String> smsCodes = new HashMap<>();
	private final Map<String, Long> smsSent = new HashMap<>();
	private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
	final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
	private final Map<String, JsonElement> data = new java.util.concurrent.ConcurrentHashMap<>();
	private final Random random = new Random();
	private long seq = 1000;

	public Map<String, JsonObject> t(String table) {
		return tables.computeIfAbsent(table, k -> new LinkedHashMap<>());
	}

	public List<JsonObject> list(String table, String key, String value) {
		return t(table).values().stream().filter(o -> value.equals(str(o, key, null))).collect(Collectors.toList());
	}

	String id() { return String.valueOf(++seq); }

	JsonObject add(String table, JsonObject o) {
		String id = id();
		o.addProperty("id", id);
		t(table).put(id, o);
		return o;
	}

	JsonObject get(String table, String id, String what) {
		JsonObject o = t(table).get(id);
		if (o == null) throw new AppServer.Fail(what + "不存在");
		return o;
	}

	/** A fixed list from stubs/server/data: a class-path resource /server/NAME, else the file. */
	JsonElement data(String name) {
		return data.computeIfAbsent(name, n -> {
			try (InputStream in = Store.class.getResourceAsStream("/server/" + n)) {
				String s = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
						: Files.readString(Path.of("stubs/server/data", n));
				return JsonParser.parseString(s);
			} catch (Exception e) {
				throw new IllegalStateException("data file " + n, e);
			}
		}).deepCopy();
	}

	JsonObject conf() { return data("config.json").getAsJsonObject(); }

	/** The posting rules: deposits, bond, service rate, reward. */
	JsonObject global() { return conf().getAsJsonObject("post").getAsJsonObject("global"); }

	/** Fixed texts of config.json's "texts" added to a reply. */
	JsonObject text(JsonObject o, String name) {
		conf().getAsJsonObject("texts").getAsJsonObject(name).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
		return o;
	}

	// ---- users, tokens, SMS

	JsonObject userByPhone(String phone) {
		return users.values().stream().filter(u -> phone.equals(s(u, "mobile"))).findFirst().orElse(null);
	}

	/** A new account, as REGISTER makes it; tests use it to start signed in. */
	public JsonObject newUser(String phone, String password) { return Account.newUser(this, phone, password); }

	public String login(JsonObject u) {
		String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		set(u, "token", token, "lastoperationtime", now(), "logincount", String.valueOf(n(u, "logincount") + 1));
		tokens.put(token, s(u, "id"));
		return token;
	}

	void sendSms(String phone, String type) {
		String key = phone + "|" + type;
		Long last = smsSent.get(key);
		if (last != null && System.currentTimeMillis() - last < 1000) throw new AppServer.Fail("验证码发送太频繁，请稍后再试");
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(key, code);
		smsSent.put(key, System.currentTimeMillis());
		System.out.println("SMS to " + phone + ": code " + code);
	}

	/** A code is good for 10 minutes and once. */
	void checkSms(String phone, String type, String code) {
		String key = phone + "|" + type;
		Long sent = smsSent.get(key);
		if (code.isEmpty() || !code.equals(smsCodes.get(key)) || System.currentTimeMillis() - sent > 600_000)
			throw new AppServer.Fail("验证码错误");
		smsCodes.remove(key);
	}

	// ---- money and messages

	/** Moves money on a user's balance and books the bill the statement shows. */
	JsonObject book(JsonObject u, String title, double amount, String leixing, String payIcon) {
		return record(u, title, amount, leixing, payIcon, true);
	}

	/** A bill; the balance moves too unless the money went through a third party. */
	JsonObject record(JsonObject u, String title, double amount, String leixing, String payIcon, boolean balance) {
		double yue = num(u, "yue") + (balance ? amount : 0);
		if (yue < -0.001) throw new AppServer.Fail("余额不足");
		u.addProperty("yue", money(yue));
		JsonObject b = add("bill", obj("userid", s(u, "id"), "record_type", title, "leixing", leixing,
				"record_mode", amount < 0 ? "2" : "1", "record_money", money(Math.abs(amount)), "record_status", "1",
				"record_statusstr", "已完成", "create_time", now(), "isread", "0", "trade_sn", "T" + seq + System.currentTimeMillis() % 100000,
				"pay_icon", payIcon, "balance", money(yue)));
		b.addProperty("record", s(b, "id"));
		message(s(u, "id"), str(u, "active_role_id", "27"), amount < 0 ? "5" : "4", s(b, "id"), 0, "账单通知",
				title + " " + (amount < 0 ? "-" : "+") + money(Math.abs(amount)) + "元");
		return b;
	}

	/** A notification (MessageActivity) and its push to the stored jiguangcode. */
	void message(String userId, String role, String type, String mixid, int orderType, String title, String content) {
		add("message", obj("userid", userId, "roleid", role, "type", type, "mixid", mixid, "order_type", orderType,
				"title", title, "content", content, "createtime", now(), "isread", "0"));
		JsonObject u = users.get(userId);
		if (u != null && !s(u, "jiguangcode").isEmpty())
			System.out.println("PUSH to " + s(u, "jiguangcode") + ": " + title + " - " + content);
	}

	// ---- small helpers

	static String str(JsonObject o, String k, String def) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static double num(JsonObject o, String k) {
		try { return Double.parseDouble(str(o, k, "0")); } catch (NumberFormatException e) { return 0; }
	}

	static int n(JsonObject o, String k) { return (int) num(o, k); }

	static String money(double d) { return String.format("%.2f", d + 0.0); }

	/** A Gson object from key, value pairs (String, Number, Boolean or JsonElement values). */
	static JsonObject obj(Object... kv) {
		return set(new JsonObject(), kv);
	}

	/** Adds key, value pairs to a record. */
	static JsonObject set(JsonObject o, Object... kv) {
		for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
		return o;
	}

	/** A field as text, "" when missing. */
	static String s(JsonObject o, String k) { return str(o, k, ""); }

	static void put(JsonObject o, String k, Object v) {
		if (v instanceof JsonElement e) o.add(k, e);
		else if (v instanceof Number n) o.add(k, new JsonPrimitive(n));
		else if (v instanceof Boolean b) o.add(k, new JsonPrimitive(b));
		else if (v != null) o.addProperty(k, v.toString());
	}

	static JsonArray arr(Iterable<?> items) {
		JsonArray a = new JsonArray();
		for (Object i : items) a.add(i instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(i)));
		return a;
	}

	/** Copies the named fields (comma separated) of a record, "" where it has none. */
	static JsonObject pick(JsonObject src, String keys) {
		JsonObject o = new JsonObject();
		for (String k : keys.split(",")) {
			k = k.trim();
			JsonElement e = src == null ? null : src.get(k);
			o.add(k, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
		}
		return o;
	}

	/** Rows {title, value}. */
	static JsonArray rows(String... tv) {
		JsonArray a = new JsonArray();
		for (int i = 0; i + 1 < tv.length; i += 2) a.add(obj("title", tv[i], "value", tv[i + 1] == null ? "" : tv[i + 1]));
		return a;
	}

	static <T> List<T> page(List<T> all, int page, int size) {
		int from = (page - 1) * size;
		return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
	}

	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

	static long sec() { return System.currentTimeMillis() / 1000; }

	/** A phone shown to others: 138****0000. */
	static String mask(String s) {
		return s == null || s.length() < 7 ? s : s.substring(0, 3) + "****" + s.substring(s.length() - 4);
	}
}
