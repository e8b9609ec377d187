/*
 * Changes the login phone from the settings screen. A code is requested for the new number, and a
 * five-character password is refused. The six-character password succeeds, which finishes the
 * screen and updates mobile on the signed-in user's record.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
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
public class ActivityUpdataPhoneTest extends AppTest {

    /**
     * Sets all three fields on each call, so every call overwrites whatever the previous one
     * typed.
     */
    private static void fill(ActivityUpdataPhone screen, String phone, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_updata_phone_phone_num)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_updata_phone_input_verification_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_updata_phone_input_password)).setText(password);
    }

    // Change the login phone with the code sent to the new number and the login password.
    @Test
    public void changesTheLoginPhone() {
        JsonObject user = signIn("13910090051", "27");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.rl_setting_update_phone).performClick();
        ActivityUpdataPhone change = start(ActivityUpdataPhone.class, nextStarted(setting));
        // Only the new number is needed to request the code, so the code and password stay empty.
        fill(change, "13910090052", "", "");
        change.findViewById(R.id.tv_updata_phone_obtain_verification_code).performClick();
        settle(1500);
        // The server keeps sent codes keyed by phone plus a suffix; "12345" has five characters.
        fill(change, "13910090052", server.store.smsCodes.get("13910090052|4"), "12345");
        change.findViewById(R.id.tv_update_phone_confirm).performClick();
        // The password is refused straight away, so no settle is needed before the toast check.
        assertEquals("请输入正确格式的密码", ShadowToast.getTextOfLatestToast());
        fill(change, "13910090052", server.store.smsCodes.get("13910090052|4"), "123456");
        change.findViewById(R.id.tv_update_phone_confirm).performClick();
        settle(1500);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // The user record now holds the new number in place of 13910090051.
        assertEquals("13910090052", user.get("mobile").getAsString());
    }
}
