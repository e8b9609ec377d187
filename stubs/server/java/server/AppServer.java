// Stand-in for the app's own HTTP server: a small in-memory replacement, started by the README command and by the tests.
package server;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.spec.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;

/**
 * Answers the app's calls on 127.0.0.1: the API under "V55/" (ApiType calls AES-encoded as CryptoUtil decodes
 * them, Retrofit calls as plain JSON), the H5 pages under "h5/", the Baidu calls under "baidu/", uploaded files
 * under "files/", pictures under "img/" and the app update under "download/".
 */
public class AppServer {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	/** Key and IV that protocol/Request passes to CryptoUtil.decrypt. */
	static final String KEY = "YOUR_AES_KEY", IV = "YOUR_AES_IV";
	/** How a path's reply travels: ApiType (encoded), Retrofit (plain), or both (encoded unless the call is Retrofit's). */
	static final int API = 0, WEB = 1, BOTH = 2;

	interface H { JsonElement handle(Req r); }
	record Route(int transport, boolean auth, H h) {}
	static final Map<String, Route> ROUTES = new HashMap<>();

	static void on(int transport, boolean auth, String path, H h) {
		ROUTES.put(norm(path), new Route(transport, auth, h));
	}

	static {
		Account.routes();
		Content.routes();
		Orders.routes();
		Work.routes();
		Money.routes();
	}

	private final HttpServer http;
	/** The in-memory data: users, orders, money, messages. Tests read it to check what was stored. */
	public final Store store = new Store();
	/** The plain answer of each call a 401 asked to say which transport it is, until its re-send takes it. */
	private final Map<String, String> answered = new ConcurrentHashMap<>();

	private AppServer(HttpServer http) { this.http = http; }

