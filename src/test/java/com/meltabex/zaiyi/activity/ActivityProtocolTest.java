/*
 * Checks the employer's e-agreement screen for a worker who joined a piecework order. The worker's
 * name shows, and a missing supplementary note is refused. A complete form is stored in the
 * server's agreement table with its price, note and end date. Reopening the screen with the same
 * intent then shows it waiting for the worker.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityProtocolTest extends AppTest {

    /** The employer fills in and sends the e-agreement for a worker on a piecework order. */
    @Test
    public void sendsAgreement() {
        JsonObject boss = signIn("13951300201", "26");
        JsonObject worker = server.store.newUser("13951300202", "123456");
        worker.addProperty("name", "李师傅");
        JsonObject order = order(boss, 2, "20"), place = grab(order, worker, "joined");
        Intent host = new Intent().putExtra("orderId", place.get("id").getAsString());
        ActivityProtocol protocol = start(ActivityProtocol.class, host);
        settle(1500);
        assertTrue(texts(protocol.getWindow().getDecorView()).contains("李师傅"));

        protocol.findViewById(R.id.cc_gz_view_protocol_look).performClick();
        EditText days = protocol.findViewById(R.id.et_view_protocol_time);
        // Focusing the field first makes the screen's text handling treat the append as typing.
        days.requestFocus();
        days.getText().append("10"); // typed: the screen works out the end date as the digits come
        ((EditText) protocol.findViewById(R.id.et_view_protocol_price)).setText("8000");
        protocol.findViewById(R.id.tv_view_protocol_agree).performClick();
        // Days and price alone are not enough, so the empty note is refused.
        assertEquals("请填写补充说明", ShadowToast.getTextOfLatestToast());
        EditText note = protocol.findViewById(R.id.et_view_gz_protocol_sm);
        note.requestFocus();
        note.getText().append("材料由雇主提供");
        protocol.findViewById(R.id.tv_view_protocol_agree).performClick();
        settle(1500);

        assertTrue(protocol.isFinishing());
        // The agreement is looked up by the place's ment value, which is read after sending.
        JsonObject deal = server.store.t("agreement").get(place.get("ment").getAsString());
        assertEquals("8000", deal.get("ment_price").getAsString());
        assertEquals("材料由雇主提供", deal.get("ment_desc").getAsString());
        // The end date is the order's kaigongriqi plus the 10 days typed, so a start on day 1 of a
        // month gives day 11.
        assertEquals(LocalDate.parse(order.get("kaigongriqi").getAsString()).plusDays(10).toString(), deal.get("ment_enddate").getAsString());
        protocol = start(ActivityProtocol.class, host);
        settle(1500);
        assertTrue(texts(protocol.getWindow().getDecorView()).contains("等待工人确认协议"));
    }
}
