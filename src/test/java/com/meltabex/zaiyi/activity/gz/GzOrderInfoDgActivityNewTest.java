/*
 * Drives the employer's day-labour order detail against the in-process test server. It seeds an
 * employer, a worker and an order the worker has joined, then opens the detail screen on that
 * order. It then works the worker row's cancel and complete buttons, checking both the screen each
 * one starts and the server record.
 */
package com.meltabex.zaiyi.activity.gz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActCancelCause;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GzOrderInfoDgActivityNewTest extends AppTest {

    /** The employer's day-labour order with a working worker: apply to cancel, then ask to complete. */
    @Test
    public void appliesToCancelAndCompletes() {
        JsonObject boss = signIn("13913200101", "26");
        JsonObject worker = server.store.newUser("13913200102", "123456");
        worker.addProperty("name", "李师傅");
        // grab ties the worker to the order. Its returned record, not the order, is what the
        // cancel screen and the completion flag refer to later.
        JsonObject order = order(boss, 1, "20"), place = grab(order, worker, "joined");
        GzOrderInfoDgActivityNew detail = start(GzOrderInfoDgActivityNew.class,
                new Intent().putExtra("orderId", order.get("id").getAsString()).putExtra("status", 20));
        settle(1500);
        ListView workers = detail.findViewById(R.id.rl_gz_order_dg_gr_lsit);
        // The row is built straight from the adapter, so it shows the list data loaded after
        // settling without needing a list layout pass.
        View row = workers.getAdapter().getView(0, null, workers);
        assertTrue(texts(row).toString(), texts(row).contains("李师傅"));

        click(row, "取消订单");
        // Dismissing the first confirm dialog must start nothing. Only the second dialog,
        // confirmed with its right button, leads on to the cancel-reason screen.
        click(latestDialog().getWindow().getDecorView(), "取消");
        assertFalse(latestDialog().isShowing());
        click(row, "取消订单");
        latestDialog().findViewById(R.id.right).performClick();
        settle(1500);
        Intent cancel = nextStarted(detail);
        assertEquals(ActCancelCause.class.getName(), cancel.getComponent().getClassName());
        // qid carries the joined record's id, not the order id.
        assertEquals(place.get("id").getAsString(), cancel.getStringExtra("qid"));

        click(row, "完成订单");
        latestDialog().findViewById(R.id.right).performClick();
        settle(2500);
        // complete_by holds 26, the value the employer signed in with. The worker-side test
        // expects 27 here, so the field marks which side asked.
        assertEquals("26", place.get("complete_by").getAsString());
        // A fresh row is taken from the adapter so the check sees the list data as it stands after
        // the completion request.
        row = workers.getAdapter().getView(0, null, workers);
        assertTrue(texts(row).toString(), texts(row).contains("已向工人申请完成订单，等待工人同意"));
    }
}
