/*
 * Seeds one wage-income bill straight into the server's bill table and opens the statement with
 * type 2. It checks the month header, the title and the signed amount. It then follows the row
 * into the bill detail and confirms that opening the detail marked the bill as read.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account statement lists the bills by month, and a bill opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJyListTest extends AppTest {

    @Test
    public void statementOpensBillDetail() {
        JsonObject user = signIn("13915400601", "27");
        JsonObject bill = new JsonObject();
        for (String[] kv : new String[][]{{"id", "7701"}, {"record", "7701"}, {"userid", user.get("id").getAsString()},
                {"record_type", "工资收入"}, {"leixing", "工资"}, {"record_mode", "1"}, {"record_money", "320.00"},
                {"record_status", "1"}, {"record_statusstr", "已完成"}, {"create_time", "2024-03-05 10:00:00"},
                {"isread", "0"}, {"trade_sn", "T77010001"}, {"pay_icon", ""}, {"balance", "320.00"}})
            bill.addProperty(kv[0], kv[1]);
        // The bill is keyed by the same 7701 as its id, which the detail intent later carries.
        server.store.t("bill").put("7701", bill);

        ActivityJyList list = start(ActivityJyList.class, new Intent().putExtra("type", 2));
        settle(1500);
        android.support.v7.widget.RecyclerView rows = list.findViewById(com.hdzs.workzp.R.id.rl_recyclerview);
        // Measuring and laying out the RecyclerView by hand binds its rows so their texts can be
        // read; a measure spec of 0 means unspecified.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        String shown = texts(list.getWindow().getDecorView()).toString();
        // The header comes from the year and month of create_time; passing the screen text as the
        // message shows all of it on failure.
        assertTrue(shown, shown.contains("2024年03月") && shown.contains("工资收入") && shown.contains("+320.00"));

        clickItem(rows, "工资收入");
        Intent detail = nextStarted(list);
        assertEquals("7701", detail.getStringExtra("id"));
        ActivityBIllInfo info = start(ActivityBIllInfo.class, detail);
        settle(1500);
        shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("+320.00") && shown.contains("T77010001"));
        // isread changes from "0" to "1" on the same stored record only through opening the
        // detail.
        assertEquals("1", bill.get("isread").getAsString());
    }
}
