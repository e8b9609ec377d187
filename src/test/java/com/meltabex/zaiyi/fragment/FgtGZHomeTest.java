/*
 * Builds a published job-seeking post for a new worker and an employer with name, ID number and
 * industry set, then opens the employer home. The list must show the post's work type and daily
 * price, and the banner opens a web page. Tapping the first row opens the worker's info screen
 * with the post and worker ids.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ConsultationWebViewActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.gz.ActGrInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employer's home shows the workers' job-seeking posts; a row opens the worker. */
@RunWith(RobolectricTestRunner.class)
public class FgtGZHomeTest extends AppTest {

    /** A worker's published job-seeking post, as the worker's own posting and payment leave it. */
    public static JsonObject post(String phone, String name, String uuid) {
        // The worker gets password 123456 and a fixed name and age; the post points back at the
        // worker through user_id.
        JsonObject worker = server.store.newUser(phone, "123456");
        worker.addProperty("name", name);
        worker.addProperty("age", "40");
        JsonObject p = new JsonObject();
        // id and uuid take the same value, so the key the post is stored under matches the orderId
        // handed on later.
        for (String[] kv : new String[][]{{"id", uuid}, {"uuid", uuid}, {"user_id", worker.get("id").getAsString()},
                {"gongzhong_id", "1"}, {"gongzhong_name", "木工"}, {"job_price", "350"}, {"status", "published"},
                {"job_sdate", "2020-01-01"}, {"job_edate", "2099-12-31"}, {"create_time", "1600000000"}})
            p.addProperty(kv[0], kv[1]);
        p.add("views", new JsonArray());
        server.store.t("post").put(uuid, p);
        return p;
    }

    /** An employer signed in who has passed the verification and the profile steps. */
    public static JsonObject employer(String phone) {
        JsonObject user = signIn(phone, "26");
        user.addProperty("name", "李老板");
        user.addProperty("shenfenzheng", "110101199003070011");
        user.addProperty("hangye", "装修");
        return user;
    }

    @Test
    public void homeListsPostsAndOpensTheWorker() {
        employer("13912500001");
        JsonObject p = post("13912500002", "王师傅", "J9001");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);

        RecyclerView list = home.findViewById(R.id.recycler_view);
        String shown = texts(list).toString();
        // 350元/天 comes from job_price 350, and 木工 from gongzhong_name.
        assertTrue(shown, shown.contains("木工") && shown.contains("350元/天") && shown.contains("随时到岗"));

        while (nextStarted(home) != null) ; // the home's own pop-ups
        home.findViewById(R.id.image).performClick(); // the banner
        Intent web = nextStarted(home);
        assertEquals(ConsultationWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the URL's ending is checked, so any host before it passes.
        assertTrue(web.getStringExtra("web_url").endsWith("h5/special/employer/job-index.html"));

        settle(1000); // a second tap within a second is dropped
        list.getChildAt(0).performClick();
        settle(1500);
        Intent next = nextStarted(home);
        assertEquals(ActGrInfo.class.getName(), next.getComponent().getClassName());
        // orderId carries the post's uuid J9001, and userId carries the worker's id from the post.
        assertEquals("J9001", next.getStringExtra("orderId"));
        assertEquals(p.get("user_id").getAsString(), next.getStringExtra("userId"));
    }
}
