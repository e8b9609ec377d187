package com.meltabex.zaiyi.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest extends AppTest {

    /** J18: a worker taps a "new order" notification: both push receivers open the order. */
    @Test
    public void newOrderNotificationOpensTheOrder() {
        signIn("13910300001", "27");
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"view_type\":\"new_order\",\"view_params\":\"1234\"}");
        app.sendBroadcast(tap); // reaches MyJpushReceiver through the manifest
        shadowOf(Looper.getMainLooper()).idle();
        new MyJPushMessageReceiver().onReceive(app, tap); // the new-style receiver, as the JPush service hands it the tap
        for (int i = 0; i < 2; i++) {
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("1234", opened.getStringExtra("orderId"));
        }
    }
}
