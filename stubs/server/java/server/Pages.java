// Stand-in for the app's own HTTP server: the H5 pages, the static page texts, the Baidu calls, pictures and the app update file.
package server;

import com.google.gson.*;
import java.awt.image.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import server.AppServer.Req;

import javax.imageio.ImageIO;

import static server.Store.*;

class Pages {
	/** index/getPageInfo: type 1 gives the agreement's URL, 2 to 4 an HTML fragment of the stored page. */
	static String pageInfo(Req r) {
		String path = str(r.st.conf().getAsJsonObject("page_info"), r.s("type", "1"), "");
		if (r.s("type", "1").equals("1")) return r.base + "h5/" + path;
		JsonObject p = Content.page(r.st, path);
		return p == null ? "" : body(r, p);
	}

	static String body(Req r, JsonObject p) {
		StringBuilder sb = new StringBuilder("<h3>" + esc(s(p, "title")) + "</h3>");
		for (JsonElement e : p.getAsJsonArray("body")) sb.append("<p>").append(esc(e.getAsString())).append("</p>");
		if (p.has("tel")) sb.append("<p>").append(esc(str(r.st.conf().getAsJsonObject("urls"), "service_tel", ""))).append("</p>");
		return sb.toString();
	}

	/** The H5 host: pages of config.json, and the share page of an order or insurance policy. */
	static String h5(Req r, String path) {
		JsonObject p = Content.page(r.st, path);
		String title, html;
		Matcher m = Pattern.compile("share/(order|insurance)/(\\d+)\\.html").matcher(path);
		if (p != null) {
			title = s(p, "title");
			html = body(r, p);
		} else if (m.matches() && r.st.t(m.group(1)).containsKey(m.group(2))) {
			JsonObject o = r.st.t(m.group(1)).get(m.group(2));
			title = m.group(1).equals("order") ? s(o, "gzname") + " · " + s(o, "adr") : s(o, "title");
			html = "<h3>" + esc(title) + "</h3><p>" + esc(m.group(1).equals("order")
					? "开工日期 " + s(o, "kaigongriqi") + "，需要 " + str(o, "n", "1") + " 人，" + s(o, "gongzuoneirong")
					: s(o, "insurance_code") + " " + s(o, "start_time") + " 至 " + s(o, "end_time")) + "</p>";
		} else {
			title = "页面不存在";
			html = "<h3>页面不存在</h3>";
		}
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>" + html + "</body></html>";
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Baidu AI: the OAuth token, face match and ID card OCR, answered as Baidu does. */
	static String baidu(Req r, String path, String body) {
		JsonObject out = obj("log_id", r.st.id());
		if (path.equals("oauth/2.0/token")) {
			if (!r.has("client_id")) return obj("error", "invalid_client", "error_description", "unknown client id").toString();
			String token = "24." + Long.toHexString(System.nanoTime()) + "." + r.st.id();
			r.st.t("baidu").put(token, obj("client_id", r.s("client_id")));
			return obj("access_token", token, "expires_in", 2592000, "scope", "public brain_all_scope").toString();
		}
		if (!r.st.t("baidu").containsKey(r.s("access_token"))) return err(out, 110, "Access token invalid or no longer valid");
		if (path.equals("rest/2.0/face/v3/match")) {
			JsonArray faces = JsonParser.parseString(body).getAsJsonArray();
			if (faces.size() != 2) return err(out, 222001, "param[image] is null");
			BufferedImage a = picture(str(faces.get(0).getAsJsonObject(), "image", "")), b = picture(str(faces.get(1).getAsJsonObject(), "image", ""));
			if (a == null || b == null) return err(out, 222202, "pic not has face");
			double diff = 0;
			for (int y = 0; y < 8; y++)
				for (int x = 0; x < 8; x++) diff += Math.abs(gray(a, x, y) - gray(b, x, y));
			set(out, "error_code", 0, "error_msg", "SUCCESS", "result", obj("score", Math.round((100 - diff / 64 / 255 * 100) * 100) / 100.0));
			return out.toString();
		}
		if (path.equals("rest/2.0/ocr/v1/idcard")) {
			String text = new String(Base64.getMimeDecoder().decode(r.s("image")), StandardCharsets.UTF_8);
			boolean front = !r.s("id_card_side").equals("back");
			JsonObject words = new JsonObject();
			Matcher m = Pattern.compile("(姓名|住址|性别|公民身份号码|出生|民族|签发机关|签发日期|失效日期)[=:：]([^\\u0000\\r\\n;|\\uFFFD]{1,60})").matcher(text);
			while (m.find()) if (front != (m.group(1).startsWith("签发") || m.group(1).equals("失效日期"))) words.add(m.group(1), obj("words", m.group(2).trim()));
			set(out, "direction", 0, "image_status", words.size() > 0 ? "normal" : "non_idcard", "words_result_num", words.size(),
					"words_result", words);
			return out.toString();
		}
		return err(out, 3, "Unsupported openapi method");
	}

	static String err(JsonObject o, int code, String msg) {
		set(o, "error_code", code, "error_msg", msg);
		return o.toString();
	}

	static BufferedImage picture(String base64) {
		try {
			BufferedImage i = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
			if (i == null) return null;
			BufferedImage s = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			s.getGraphics().drawImage(i, 0, 0, 8, 8, null);
			return s;
		} catch (Exception e) {
			return null;
		}
	}

	static int gray(BufferedImage i, int x, int y) {
		int c = i.getRGB(x, y);
		return ((c >> 16 & 255) + (c >> 8 & 255) + (c & 255)) / 3;
	}

	/** A plain picture for an ad or icon: its colour comes from its name. */
	static byte[] image(String name) throws IOException {
		BufferedImage i = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int c = name.hashCode() | 0x404040;
		for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) i.setRGB(x, y, c);
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		ImageIO.write(i, "png", o);
		return o.toByteArray();
	}

	/** The update the version call offers: an archive holding its version record. */
	static byte[] apk(Store st) throws IOException {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(o)) {
			z.putNextEntry(new ZipEntry("version.json"));
			z.write(st.conf().getAsJsonObject("version").toString().getBytes(StandardCharsets.UTF_8));
			z.closeEntry();
		}
		return o.toByteArray();
	}

	static String mime(String path) {
		String p = path.toLowerCase();
		return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
	}
}
