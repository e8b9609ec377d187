/*
 * Opens the address history picker with one earlier order of the employer in the store, taps that
 * order's address, and checks the result the picker hands back to its caller.
 */
package com.meltabex.zaiyi.activity.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen of the old employer home still runs: the site picker opened as the old day-labour form opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddressHistoryActivityTest extends AppTest {

    @Test
    public void picksAnEarlierSite() {
        JsonObject employer = signIn("13917000301", "26");
        JsonObject earlier = order(employer, 1, "30");
        // city_name is added to the stored order before the screen opens, so the picker has to
        // carry it through from that record into its result.
        earlier.addProperty("city_name", "成都市");
        AddressHistoryActivity sites = start(AddressHistoryActivity.class,
                new Intent().putExtra("type", 1).putExtra("gongzhongid", "1").putExtra("address", ""));
        settle(1500);
        // layout runs before the tap so the list has rows that clickItem can find by their text.
        layout(sites);
        clickItem(sites.getWindow().getDecorView(), earlier.get("adr").getAsString());

        // A pick is reported with result code 2000, with the address and city as extras of the
        // result intent.
        assertEquals(2000, shadowOf(sites).getResultCode());
        Intent picked = shadowOf(sites).getResultIntent();
        assertEquals(earlier.get("adr").getAsString(), picked.getStringExtra("address"));
        assertEquals("成都市", picked.getStringExtra("city_name"));
    }
}
