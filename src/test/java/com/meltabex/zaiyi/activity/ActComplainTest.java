/*
 * Files a complaint about a worker's place from the employer's side, then checks the screen's
 * result code and the complaint the server stored.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActComplainTest extends AppTest {

    /** The employer complains about a worker's place with the last reason and its own text. */
    @Test
    public void complainsWithOwnText() {
        JsonObject boss = signIn("13913200301", "26");
        JsonObject place = grab(order(boss, 1, "20"), server.store.newUser("13913200302", "123456"), "joined");
        ActComplain complain = start(ActComplain.class, new Intent().putExtra("orderId", place.get("id").getAsString()));
        settle(1500);
        layout(complain);
        RecyclerView reasons = complain.findViewById(R.id.rv_fragment_gr_my_order_list);
        // The list makes rows only once layout has given it a size, so the reasons are read after
        // layout.
        assertTrue(texts(reasons).toString(), texts(reasons).contains("工人未按时到岗"));

        // Takes the checkbox of the last row laid out, which the test expects to be the reason
        // stored as 其他.
        android.view.View last = reasons.getChildAt(reasons.getChildCount() - 1).findViewById(R.id.checkbox);
        // The box is marked pressed before the click is performed, as a real tap would leave it.
        last.setPressed(true);
        last.performClick();
        complain.findViewById(R.id.tv_cancel_cause_submit).performClick();
        // Choosing a reason is not enough: with no text typed, the test expects a toast asking for
        // the complaint's content.
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complain.findViewById(R.id.et_cancel_cause)).setText("不接电话");
        complain.findViewById(R.id.tv_cancel_cause_submit).performClick();
        settle(1500);

        // Result code 7 is what the test expects the screen to set after the server accepts the
        // complaint.
        assertEquals(7, Shadows.shadowOf(complain).getResultCode());
        // Reads the first complaint in the store, so the test expects its own complaint to be the
        // only one there.
        JsonObject filed = server.store.t("complaint").values().iterator().next();
        assertEquals("其他", filed.get("reason").getAsString());
        assertEquals("不接电话", filed.get("desc").getAsString());
        // minx_id must hold the place's id, which the screen received as its orderId extra.
        assertEquals(place.get("id").getAsString(), filed.get("minx_id").getAsString());
    }
}
