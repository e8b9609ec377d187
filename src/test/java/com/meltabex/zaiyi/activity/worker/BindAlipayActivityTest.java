/*
 * Fills in an Alipay account and moves money out of the wallet. The test covers the empty-account
 * refusal, then a wrong and a right pay password in the same popup. It checks the balance, the
 * next screen and the withdrawal record's payee.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to an Alipay account with the pay password, back to the wallet. */
@RunWith(RobolectricTestRunner.class)
public class BindAlipayActivityTest extends AppTest {

    @Test
    public void withdrawsToAlipay() {
        JsonObject user = signIn("13915400501", "27");
        user.addProperty("yue", "300.00");
        user.addProperty("paypass", "135790");
        // The amount arrives as the money extra, and the balance is set on the stored user.
        BindAlipayActivity screen = start(BindAlipayActivity.class, new Intent().putExtra("money", "120"));
        settle(1500);
        screen.findViewById(R.id.tv_bind_alipay_sure).performClick();
        // With the account field empty, submitting only shows this toast and opens no password
        // popup.
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_bind_alipay_account)).setText("lisi@example.com");
        ((EditText) screen.findViewById(R.id.et_bind_alipay_name)).setText("李四");
        screen.findViewById(R.id.tv_bind_alipay_sure).performClick();
        // The password box is fetched once and reused. After the wrong entry the same popup stays
        // up for the second try.
        View box = latestPopup().findViewById(R.id.psw_pay_pwd_input);
        typeKeys(box, "111111");
        settle(1500);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        typeKeys(box, "135790");
        settle(1500);

        assertEquals("转出成功!", ShadowToast.getTextOfLatestToast());
        // 300.00 minus the 120 requested leaves 180.00.
        assertEquals("180.00", user.get("yue").getAsString());
        assertEquals(MyWalletActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The first withdrawal stored for this user records the typed account as the payee.
        assertEquals("lisi@example.com", server.store.list("withdraw", "userid", user.get("id").getAsString()).get(0)
                .get("alipay_payee_account").getAsString());
    }
}
