/*
 * Drives the employer's day-labour form inside GzHomeActivity, then the confirm screen and the pay
 * screen. Each screen the form opens, the map address and the work-content history, gets a
 * prepared result, and each wheel picker confirms its current row. The wallet's password pop-up is
 * found among the window manager's root views and fed key presses. A wrong password must be
 * refused before the right one completes payment. The store must then hold the order, and the
 * employer's balance must drop by its deposit. A second test feeds the form fragment a camera
 * result with no data and expects the home to stay open.
 */
package com.meltabex.zaiyi.fragment;

import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.answer;
import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.locationTimesOut;
import static com.meltabex.zaiyi.activity.gz.ActGrInfoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.BillingDgConfirmActivity;
import com.meltabex.zaiyi.activity.GoPayActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.MapNewActivity;
import com.meltabex.zaiyi.activity.history.ConstructionContentHistoryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** The employer posts a day-labour order and pays its deposit from the wallet with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PointWorkFragmentTest extends AppTest {

    /** Opens a wheel picker and takes its first row. */
    static void pick(Activity screen, int id) {
        tap(screen, id);
        latestDialog().findViewById(R.id.tv_finish).performClick();
    }

    /** Types the pay password into the wallet's pop-up. */
    public static void payPassword(String digits) {
        View input = null;
        // mViews is WindowManagerGlobal's private list of attached root views, read by reflection;
        // the pop-up's window is reachable only through it.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // If several windows carry the id, the last one in the list wins. If none does, input
        // stays null and the onKeyDown call below throws NullPointerException.
        for (View w : windows) if (w.findViewById(R.id.psw_pay_pwd_input) != null) input = w.findViewById(R.id.psw_pay_pwd_input);
        for (char c : digits.toCharArray())
            input.onKeyDown(KeyEvent.KEYCODE_0 + c - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
    }

    @Test
    public void postDayLabourAndPayFromTheWallet() {
        JsonObject me = FgtGZHomeTest.employer("13912700001");
        me.addProperty("yue", "500.00");
        me.addProperty("paypass", "123456");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_zr).performClick();
        settle(2000);
        while (nextStarted(home) != null) ; // the home's own pop-ups
        locationTimesOut();

        tap(home, R.id.tv_point_release);
        // Releasing before anything is chosen must stop at the first required field, the work
        // type.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        tap(home, R.id.ll_select_type_or_worker_mg);
        tap(home, R.id.tv_point_construction_address);
        // Answers request code 2005 from the map screen with these address extras, as if a place
        // had been chosen there.
        answer(home, MapNewActivity.class, 2005, new Intent().putExtra("addressDetail", "阳光花园5号").putExtra("province", "北京市")
                .putExtra("city", "北京市").putExtra("adname", "海淀区").putExtra("adcode", "110108")
                .putExtra("lat_location", "39.96").putExtra("lng_location", "116.30"));
        pick(home, R.id.tv_point_start_time);
        tap(home, R.id.tv_point_work_content);
        answer(home, ConstructionContentHistoryActivity.class, 2004, new Intent().putExtra("historyContent", "安装橱柜"));
        pick(home, R.id.tv_point_need_num);
        pick(home, R.id.tv_point_work_need_day);
        tap(home, R.id.checkbox_parent);
        tap(home, R.id.tv_point_release);
        settle(1500);

        Intent confirm = nextStarted(home);
        assertEquals(BillingDgConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        BillingDgConfirmActivity confirmScreen = start(BillingDgConfirmActivity.class, confirm);
        tap(confirmScreen, R.id.tv_billing_dg_confirm);
        Intent pay = nextStarted(confirmScreen);
        assertEquals(GoPayActivity.class.getName(), pay.getComponent().getClassName());

        GoPayActivity payScreen = start(GoPayActivity.class, pay);
        settle(1500);
        // The closing parenthesis pins the balance as the wallet row prints it, after its label.
        assertTrue(texts(payScreen.getWindow().getDecorView()).toString().contains("500.00)"));
        tap(payScreen, R.id.rl_recharge_qb);
        tap(payScreen, R.id.tv_go_pay_next);
        payPassword("654321");
        settle(1500);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The wrong password closes the pop-up, so next is tapped again to reopen it before
        // retyping.
        tap(payScreen, R.id.tv_go_pay_next);
        payPassword("123456");
        settle(1500);

        assertTrue(payScreen.isFinishing());
        JsonObject order = server.store.list("order", "userid", me.get("id").getAsString()).get(0);
        assertEquals("1", order.get("type").getAsString());
        assertEquals("安装橱柜", order.get("gongzuoneirong").getAsString());
        // For example, a deposit of 120 must leave a balance of 380. The 0.001 tolerance absorbs
        // double rounding of the string amounts.
        assertEquals(500 - order.get("baozhengjin").getAsDouble(), me.get("yue").getAsDouble(), 0.001);
    }

    /** The camera answers a day-labour form rebuilt while it was open, which no longer knows the photo's file. */
    @Test
    public void cameraAnswerToARebuiltForm() {
        FgtGZHomeTest.employer("13912700011");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_zr).performClick();
        settle(1500);
        // Request code 100 arrives with RESULT_OK and null data, straight on the form fragment
        // found in the home's fragment manager.
        ContractorFragmentTest.find(home.getSupportFragmentManager(), PointWorkFragment.class).onActivityResult(100, Activity.RESULT_OK, null);
        settle(500);
        // The only check is that handling the result does not finish the home screen.
        assertFalse(home.isFinishing());
    }
}
