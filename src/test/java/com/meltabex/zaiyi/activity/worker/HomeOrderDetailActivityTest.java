/*
 * Follows one order from the worker's home list to a paid place. The list row opens the detail,
 * the grab button needs the agreement box ticked first, and the grab is stored as reserved before
 * any payment. A payment attempt on one pay screen leaves it reserved. The wallet path on the
 * other screen, opened with the same intent, turns it to joined and takes the amount from the
 * balance.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeOrderDetailActivityTest extends AppTest {

    /** Grab an order; WeChat pay ends unpaid; the old deposit screen pays from the wallet with the pay password. */
    @Test
    public void grabsAndPaysTheDeposit() {
        JsonObject order = order(server.store.newUser("13914500001", "1"), 1, "10");
        order.addProperty("n", "3");
        order.addProperty("city_name", "重庆");
        JsonObject worker = signInWorker("13914500009");
        // Sets the worker's selected city to the order's city_name before the home screen starts,
        // so both hold 重庆.
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit().putString("selectCity", "重庆").commit();
        worker.addProperty("paypass", "246810");
        worker.addProperty("yue", "500.00");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        RecyclerView list = home.findViewById(R.id.qdlist);
        // RecyclerView only creates its rows during layout, so the list is measured and laid out
        // by hand before getChildAt(0) is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.rl_item_home_order).performClick();
        Intent open = nextStarted(home);
        while (!HomeOrderDetailActivity.class.getName().equals(open.getComponent().getClassName())) open = nextStarted(home);
        HomeOrderDetailActivity detail = start(HomeOrderDetailActivity.class, open);
        settle(1500);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("立即抢单"));

        detail.findViewById(R.id.bt_gr_home_order_btn_type).performClick();
        assertEquals("请先阅读并同意《履行责任》", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.checkbox_parent).performClick();
        detail.findViewById(R.id.bt_gr_home_order_btn_type).performClick();
        settle(2000);
        Intent pay = nextStarted(detail);
        while (pay != null && !ActQiangDanPay.class.getName().equals(pay.getComponent().getClassName())) pay = nextStarted(detail);
        // Keeps the stored object itself, so the later state checks see the server's updates only
        // while the server changes this object in place.
        JsonObject grab = server.store.list("grab", "orderid", order.get("id").getAsString()).get(0);
        assertEquals("reserved", grab.get("state").getAsString());

        ActQiangDanPay qiang = start(ActQiangDanPay.class, pay);
        qiang.findViewById(R.id.rl_recharge_wx).performClick();
        qiang.findViewById(R.id.tv_go_pay_next).performClick();
        settle(1500);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("reserved", grab.get("state").getAsString());

        // Reuses the pay intent from the grab to open the older deposit screen.
        PayGuarantyGoldActivity old = start(PayGuarantyGoldActivity.class, pay);
        RecyclerView people = old.findViewById(R.id.rv_pay_gold_person_num);
        people.measure(0, 0);
        people.layout(0, 0, 1000, 1000);
        // Choosing 2人 shows ¥100.00, and the wallet later falls from 500.00 to 400.00, which is
        // the same amount.
        click(people, "2人");
        assertTrue(texts(old.getWindow().getDecorView()).contains("¥100.00"));
        old.findViewById(R.id.tv_pay_gold_next).performClick();
        // A wrong password goes in first, then the paypass set on the worker above.
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "111111");
        settle(1500);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "246810");
        settle(1500);
        assertEquals("joined", grab.get("state").getAsString());
        assertEquals("2", grab.get("join_person_count").getAsString());
        assertEquals("400.00", worker.get("yue").getAsString());
        assertEquals(GrHomeActivity.class.getName(), nextStarted(old).getComponent().getClassName());
    }
}
