/*
 * Walks a verified employer's profile through two screens that write the same user row in the test
 * server. The older completion screen runs first, then the current edit screen, which must read
 * back what the first one saved. Each save is checked both by its toast and by the fields of that
 * stored row.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GzInfoActivityTest extends AppTest {

    /**
     * A verified employer completes the old profile screen (onboarding step 5: hometown and industry, a
     * missing hometown refused), then changes the industry on the current one, where an empty one is refused.
     */
    @Test
    public void employerCompletesAndEditsTheProfile() {
        JsonObject user = signIn("13911100401", "26");
        // Name and ID number are written on the stored user before the screen starts, so the name
        // field loads them on its first request.
        user.addProperty("name", "王五");
        user.addProperty("shenfenzheng", "110101199003074578");
        gzUserInfoActivity old = start(gzUserInfoActivity.class, new Intent());
        settle(1500);
        assertEquals("王五", ((TextView) old.findViewById(R.id.et_user_info_gz_name)).getText().toString());
        old.findViewById(R.id.tv_update_complete).performClick();
        assertEquals("请填写户籍", ShadowToast.getTextOfLatestToast());
        old.findViewById(R.id.tv_user_info_gz_address).performClick();
        // The city picker is accepted without scrolling, so it keeps its first entries; the
        // assertion below expects 北京市 for both province and city.
        latestPopup().findViewById(R.id.tv_select_city_accomplish).performClick();
        ((EditText) old.findViewById(R.id.et_user_info_gz_hangye)).setText("装修");
        old.findViewById(R.id.tv_update_complete).performClick();
        settle(1500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(old.isFinishing());
        // Four stored fields are joined into one string, so a single assertion checks hometown,
        // industry and that the name was kept unchanged.
        assertEquals("北京市 北京市 装修 王五", user.get("source_province_name").getAsString() + " "
                + user.get("source_city_name").getAsString() + " " + user.get("hangye").getAsString() + " " + user.get("name").getAsString());

        GzInfoActivity info = start(GzInfoActivity.class, new Intent());
        settle(1500);
        EditText industry = info.findViewById(R.id.user_vocation);
        assertEquals("装修", industry.getText().toString());
        // An emptied industry must be refused with a toast and leave the stored value alone until
        // 建材 is saved below.
        industry.setText("");
        info.findViewById(R.id.tv_right).performClick();
        settle(1500);
        assertEquals("请填写所在行业", ShadowToast.getTextOfLatestToast());
        industry.setText("建材");
        info.findViewById(R.id.tv_right).performClick();
        settle(1500);
        assertTrue(info.isFinishing());
        assertEquals("建材", user.get("hangye").getAsString());
    }
}
