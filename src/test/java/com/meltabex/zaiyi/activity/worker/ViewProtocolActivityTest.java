/*
 * Seeds an agreement record for a joined grab and drives the worker's agreement screen twice.
 * Declining sets ment_status from 1 to 3 and closes the screen. After the status is put back to 1,
 * agreeing sets it to 2 and closes the screen again.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewProtocolActivityTest extends AppTest {

    /** The worker reads the employer's agreement; declining asks for a reason in a pop-up; agreeing signs it. */
    @Test
    public void readsAndAcceptsTheAgreement() {
        JsonObject worker = signInWorker("13915000009");
        JsonObject g = grab(order(server.store.newUser("13915000001", "1"), 2, "20"), worker, "joined");
        JsonObject a = new JsonObject();
        for (String[] kv : new String[][]{{"id", "75001"}, {"mentid", "75001"}, {"qiangdanid", g.get("id").getAsString()},
                {"orderid", g.get("orderid").getAsString()}, {"ment_typeid", "1"}, {"ment_price", "3000"}, {"ment_days", "5"},
                {"ment_startdate", "2030-01-02"}, {"ment_enddate", "2030-01-06"}, {"ment_desc", "包工包料"}, {"ment_status", "1"}})
            a.addProperty(kv[0], kv[1]);
        server.store.t("agreement").put("75001", a);
        // Links the grab to the agreement under the same key the agreement is stored at, 75001.
        g.addProperty("ment", "75001");

        ViewProtocolActivity protocol = start(ViewProtocolActivity.class, new Intent().putExtra("orderId", g.get("id").getAsString()));
        settle(1500);
        // 3000 is the seeded ment_price.
        assertTrue(texts(protocol.getWindow().getDecorView()).toString().contains("3000"));
        protocol.findViewById(R.id.tv_view_protocol_disagree).performClick();
        // The pop-up is confirmed without typing a reason.
        latestPopup().findViewById(R.id.tv_pop_yes).performClick();
        settle(1500);
        // The seeded object is read again, so the server must update it in place.
        assertEquals("3", a.get("ment_status").getAsString());
        assertTrue(protocol.isFinishing());

        a.addProperty("ment_status", "1"); // sent again
        protocol = start(ViewProtocolActivity.class, new Intent().putExtra("orderId", g.get("id").getAsString()));
        settle(1500);
        protocol.findViewById(R.id.tv_view_protocol_agree).performClick();
        settle(1500);
        assertEquals("2", a.get("ment_status").getAsString());
        assertTrue(protocol.isFinishing());
    }
}
