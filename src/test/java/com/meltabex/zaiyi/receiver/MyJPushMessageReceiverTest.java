/*
 * Imitates a notification tap in a process that has just started. A worker first runs the home
 * screen once so the server's config is fetched, then the in-memory copy is cleared. The same
 * notification extras are broadcast twice: once under their own action, and once as
 * RECEIVE_MESSAGE with that action in the stub's kind extra. Each broadcast must start the order
 * detail screen with the order's id. The last intent is then started and must show the seeded
 * order's text.
 */
package com.meltabex.zaiyi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest extends AppTest {

    /** A worker taps a "new order" notification in a fresh process: both push receivers open the order, which shows. */
    @Test
    public void newOrderNotificationOpensTheOrder() {
        String id = order(server.store.newUser("13910300002", "1"), 1, "10").get("id").getAsString();
        signIn("13910300001", "27");
        Application app = RuntimeEnvironment.getApplication();
        start(GrHomeActivity.class, new Intent()); // an earlier run: the home keeps the server's config
        settle(2000);
        ReflectionHelpers.setStaticField(AppConfig.class, "config", null); // the fresh process holds none in memory
        // Drops the home's own queued starts, so the two intents read below come only from the
        // broadcasts.
        shadowOf(app).clearNextStartedActivities();
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"view_type\":\"new_order\",\"view_params\":\"" + id + "\"}");
        app.sendBroadcast(tap); // reaches MyJpushReceiver through the manifest
        app.sendBroadcast(new Intent(tap).setAction("cn.jpush.android.intent.RECEIVE_MESSAGE").putExtra("kind", tap.getAction())); // MyJPushMessageReceiver
        // Broadcasts are delivered on the main looper; idling it runs both receivers before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = null;
        // Exactly two starts are expected, one per receiver. The loop keeps the second for the
        // launch below.
        for (int i = 0; i < 2; i++) {
            opened = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(id, opened.getStringExtra("orderId"));
        }
        HomeOrderDetailActivity detail = start(HomeOrderDetailActivity.class, opened);
        settle(1500);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), texts(detail.getWindow().getDecorView()).contains("铺木地板"));
    }
}
