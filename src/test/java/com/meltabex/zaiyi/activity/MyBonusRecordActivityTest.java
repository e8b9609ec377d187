/*
 * Tests the reward screen with two reward rows put into the server store. It checks the summed
 * total and the income list, then opens one reward's detail screen with the intent the list fires.
 * It transfers everything to the balance and checks the transfer list. Finally it tries a second
 * transfer when nothing is left.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reward money: the summary and income list, an income's detail, and the transfer to the balance, which the transfer list shows. */
@RunWith(RobolectricTestRunner.class)
public class MyBonusRecordActivityTest extends AppTest {

    @Test
    public void showsRewardsAndTransfersToBalance() {
        JsonObject user = signIn("13915400701", "27");
        // The amounts 5.00 and 3.50 add up to 8.50, which is asserted as the total, the new
        // balance and the transfer.
        String[][] rewards = {{"9101", "完工奖励", "5.00"}, {"9102", "邀请奖励", "3.50"}};
        for (String[] r : rewards) {
            JsonObject x = new JsonObject();
            for (String[] kv : new String[][]{{"id", r[0]}, {"userid", user.get("id").getAsString()}, {"title", r[1]},
                    {"money", r[2]}, {"income_datetime", "2024-03-05 10:00"}, {"trade_no", "R" + r[0]}})
                x.addProperty(kv[0], kv[1]);
            server.store.t("reward").put(r[0], x);
        }

        MyBonusRecordActivity bonus = start(MyBonusRecordActivity.class, new Intent());
        settle(2000);
        // The fragment's list is measured and laid out by hand so its rows become children that
        // texts can read.
        android.support.v7.widget.RecyclerView rows = bonus.rewardListFragment.mView.findViewById(com.hdzs.workzp.R.id.rl_recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Joined into one string so that a failed assertion prints everything on the screen.
        String shown = texts(bonus.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("8.50") && shown.contains("您已累计获得奖励金：8.50 元") && shown.contains("邀请奖励"));

        clickItem(rows, "邀请奖励");
        Intent detail = nextStarted(bonus);
        // The list passes the reward id to the detail screen, which loads the trade number R9102
        // by that id.
        assertEquals("9102", detail.getStringExtra("id"));
        FundsToAccountDetailActivity info = start(FundsToAccountDetailActivity.class, detail);
        settle(1500);
        assertTrue(texts(info.getWindow().getDecorView()).contains("R9102"));

        bonus.findViewById(com.hdzs.workzp.R.id.tv_transfer).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(2000);
        assertEquals("8.50", user.get("yue").getAsString());
        // After the transfer the reward total shown on screen drops to 0.00.
        assertTrue(texts(bonus.getWindow().getDecorView()).contains("0.00"));
        rows = bonus.transferListFragment.mView.findViewById(com.hdzs.workzp.R.id.rl_recyclerview); // its first load was empty (暂无转出记录)
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(texts(rows).toString(), texts(rows).contains("-8.50"));

        // Gives the first transfer's follow-up requests time to finish before the second attempt.
        settle(1000);
        bonus.findViewById(com.hdzs.workzp.R.id.tv_transfer).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(1500);
        // With no reward left, the second transfer is refused with this toast.
        assertEquals("没有可转出的奖励金", ShadowToast.getTextOfLatestToast());
    }
}
