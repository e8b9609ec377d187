/*
 * Creates two orders for the employer, one with "30" and one with "10", and checks that the
 * finished-orders screen lists only the first. The row shows its number as DG followed by the id.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The completed-orders count opens the employer's finished orders. */
@RunWith(RobolectricTestRunner.class)
public class CompleteOrderNumActivityTest extends AppTest {

    @Test
    public void showsFinishedOrders() {
        JsonObject boss = signIn("13915401001", "26");
        JsonObject done = order(boss, 1, "30");
        order(boss, 1, "10");
        CompleteOrderNumActivity screen = start(CompleteOrderNumActivity.class, new Intent());
        settle(1500);
        ListView list = screen.findViewById(R.id.ptl_gz_my_order_list);
        // The adapter holds one row beyond the orders, so one listed order gives a getCount() of
        // 2.
        assertEquals(1, list.getAdapter().getCount() - 1);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).toString(), texts(row).contains("订单号:DG" + done.get("id").getAsString()));
    }
}
