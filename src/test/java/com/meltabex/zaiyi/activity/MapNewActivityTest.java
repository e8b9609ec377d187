/*
 * Tests picking a work site from the map screen's history list. An earlier order is given full
 * location fields, and the search field is focused to show the history. Typing hides the list and
 * cancel brings it back. Tapping the first row must return that order's address fields in the
 * result intent and close the screen.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work-site picker, as the posting forms open it; AMap has no network here, so the site comes from the history. */
@RunWith(RobolectricTestRunner.class)
public class MapNewActivityTest extends AppTest {

    @Test
    public void picksAnEarlierSite() {
        JsonObject employer = signIn("13962900001", "26");
        // This is the employer's only order, so row 0 of the history below is expected to be this
        // order.
        JsonObject earlier = order(employer, 2, "30");
        // The location fields are added to the stored order, so the history entry carries them
        // into the result intent.
        for (String[] kv : new String[][]{{"province_name", "四川省"}, {"city_name", "成都市"}, {"area_name", "武侯区"},
                {"area_id", "510107"}, {"lat_location", "30.64"}, {"lng_location", "104.04"}})
            earlier.addProperty(kv[0], kv[1]);
        MapNewActivity map = start(MapNewActivity.class, new Intent());
        settle(1500);
        EditText search = map.findViewById(R.id.et_map_search);
        // Focus comes before layout, so the history rows exist as children for texts and
        // getChildAt.
        search.requestFocus();
        layout(map);
        ListView history = map.findViewById(R.id.lv_history);
        assertTrue(texts(history).contains(earlier.get("adr").getAsString()));
        // Typed text switches from history to search and hides the list, even though no search
        // results can come back.
        search.setText("天府");
        assertEquals(View.GONE, history.getVisibility());
        map.findViewById(R.id.tv_map_cancel).performClick();
        layout(map);
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performItemClick(history.getChildAt(0), 0, 0);

        // Every field checked below comes from the stored order; adname and adcode come from
        // area_name and area_id.
        assertEquals(2005, shadowOf(map).getResultCode());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals(earlier.get("adr").getAsString(), picked.getStringExtra("addressDetail"));
        assertEquals("成都市", picked.getStringExtra("city"));
        assertEquals("武侯区", picked.getStringExtra("adname"));
        assertEquals("510107", picked.getStringExtra("adcode"));
        assertEquals("30.64", picked.getStringExtra("lat_location"));
        assertTrue(map.isFinishing());
    }
}
