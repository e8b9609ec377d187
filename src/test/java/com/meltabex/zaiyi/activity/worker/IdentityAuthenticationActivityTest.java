package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.SkillLabelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdentityAuthenticationActivityTest extends AppTest {

    /**
     * The verification screen warns first; the OCR stand-in refuses to start, so a tap on the ID card is
     * answered with the init failure and nothing is uploaded. A verification the server recorded shows on
     * the completed screen, which leads on to the work types.
     */
    @Test
    public void verificationStopsAtTheOcrAndTheCompletedScreenShowsTheRecord() {
        JsonObject user = signIn("13911100101", "27");
        IdentityAuthenticationActivity auth = start(IdentityAuthenticationActivity.class, new Intent());
        settle(1500);
        Dialog prompt = latestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("请务必使用本人身份证，提交后将无法更改身份信息"));
        prompt.findViewById(R.id.tv_earnest_yes).performClick();

        auth.findViewById(R.id.iv_identity_positive).performClick();
        assertEquals("图像识别初始化失败", ShadowToast.getTextOfLatestToast());
        settle(1100);
        auth.findViewById(R.id.tv_identity_authentication).performClick();
        assertEquals("图像识别初始化失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.get("shenfenzheng").getAsString());

        user.addProperty("name", "张三");
        user.addProperty("shenfenzheng", "110101199003074578");
        start(IdentityAuthenticationActivity.class, new Intent());
        settle(1500);
        AuthenticationCompletedActivity done = start(AuthenticationCompletedActivity.class, new Intent().putExtra("sendBC", true));
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(java.util.List.of("张*", "1101**********4578")));
        done.findViewById(R.id.select_work_type).performClick();
        assertEquals(SkillLabelsActivity.class.getName(), nextStarted(done).getComponent().getClassName());
    }
}
