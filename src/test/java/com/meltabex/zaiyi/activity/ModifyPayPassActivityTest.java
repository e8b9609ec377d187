/*
 * Sets a pay password on the screen opened with type 1. The SMS code is requested, a mismatched
 * pair of passwords is refused, and a matching pair is saved to the server's user row and flagged
 * in the app's preferences.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting the pay password with the SMS code sent to the account's phone. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPayPassActivityTest extends AppTest {

    @Test
    public void setsPayPasswordWithSmsCode() {
        JsonObject user = signIn("13915400101", "26");
        ModifyPayPassActivity screen = start(ModifyPayPassActivity.class, new Intent().putExtra("type", 1));
        screen.findViewById(R.id.tv_password_retrieval_obtain_verification_code).performClick();
        settle(1500);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_password_retrieval_input_verification_code)).setText("246810");
        ((EditText) screen.findViewById(R.id.et_password_retrieval_input_confirm_verification_code)).setText("246811");
        ((EditText) screen.findViewById(R.id.et_password_retrieval_phone_num)).setText(server.store.smsCodes.get("13915400101|6"));
        screen.findViewById(R.id.tv_ok).performClick();
        // The toast appears without settling, so the mismatch is caught on the screen before any
        // request is sent.
        assertEquals("两次输入支付密码不匹配", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_password_retrieval_input_confirm_verification_code)).setText("246810");
        screen.findViewById(R.id.tv_ok).performClick();
        settle(1500);
        assertEquals("246810", user.get("paypass").getAsString());
        // Setting a pay password also stores zhifumima as 1 in the app's preferences.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).getInt("zhifumima", 0));
        assertTrue(screen.isFinishing());
    }
}
