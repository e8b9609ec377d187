/*
 * Has a worker who has joined a day-labour order ask the employer to complete it from the worker's
 * order detail. The test checks the server's complete_by mark and the waiting message the screen
 * then shows.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActBGAndDGOrderDetailTest extends AppTest {

    /** On a day-labour order at work the worker asks the employer to complete it. */
    @Test
    public void remindsAndAsksToComplete() {
        JsonObject worker = signInWorker("13914900009");
        // The employer is a new user made on the spot. grab joins the signed-in worker, and its
        // record's id is what the detail screen is opened with.
        JsonObject g = grab(order(server.store.newUser("13914900001", "1"), 1, "20"), worker, "joined");
        // The worker home is started and settled before the detail screen.
        start(GrHomeActivity.class, new Intent());
        settle(1500);
        ActBGAndDGOrderDetail detail = start(ActBGAndDGOrderDetail.class,
                new Intent().putExtra("orderId", g.get("id").getAsString()).putExtra("type", 20));
        settle(1500);

        // right_btn opens a confirm dialog, and its right button sends the request.
        detail.findViewById(R.id.right_btn).performClick();
        latestDialog().findViewById(R.id.right).performClick();
        settle(1500);
        // 27 marks the worker's request. The employer-side test expects 26.
        assertEquals("27", g.get("complete_by").getAsString());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已向雇主申请完成订单，等待雇主同意"));
    }
}
