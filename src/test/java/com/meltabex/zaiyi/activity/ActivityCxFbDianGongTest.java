/*
 * Exercises republishing an expired day-labour order and paying its deposit from the wallet. The
 * user reaches the form either through the home screen's invalid-orders list or directly by
 * orderId, passes the confirm page, and pays by typing the six-digit pay password into the popup
 * keypad. bossWithWallet and expiredOrderInChengdu build the shared starting data, and
 * confirmAndPayFromWallet runs the shared ending, after which the tests read the newest order back
 * from server.store. A third test opens the deposit page with only a payResult extra and checks
 * that the wallet path refuses to pay while no balance is loaded.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCxFbDianGongTest extends AppTest {

    /** An expired day-labour order is published again from the list, its deposit paid from the wallet. */
    @Test
    public void republishesAndPaysFromWallet() {
        JsonObject boss = bossWithWallet("13951300001");
        expiredOrderInChengdu(boss);
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(1500);
        // The expired order sits under the invalid tab, so the list must be switched there before
        // row 0 is that order.
        home.findViewById(R.id.rl_fragment_gz_order_invalid).performClick();
        settle(1500);
        ListView list = home.findViewById(R.id.ptl_gz_my_order_list);
        // getView with no recycled view builds row 0 afresh; the click helper presses its
        // republish text, which starts the form for that order.
        click(list.getAdapter().getView(0, null, list), "重新发布");

        ActivityCxFbDianGong form = start(ActivityCxFbDianGong.class, nextStarted(home));
        settle(1500);
        EditText content = form.findViewById(R.id.et_billing_hourly_shigong_content);
        assertEquals("铺木地板", content.getText().toString());
        // Clearing the prefilled content shows that the empty-content check runs before any
        // confirm page starts.
        content.setText("");
        form.findViewById(R.id.tv_billing_hourly_fabu).performClick();
        assertEquals("请填写施工内容", ShadowToast.getTextOfLatestToast());
        content.setText("铺木地板和踢脚线");
        form.findViewById(R.id.tv_billing_hourly_fabu).performClick();

        BillingDgConfirmActivity confirm = start(BillingDgConfirmActivity.class, nextStarted(form));
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("铺木地板和踢脚线"));
        GoPayActivity pay = confirmAndPayFromWallet(confirm);

        assertTrue(pay.isFinishing());
        // The balance falls from 500.00 to 450.00, so 50.00 was drawn; the boss object is read
        // back here, so it must be the record the payment changed.
        assertEquals("450.00", boss.get("yue").getAsString());
        List<JsonObject> mine = server.store.list("order", "userid", boss.get("id").getAsString());
        JsonObject again = mine.get(mine.size() - 1);
        // A wallet-paid republish ends with status "10", unlike the "0" that the unpaid Alipay
        // case leaves.
        assertEquals("10", again.get("status").getAsString());
        assertEquals("铺木地板和踢脚线", again.get("gongzuoneirong").getAsString());
        assertEquals("成都市", again.get("city_name").getAsString());
    }

    @Test
    public void cancellingTheCityPickerKeepsTheOrdersCity() {
        JsonObject boss = bossWithWallet("13951300002");
        JsonObject old = expiredOrderInChengdu(boss);
        ActivityCxFbDianGong form = start(ActivityCxFbDianGong.class, new Intent().putExtra("orderId", old.get("id").getAsString()));
        settle(1500);
        form.findViewById(R.id.rl_billing_select_city).performClick();
        // Cancelling the picker must not clear the location loaded from the old order.
        latestPopup().findViewById(R.id.tv_select_city_cancel).performClick();
        assertEquals("四川省 成都市 武侯区", ((TextView) form.findViewById(R.id.tv_billing_hourly_work_city)).getText().toString());
        form.findViewById(R.id.tv_billing_hourly_fabu).performClick();

        BillingDgConfirmActivity confirm = start(BillingDgConfirmActivity.class, nextStarted(form));
        confirmAndPayFromWallet(confirm);

        List<JsonObject> mine = server.store.list("order", "userid", boss.get("id").getAsString());
        JsonObject again = mine.get(mine.size() - 1);
        assertEquals("10", again.get("status").getAsString());
        // Each field name is passed as the assertion message, so a failure names the location
        // field that changed.
        for (String k : new String[]{"province_id", "province_name", "city_id", "city_name", "area_id", "area_name"})
            assertEquals(k, old.get(k).getAsString(), again.get(k).getAsString());
    }

    /**
     * Signs in a boss with a 500.00 wallet balance and pay password 135790, and sets zhifumima to
     * 1 in the YzStateCode preferences; commit() writes synchronously, so the flag is in place
     * before any screen starts.
     */
    private JsonObject bossWithWallet(String phone) {
        JsonObject boss = signIn(phone, "26");
        boss.addProperty("name", "张老板");
        boss.addProperty("yue", "500.00");
        boss.addProperty("paypass", "135790");
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putInt("zhifumima", 1).commit();
        return boss;
    }

    /**
     * Adds an order for the boss, created with "-1", and fills in fixed province, city and area
     * ids and names plus overtime_pay "0"; the tests compare the republished order against the
     * returned object.
     */
    private JsonObject expiredOrderInChengdu(JsonObject boss) {
        JsonObject old = order(boss, 1, "-1");
        for (String[] kv : new String[][]{{"province_id", "510000"}, {"province_name", "四川省"}, {"city_id", "510100"},
                {"city_name", "成都市"}, {"area_id", "510107"}, {"area_name", "武侯区"}, {"overtime_pay", "0"}})
            old.addProperty(kv[0], kv[1]);
        return old;
    }

    /** Back on the deposit page with a payment's result, which is shown; it loads no balance, so paying from the wallet asks to try again. */
    @Test
    public void walletPayWaitsForTheBalance() {
        signIn("13951300331", "26");
        // Only a payResult extra is given and no order, so the page shows the result dialog but
        // has no balance to pay from.
        GoPayActivity pay = start(GoPayActivity.class, new Intent().putExtra("payResult", "0"));
        settle(500);
        assertTrue(latestDialog().isShowing());
        pay.findViewById(R.id.rl_recharge_qb).performClick();
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        // The wallet choice is refused at once, with no settle, while the balance is still
        // unknown.
        assertEquals("余额信息不完整,请检查网络后重新再试", ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the order and pays its deposit from the wallet with the pay password. */
    private GoPayActivity confirmAndPayFromWallet(BillingDgConfirmActivity confirm) {
        confirm.findViewById(R.id.tv_billing_dg_confirm).performClick();
        GoPayActivity pay = start(GoPayActivity.class, nextStarted(confirm));
        settle(1500);
        // Choosing the wallet row and then next opens the password popup; 135790 matches the
        // paypass set in bossWithWallet.
        pay.findViewById(R.id.rl_recharge_qb).performClick();
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "135790");
        // Callers check balances and order status only after this settle.
        settle(1500);
        return pay;
    }
}
