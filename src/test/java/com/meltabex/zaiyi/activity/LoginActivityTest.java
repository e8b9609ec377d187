/*
 * Tests registration and login against the test server, reading results from toasts, from the
 * server store and from the preferences file that holds the token. One test registers with the SMS
 * code the server recorded and then logs in. Another clears the server's tokens so the next
 * request routes back to login, where a wrong and then the right password are tried. The last taps
 * the WeChat button with no client installed.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    /**
     * Opens the preferences file where the app keeps its token, so the tests can read or clear the
     * token.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE);
    }

    /**
     * Only works for EditText ids; any other view id fails the cast.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    // Register with the SMS code the server sent, then log in with that phone and password.
    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        allowPermissions();
        LoginActivity register = start(LoginActivity.class, new Intent());
        // Registration is a second form inside the same activity, and tapping this title switches
        // to it.
        register.findViewById(R.id.ll_loginorregister_register_title).performClick();
        register.findViewById(R.id.tv_register_obtain_verification_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_register_phone_num, "13910090001");
        register.findViewById(R.id.tv_register_obtain_verification_code).performClick();
        settle(1500);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        // The server records each sent code keyed by the phone and a type joined with a bar; this
        // key is the one the registration request produced.
        type(register, R.id.et_register_input_verification_code, server.store.smsCodes.get("13910090001|1"));
        type(register, R.id.et_register_input_password, "secret1");
        register.findViewById(R.id.tv_register_to).performClick();
        // A code and a password are not enough on their own: the agreement box must be checked
        // before the request goes out.
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.cc_register_yhxy).performClick();
        register.findViewById(R.id.tv_register_to).performClick();
        settle(1500);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        // Clears the token that registration stored, so the final check proves the login itself
        // saved the user's current token.
        prefs().edit().putString("token", "").commit();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_login_input_phone_num, "13910090001");
        type(login, R.id.et_login_input_pass, "secret1");
        login.findViewById(R.id.tv_login_to).performClick();
        settle(1500);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        JsonObject user = server.store.users.values().stream()
                .filter(u -> u.get("mobile").getAsString().equals("13910090001")).findFirst().get();
        assertEquals(user.get("token").getAsString(), prefs().getString("token", ""));
    }

    // A token the server no longer knows (50001) sends the user back to log in; a wrong password is refused.
    @Test
    public void expiredTokenLeadsBackToLogIn() {
        JsonObject user = signIn("13910090002", "26");
        // With every server token dropped, the signed-in user's token is unknown, so the next
        // request made with it is refused.
        server.store.tokens.clear();
        Intent settings = new Intent().putExtra("is_message", "1");
        SettingActivity setting = start(SettingActivity.class, settings);
        // Toggling message notifications sends the request that meets the unknown token.
        setting.findViewById(R.id.iv_setting_is_message).performClick();
        settle(1500);
        Intent back = nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // The login screen is built from the intent the app fired, so it receives any extras that
        // intent carried.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, back).setup();
        LoginActivity login = controller.get();
        // The phone field arrives filled in with the earlier session's number.
        assertEquals("13910090002", ((EditText) login.findViewById(R.id.et_login_input_phone_num)).getText().toString());
        type(login, R.id.et_login_input_pass, "654321");
        login.findViewById(R.id.tv_login_to).performClick();
        settle(1500);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_input_pass, "123456");
        login.findViewById(R.id.tv_login_to).performClick();
        settle(1500);
        assertTrue(login.isFinishing());
        assertEquals(user.get("token").getAsString(), prefs().getString("token", ""));
        controller.pause().stop().destroy();
        // After the right password, this signed-in employer is taken to the employer home.
        assertEquals(GzHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    // The WeChat sign-in finds no WeChat app through the Umeng stand-in.
    @Test
    public void weChatSignInNeedsTheApp() {
        allowPermissions();
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.ll_login_wx).performClick();
        assertEquals("没有安装客户端", ShadowToast.getTextOfLatestToast());
    }
}
