/*
 * Seeds one piecework order (type 2) and one day-labour order (type 1) for an employer, then opens
 * the work-content history with the piecework extras. It checks three things: only the piecework
 * content is listed, a short typed text is refused, and tapping a history entry returns that
 * entry.
 */
package com.meltabex.zaiyi.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The piecework form's work content taken from the employer's earlier piecework orders. */
@RunWith(RobolectricTestRunner.class)
public class SiteDescriptionHistoryActivityTest extends AppTest {

    @Test
    public void takesTheContentOfAnEarlierOrder() {
        JsonObject employer = signIn("13963000001", "26");
        order(employer, 2, "30").addProperty("gongzuoneirong", "整套房子水电改造，含开槽布管");
        order(employer, 1, "30"); // a day-labour order's content is no piecework content
        SiteDescriptionHistoryActivity history = start(SiteDescriptionHistoryActivity.class, new Intent()
                .putExtra("type", 2).putExtra("title", "施工内容").putExtra("gongzhongid", 1)
                .putExtra("reference_tips", "最低价说明").putExtra("desc", "").putExtra("hint", "请描述施工内容"));
        settle(1500);
        layout(history);
        // Exactly one entry is listed, so the type 1 order's content is left out.
        assertEquals("[整套房子水电改造，含开槽布管]", texts(history.findViewById(R.id.rv_content_history)).toString());

        ((EditText) history.findViewById(R.id.et_content_desc)).setText("水电改造");
        // The typed text has 4 characters against a minimum of 20 (spaces not counted), so the
        // right title button only shows the toast and the screen stays open.
        history.findViewById(R.id.tv_title_layout_right).performClick();
        assertEquals("施工内容最少需要20个字,不算空格", ShadowToast.getTextOfLatestToast());
        clickItem(history.findViewById(R.id.rv_content_history), "整套房子水电改造，含开槽布管");

        // The picked entry has 14 characters, under the 20 that typed text needs, yet it is
        // returned. Choosing from history is not held to that minimum. It comes back under
        // historyContent with code 2003, and the screen finishes.
        assertEquals(2003, shadowOf(history).getResultCode());
        assertEquals("整套房子水电改造，含开槽布管", shadowOf(history).getResultIntent().getStringExtra("historyContent"));
        assertTrue(history.isFinishing());
    }
}
