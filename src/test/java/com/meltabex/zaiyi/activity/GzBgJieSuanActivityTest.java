/*
 * Drives the settlement screen through a refusal. A signed-in employer, a worker who has joined a
 * two-place order and a settlement bill are built with the shared helpers. They are handed to the
 * activity as intent extras, and the refuse pop-up is confirmed first with an empty reason and
 * then with one. The assertions read the same JsonObjects the test server holds, so they see the
 * bill and place rows the request changed.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GzBgJieSuanActivityTest extends AppTest {

    /** The employer refuses a worker's piecework settlement, giving a reason. */
    @Test
    public void refusesWithReason() {
        JsonObject boss = signIn("13951300401", "26");
        JsonObject worker = server.store.newUser("13951300402", "123456");
        JsonObject place = grab(order(boss, 2, "20"), worker, "joined"), bill = settlement(place, 1);
        // The bill number, the type and the place id travel as extras, and the screen loads its
        // data with them, so settle has to run before the text check below.
        GzBgJieSuanActivity settle = start(GzBgJieSuanActivity.class, new Intent().putExtra("jiaoyidanhao", bill.get("jiaoyidanhao").getAsString())
                .putExtra("type", 1).putExtra("qdId", place.get("id").getAsString()));
        settle(1500);
        assertTrue(texts(settle.getWindow().getDecorView()).contains("DG" + place.get("orderid").getAsString()));

        settle.findViewById(R.id.tv_gz_jiesuan_jj).performClick();
        View popup = latestPopup();
        popup.findViewById(R.id.tv_pop_yes).performClick();
        // Confirming with an empty reason only shows this toast and leaves the pop-up open, which
        // is why the same popup view is filled and confirmed again.
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.et_refuse_pay_reason_input)).setText("还有两处没完工");
        popup.findViewById(R.id.tv_pop_yes).performClick();
        settle(1500);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settle.isFinishing());
        // bill and place are the live rows in the server store, so the refusal shows up in them
        // without any reload.
        assertEquals("3", bill.get("status").getAsString());
        assertEquals("还有两处没完工", place.get("refuse_pay_desc").getAsString());
    }
}
