/*
 * Runs the worker home screen against the test server's store. Two open orders from different
 * employers are seeded, one in 成都 and one in 北京, and a worker signs in. The order list must first
 * show at least both. Next, the location button opens the city list, which is scanned row by row
 * for 北京. Clicking that row must narrow the header and the list to the single 北京 order. Finally,
 * tapping that row's item must start the order detail screen with that order's id.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrHomeListFragmentTest extends AppTest {

    /** The worker's home lists the open orders; picking a city lists that city's; a row opens the order. */
    @Test
    public void browsesOpenOrdersByCity() {
        order(server.store.newUser("13914400001", "1"), 1, "10").addProperty("city_name", "成都");
        JsonObject beijingOrder = order(server.store.newUser("13914400002", "1"), 2, "10");
        beijingOrder.addProperty("city_name", "北京");
        signIn("13914400009", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        RecyclerView list = home.findViewById(R.id.qdlist);
        // Only a lower bound is checked: both seeded orders must appear, and other open orders in
        // the store do not fail the step.
        assertTrue(list.getAdapter().getItemCount() >= 2);

        home.findViewById(R.id.rl_home_gps).performClick();
        settle(1500);
        ListView cities = home.findViewById(R.id.public_allcity_list);
        int beijing = -1;
        // Each non-null item is rendered with getView and its text searched. The last matching row
        // wins. If no row matches, beijing stays -1.
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if (cities.getAdapter().getItem(i) != null && texts(cities.getAdapter().getView(i, null, cities)).contains("北京")) beijing = i;
        cities.performItemClick(null, beijing, beijing);
        settle(1500);
        assertEquals("北京", texts(home.findViewById(R.id.tv_home_adress)).get(0));
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates row views only during layout, so this pass is what gives
        // texts(list) and getChildAt(0) rows to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list).contains(beijingOrder.get("adr").getAsString()));

        list.getChildAt(0).findViewById(R.id.rl_item_home_order).performClick();
        Intent next = nextStarted(home);
        while (next != null && !HomeOrderDetailActivity.class.getName().equals(next.getComponent().getClassName())) next = nextStarted(home);
        assertEquals(beijingOrder.get("id").getAsString(), next.getStringExtra("orderId"));
    }
}
