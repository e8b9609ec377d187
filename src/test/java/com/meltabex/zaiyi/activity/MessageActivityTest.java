/*
 * Tests the notification list using message rows put straight into the server store. A bill
 * message and a reward message are listed. Tapping the bill message marks it read and opens the
 * bill screen with its mixid as the id. Edit mode then deletes the reward message while the bill
 * message remains.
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTest {

    /**
     * Builds a message row with every field as a string except the numeric order_type, and stores
     * it under its id; it returns the stored object, so later changes by the server show in it.
     */
    private static JsonObject message(JsonObject user, String id, String type, String mixid, String title) {
        JsonObject m = new JsonObject();
        // roleid is the same 27 that signIn receives below.
        for (String[] kv : new String[][]{{"id", id}, {"userid", user.get("id").getAsString()}, {"roleid", "27"}, {"type", type},
                {"mixid", mixid}, {"title", title}, {"content", title + "内容"}, {"createtime", "2024-01-01 08:00:00"}, {"isread", "0"}})
            m.addProperty(kv[0], kv[1]);
        m.addProperty("order_type", 0);
        server.store.t("message").put(id, m);
        return m;
    }

    /** The list shows the user's notifications; tapping one reads it and opens its bill; edit mode deletes one. */
    @Test
    public void readOpenAndDelete() {
        JsonObject user = signIn("13910500001", "27");
        // mixid 77 is what the bill screen receives as its id extra when this message is opened.
        JsonObject bill = message(user, "9001", "4", "77", "账单通知");
        message(user, "9002", "8", "0", "奖励通知");
        MessageActivity list = start(MessageActivity.class, new Intent());
        settle(1500);
        View root = list.getWindow().getDecorView();

        assertTrue(texts(root).containsAll(java.util.Arrays.asList("账单通知", "奖励通知")));

        clickItem(root, "账单通知");
        settle(1500);
        Intent opened = nextStarted(list);
        assertEquals(ActivityBIllInfo.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("id"));
        assertEquals("1", bill.get("isread").getAsString());

        // The first tap on the title's right button enters edit mode; the second tap, after a box
        // is checked, sends the delete.
        list.findViewById(R.id.tv_title_layout_right).performClick();
        ListView rows = list.findViewById(R.id.lv_message);
        // Rows are matched by text, so the test does not depend on the order of the list.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains("奖励通知")) {
                View box = rows.getChildAt(i).findViewById(R.id.ck_message_select);
                box.setPressed(true);
                box.performClick();
            }
        list.findViewById(R.id.tv_title_layout_right).performClick();
        settle(1500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.t("message").containsKey("9001"));
        assertTrue(!server.store.t("message").containsKey("9002"));
    }
}
