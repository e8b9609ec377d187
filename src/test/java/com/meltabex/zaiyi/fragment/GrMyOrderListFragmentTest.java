/*
 * Seeds three orders from one employer, all grabbed by the signed-in worker: two joined and one
 * cancelled. It then opens the worker's order tab and checks each tab title with its count. From
 * the fragment whose orderType is -1, it deletes the first row through the confirm dialog. The
 * store record must then carry deleted_wk, that list must be empty, and the fourth tab's count
 * must drop to zero. It then takes the fragment with orderType 10 and cancels its first row
 * through the pop-up, which must set the grabbed record's state. The helpers read the tab titles
 * and look fragments up by their orderType argument.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrMyOrderListFragmentTest extends AppTest {

    /** The worker's orders by status with their counts, deleting an ended one and cancelling a waiting one. */
    @Test
    public void listsOrdersByStatusAndDeletesAnEndedOne() {
        JsonObject worker = signInWorker("13914700009");
        JsonObject boss = server.store.newUser("13914700001", "1");
        JsonObject open = order(boss, 1, "10");
        open.addProperty("n", "2");
        JsonObject waiting = grab(open, worker, "joined");
        grab(order(boss, 2, "20"), worker, "joined");
        JsonObject ended = grab(order(boss, 1, "20"), worker, "cancelled");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(2500);

        assertEquals("[已抢单(1), 施工中(1), 已竣工(0), 已失效(1), 已发布(0)]", tabs(home).toString());
        View list = child(home, -1).getView();
        RecyclerView rows = list.findViewById(R.id.rv_fragment_gr_my_order_list);
        rows.measure(0, 0);
        // Without this layout pass the RecyclerView has no child rows, and getChildAt(0) would
        // find nothing to click.
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(0).findViewById(R.id.tv_order_delete).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        settle(1500);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The assertions read the server's change from the same object the seeding returned.
        assertEquals("1", ended.get("deleted_wk").getAsString());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("已失效(0)", tabs(home).get(3));

        // one tap, one change: cancelling a waiting order (status 15; the adapter never shows this button, a tap still reaches it)
        rows = child(home, 10).getView().findViewById(R.id.rv_fragment_gr_my_order_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(0).findViewById(R.id.tv_order_cancel).performClick();
        // The pop-up's tv_pop_no button is the one that goes ahead with the cancel, as the success
        // toast that follows shows.
        latestPopup().findViewById(R.id.tv_pop_no).performClick();
        settle(1500);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", waiting.get("state").getAsString());
    }

    /**
     * Each tab must have a custom view holding tv_gr_order_tab_title; the first text found there
     * is taken as the title.
     */
    private static List<String> tabs(GrHomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tl_gr_my_order);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++)
            out.add(texts(tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_gr_order_tab_title)).get(0));
        return out;
    }

    /**
     * Returns the first FgtGrOrderChild whose orderType argument matches. The AssertionError names
     * the type that was missing.
     */
    private static Fragment child(GrHomeActivity home, int orderType) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof FgtGrOrderChild && f.getArguments().getInt("orderType") == orderType) return f;
        throw new AssertionError("no tab " + orderType);
    }
}
