/*
 * Drives the worker's map screen for one site through two routing attempts. With no map app
 * installed, the chosen entry only raises a toast. Once a package is registered with the shadow
 * package manager, the same entry starts an intent aimed at that package.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrMapActivityTest extends AppTest {

    /** The site on the map; routing needs a map app: none here, then with AMap's app installed it opens the route. */
    @Test
    public void navigatesToTheSite() {
        signInWorker("13915300009");
        // lat and lng are passed as strings, and the same values, 30.6 and 104.06, come back as
        // dlat and dlon in the route URI checked at the end.
        GrMapActivity map = start(GrMapActivity.class, new Intent().putExtra("lat", "30.6").putExtra("lng", "104.06")
                .putExtra("workAdress", "成都幸福小区3栋"));
        settle(500);
        assertTrue(texts(map.getWindow().getDecorView()).contains("成都幸福小区3栋"));
        map.findViewById(R.id.tv_gr_map_see).performClick();
        click(latestDialog().getWindow().getDecorView(), "百度地图");
        assertEquals("您没有安装[百度地图]，无法查看路线", ShadowToast.getTextOfLatestToast());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(map.getPackageManager()).installPackage(amap);
        // Lets time pass since the earlier tap before the link is clicked a second time.
        settle(1100);
        map.findViewById(R.id.tv_gr_map_see).performClick();
        click(latestDialog().getWindow().getDecorView(), "高德地图");
        Intent route = nextStarted(map);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertEquals("amapuri://route/plan/?dlat=30.6&dlon=104.06&dev=0&t=3", route.getDataString());
    }
}
