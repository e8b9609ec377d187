/*
 * Follows a place's settlement from the employer's side. While the bill exists but is unpaid, the
 * voucher screen has nothing to show. The wage is then confirmed and paid from the balance with
 * the pay password. The voucher screen, opened again with the same intent, then lists the paid
 * amount and the bill's trade number and leads on to the bill detail.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettlementVoucherActivityTest extends AppTest {

    /** The settlement voucher of a worker's place: none before the wage is paid, then its rows and the employer's bill. */
    @Test
    public void showsVoucherAndBill() {
        JsonObject boss = signIn("13951300501", "26");
        // The balance of 2000.00 covers the wage; paypass is the password typed further down.
        boss.addProperty("yue", "2000.00");
        boss.addProperty("paypass", "135790");
        // The zhifumima flag is committed before any screen starts, so the screens read it from
        // the start.
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putInt("zhifumima", 1).commit();
        JsonObject place = grab(order(boss, 1, "20"), server.store.newUser("13951300502", "123456"), "joined");
        // The bill's jiaoyidanhao ties the wage screen, the voucher and the bill detail together.
        JsonObject bill = settlement(place, 2);
        // host is reused for both voucher screens, so they differ only in whether the wage was
        // paid.
        Intent host = new Intent().putExtra("orderId", place.get("id").getAsString());
        start(SettlementVoucherActivity.class, host);
        settle(1500);
        // Before payment the voucher screen reports that there is none by toast.
        assertEquals("暂无结算凭证", ShadowToast.getTextOfLatestToast());

        ActivityGzJieSuan screen = start(ActivityGzJieSuan.class, new Intent().putExtra("jiaoyidanhao", bill.get("jiaoyidanhao").getAsString())
                .putExtra("type", 1).putExtra("qdId", place.get("id").getAsString()));
        settle(1500);
        screen.findViewById(R.id.tv_gz_jiesuan_qr).performClick();
        // The confirm button starts the pay screen, and its intent is taken and started by hand.
        GoPayWageActivity pay = start(GoPayWageActivity.class, nextStarted(screen));
        settle(1500);
        pay.findViewById(R.id.tv_go_pay_next).performClick();
        // Typing the six digits into the password popup submits the payment.
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "135790");
        settle(1500);
        SettlementVoucherActivity voucher = start(SettlementVoucherActivity.class, host);
        settle(1500);
        layout(voucher);
        List<String> shown = texts(voucher.getWindow().getDecorView());
        // The paid amount with its unit and the bill's trade number must both show.
        assertTrue(shown.toString(), shown.contains("700.00元") && shown.contains(bill.get("jiaoyidanhao").getAsString()));

        voucher.findViewById(R.id.tv_query_info).performClick();
        ActivityBIllInfo info = start(ActivityBIllInfo.class, nextStarted(voucher));
        settle(1500);
        shown = texts(info.getWindow().getDecorView());
        // The bill detail shows the payment as a debit with a minus sign, together with the wage
        // label.
        assertTrue(shown.toString(), shown.contains("-700.00") && shown.contains("支付工资"));
    }
}
