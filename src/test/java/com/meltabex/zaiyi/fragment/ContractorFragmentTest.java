/*
 * Walks the employer through posting a piecework order from the home screen. The form fragment is
 * found inside the fragment tree, and each required field is filled through its picker screen or
 * dialog. The release button leads to a confirm screen and then a pay screen. The wallet payment
 * with the pay password ends with the order stored with the entered address, description, price
 * and one picture, and with the balance lowered by the deposit.
 */
package com.meltabex.zaiyi.fragment;

import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.answer;
import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.locationTimesOut;
import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.tap;
import static com.meltabex.zaiyi.fragment.PointWorkFragmentTest.payPassword;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.BillingBgConfirmActivity;
import com.meltabex.zaiyi.activity.GoPayActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.activity.MapNewActivity;
import com.meltabex.zaiyi.activity.history.SiteDescriptionHistoryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The employer posts a piecework order with a site photo and pays its deposit from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ContractorFragmentTest extends AppTest {

    /**
     * Depth-first search of the fragment tree: each fragment is tested before its own children,
     * and the first instance of type found wins; it returns null if none matches.
     */
    static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment in = find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    /**
     * Settling before the click keeps consecutive taps on the form more than a second apart.
     */
    static void tapIn(View form, int id) {
        settle(1100);
        form.findViewById(id).performClick();
    }

    @Test
    public void postPieceworkWithAPhotoAndPayFromTheWallet() throws Exception {
        JsonObject me = FgtGZHomeTest.employer("13962800001");
        // The balance of 500.00 and pay password 123456 are what the wallet payment at the end
        // uses; 500 less the 200 deposit gives the 300 checked last.
        me.addProperty("yue", "500.00");
        me.addProperty("paypass", "123456");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_zr).performClick();
        settle(2000);
        while (nextStarted(home) != null) ; // the home's own pop-ups
        tap(home, R.id.ll_billing_contract_work);
        settle(500);
        // The location lookup is made to time out, so the address comes only from the map screen's
        // answer below.
        locationTimesOut();
        View form = find(home.getSupportFragmentManager(), ContractorFragment.class).getView();

        tapIn(form, R.id.tv_point_release);
        // Releasing before any field is filled stops at the first check, the work type.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        tapIn(form, R.id.ll_select_type_or_worker_dg);
        tapIn(form, R.id.tv_point_construction_address);
        // These extras form the map result; addressDetail is what the order later stores as adr.
        answer(home, MapNewActivity.class, 2005, new Intent().putExtra("addressDetail", "和平里7号").putExtra("province", "北京市")
                .putExtra("city", "北京市").putExtra("adname", "东城区").putExtra("adcode", "110101")
                .putExtra("lat_location", "39.95").putExtra("lng_location", "116.41"));
        tapIn(form, R.id.tv_construction_content);
        answer(home, SiteDescriptionHistoryActivity.class, 2003, new Intent().putExtra("historyContent", "卫生间水电改造，含开槽布管和打压测试"));
        tapIn(form, R.id.tv_point_start_time);
        latestDialog().findViewById(R.id.tv_finish).performClick();

        // A real 40 by 30 JPEG is written to the cache dir so the album answer points at an
        // existing file.
        File photo = new File(home.getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tapIn(form, R.id.ll_billing_add_image);
        latestDialog().findViewById(R.id.photozoom).performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        answer(home, LocalAlbumActivity.class, 1000, new Intent().putStringArrayListExtra("selectList", picked));
        settle(1000);
        ((EditText) form.findViewById(R.id.et_min_price)).setText("8000");
        tapIn(form, R.id.checkbox_parent);
        tapIn(form, R.id.tv_point_release);
        settle(1500);

        // Release opens the confirm screen first, and its confirm button then opens the pay
        // screen.
        Intent confirm = nextStarted(home);
        assertEquals(BillingBgConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        BillingBgConfirmActivity confirmScreen = start(BillingBgConfirmActivity.class, confirm);
        tap(confirmScreen, R.id.tv_billing_bg_confirm);
        Intent pay = nextStarted(confirmScreen);
        assertEquals(GoPayActivity.class.getName(), pay.getComponent().getClassName());

        GoPayActivity payScreen = start(GoPayActivity.class, pay);
        settle(1500);
        // Chooses the wallet row before going on to the password.
        tap(payScreen, R.id.rl_recharge_qb);
        tap(payScreen, R.id.tv_go_pay_next);
        payPassword("123456");
        settle(2000);

        // Reads the employer's first stored order; type 2 and status 10 are compared as stored
        // strings.
        JsonObject order = server.store.list("order", "userid", me.get("id").getAsString()).get(0);
        assertEquals("2", order.get("type").getAsString());
        assertEquals("和平里7号", order.get("adr").getAsString());
        assertEquals("卫生间水电改造，含开槽布管和打压测试", order.get("gongzuoneirong").getAsString());
        assertEquals("8000", order.get("price").getAsString());
        assertEquals(1, order.getAsJsonArray("picList").size());
        assertEquals("10", order.get("status").getAsString());
        assertEquals(300, me.get("yue").getAsDouble(), 0.001); // less the 200 deposit
    }
}
