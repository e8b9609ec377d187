/*
 * Opens the address map screen as a signed-in employer and taps the city label to show the picker.
 * The picker must list cities alongside the failed-location entry. Tapping the third hot city must
 * copy its name into the label and hide the picker.
 */
package com.meltabex.zaiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.MapNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The city picker of the address map, as the employer's posting form opens it. */
@RunWith(RobolectricTestRunner.class)
public class TotalCityFragmentTest extends AppTest {

    @Test
    public void picksCity() {
        signIn("13917000201", "26");
        MapNewActivity map = start(MapNewActivity.class, new Intent());
        settle(1000);
        TextView city = map.findViewById(R.id.tv_map_gps);
        city.performClick();
        settle(2500);
        layout(map);
        settle(300);
        // The grid needs laying out before getChildAt can return cells, and the second pass after
        // the settle lays out views added in between.
        layout(map);
        View picker = map.findViewById(R.id.fl_address_gps);
        assertTrue(texts(picker).containsAll(java.util.Arrays.asList("北京", "成都", "定位失败")));
        GridView hot = picker.findViewById(R.id.item_header_city_gridview);
        // Position 2 is the third hot city, 成都 in the test data, as the next line asserts.
        hot.performItemClick(hot.getChildAt(2), 2, 2);
        assertEquals("成都", city.getText().toString());
        assertEquals(View.GONE, picker.getVisibility());
    }
}
