package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettlementNowActivityTest extends AppTest {

    /** The worker asks the employer to settle a day-labour order by days worked; the days are required. */
    @Test
    public void sendsADailySettlementRequest() {
        JsonObject worker = signInWorker("13915100009");
        JsonObject g = grab(order(server.store.newUser("13915100001", "1"), 1, "20"), worker, "joined");
        SettlementNowActivity settlement = open(g);
        settlement.findViewById(R.id.tv_settlement_now_sure).performClick();
        assertEquals("请填写实际用工天数", ShadowToast.getTextOfLatestToast());
        ((EditText) settlement.findViewById(R.id.tv_settlement_now_actual_date)).setText("3");
        ((EditText) settlement.findViewById(R.id.et_settlement_worker_numbers)).setText("1");

        JsonObject s = send(settlement, g);
        assertEquals("3", s.get("tianshu").getAsString());
        assertEquals("1050.00", s.get("gongji").getAsString());
        assertTrue(settlement.isFinishing());
    }

    /** For a 包工 order: the order's amount is asked, less the service fee the detail gave, which is also the fee stored. */
    @Test
    public void showsTheFeeOnAPieceworkAmount() {
        JsonObject worker = signInWorker("13915100008");
        JsonObject g = grab(order(server.store.newUser("13915100002", "1"), 2, "20"), worker, "joined");
        SettlementNowActivity settlement = open(g);
        assertTrue(texts(settlement.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("-7.00", "343.00")));
        // another amount than the price: the fee stored is the one shown, not a rate on the amount
        ((EditText) settlement.findViewById(R.id.tv_settlement_now_actual_amount)).setText("385.5");
        JsonObject s = send(settlement, g);
        assertEquals("385.50", s.get("gongji").getAsString());
        assertEquals("7.00", s.get("service_charge").getAsString());
    }

    /** Sends the request past its confirmation and gives the settlement the server stored for the order. */
    private static JsonObject send(SettlementNowActivity settlement, JsonObject g) {
        settlement.findViewById(R.id.tv_settlement_now_sure).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(1500);
        return server.store.list("settle", "qid", g.get("id").getAsString()).get(0);
    }

    /** The settlement screen as the order detail opens it when the request is allowed, past its prompt. */
    private static SettlementNowActivity open(JsonObject g) {
        start(GrHomeActivity.class, new Intent());
        settle(1500);
        ActBGAndDGOrderDetail detail = start(ActBGAndDGOrderDetail.class,
                new Intent().putExtra("orderId", g.get("id").getAsString()).putExtra("type", 20));
        settle(1500);
        SettlementNowActivity settlement = start(SettlementNowActivity.class, new Intent().putExtra("seekOrderOneInfo",
                (java.io.Serializable) ReflectionHelpers.getField(detail, "responseOrderInfo")));
        latestDialog().findViewById(R.id.tv_earnest_yes).performClick();
        return settlement;
    }
}
