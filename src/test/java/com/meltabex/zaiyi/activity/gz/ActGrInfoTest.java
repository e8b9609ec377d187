/*
 * Holds helpers that other tests call, along with two tests of hiring. tap waits a second and then
 * clicks; locationTimesOut runs the main looper long enough for a location request to fail; answer
 * checks which sub-screen a screen started and feeds it a result. The first test goes from home to
 * the seeker's post, then to the hire form. It fills the form through the map and history
 * sub-screens and reaches the pay screen, where a third-party payment ends unpaid. The second test
 * gives a fresh form a camera result with no data.
 */
package com.meltabex.zaiyi.activity.gz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActGoPayNew;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.MapNewActivity;
import com.meltabex.zaiyi.activity.history.ConstructionContentHistoryActivity;
import com.meltabex.zaiyi.fragment.FgtGZHomeTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The employer hires a job seeker straight from the post, and pays the bond by a third party. */
@RunWith(RobolectricTestRunner.class)
public class ActGrInfoTest extends AppTest {

    /** A user's tap; the screens drop a second tap within a second. */
    public static void tap(Activity screen, int id) {
        // settle(1000) runs first, so the click lands more than a second after any earlier one.
        settle(1000);
        screen.findViewById(id).performClick();
    }

    /** With no network AMap's location client answers with an error once its timeout has passed. */
    public static void locationTimesOut() {
        // Eight rounds of 5 seconds idle the main looper for 40 seconds in all, and each round is
        // followed by settle(300).
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            settle(300);
        }
    }

    /** Gives the screen what the sub-screen it started sends back. */
    public static void answer(Activity host, Class<?> sub, int resultCode, Intent data) {
        Intent started = nextStarted(host);
        // Fails if the screen started anything other than the expected sub-screen.
        assertEquals(sub.getName(), started.getComponent().getClassName());
        // receiveResult is given the intent the screen itself started.
        shadowOf(host).receiveResult(started, resultCode, data);
    }

    @Test
    public void hireFillAndPayTheBond() {
        JsonObject me = FgtGZHomeTest.employer("13912600001");
        JsonObject post = FgtGZHomeTest.post("13912600002", "张师傅", "J9101");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);
        while (nextStarted(home) != null) ; // the home's own pop-ups
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        settle(1500);
        ActGrInfo info = start(ActGrInfo.class, nextStarted(home));
        settle(1500);
        String shown = texts(info.getWindow().getDecorView()).toString();
        // The info screen must show the seeker's name, 350 and the hire button.
        assertTrue(shown, shown.contains("张师傅") && shown.contains("350") && shown.contains("确认招用"));

        info.findViewById(R.id.ensure).performClick();
        settle(1500);
        Intent hire = nextStarted(info);
        assertEquals(ActSubmitWork.class.getName(), hire.getComponent().getClassName());
        // Hiring locks the post to this employer before the form opens.
        assertEquals(me.get("id").getAsString(), post.get("locked_by").getAsString());

        ActSubmitWork form = start(ActSubmitWork.class, hire);
        settle(2000);
        // The location request is let time out first; the address stays empty, so release is
        // refused.
        locationTimesOut();
        form.findViewById(R.id.tv_point_release).performClick();
        assertEquals("请先选择施工地点", ShadowToast.getTextOfLatestToast());

        tap(form, R.id.tv_point_construction_address);
        // The map screen answers with code 2005 and the address parts as extras.
        answer(form, MapNewActivity.class, 2005, new Intent().putExtra("addressDetail", "幸福小区3栋").putExtra("province", "北京市")
                .putExtra("city", "北京市").putExtra("adname", "朝阳区").putExtra("adcode", "110105")
                .putExtra("lat_location", "39.92").putExtra("lng_location", "116.44"));
        tap(form, R.id.tv_point_work_content);
        // The history screen answers with code 2004 and the work content.
        answer(form, ConstructionContentHistoryActivity.class, 2004, new Intent().putExtra("historyContent", "铺木地板"));
        // checkbox_parent is ticked before release.
        tap(form, R.id.checkbox_parent);
        tap(form, R.id.tv_point_release);
        settle(2000);

        // Release starts the pay screen.
        Intent pay = nextStarted(form);
        assertEquals(ActGoPayNew.class.getName(), pay.getComponent().getClassName());
        // Release has also written the order: type 3, with the address and content from the two
        // answers.
        JsonObject order = server.store.list("order", "userid", me.get("id").getAsString()).get(0);
        assertEquals("3", order.get("type").getAsString());
        assertEquals("幸福小区3栋", order.get("adr").getAsString());
        assertEquals("铺木地板", order.get("gongzuoneirong").getAsString());

        ActGoPayNew payScreen = start(ActGoPayNew.class, pay);
        // rl_recharge_zfb picks the third-party payment row.
        payScreen.findViewById(R.id.rl_recharge_zfb).performClick();
        payScreen.findViewById(R.id.tv_go_pay_next).performClick();
        settle(2500);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The payment row stays unpaid, at "0".
        assertEquals("0", server.store.list("pay", "userid", me.get("id").getAsString()).get(0).get("paid").getAsString());
    }

    /** The camera answers a form rebuilt while it was open, which no longer knows the photo's file. */
    @Test
    public void cameraAnswerToARebuiltForm() {
        FgtGZHomeTest.employer("13912600011");
        ActSubmitWork form = start(ActSubmitWork.class, new Intent());
        // onActivityResult is called directly with request code 100 and a null intent, and the
        // form must not finish.
        form.onActivityResult(100, Activity.RESULT_OK, null);
        settle(500);
        assertFalse(form.isFinishing());
    }
}
