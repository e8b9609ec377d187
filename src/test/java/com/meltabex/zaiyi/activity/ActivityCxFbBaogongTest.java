/*
 * Drives the piecework republish form against the test server. One test walks an expired order
 * through the form, its confirm page and the deposit page, choosing Alipay, then reads the new
 * order and its pay record back from server.store. The other test hands the form a camera answer
 * that it cannot match to a file. Each later screen is started from the intent its predecessor
 * fired, so the tests follow the same chain a user would.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCxFbBaogongTest extends AppTest {

    /** An expired piecework order is published again; Alipay is not reachable, so it stays unpaid. */
    @Test
    public void republishesUnpaidByAlipay() {
        JsonObject boss = signIn("13951300101", "26");
        boss.addProperty("name", "张老板");
        JsonObject old = order(boss, 2, "-1");
        for (String[] kv : new String[][]{{"province_id", "510000"}, {"province_name", "四川省"}, {"city_id", "510100"},
                {"city_name", "成都市"}, {"area_id", "510107"}, {"area_name", "武侯区"}, {"price", "8000"}})
            old.addProperty(kv[0], kv[1]);
        // The orderId extra makes the form load the old order, which is why the description field
        // starts filled after the settle.
        ActivityCxFbBaogong form = start(ActivityCxFbBaogong.class, new Intent().putExtra("orderId", old.get("id").getAsString()));
        settle(1500);
        EditText desc = form.findViewById(R.id.et_billing_desc);
        assertEquals("铺木地板", desc.getText().toString());
        form.findViewById(R.id.tv_billing_contractor_submit).performClick();
        // The prefilled text is four characters, so the first submit is refused with the
        // minimum-length toast and no confirm page starts.
        assertEquals("工种描述最少需要20个字", ShadowToast.getTextOfLatestToast());
        // This replacement is 25 characters, counting the full-width comma, which is enough to
        // pass the 20-character minimum.
        desc.setText("客厅卧室共八十平方米铺实木地板，含踢脚线安装和收边");
        form.findViewById(R.id.tv_billing_contractor_submit).performClick();

        BillingBgConfirmActivity confirm = start(BillingBgConfirmActivity.class, nextStarted(form));
        // The expected address joins the province, city and area names with single spaces and ends
        // with a street part that holds the old order's id.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("四川省 成都市 武侯区 测试路" + old.get("id").getAsString() + "号"));
        confirm.findViewById(R.id.tv_billing_bg_confirm).performClick();
        GoPayActivity pay = start(GoPayActivity.class, nextStarted(confirm));
        settle(1500);
        pay.findViewById(R.id.rl_recharge_zfb).performClick();
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        settle(1500);

        // With Alipay unreachable the deposit page stays open, yet the new order and its bill
        // already exist.
        assertFalse(pay.isFinishing());
        List<JsonObject> mine = server.store.list("order", "userid", boss.get("id").getAsString());
        // The last of the boss's stored orders is taken as the republished one; its price of 8000
        // is carried over from the old order.
        JsonObject again = mine.get(mine.size() - 1);
        assertEquals("0", again.get("status").getAsString());
        assertEquals("8000", again.get("price").getAsString());
        // The deposit bill is found by its ref to the new order; it is for 200.00 and still has
        // paid at "0".
        JsonObject bill = server.store.list("pay", "ref", again.get("id").getAsString()).get(0);
        assertEquals("200.00", bill.get("money").getAsString());
        assertEquals("0", bill.get("paid").getAsString());
    }

    /** The camera answers a form rebuilt while it was open, which no longer knows the photo's file. */
    @Test
    public void cameraAnswerToARebuiltForm() {
        signIn("13951300111", "26");
        ActivityCxFbBaogong form = start(ActivityCxFbBaogong.class, new Intent());
        // The call passes null data to a form that never started the camera, and the activity must
        // keep running rather than finish.
        form.onActivityResult(0x64, Activity.RESULT_OK, null);
        settle(500);
        assertFalse(form.isFinishing());
    }
}
