/*
 * Rates a worker from an employer's order detail. A one-place order with a finished worker is
 * built, the first row is taken from the detail's worker list, and its button starts the rating
 * screen, whose intent the test then starts itself. Star bars are ViewGroups whose child at index
 * n gives n+1 stars, so indexes 3, 4 and 2 become the 4, 5 and 3 saved below.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoDgActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GzToGrEvaluateActivityTest extends AppTest {

    /** From a finished order's worker row, the employer rates the worker on three bars. */
    @Test
    public void ratesTheWorker() {
        JsonObject boss = signIn("13913200501", "26");
        JsonObject worker = server.store.newUser("13913200502", "123456");
        JsonObject order = order(boss, 1, "20"), place = grab(order, worker, "done");
        GzOrderInfoDgActivityNew detail = start(GzOrderInfoDgActivityNew.class,
                new Intent().putExtra("orderId", order.get("id").getAsString()));
        settle(1500);
        ListView workers = detail.findViewById(R.id.rl_gz_order_dg_gr_lsit);
        // The first row is built from the adapter rather than taken from laid-out children, and
        // its bottom-right button fires the intent for the rating screen.
        workers.getAdapter().getView(0, null, workers).findViewById(R.id.ll_gr_list_bottom_right).performClick();
        GzToGrEvaluateActivity rate = start(GzToGrEvaluateActivity.class, nextStarted(detail));

        ((ViewGroup) rate.findViewById(R.id.ratingBar_ontime)).getChildAt(3).performClick();
        ((ViewGroup) rate.findViewById(R.id.ratingBar_welfare)).getChildAt(4).performClick();
        rate.findViewById(R.id.tv_go_to_evaluate_submit).performClick();
        // Only two of the three bars are set at this point, so the submit stops at the
        // minimum-score toast.
        assertEquals("评分最低1分", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) rate.findViewById(R.id.ratingBar_credit)).getChildAt(2).performClick();
        ((EditText) rate.findViewById(R.id.et_leaving_msg)).setText("干活利索");
        rate.findViewById(R.id.tv_go_to_evaluate_submit).performClick();
        settle(1500);

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The rating table holds a single row after this one submit, so its first value is the
        // rating just saved.
        JsonObject rating = server.store.t("rating").values().iterator().next();
        assertEquals("5", rating.get("gongzuotaidu").getAsString());
        assertEquals("4", rating.get("gongzuonengli").getAsString());
        assertEquals("3", rating.get("tuanduihezuo").getAsString());
        // The place row's employer_evaluate field reads 1 once the rating is saved, as read from
        // the live stored row.
        assertEquals("1", place.get("employer_evaluate").getAsString());
    }
}
