/*
 * Sets up a finished place between an employer and a worker and writes only the worker's rating of
 * the employer straight into the store's rating table. It then opens the both-sides evaluation
 * screen for that place. Its two tabs are found among the fragments by their "type" argument: one
 * must show the empty state and the other the stored rating.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.fragment.EvaluateMeFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeeBothSidesEvaluateActivityTest extends AppTest {

    /** On a finished place the worker has rated the employer, the employer not yet: the two tabs show so. */
    @Test
    public void showsBothTabs() {
        JsonObject boss = signIn("13951300601", "26");
        JsonObject worker = server.store.newUser("13951300602", "123456");
        worker.addProperty("name", "李师傅");
        // grab with state "done" gives a finished place; its id becomes the rating's qid and the
        // screen's qId extra, which ties the two together.
        JsonObject place = grab(order(boss, 1, "30"), worker, "done");
        JsonObject rating = new JsonObject();
        // fromrole 27 and torole 26 match the roles the worker and the employer hold. The three
        // part scores are 5, 4 and 5, and score 4.67 is their mean, (5+4+5)/3.
        for (String[] kv : new String[][]{{"id", "R" + place.get("id").getAsString()}, {"qid", place.get("id").getAsString()},
                {"fromuser", worker.get("id").getAsString()}, {"fromrole", "27"}, {"torole", "26"}, {"touserid", boss.get("id").getAsString()},
                {"anshijiesuan", "5"}, {"fulidaiyu", "4"}, {"xinyongkehu", "5"}, {"score", "4.67"}, {"desc", "结算及时"}, {"createtime", "2024-01-06 10:00:00"}})
            rating.addProperty(kv[0], kv[1]);
        // The rating is put in directly rather than through a screen, so only the worker's side is
        // rated.
        server.store.t("rating").put(rating.get("id").getAsString(), rating);
        SeeBothSidesEvaluateActivity both = start(SeeBothSidesEvaluateActivity.class, new Intent().putExtra("qId", place.get("id").getAsString()));
        settle(1500);
        layout(both);

        View mine = null, theirs = null;
        // The tab whose type argument is "1" is taken as the employer's own ratings; every other
        // EvaluateMeFragment is taken as the other side's.
        for (Fragment f : both.getSupportFragmentManager().getFragments())
            if (f instanceof EvaluateMeFragment)
                if ("1".equals(f.getArguments().getString("type"))) mine = f.getView(); else theirs = f.getView();
        // The employer has rated nothing yet, so their tab shows the empty view and hides the data
        // view.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no_evaluate_data).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_evaluate_data).getVisibility());
        List<String> shown = texts(theirs);
        // The worker's name shows masked after its first character, and the description comes from
        // the stored rating. The whole list is printed as the failure message.
        assertTrue(shown.toString(), shown.contains("结算及时") && shown.contains("按时结算") && shown.contains("李**"));
        // The bar's count of selected stars must be 4, not the 5 of the other two part scores.
        assertEquals(4, ((XLHRatingBar) theirs.findViewById(R.id.ratingBar_working_attitude)).getCountSelected());
    }
}
