/*
 * Puts a paid policy with one insured person straight into the server's insurance table, lists it,
 * taps it and opens its detail. The check is that the detail shows the policy code, the head count
 * and the claim action.
 */
package com.meltabex.zaiyi.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The insurance orders list and a policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceOrderListActivityTest extends AppTest {

    @Test
    public void listsPolicyAndOpensDetail() {
        JsonObject user = signIn("13915400901", "27");
        JsonObject policy = new JsonObject();
        // Dates are computed from today so the test does not age. The window runs from two days
        // back to 27 days ahead, which is 30 days counting both ends, matching the title.
        String start = java.time.LocalDate.now().minusDays(2).toString(), end = java.time.LocalDate.now().plusDays(27).toString();
        // Each pair becomes a string property of the stored policy, including its id 6601 and the
        // signed-in user's id.
        for (String[] kv : new String[][]{{"id", "6601"}, {"userid", user.get("id").getAsString()}, {"title", "工人意外险（30天）"},
                {"type", "1"}, {"start_time", start}, {"end_time", end}, {"order_amount", "15.00"}, {"copies", "1"},
                {"paid", "1"}, {"insurance_code", "BX6601"}, {"createtime", "2024-03-05 10:00:00"}})
            policy.addProperty(kv[0], kv[1]);
        JsonObject person = new JsonObject();
        person.addProperty("name", "张三");
        person.addProperty("idnumber", "510107199003071236");
        person.addProperty("buy_number", "1");
        JsonArray people = new JsonArray();
        people.add(person);
        policy.add("people", people);
        // The record is stored under the same key as its id field, and the list is expected to
        // pass that key on as insurance_id.
        server.store.t("insurance").put("6601", policy);

        InsuranceOrderListActivity list = start(InsuranceOrderListActivity.class, new Intent());
        settle(1500);
        android.support.v7.widget.RecyclerView rows = list.findViewById(com.hdzs.workzp.R.id.rv_insurance_order_list);
        rows.measure(0, 0);
        // The RecyclerView is laid out by hand so its rows exist for the text check and the tap.
        rows.layout(0, 0, 1000, 2000);
        String shown = texts(list.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("工人意外险（30天）"));

        clickItem(rows, "工人意外险（30天）");
        Intent detail = nextStarted(list);
        assertEquals("6601", detail.getStringExtra("insurance_id"));
        InsuranceOrderDetailActivity info = start(InsuranceOrderDetailActivity.class, detail);
        settle(1500);
        shown = texts(info.getWindow().getDecorView()).toString();
        // "(共1人)" follows from the one-element people array.
        assertTrue(shown, shown.contains("BX6601") && shown.contains("(共1人)") && shown.contains("申请理赔"));
    }
}
