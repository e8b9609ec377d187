/*
 * Walks from the settings screen into feedback and checks the submit rules and the record that is
 * sent. An empty submit shows a toast and keeps the screen open. A filled one finishes the screen
 * and leaves one entry in the server's feedback table, holding the user's id, the two yes/no
 * answers and the text.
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedBackTest extends AppTest {

    // Feedback from the settings page; an empty text is refused.
    @Test
    public void sendsFeedback() {
        JsonObject user = signIn("13910090041", "27");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.rl_setting_feedback).performClick();
        ActivityFeedBack feedback = start(ActivityFeedBack.class, nextStarted(setting));
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        settle(1500);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.findViewById(R.id.rb_feedback_shiyong_no).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_desc)).append("找活列表加载慢");
        // The counter reads 7/200 for the seven characters appended to the description.
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("(7/200)"));
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        settle(1500);
        assertTrue(feedback.isFinishing());
        // The feedback table is expected to hold only this one record, so its first value is
        // taken.
        JsonObject sent = server.store.t("feedback").values().iterator().next();
        assertEquals(user.get("id").getAsString(), sent.get("userid").getAsString());
        // Only the no button of the first question was pressed; the second answer keeps "是"
        // without being touched.
        assertEquals("否", sent.get("shiyong").getAsString());
        assertEquals("是", sent.get("jianjie").getAsString());
        assertEquals("找活列表加载慢", sent.get("content").getAsString());
    }
}
