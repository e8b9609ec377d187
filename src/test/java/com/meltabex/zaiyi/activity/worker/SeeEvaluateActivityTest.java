/*
 * Seeds three finished grabs of one worker, each with a rating from the signed-in employer. The
 * test then opens the worker's profile as that employer and follows its title-bar link to the
 * rating list. The checks read the count line, the first row and the adapter's item count.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActivityGrInfo;
import com.meltabex.zaiyi.adapter.EvaluateListAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeeEvaluateActivityTest extends AppTest {

    /** From a worker's profile the employer reads the ratings employers gave that worker, newest first. */
    @Test
    public void listsWorkerRatings() {
        JsonObject boss = signIn("13951300701", "26");
        JsonObject worker = server.store.newUser("13951300702", "123456");
        worker.addProperty("name", "李师傅");
        String[] said = {"手艺不错", "", "很准时"};
        for (int i = 0; i < said.length; i++) {
            // Each pass makes a fresh order and a done grab; the rating's qid points at that grab,
            // and its id is the grab id prefixed with R.
            JsonObject place = grab(order(boss, 1, "30"), worker, "done"), rating = new JsonObject();
            // The createtime days run 01, 02, 03 in loop order, so the third rating, 很准时, is the
            // newest and must be the first row.
            for (String[] kv : new String[][]{{"id", "R" + place.get("id").getAsString()}, {"qid", place.get("id").getAsString()},
                    {"fromuser", boss.get("id").getAsString()}, {"fromrole", "26"}, {"torole", "27"}, {"touserid", worker.get("id").getAsString()},
                    {"score", "4.00"}, {"desc", said[i]}, {"createtime", "2024-01-0" + (i + 1) + " 10:00:00"}})
                rating.addProperty(kv[0], kv[1]);
            server.store.t("rating").put(rating.get("id").getAsString(), rating);
        }
        ActivityGrInfo profile = start(ActivityGrInfo.class, new Intent().putExtra("infoType", 2).putExtra("id", worker.get("id").getAsString()));
        settle(1500);
        profile.findViewById(R.id.tv_title_layout_right).performClick();
        SeeEvaluateActivity history = start(SeeEvaluateActivity.class, nextStarted(profile));
        settle(1500);
        // Lays out the screen so the list has child rows to read.
        layout(history);

        // The second rating's empty desc still counts toward 已有3人评价.
        assertTrue(texts(history.getWindow().getDecorView()).contains("已有3人评价"));
        RecyclerView list = history.findViewById(R.id.rl_see_evaluate);
        List<String> first = texts(list.getChildAt(0));
        assertTrue(first.toString(), first.contains("很准时") && first.contains("2024-01-03 10:00:00"));
        assertEquals(3, ((EvaluateListAdapter) list.getAdapter()).getAdapterItemCount());
    }
}
