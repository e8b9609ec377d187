package com.meltabex.zaiyi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** Starts the server replacement and points the app at it, as the README's start command does. */
public abstract class AppTest {
    protected static AppServer server;
    /** One server for the whole run: the app keeps the first host it reads (ApiType's constants) for good. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = AppServer.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Each test is a fresh start of the app: ButterKnife's click debounce, which a main-looper post re-arms,
     * starts armed even when the test before ended with that post unrun.
     */
    @org.junit.Before
    public void armClicks() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Starts a test signed in, as LoginActivity leaves the app after a login: the server knows the
     * account and its token, the app has stored them with the role (26 employer, 27 worker) and has
     * passed the consent and the guide.
     */
    protected static JsonObject signIn(String phone, String identity) {
        JsonObject user = server.store.newUser(phone, "123456");
        user.addProperty("active_role_id", identity);
        String token = server.store.login(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("identity", identity).putString("phone", phone)
                .putString("userid", user.get("id").getAsString()).putString("ifFirstLogin", "1")
                .putBoolean("HAS_AGREE_PROTOCOL", true).commit();
        allowPermissions();
        return user;
    }

    /** A signed-in worker who has done the profile steps (verified, head picture, work type 木工, details). */
    protected static JsonObject signInWorker(String phone) {
        JsonObject w = signIn(phone, "27");
        for (String[] kv : new String[][]{{"name", "李师傅"}, {"shenfenzheng", "510104199001011234"}, {"headpic", "img/head.png"},
                {"gongling", "5"}, {"now_city_id", "510100"}})
            w.addProperty(kv[0], kv[1]);
        w.getAsJsonArray("work_type_label_list").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"1\",\"name\":\"木工\",\"label_list\":[{\"label_name\":\"吊顶\"}]}"));
        return w;
    }

    /** What a user allows when the app asks for its permissions. */
    protected static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
    }

    private static int records = 70000;

    /**
     * An employer's order in the server's store as the posting flow leaves it (type 1 day labour, 2 piecework,
     * 3 direct hire; status 10 publishing, 20 working, 30 finished, -1 invalid), for jobs that start later on.
     */
    protected static JsonObject order(JsonObject employer, int type, String status) {
        JsonObject o = new JsonObject();
        String id = String.valueOf(++records);
        for (String[] kv : new String[][]{{"id", id}, {"userid", employer.get("id").getAsString()}, {"type", "" + type},
                {"status", status}, {"gongzhongid", "1"}, {"gzname", "木工"}, {"adr", "测试路" + id + "号"}, {"ordercode", "DG" + id},
                {"kaigongriqi", java.time.LocalDate.now().plusDays(1).toString()}, {"gongzuoneirong", "铺木地板"}, {"n", "1"},
                {"price", "350"}, {"yuji", "3"}, {"work_type", "1"}, {"work_hour", "8"}, {"lianxiren", "张三"},
                {"lianxidianhua", employer.get("mobile").getAsString()}, {"baozhengjin", "0"}, {"personPrice", "0"},
                {"createtime", "2024-01-01 08:00:00"}, {"order_invalid_time", "" + (System.currentTimeMillis() / 1000 + 3600)}})
            o.addProperty(kv[0], kv[1]);
        server.store.t("order").put(id, o);
        return o;
    }

    /** A worker's place on an order (state reserved, joined, done, cancelled or dismissed), as a grab leaves it. */
    protected static JsonObject grab(JsonObject order, JsonObject worker, String state) {
        JsonObject g = new JsonObject();
        String id = String.valueOf(++records);
        for (String[] kv : new String[][]{{"id", id}, {"orderid", order.get("id").getAsString()},
                {"userid", worker.get("id").getAsString()}, {"state", state}, {"join_person_count", "1"}, {"baozhengjin", "0"},
                {"zhaoyongriqi", "2024-01-01 09:00:00"}, {"createtime", "2024-01-01 09:00:00"}})
            g.addProperty(kv[0], kv[1]);
        server.store.t("grab").put(id, g);
        return g;
    }

    /** A worker's unpaid settlement request for days of work on a place, online pay, as the worker's settle screen leaves it. */
    protected static JsonObject settlement(JsonObject place, int days) {
        JsonObject o = server.store.t("order").get(place.get("orderid").getAsString()), s = new JsonObject();
        String no = "JS" + (++records);
        double total = days * o.get("price").getAsDouble();
        for (String[] kv : new String[][]{{"id", no}, {"jiaoyidanhao", no}, {"qid", place.get("id").getAsString()},
                {"orderid", o.get("id").getAsString()}, {"payer", o.get("userid").getAsString()}, {"payee_id", place.get("userid").getAsString()},
                {"order_type", o.get("type").getAsString()}, {"tianshu", "" + days}, {"overtime_hour", "0"}, {"join_person_num", "1"},
                {"oneprice", o.get("price").getAsString()}, {"gongji", String.format("%.2f", total)}, {"service_rate", "0.02"},
                {"service_charge", String.format("%.2f", total * 0.02)}, {"zhifufangshi", "2"}, {"status", "1"}, {"createtime", "2024-01-05 18:00:00"}})
            s.addProperty(kv[0], kv[1]);
        server.store.t("settle").put(no, s);
        place.addProperty("jiaoyidanhao", no);
        return s;
    }

    /** Lays a screen out on a tall page, as a frame would, so that lists make their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Clicks the first visible view in a tree whose text is the given one. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        v.performClick();
    }

    /** Taps a list or grid item by its text: the click goes to the nearest view that handles clicks. */
    protected static void clickItem(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Types digits as key presses, as the soft keyboard does into the pay-password box. */
    protected static void typeKeys(View view, String digits) {
        for (char c : digits.toCharArray()) {
            int key = android.view.KeyEvent.KEYCODE_0 + c - '0';
            view.onKeyDown(key, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
        }
    }

    /** The content of the pop-up window the app showed last. */
    protected static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper until the app's background work has come back, or the time is up. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started from the given one. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees in a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
