/*
 * Shows a work site, taken from the intent's "lng"/"lat" strings and address, on an AMap map, and
 * marks it once a location fix succeeds. The GPS button re-centres on and marks the device's own
 * fixed position. The map button offers route planning in the Amap or Baidu Map app when
 * installed. mapView is assigned in OnActCreate and used by initMap, so OnActCreate must run
 * before initView; the MapView lifecycle is forwarded from this activity.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppInstallUtil;
import com.meltabex.zaiyi.util.LocationHelper;

public class GrMapActivity extends BaseActivity {

    /**
     * The raw coordinate strings are kept for building the navigation URIs; the parsed doubles are
     * used for the map.
     */
    private String lngString;
    private String latString;
    private double longitude;
    private double latitude;
    private String workAddress;
    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;
    private TextView addressView;
    private ImageView gpsImage;
    private Marker gpsMarker;

    @Override
    public int getLayout() {
        return R.layout.activity_gr_map;
    }

    @Override
    public void initView() {
        initMap();
        setTitle("施工地点");
        setLeftIamgeBack();
        setViewClick(R.id.tv_gr_map_see);
        setViewClick(R.id.iv_start_gps);
        addressView = (TextView) findViewById(R.id.tv_gr_map_address);
        Intent intent = getIntent();
        lngString = intent.getStringExtra("lng");
        latString = intent.getStringExtra("lat");
        workAddress = intent.getStringExtra("workAdress");
        addressView.setText(workAddress); // 地址显示
        // Both extras are required: a missing one makes parseDouble throw NullPointerException,
        // and non-numeric text throws NumberFormatException.
        longitude = Double.parseDouble(lngString);
        latitude = Double.parseDouble(latString);
        moveCameraToWorkSite();
    }

    private void initMap() {
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // The same color string is used for the location circle's stroke and its fill.
        myLocationStyle.strokeColor(Color.parseColor("#20037BDA"));
        myLocationStyle.radiusFillColor(Color.parseColor("#20037BDA"));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.gr_mapview);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResponsed(Request request) {

    }

    /**
     * 首先定位一次 显示在地图中
     */
    private void moveCameraToWorkSite() {
        // The location fix serves only as a trigger: when its error code is 0 the camera moves to
        // the intent's work-site coordinates at zoom 18 and marks them. A failed fix leaves the
        // camera and markers unchanged.
        new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    addGpsMarker(latitude, longitude);
                }
            }
        }).startLocation();
    }

    private void moveCameraToMyLocation() {
        // Unlike moveCameraToWorkSite, this uses the fix's own latitude and longitude for the
        // camera and the marker.
        new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(
                            CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    addGpsMarker(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        }).startLocation();
    }


    /**
     * Each call adds a new marker and gpsMarker points to the newest one; markers added earlier
     * stay on the map.
     */
    private void addGpsMarker(double aLatitude, double aLongtitude) {

        MarkerOptions option = new MarkerOptions();
        option.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gr_gps));
        option.position(new LatLng(aLatitude, aLongtitude));
        gpsMarker = aMap.addMarker(option);

    }

    /**
     * Fades the marker from full to 0.2 opacity over 1500 ms, then the end listener fades it back
     * to full over 800 ms. gpsMarker must already be set by addGpsMarker.
     */
    private void startMarkerAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(1500);
        gpsMarker.setAnimation(animation);
        gpsMarker.startAnimation();
        gpsMarker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
                alphaAnimation.setDuration(800);
                gpsMarker.setAnimation(alphaAnimation);
                gpsMarker.startAnimation();
            }
        });

    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gr_map_see:
                // Only positions 0 (Amap) and 1 (Baidu) are handled; any other position does
                // nothing. Each branch first checks that the target app's package is installed and
                // shows a toast if it is not.
                new AlertView("选择地图", null, "取消", null, new String[]{"高德地图", "百度地图"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                if (AppInstallUtil.isInstalled(mContext, "com.autonavi.minimap")) {
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            Uri.parse("androidamap://navi?sourceApplication=应用名称&lat=&dev=0"));
                                    intent.setPackage("com.autonavi.minimap");
                                    // setData replaces the data URI given to the constructor, so
                                    // the app receives the route-plan URI with the work-site
                                    // latitude and longitude as destination.
                                    intent.setData(Uri
                                            .parse("amapuri://route/plan/?dlat=" + latString
                                                    + "&dlon=" + lngString + "&dev=0&t=3"));
                                    startActivity(intent);
                                } else {
                                    ShowToast("您没有安装[高德地图]，无法查看路线");
                                }
                                break;
                            case 1:

                                if (AppInstallUtil.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                    Intent i1 = new Intent();
                                    i1.setData(Uri
                                            .parse("baidumap://map/direction?destination=" + latString + "," + lngString + "&mode=riding&" ));
                                    startActivity(i1);
                                } else {
                                    ShowToast("您没有安装[百度地图]，无法查看路线");
                                }
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.iv_start_gps:
                moveCameraToMyLocation();
                break;
        }
    }


    /**
     * MapView must receive the activity's pause, resume and destroy calls to manage its rendering
     * and resources.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

}
