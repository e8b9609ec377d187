/*
 * Writes a worker's published job post, with one view by an employer, straight into the store,
 * then goes through the worker's home to its order tab. From the post list it opens the viewers
 * screen and then the post detail, skipping any other screens home starts on the way. It cancels
 * the post only after first backing out, and checks the stored status at each step.
 */
package com.meltabex.zaiyi.activity.gr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.fragment.FgtGrOrderPublic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActPublicOrderDetailTest extends AppTest {

    /** From the worker's published job posts: who viewed one, then cancel it after second thoughts. */
    @Test
    public void seesWhoViewedAndCancelsThePost() {
        JsonObject worker = signInWorker("13914800009");
        JsonObject boss = server.store.newUser("13914800001", "1");
        boss.addProperty("name", "王老板");
        JsonObject post = new JsonObject();
        JsonArray views = new JsonArray();
        JsonObject view = new JsonObject();
        view.addProperty("userid", boss.get("id").getAsString());
        // Times are epoch seconds from the current clock, so the view is recent.
        view.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        views.add(view);
        // The start and end dates lie in the future, so the post is still open.
        for (String[] kv : new String[][]{{"id", "76001"}, {"uuid", "J76001"}, {"user_id", worker.get("id").getAsString()},
                {"gongzhong_id", "1"}, {"gongzhong_name", "木工"}, {"job_sdate", "2030-01-01"}, {"job_edate", "2030-02-01"},
                {"job_price", "300"}, {"job_bond_price", "20.00"}, {"status", "published"}, {"job_code", "QZ76001"},
                {"create_time", String.valueOf(System.currentTimeMillis() / 1000)}})
            post.addProperty(kv[0], kv[1]);
        post.add("views", views);
        server.store.t("post").put("76001", post);
        // baozhengjin equals the post's job_bond_price of 20.00.
        worker.addProperty("baozhengjin", "20.00");

        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        // Opens the home's order tab.
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(2500);
        RecyclerView posts = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof FgtGrOrderPublic) posts = f.getView().findViewById(R.id.rv_fragment_gr_my_order_list);
        // Measuring and laying out the list in a fixed 1000 by 3000 box makes it bind its rows, so
        // getChildAt(0) returns the post.
        posts.measure(0, 0);
        posts.layout(0, 0, 1000, 3000);
        posts.getChildAt(0).findViewById(R.id.look_me).performClick();
        Intent looked = nextStarted(home);
        while (!ActLookedMe.class.getName().equals(looked.getComponent().getClassName())) looked = nextStarted(home);
        ActLookedMe lookedMe = start(ActLookedMe.class, looked);
        settle(1500);
        // The viewer's name is masked after its first character.
        assertTrue(texts(lookedMe.getWindow().getDecorView()).contains("王**"));

        // Just over a second passes so that the next tap counts.
        settle(1100);
        posts.getChildAt(0).performClick();
        Intent open = nextStarted(home);
        while (!ActPublicOrderDetail.class.getName().equals(open.getComponent().getClassName())) open = nextStarted(home);
        ActPublicOrderDetail detail = start(ActPublicOrderDetail.class, open);
        settle(1500);
        detail.findViewById(R.id.tv_title_layout_right).performClick();
        // Backing out of the cancel dialog leaves the post published.
        click(latestDialog().getWindow().getDecorView(), "再想想");
        assertEquals("published", post.get("status").getAsString());
        settle(1100);
        detail.findViewById(R.id.tv_title_layout_right).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定取消");
        settle(1500);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling sets the post's status to lost.
        assertEquals("lost", post.get("status").getAsString());
    }
}
