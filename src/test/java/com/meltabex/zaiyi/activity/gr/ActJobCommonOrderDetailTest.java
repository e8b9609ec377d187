/*
 * Opens the direct-hire order detail first as the employer, then as the worker. For the employer,
 * the left button moves through three labels as the place changes: handling the worker's
 * completion request, going to rate, and deleting once rated. Each step is checked against the
 * order and place records. For the worker, the detail shows a fractional price unchanged.
 */
package com.meltabex.zaiyi.activity.gr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.GzToGrEvaluateActivity;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActJobCommonOrderDetailTest extends AppTest {

    /** The employer answers a hired worker's request to complete a direct-hire order, goes to rate, and deletes it once rated. */
    @Test
    public void agreesToCompleteThenRates() {
        JsonObject boss = signIn("13951300801", "26");
        JsonObject worker = server.store.newUser("13951300802", "123456");
        worker.addProperty("name", "李师傅");
        // Type 3 is the type the hire flow in ActGrInfoTest stores for a direct hire; place is
        // this worker's "joined" place on it.
        JsonObject order = order(boss, 3, "20"), place = grab(order, worker, "joined");
        // complete_by "27" puts the request on the worker's side, which gives the handle-request
        // label.
        place.addProperty("complete_by", "27");
        ActJobCommonOrderDetail detail = start(ActJobCommonOrderDetail.class, new Intent()
                .putExtra("orderId", order.get("id").getAsString()).putExtra("status", 20).putExtra("isEmployer", true));
        settle(1500);
        TextView left = detail.findViewById(R.id.left_btn);
        assertEquals("处理申请", left.getText().toString());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("工人申请完成订单，请处理"));

        left.performClick();
        settle(1000); // the dialog takes no tap within a second of the last one
        // The dialog's right button agrees to completion.
        latestDialog().findViewById(R.id.right).performClick();
        settle(1500);
        // Agreeing finishes the place, moves the order from 20 to 30, and turns the button into
        // the rate action.
        assertEquals("done", place.get("state").getAsString());
        assertEquals("30", order.get("status").getAsString());
        assertEquals("去评价", left.getText().toString());

        // Another second passes so that the next tap is not dropped.
        settle(1000);
        left.performClick();
        Intent rate = nextStarted(detail);
        assertEquals(GzToGrEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        // The rating screen receives the place, not the order, as its serialized data.
        assertEquals(place.get("id").getAsString(), ((GzOrderGrListBean) rate.getSerializableExtra("data")).getId());

        place.addProperty("employer_evaluate", "1"); // as the rating screen leaves it
        // A fresh screen with the same intent reads the place as rated, which gives the delete
        // label.
        detail = start(ActJobCommonOrderDetail.class, detail.getIntent());
        settle(1500);
        left = detail.findViewById(R.id.left_btn);
        assertEquals("删除订单", left.getText().toString());
        settle(1000);
        left.performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(1500);
        // Deleting sets the order status to 29 and closes the detail.
        assertEquals("29", order.get("status").getAsString());
        assertTrue(detail.isFinishing());
    }

    /** The worker opens a direct-hire order priced with a fraction and sees the price as it is. */
    @Test
    public void showsAPriceWithAFraction() {
        JsonObject worker = signInWorker("13951300803");
        JsonObject boss = server.store.newUser("13951300804", "123456");
        JsonObject order = order(boss, 3, "20");
        order.addProperty("price", "12.50");
        JsonObject place = grab(order, worker, "joined");
        // The worker's detail gets the place id as orderId, while the employer's gets the order
        // id.
        ActJobCommonOrderDetail detail = start(ActJobCommonOrderDetail.class, new Intent()
                .putExtra("orderId", place.get("id").getAsString()).putExtra("status", 20).putExtra("isEmployer", false));
        settle(1500);
        // 12.50 is shown with both decimals and the unit, not cut down to 12 or 12.5.
        assertEquals("12.50元", ((TextView) detail.findViewById(R.id.salary_of_day)).getText().toString());
    }
}
