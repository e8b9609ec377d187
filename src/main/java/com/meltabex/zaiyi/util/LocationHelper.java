/*
 * Requests a single AMap location fix. Each startLocation builds its own client with once-only
 * location, and the listener destroys that client on the first result. A fix with error code 0 is
 * stored on MyApplication before the optional callback receives it. Failed fixes still reach the
 * callback, so callers check getErrorCode.
 */
package com.meltabex.zaiyi.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meltabex.zaiyi.MyApplication;

/**
 * 高德单次定位；定位成功时保存到 MyApplication，再回调
 */
public class LocationHelper {
    private final LocationCallback callback;
    private final boolean needAddress;

    /**
     * With no callback, a successful fix is only stored on MyApplication.
     */
    public LocationHelper() {
        this(null);
    }

    public LocationHelper(LocationCallback callback) {
        // Address lookup is on by default.
        this(callback, true);
    }

    public LocationHelper(LocationCallback callback, boolean needAddress) {
        this.callback = callback;
        this.needAddress = needAddress;
    }

    public void startLocation() {
        final AMapLocationClient client = new AMapLocationClient(MyApplication.appContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(needAddress);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is released first, since once-only location delivers just this one
                // result.
                client.onDestroy();
                if (location.getErrorCode() == 0) {
                    MyApplication.instance.setLocation(location);
                }
                if (callback != null) {
                    callback.onLocationResult(location);
                }
            }
        });
        client.startLocation();
    }

    /**
     * 定位结果的回调
     */
    public interface LocationCallback {
        void onLocationResult(AMapLocation location);
    }
}
