/*
 * Starts an asynchronous AMap address-to-coordinate lookup. A fresh GeocodeSearch built on the
 * caller's context gets the listener before the query is sent, and results come back only through
 * that listener.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * Utility for forward geocoding (address -> lat/lng) via AMap SDK.
 */
public class GeocodeHelper {

    public static void geocodeAddress(String address, String city, Context context,
                                      GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(listener);
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(address, city));
    }
}
