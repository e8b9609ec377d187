/*
 * Drives the recharge screen as a signed-in employer: each test types an amount, picks the payment
 * row and taps next, then reads the pay row kept for the user in the server store. The first test
 * also checks that the balance is unchanged and that a failure dialog is shown. The second checks
 * that a fractional amount keeps its value.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recharge through Alipay is set up on the server and comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargrActivtiyTest extends AppTest {

    @Test
    public void alipayRechargeEndsUnpaid() {
        JsonObject user = signIn("13915400201", "26");
        RechargrActivtiy screen = start(RechargrActivtiy.class, new Intent().putExtra("type", "1"));
        // Next is disabled before any amount is entered.
        assertFalse(screen.findViewById(R.id.tv_next).isEnabled());

        ((EditText) screen.findViewById(R.id.et_money)).setText("300");
        // The payment row must be chosen before next is tapped.
        screen.findViewById(R.id.rl_withdrawals_zhifubao).performClick();
        screen.findViewById(R.id.tv_next).performClick();
        settle(2000);

        // The store is read only after settle, so the request started by next has had its time to
        // run.
        JsonObject pay = server.store.list("pay", "userid", user.get("id").getAsString()).get(0);
        assertEquals("recharge", pay.get("kind").getAsString());
        assertEquals("300.00", pay.get("money").getAsString());
        // paid stays "0": the recharge is recorded but not paid.
        assertEquals("0", pay.get("paid").getAsString());
        // Because nothing was paid, yue stays at its starting "0.00".
        assertEquals("0.00", user.get("yue").getAsString());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("支付失败"));
    }

    @Test
    public void halfAYuanIsRechargedAsHalfAYuan() {
        JsonObject user = signIn("13915400202", "26");
        RechargrActivtiy screen = start(RechargrActivtiy.class, new Intent().putExtra("type", "1"));

        EditText money = screen.findViewById(R.id.et_money);
        // Appending one key at a time makes the field pass through "0" and "0." as typing would,
        // rather than receiving "0.5" in one step.
        for (String key : new String[]{"0", ".", "5"}) money.append(key);
        screen.findViewById(R.id.rl_withdrawals_zhifubao).performClick();
        screen.findViewById(R.id.tv_next).performClick();
        settle(2000);

        JsonObject pay = server.store.list("pay", "userid", user.get("id").getAsString()).get(0);
        // The typed 0.5 is stored with two decimals as 0.50, not rounded to a whole unit.
        assertEquals("0.50", pay.get("money").getAsString());
    }
}
