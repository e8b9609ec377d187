/*
 * Tests the employer's day-labour settlement and its wallet payment page. The main test builds two
 * workers' settlements on separate orders, opens one by its jiaoyidanhao and qdId, and moves on to
 * the wage payment page. There it fails once with a wrong pay password and then pays, so only that
 * settlement's status moves and both balances change. The other two tests open the payment page
 * bare: once to show a result handed in by extra, and once to check the wallet refusal when no
 * balance is loaded.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityGzJieSuanTest extends AppTest {

    /** The employer pays a worker's day-labour settlement from the wallet, another worker's waiting too; a wrong pay password first. */
    @Test
    public void paysSettlementFromWallet() {
        JsonObject boss = signIn("13951300301", "26");
        boss.addProperty("yue", "2000.00");
        boss.addProperty("paypass", "135790");
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putInt("zhifumima", 1).commit();
        JsonObject worker = server.store.newUser("13951300302", "123456");
        worker.addProperty("name", "李师傅");
        // grab joins the worker to a fresh order, and settlement makes a bill for that place; the
        // second worker's bill on another order must stay untouched.
        JsonObject place = grab(order(boss, 1, "20"), worker, "joined"), bill = settlement(place, 3);
        JsonObject other = settlement(grab(order(boss, 1, "20"), server.store.newUser("13951300303", "123456"), "joined"), 2);
        // The local named settle does not hide the settle(...) method, because Java keeps variable
        // and method names apart.
        ActivityGzJieSuan settle = start(ActivityGzJieSuan.class, new Intent().putExtra("jiaoyidanhao", bill.get("jiaoyidanhao").getAsString())
                .putExtra("type", 1).putExtra("qdId", place.get("id").getAsString()));
        settle(1500);
        // The page totals the bill as 1050.00, the same amount later taken from the employer's
        // 2000.00 balance.
        assertTrue(texts(settle.getWindow().getDecorView()).contains("共计1050.00元"));

        settle.findViewById(R.id.tv_gz_jiesuan_qr).performClick();
        GoPayWageActivity pay = start(GoPayWageActivity.class, nextStarted(settle));
        settle(1500);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("李师傅"));
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        // Pressing next on the payment page has finished the settlement page behind it.
        assertTrue(settle.isFinishing());
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "111111");
        settle(1500);
        // The wrong password is reported by toast, and the popup is looked up again for the second
        // try.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "135790");
        settle(1500);

        assertTrue(pay.isFinishing());
        assertEquals("2", bill.get("status").getAsString());
        assertEquals("1", other.get("status").getAsString());
        // For the employer, 2000.00 - 1050.00 = 950.00; the worker ends on 1029.00.
        assertEquals("950.00", boss.get("yue").getAsString());
        assertEquals("1029.00", worker.get("yue").getAsString());
    }

    /** Paying from the wallet before the page's balance has come back asks to try again, and does not crash. */
    @Test
    public void walletPayWaitsForTheBalance() {
        signIn("13951300311", "26");
        GoPayWageActivity pay = start(GoPayWageActivity.class, new Intent());
        // With no settle, next is pressed before any balance could load, and a toast must appear
        // instead of a crash.
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        assertEquals("余额信息不完整,请检查网络后重新再试", ShadowToast.getTextOfLatestToast());
    }

    /** A payment result handed to the page is shown. */
    @Test
    public void showsThePayResultItIsGiven() {
        signIn("13951300321", "26");
        start(GoPayWageActivity.class, new Intent().putExtra("payResult", "0"));
        settle(500);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("支付成功"));
    }
}