	public static AppServer start(int port) throws IOException {
		HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		AppServer s = new AppServer(h);
		h.createContext("/", s::serve);
		h.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "app-server"); t.setDaemon(true); return t; }));
		h.start();
		System.out.println("AppServer listening on http://127.0.0.1:" + s.port() + "/");
		return s;
	}

	public int port() { return http.getAddress().getPort(); }

	public void stop() { http.stop(0); }

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
	}

	/** Lower case, no doubled, leading or trailing slashes: the app writes its paths in many spellings. */
	static String norm(String p) {
		return p.toLowerCase().replaceAll("/+", "/").replaceAll("^/|/$", "");
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = norm(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
			String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
			byte[] body = ex.getRequestBody().readAllBytes();
			Req r = new Req(this, path, base);
			r.parse(ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestURI().getRawQuery());
			r.retrofit |= ex.getRequestHeaders().containsKey("app_type");
			if (path.startsWith("v55/")) {
				api(ex, r, path.substring(4));
			} else if (path.startsWith("h5/")) {
				synchronized (store) { send(ex, 200, "text/html; charset=utf-8", Pages.h5(r, path.substring(3))); }
			} else if (path.startsWith("baidu/")) {
				synchronized (store) { send(ex, 200, "application/json; charset=utf-8", Pages.baidu(r, path.substring(6), new String(body, StandardCharsets.UTF_8))); }
			} else if (path.startsWith("files/") && store.files.containsKey(path.substring(6))) {
				send(ex, 200, Pages.mime(path), store.files.get(path.substring(6)));
			} else if (path.startsWith("img/")) {
				send(ex, 200, "image/png", Pages.image(path.substring(4)));
			} else if (path.startsWith("download/")) {
				send(ex, 200, "application/vnd.android.package-archive", Pages.apk(store));
			} else {
				send(ex, 404, "text/plain", "not found: " + path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	private void api(HttpExchange ex, Req r, String path) throws IOException {
		if (path.equals("index/getpageinfo")) { // AboutActivity reads the raw text: a URL for type 1, else HTML
			synchronized (store) { send(ex, 200, "text/plain; charset=utf-8", Pages.pageInfo(r)); }
			return;
		}
		Route route = ROUTES.get(path);
		String code = "1000", msg = "成功", key = path + " " + r.p;
		JsonElement data = null;
		String again = route != null && route.transport() == BOTH && r.retrofit ? answered.remove(key) : null;
		if (again != null) { // the Authenticator's re-send of a call already run: its answer, not a second run
			send(ex, 200, "application/json; charset=utf-8", again);
			return;
		}
		synchronized (store) {
			try {
				if (route == null) throw new Fail("404", "接口不存在: " + path);
				if (route.auth()) r.user();
				data = route.h().handle(r);
				if (r.msg != null) msg = r.msg;
			} catch (Fail f) {
				code = f.code;
				msg = f.getMessage();
			}
		}
		JsonObject env = new JsonObject();
		Store.set(env, "code", code, "message", msg);
		if (code.equals("1000")) env.add("data", data == null ? new JsonObject() : data);
		String json = GSON.toJson(env);
		boolean plain = route != null && (route.transport() == WEB || route.transport() == BOTH && r.retrofit);
		System.out.println("[AppServer] " + path + " " + r.p + " -> " + code + (code.equals("1000") ? "" : " " + msg));
		// A path both ways asks a caller without app_type to say which it is: ApiType's callback reads the encoded
		// body whatever the status, Retrofit's Authenticator answers the 401 with the app_type header.
		int status = route != null && route.transport() == BOTH && !r.retrofit ? 401 : 200;
		if (status == 401) answered.put(key, json);
		send(ex, status, plain ? "application/json; charset=utf-8" : "text/plain; charset=utf-8", plain ? json : encrypt(json));
	}

	static void send(HttpExchange ex, int status, String type, String text) throws IOException {
		send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		try (OutputStream o = ex.getResponseBody()) { o.write(b); }
	}

	/** AES/CBC/PKCS5Padding; key and IV are their UTF-8 bytes in 16 zero-padded bytes; upper-case hex out. */
	static String encrypt(String plain) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(pad(KEY), "AES"), new IvParameterSpec(pad(IV)));
			StringBuilder sb = new StringBuilder();
			for (byte b : c.doFinal(plain.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] pad(String s) {
		byte[] k = new byte[16], b = s.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(b, 0, k, 0, Math.min(16, b.length));
		return k;
	}

	/** A failed call: the envelope's code and message. */
	static class Fail extends RuntimeException {
		final String code;
		Fail(String code, String msg) { super(msg); this.code = code; }
		Fail(String msg) { this("2000", msg); }
	}

	/** One uploaded file part. */
	record Part(String name, String filename, byte[] bytes) {}

	/** One call: its path, the JSON of its "str" field, its files and the caller. */
	static class Req {
		final AppServer srv;
		final Store st;
		final String path, base;
		JsonObject p = new JsonObject();
		final Map<String, List<Part>> files = new LinkedHashMap<>();
		boolean retrofit;
		/** The envelope's message when the call succeeds, where it says more than "成功". */
		String msg;
		private JsonObject user;

		Req(AppServer srv, String path, String base) { this.srv = srv; this.st = srv.store; this.path = path; this.base = base; }

		void parse(String type, byte[] body, String query) {
			Map<String, String> form = new HashMap<>();
			if (type != null && type.startsWith("multipart/")) {
				multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), form);
			} else if (type == null || type.contains("form-urlencoded")) {
				fields(new String(body, StandardCharsets.UTF_8), form);
			}
			if (query != null) fields(query, form);
			String str = form.getOrDefault("str", "");
			if (!str.isBlank()) {
				JsonElement e = JsonParser.parseString(str);
				if (e.isJsonObject()) p = e.getAsJsonObject();
			}
			form.remove("str");
			form.forEach((k, v) -> { if (!p.has(k)) p.addProperty(k, v); });
			// The Retrofit calls carry app_type (in the body, or as the header the app's Authenticator adds).
			retrofit = p.has("app_type");
		}

		private static void fields(String s, Map<String, String> form) {
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				try {
					if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
				} catch (IllegalArgumentException e) {
					throw new Fail("参数格式错误");
				}
			}
		}

		private void multipart(byte[] b, String boundary, Map<String, String> form) {
			byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(b, sep, 0);
			while (pos >= 0) {
				int start = pos + sep.length + 2, next = indexOf(b, sep, start);
				if (next < 0) break;
				int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
				String h = new String(b, start, head - start, StandardCharsets.UTF_8);
				byte[] content = java.util.Arrays.copyOfRange(b, head + 4, next - 2);
				String name = h.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
				if (h.contains("filename=")) {
					String fn = h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
					files.computeIfAbsent(name.replaceAll("\\[\\d*]$", ""), k -> new ArrayList<>()).add(new Part(name, fn, content));
				} else {
					form.put(name, new String(content, StandardCharsets.UTF_8));
				}
				pos = next;
			}
		}

		private static int indexOf(byte[] b, byte[] s, int from) {
			outer:
			for (int i = Math.max(from, 0); i <= b.length - s.length; i++) {
				for (int j = 0; j < s.length; j++) if (b[i + j] != s[j]) continue outer;
				return i;
			}
			return -1;
		}

		boolean has(String k) { return p.has(k) && !p.get(k).isJsonNull() && !s(k).isEmpty(); }

		String s(String k) { return s(k, ""); }

		String s(String k, String def) {
			JsonElement e = p.get(k);
			if (e == null || e.isJsonNull()) return def;
			return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
		}

		/** A value the call can't do without. */
		String need(String k, String msg) {
			if (!has(k)) throw new Fail(msg);
			return s(k);
		}

		int i(String k, int def) {
			try { return has(k) ? (int) Double.parseDouble(s(k)) : def; } catch (NumberFormatException e) { return def; }
		}

		double d(String k) {
			try { return has(k) ? Double.parseDouble(s(k)) : 0; } catch (NumberFormatException e) { throw new Fail("金额格式不正确"); }
		}

		/** role_id / roleid / identity: "26" employer, "27" worker. */
		String role() {
			for (String k : new String[]{"role_id", "roleid", "identity"}) if (has(k)) return s(k);
			JsonObject u = userOrNull();
			return u == null ? "27" : Store.str(u, "active_role_id", "27");
		}

		int page() { return Math.max(1, i("page", 1)); }

		/** The caller from the token; 50001 when unknown, 50002 when a later login replaced it. */
		JsonObject user() {
			if (user != null) return user;
			String t = s("token");
			if (t.isEmpty() || !st.tokens.containsKey(t)) throw new Fail("50001", "登录已失效，请重新登录");
			JsonObject u = st.users.get(st.tokens.get(t));
			if (!t.equals(Store.s(u, "token"))) throw new Fail("50002", "您的账号已在其他设备登录");
			return user = u;
		}

		JsonObject userOrNull() {
			try { return user(); } catch (Fail f) { return null; }
		}

		String uid() { return Store.s(user(), "id"); }

		/** Keeps the uploaded files of one field and gives their URLs. */
		List<String> save(String field) {
			List<String> urls = new ArrayList<>();
			for (Part f : files.getOrDefault(field, List.of())) {
				String ext = f.filename().contains(".") ? f.filename().substring(f.filename().lastIndexOf('.')).toLowerCase() : ".jpg";
				String name = "f" + st.id() + ext;
				st.files.put(name, f.bytes());
				urls.add(base + "files/" + name);
			}
			return urls;
		}
	}
}
