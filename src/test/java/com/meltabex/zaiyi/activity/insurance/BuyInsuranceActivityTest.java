/*
 * Exercises insurance purchase from meal choice to payment. The first test submits one insured
 * person and lets the server price the policy. It sends that policy to the premium screen, where
 * an Alipay attempt and a cancelled WeChat return both leave it unpaid. The premium is then paid
 * from the wallet after a wrong and a right pay password. The second test removes a middle insured
 * row and checks the server still gets the later row's copies.
 */
package com.meltabex.zaiyi.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying the worker's accident insurance: the server prices the policy, Alipay ends unpaid, and the
 * premium is paid from the wallet with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyInsuranceActivityTest extends AppTest {

    @Test
    public void submitsInsuredAndReachesPremium() {
        JsonObject user = signIn("13915400801", "27");
        // paypass and yue are set on the stored user so the wallet payment later has a password to
        // match and a balance to debit.
        user.addProperty("paypass", "135790");
        user.addProperty("yue", "100.00");
        BuyInsuranceActivity buy = start(BuyInsuranceActivity.class, new Intent());
        settle(1500);
        View root = buy.getWindow().getDecorView();
        android.support.v7.widget.RecyclerView meals = buy.findViewById(R.id.rv_insurance_meal);
        // A RecyclerView creates item views only when laid out, so without this measure and layout
        // there would be no meal row to click.
        meals.measure(0, 0);
        meals.layout(0, 0, 1000, 2000);
        buy.findViewById(R.id.tv_immediately_insure).performClick();
        // Submitting before a meal is chosen stops at this toast and sends nothing.
        assertEquals("请选择保险套餐类型", ShadowToast.getTextOfLatestToast());

        click(root, "工人意外险（30天）");
        View insured = buy.findViewById(R.id.ll_add_insurance);
        // Two copies for the single insured person. The server prices this at 30.00, so one copy
        // costs 15.00.
        click(insured, "2份");
        ((EditText) insured.findViewById(R.id.et_insurer_name)).setText("张三");
        ((EditText) insured.findViewById(R.id.et_insurer_id)).setText("510107199003071236");
        buy.findViewById(R.id.iv_selector_agreement).performClick();
        buy.findViewById(R.id.tv_immediately_insure).performClick();
        click(latestDialog().getWindow().getDecorView(), "确认提交");
        settle(1500);

        // The policy is read back from the store's insurance table by the user's id. paid stays 0
        // because nothing has been paid yet.
        JsonObject policy = server.store.list("insurance", "userid", user.get("id").getAsString()).get(0);
        assertEquals("30.00", policy.get("order_amount").getAsString());
        assertEquals("0", policy.get("paid").getAsString());
        Intent next = nextStarted(buy);
        assertEquals(PaymentPremiumActivity.class.getName(), next.getComponent().getClassName());
        PaymentPremiumActivity premium = start(PaymentPremiumActivity.class, next);
        String shown = texts(premium.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("¥30.00") && shown.contains("工人意外险（30天）"));

        // Choosing Alipay and paying ends on the pay-failure dialog with the policy still unpaid.
        premium.findViewById(R.id.rl_withdrawals_zhifubao).performClick();
        premium.findViewById(R.id.tv_payment).performClick();
        settle(1500);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).toString().contains(premium.getString(R.string.gz_pay_fail)));
        assertEquals("0", policy.get("paid").getAsString());
        // The screen is started again on a copy of the same intent, with the payResult extra that
        // a return from WeChat carries.
        start(PaymentPremiumActivity.class, new Intent(next).putExtra("payResult", "-2")); // back from a cancelled WeChat payment
        settle(500);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).toString().contains(premium.getString(R.string.gz_pay_cancel)));

        // A fresh screen is used so that the default method, the wallet, asks for the pay password
        // in a popup.
        premium = start(PaymentPremiumActivity.class, next);
        premium.findViewById(R.id.tv_payment).performClick();
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "111111");
        settle(1500);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The same popup accepts a second entry after the wrong password, and the right one marks
        // the policy paid.
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "135790");
        settle(1500);
        assertEquals("1", policy.get("paid").getAsString());
        // 100.00 minus the 30.00 premium leaves 70.00 in the wallet.
        assertEquals("70.00", user.get("yue").getAsString());
        // The success dialog's detail button opens the policy's detail screen.
        click(latestDialog().getWindow().getDecorView(), "查看订单详情");
        assertEquals(InsuranceOrderDetailActivity.class.getName(), nextStarted(premium).getComponent().getClassName());
    }

    @Test
    public void removingAnEarlierInsuredKeepsTheNextOnesCopies() {
        JsonObject user = signIn("13915400802", "27");
        BuyInsuranceActivity buy = start(BuyInsuranceActivity.class, new Intent());
        settle(1500);
        android.support.v7.widget.RecyclerView meals = buy.findViewById(R.id.rv_insurance_meal);
        meals.measure(0, 0);
        meals.layout(0, 0, 1000, 2000);
        click(buy.getWindow().getDecorView(), "工人意外险（30天）");
        // One insured row exists from the start, so two taps make three rows, with indices 0 to 2.
        buy.findViewById(R.id.ll_add_insurance_click).performClick();
        buy.findViewById(R.id.ll_add_insurance_click).performClick();
        android.view.ViewGroup insured = buy.findViewById(R.id.ll_add_insurance);
        // first and third are held as views before the removal, so they still name the same rows
        // after the children shift down.
        View first = insured.getChildAt(0), third = insured.getChildAt(2);
        click(third, "2份");
        // Clearing the middle row leaves two, and the former third row is now child 1.
        insured.getChildAt(1).findViewById(R.id.iv_clear_insurer).performClick();
        assertEquals(2, insured.getChildCount());
        ((EditText) first.findViewById(R.id.et_insurer_name)).setText("张三");
        ((EditText) first.findViewById(R.id.et_insurer_id)).setText("510107199003071236");
        ((EditText) third.findViewById(R.id.et_insurer_name)).setText("李四");
        ((EditText) third.findViewById(R.id.et_insurer_id)).setText("510104199001011230");
        buy.findViewById(R.id.iv_selector_agreement).performClick();
        buy.findViewById(R.id.tv_immediately_insure).performClick();
        click(latestDialog().getWindow().getDecorView(), "确认提交");
        settle(1500);

        JsonObject policy = server.store.list("insurance", "userid", user.get("id").getAsString()).get(0);
        // people[1] is the former third row, and its 2 copies must have survived the removal.
        JsonObject remaining = policy.getAsJsonArray("people").get(1).getAsJsonObject();
        assertEquals("李四", remaining.get("name").getAsString());
        assertTrue(remaining.toString(), remaining.has("buy_number"));
        assertEquals("2", remaining.get("buy_number").getAsString());
        // 1 copy for the first person plus 2 for the other gives 3 copies. At 15.00 each that is
        // 45.00.
        assertEquals("3", policy.get("copies").getAsString());
        assertEquals("45.00", policy.get("order_amount").getAsString());
    }
}
