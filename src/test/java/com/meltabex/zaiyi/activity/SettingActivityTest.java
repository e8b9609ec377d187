/*
 * Starts the settings screen with three switches set by its extras and turns one of them off, then
 * reads the user's stored fields. It opens and closes the update dialog, and logs out through the
 * confirm dialog. Logout is checked by the screen finishing and by the saved token being emptied.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    // Switch off the home listing, see the offered update, then log out.
    @Test
    public void savesASwitchOffersTheUpdateAndLogsOut() {
        JsonObject user = signIn("13910090031", "26");
        // The screen takes its starting switch states from these extras, all "1".
        Intent intent = new Intent().putExtra("is_message", "1").putExtra("index_show", "1").putExtra("is_voice", "1");
        SettingActivity setting = start(SettingActivity.class, intent);
        setting.findViewById(R.id.iv_setting_index_show).performClick();
        settle(1500);
        // One tap moves index_show from "1" to "0" on the user and leaves is_message as it was.
        assertEquals("0", user.get("index_show").getAsString());
        assertEquals("1", user.get("is_message").getAsString());

        setting.findViewById(R.id.rl_update_vierson).performClick();
        settle(1500);
        Dialog update = latestDialog();
        // The update dialog's text must contain the update's notes.
        assertTrue(texts(update.getWindow().getDecorView()).toString().contains("优化接单流程"));
        update.findViewById(R.id.close_parent).performClick();

        setting.findViewById(R.id.tv_setting_out).performClick();
        // Logging out asks for confirmation first.
        click(latestDialog().getWindow().getDecorView(), "确认");
        assertTrue(setting.isFinishing());
        // The default "?" tells a missing key from an emptied one: logout must leave the token as
        // "", not remove it.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE)
                .getString("token", "?"));
    }
}
