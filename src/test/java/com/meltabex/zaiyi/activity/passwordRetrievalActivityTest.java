/*
 * Covers the screen used both to reset a forgotten password and to bind a WeChat id to a phone. In
 * both tests the screen asks the server for an SMS code, is refused once with a wrong code, and
 * then succeeds with the code the server stored. Each test checks the toast, the stored user and
 * where the screen goes next.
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
public class passwordRetrievalActivityTest extends AppTest {

    /**
     * Sets all three fields at once. Empty strings clear the code and password fields, as they are
     * before the code is requested.
     */
    private static void fill(passwordRetrievalActivity screen, String phone, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_password_retrieval_phone_num)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password_retrieval_input_verification_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_password_retrieval_input_password)).setText(password);
    }

    /**
     * Finds a stored user by mobile, or returns null if none has it. A missing account therefore
     * shows up as a NullPointerException at the caller's assertion.
     */
    private static JsonObject userOf(String phone) {
        return server.store.users.values().stream()
                .filter(u -> u.get("mobile").getAsString().equals(phone)).findFirst().orElse(null);
    }

    // Reset a forgotten password from the login screen with the SMS code.
    @Test
    public void resetsTheForgottenPassword() {
        JsonObject user = server.store.newUser("13910090011", "oldpass");
        // allowPermissions comes before any screen is started, in both tests.
        allowPermissions();
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_login_forget_pass).performClick();
        // The reset screen is started with exactly the intent that the login screen's
        // forgotten-password link produced.
        passwordRetrievalActivity reset = start(passwordRetrievalActivity.class, nextStarted(login));

        fill(reset, "13910090011", "", "");
        reset.findViewById(R.id.tv_password_retrieval_obtain_verification_code).performClick();
        settle(1500);
        fill(reset, "13910090011", "1234", "newpass");
        reset.findViewById(R.id.tv_password_retrieval_to).performClick();
        // The four-digit code is refused with no settle before the check. The five-digit wrong
        // code in the bind test is refused only after settling.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // The real code is read from the server's stored SMS codes under the phone plus a suffix.
        // The suffix is 2 here and 5 for binding.
        fill(reset, "13910090011", server.store.smsCodes.get("13910090011|2"), "newpass");
        reset.findViewById(R.id.tv_password_retrieval_to).performClick();
        settle(1500);

        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", user.get("password").getAsString());
        assertEquals(SelectIdentityActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
    }

    // A WeChat id the server does not know is bound to a phone, as LoginActivity opens this screen.
    @Test
    public void bindsAWeChatIdToAPhone() {
        allowPermissions();
        // isBind with type 2 and an appid switches the same screen into binding mode, which the
        // title check confirms.
        Intent intent = new Intent().putExtra("isBind", true).putExtra("type", 2).putExtra("appid", "wx-uid-9");
        passwordRetrievalActivity bind = start(passwordRetrievalActivity.class, intent);
        assertTrue(texts(bind.getWindow().getDecorView()).contains("绑定手机号"));

        fill(bind, "13910090012", "", "");
        bind.findViewById(R.id.tv_password_retrieval_obtain_verification_code).performClick();
        settle(1500);
        fill(bind, "13910090012", "12345", "secret1");
        bind.findViewById(R.id.tv_password_retrieval_to).performClick();
        settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        fill(bind, "13910090012", server.store.smsCodes.get("13910090012|5"), "secret1");
        bind.findViewById(R.id.tv_password_retrieval_to).performClick();
        settle(1500);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding creates or finds the user with this mobile and stores the appid as its
        // chat_openid. The screen then finishes.
        assertEquals("wx-uid-9", userOf("13910090012").get("chat_openid").getAsString());
        assertTrue(bind.isFinishing());
    }
}
