/*
 * Checks the contact-phone change screen. A ten-digit number is refused before any code is sent,
 * while an eleven-digit one gets an SMS code and a countdown. A wrong code is rejected. The right
 * code returns result code 2006 with the new number in contactsPhone and finishes the screen.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The posting form's contact phone changed to another number proved by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ChangeInvoicePhoneActivityTest extends AppTest {

    @Test
    public void changesThePhoneWithTheSmsCode() {
        signIn("13963100001", "26");
        ChangeInvoicePhoneActivity screen = start(ChangeInvoicePhoneActivity.class, new Intent().putExtra("phone", "13963100001"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("13963100001"));
        EditText phone = screen.findViewById(R.id.et_change_phone), code = screen.findViewById(R.id.et_phone_code);
        // This number is one digit short of the eleven that the valid numbers use.
        phone.setText("1396310000");
        screen.findViewById(R.id.tv_change_phone_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13963100002");
        screen.findViewById(R.id.tv_change_phone_code).performClick();
        settle(1500);
        // Codes for this screen are stored under the number with a |contact suffix.
        String sent = server.store.smsCodes.get("13963100002|contact");
        // The button now shows a countdown text containing 60.
        assertTrue(((TextView) screen.findViewById(R.id.tv_change_phone_code)).getText().toString().contains("60"));
        // Picks a code that is certain to differ from the one sent: 000000, unless that was the
        // code, in which case 111111.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_change_phone).performClick();
        settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        code.setText(sent);
        screen.findViewById(R.id.tv_change_phone).performClick();
        settle(1500);

        // The caller receives 2006 as the result code, and the new number comes back in the result
        // intent.
        assertEquals(2006, shadowOf(screen).getResultCode());
        assertEquals("13963100002", shadowOf(screen).getResultIntent().getStringExtra("contactsPhone"));
        assertTrue(screen.isFinishing());
    }
}
