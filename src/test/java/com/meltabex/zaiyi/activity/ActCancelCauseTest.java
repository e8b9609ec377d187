/*
 * Drives the cancel-reason screen for one worker's place on an employer's working order and checks
 * what the server's store records.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActCancelCauseTest extends AppTest {

    /** The employer applies to cancel a worker's place, typing its own reason. */
    @Test
    public void appliesWithTypedReason() {
        JsonObject boss = signIn("13913200401", "26");
        // A day-labour order with status 20 and a place already in the joined state, built
        // directly in the store.
        JsonObject place = grab(order(boss, 1, "20"), server.store.newUser("13913200402", "123456"), "joined");
        ActCancelCause cause = start(ActCancelCause.class, new Intent().putExtra("qid", place.get("id").getAsString()));
        settle(1500);
        layout(cause);
        RecyclerView reasons = cause.findViewById(R.id.rv_cancel_cause);
        assertTrue(texts(reasons).toString(), texts(reasons).contains("工程计划有变"));

        // With the reason box empty, the test expects only a toast asking for a reason.
        cause.findViewById(R.id.tv_cancel_cause_submit).performClick();
        assertEquals("请填写取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) cause.findViewById(R.id.et_cancel_cause)).setText("材料没到");
        cause.findViewById(R.id.tv_cancel_cause_submit).performClick();
        settle(1500);

        // The screen closes once the server answers. The place object is the one held in the
        // store, so the fields the server wrote can be read from it directly; 26 is the employer
        // role.
        assertTrue(cause.isFinishing());
        assertEquals("26", place.get("cancel_by").getAsString());
        assertEquals("材料没到", place.get("cancel_reason").getAsString());
    }
}
