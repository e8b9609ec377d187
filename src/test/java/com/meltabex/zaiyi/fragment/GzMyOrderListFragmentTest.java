/*
 * Signs in an employer who owns two orders, starts the employer home and opens its order list.
 * Cancelling the first row must hand off to the cancel-reason screen, which the test starts itself
 * from the captured intent. Choosing the fourth reason alone is refused with a toast. Typing a
 * reason then succeeds, and the order's status and cancel note change in the store. On the invalid
 * tab, deleting the first row through the confirm dialog must set the older order's status and
 * shrink the list by one.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActivityClearOrderReason;
import com.meltabex.zaiyi.activity.GzHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GzMyOrderListFragmentTest extends AppTest {

    /** The employer's orders by tab; cancel a publishing order with a reason, delete an expired one. */
    @Test
    public void cancelsWithReasonAndDeletes() {
        JsonObject boss = signIn("13913200001", "26");
        JsonObject open = order(boss, 1, "10"), old = order(boss, 1, "-1");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(1500);
        ListView list = home.findViewById(R.id.ptl_gz_my_order_list);
        // getView builds the first row directly from the adapter, so no layout pass is needed to
        // read its text.
        View row = list.getAdapter().getView(0, null, list);
        // The message argument puts the row's texts into the failure report.
        assertTrue(texts(row).toString(), texts(row).contains("订单号:DG" + open.get("id").getAsString()));

        click(row, "取消订单");
        Intent next = nextStarted(home);
        assertEquals(ActivityClearOrderReason.class.getName(), next.getComponent().getClassName());
        // Starting from the captured intent gives the reason screen the same extras the list
        // passed it.
        ActivityClearOrderReason reason = start(ActivityClearOrderReason.class, next);
        reason.findViewById(R.id.rb_clear_order_reason_4).performClick();
        reason.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择拒绝原因或者输入", ShadowToast.getTextOfLatestToast());
        settle(1000); // the screen takes one tap a second
        ((EditText) reason.findViewById(R.id.et_clear_order_reason_input)).setText("工地停工");
        reason.findViewById(R.id.tv_ok).performClick();
        settle(1500);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("-1", open.get("status").getAsString());
        assertEquals("工地停工", open.get("order_quxiao_desc").getAsString());

        home.findViewById(R.id.rl_fragment_gz_order_invalid).performClick();
        settle(1500);
        // The adapter's count runs one above what is checked: a count of 3 gives 2 here, and 2
        // gives 1 after the delete.
        assertEquals(2, list.getAdapter().getCount() - 1);
        click(list.getAdapter().getView(0, null, list), "删除订单");
        click(latestDialog().getWindow().getDecorView(), "确认");
        settle(1500);
        // Deleting does not remove the record; the store keeps it with status 29.
        assertEquals("29", old.get("status").getAsString());
        assertEquals(1, list.getAdapter().getCount() - 1);
    }
}
