/*
 * Has a worker rate the employer of a finished order. The test checks the 100-character limit on
 * the message, a tapped star value, and the rating record the server stores with the order's new
 * flag.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoToEvaluateActivityTest extends AppTest {

    /** After a finished order the worker rates the employer; a too long message is cut. */
    @Test
    public void ratesTheEmployer() {
        JsonObject worker = signInWorker("13915200009");
        // The worker's record is passed as done, and its id is the id extra the rating screen
        // posts with.
        JsonObject g = grab(order(server.store.newUser("13915200001", "1"), 1, "30"), worker, "done");
        GoToEvaluateActivity rate = start(GoToEvaluateActivity.class, new Intent().putExtra("id", g.get("id").getAsString())
                .putExtra("headpic", "").putExtra("sex", "男").putExtra("lianxiren", "张三"));
        EditText message = rate.findViewById(R.id.et_leaving_msg);
        // Builds a string of 101 identical characters, one over the limit, which triggers the
        // toast.
        message.setText(new String(new char[101]).replace('\0', '好'));
        assertEquals("最多可输入100个字", ShadowToast.getTextOfLatestToast());
        message.setText("结算及时");
        ((ViewGroup) rate.findViewById(R.id.ratingBar_welfare)).getChildAt(2).performClick();
        rate.findViewById(R.id.tv_go_to_evaluate_submit).performClick();
        settle(1500);

        JsonObject r = server.store.list("rating", "qid", g.get("id").getAsString()).get(0);
        assertEquals("3", r.get("fulidaiyu").getAsString());
        // The punctual-pay score was not touched and is expected at 5.
        assertEquals("5", r.get("anshijiesuan").getAsString());
        assertEquals("结算及时", r.get("desc").getAsString());
        // Submitting also sets worker_evaluate to 1 on the joined record.
        assertEquals("1", g.get("worker_evaluate").getAsString());
        assertTrue(rate.isFinishing());
    }
}
