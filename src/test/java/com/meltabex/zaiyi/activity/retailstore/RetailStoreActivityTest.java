/*
 * Seeds one earnings record and walks the retail store's withdrawal. The home shows the earnings.
 * A withdrawal is refused while the user has no account on record, then made once a card record
 * exists, and it appears in the withdrawn list. The second test changes a record after the
 * earnings list has loaded and triggers the pull-down refresh listener directly, expecting the new
 * value on screen.
 */
package com.meltabex.zaiyi.activity.retailstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The retail store's earnings, a withdrawal refused without an account then made, and the withdrawn list. */
@RunWith(RobolectricTestRunner.class)
public class RetailStoreActivityTest extends AppTest {

    @Test
    public void withdrawsEarnings() {
        JsonObject user = signIn("13917000101", "27");
        String uid = user.get("id").getAsString();
        JsonObject earn = new JsonObject();
        // Every value is stored as a string, including create_time, which the screen reads from
        // this record.
        for (String[] kv : new String[][]{{"userid", uid}, {"profit_price", "120.50"}, {"username", "13917000102"}, {"create_time", "1700000000"}})
            earn.addProperty(kv[0], kv[1]);
        // The key 9701 is the record's only id; the record has no id field of its own.
        server.store.t("retail_earn").put("9701", earn);

        RetailStoreActivity home = start(RetailStoreActivity.class, new Intent()); // nothing in the app starts it
        settle(1500);
        assertTrue(texts(home.getWindow().getDecorView()).contains("￥120.50"));
        // The withdraw entry starts the withdrawal screen, and its intent is kept so the screen
        // can be started again later.
        home.findViewById(R.id.lv_retial_tixian).performClick();
        Intent next = nextStarted(home);
        ShareWithdrawalsActivity draw = start(ShareWithdrawalsActivity.class, next);
        settle(1500);
        draw.findViewById(R.id.submit).performClick();
        // With no card record for the user, submitting stops at this toast.
        assertEquals("提现需先绑定支付宝账号", ShadowToast.getTextOfLatestToast());

        JsonObject card = new JsonObject(); // as the wallet's add-card job leaves it
        for (String[] kv : new String[][]{{"id", "9702"}, {"cardid", "9702"}, {"userid", uid}, {"kahao", "6222020200112233446"}, {"kaihuhang", "中国工商银行"}})
            card.addProperty(kv[0], kv[1]);
        server.store.t("card").put("9702", card);
        // A new withdrawal screen on the same intent loads the account afresh. The earlier
        // instance had already loaded none.
        draw = start(ShareWithdrawalsActivity.class, next);
        settle(1500);
        // The account is shown as the bank name plus the last four digits of kahao.
        assertTrue(texts(draw.getWindow().getDecorView()).contains("中国工商银行 尾号3446"));
        draw.findViewById(R.id.submit).performClick();
        settle(1500);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The draw takes the whole 120.50 of earnings. Its trade_sn is what the withdrawn list
        // must show.
        JsonObject made = server.store.list("retail_draw", "userid", uid).get(0);
        assertEquals("120.50", made.get("draw_money").getAsString());

        settle(1100); // the app drops a second tap within a second
        home.findViewById(R.id.lv_tixian_income).performClick();
        ShareEarnActivity records = start(ShareEarnActivity.class, nextStarted(home));
        // layout runs both before and after settling, so rows that arrive with the server's
        // response also get laid out.
        layout(records);
        settle(1500);
        layout(records);
        assertTrue(texts(records.getWindow().getDecorView()).contains(made.get("trade_sn").getAsString()));
    }

    /** Pulling the earnings list down shows the records as the server now has them. */
    @Test
    public void pullDownRefreshesEarnings() {
        JsonObject user = signIn("13917000111", "27");
        JsonObject earn = new JsonObject();
        for (String[] kv : new String[][]{{"userid", user.get("id").getAsString()}, {"profit_price", "30.00"}, {"user_level_str", "普通会员"}, {"create_time", "1700000000"}})
            earn.addProperty(kv[0], kv[1]);
        server.store.t("retail_earn").put("9711", earn);
        ShareEarnActivity records = start(ShareEarnActivity.class, new Intent());
        settle(1500);
        layout(records);
        assertTrue(texts(records.getWindow().getDecorView()).contains("普通会员"));

        // The stored record is changed after the first load, so only a new request can show the
        // new level.
        earn.addProperty("user_level_str", "黄金会员");
        SmartRefreshLayout pull = records.findViewById(R.id.smart_refresh); // the user's pull, without its animation
        // The listener is read from SmartRefreshLayout's private field by reflection and called
        // with the layout, as a finished pull would call it.
        ReflectionHelpers.<OnRefreshListener>getField(pull, "mRefreshListener").onRefresh(pull);
        settle(2000);
        layout(records);
        assertTrue(texts(records.getWindow().getDecorView()).contains("黄金会员"));
    }
}
