/*
 * Fills the worker's job-seeking form on the home screen and checks that submitting it stores a
 * post as unpaid with the chosen work type and price. It then checks that the bond pay screen it
 * leads to leaves the post unpaid when the payment client is missing.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActGoPayNew;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FgtGrJobPublicTest extends AppTest {

    /** The worker fills in a job-seeking post for the work type, submits it and reaches the bond payment, which ends unpaid. */
    @Test
    public void publishesAJobPostAndGoesToPayTheBond() {
        JsonObject worker = signInWorker("13914600009");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        home.findViewById(R.id.ll_gz_home_job_order).performClick();
        settle(2500);

        home.findViewById(R.id.free_time_start).performClick();
        // Each time picker is accepted as it opens, so the times stay at the picker's defaults.
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(100);
        home.findViewById(R.id.free_time_end).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(100);
        home.findViewById(R.id.checkbox_parent).performClick();
        // Settling over a second before each submit keeps it apart from the previous tap.
        settle(1100);
        home.findViewById(R.id.ensure).performClick();
        // With everything but the salary set, the missing salary is the check that fails.
        assertEquals("请输入期望薪资", ShadowToast.getTextOfLatestToast());

        ((EditText) home.findViewById(R.id.salary_input)).setText("320");
        ((EditText) home.findViewById(R.id.note)).setText("做过五年吊顶");
        settle(1100);
        home.findViewById(R.id.ensure).performClick();
        settle(1500);
        // The post already exists before payment, with status unpaid.
        JsonObject post = server.store.list("post", "user_id", worker.get("id").getAsString()).get(0);
        assertEquals("unpaid", post.get("status").getAsString());
        assertEquals("1", post.get("gongzhong_id").getAsString());
        assertEquals("320", post.get("job_price").getAsString());
        Intent pay = nextStarted(home);
        while (!ActGoPayNew.class.getName().equals(pay.getComponent().getClassName())) pay = nextStarted(home);

        ActGoPayNew goPay = start(ActGoPayNew.class, pay);
        // Only checks that 20 appears somewhere in the screen's text.
        assertEquals(true, texts(goPay.getWindow().getDecorView()).toString().contains("20"));
        goPay.findViewById(R.id.tv_go_pay_next).performClick();
        settle(1500);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", post.get("status").getAsString());
    }
}
