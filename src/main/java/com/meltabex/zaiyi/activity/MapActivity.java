/*
 * Lets the user pick a work site on an AMap map and return it to the calling screen. Any camera
 * move ends in onCameraChangeFinish, whether it comes from a location fix, a drag, a tapped result
 * row or a chosen input tip. That callback reverse-geocodes the point under the pin image, and the
 * reply starts a POI search around it whose results refill addressList and its RecyclerView. Two
 * shared flags steer this chain: followCamera decides whether a camera move starts a lookup, and
 * useKeyword picks a keyword search over a category search. Typing in the search box requests
 * input tips and a district center side by side. The title-bar confirm button returns the selected
 * POI's title and coordinates.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.AddressAdapter;
import com.meltabex.zaiyi.adapter.PoiTipAdapter;
import com.meltabex.zaiyi.bean.LocationAddress;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views registered with setViewClick in initView are routed to OnViewClick.
 */
public class MapActivity extends BaseActivity {

    private MapView mapView;
    private AMap aMap;           //地图对象
    private UiSettings uiSettings;  //设置项
    private GeocodeSearch geocodeSearch;//逆地理解析
    private ImageView mapMarkerView;          //自定义图标
    private double centerLongitude;     //中心的经度
    private double centerLatitude;      //中心的纬度
    /**
     * The adapter is built on this same list instance, so results are cleared and refilled in
     * place rather than by assigning a new list. An entry counts as selected when its
     * invisibleSelect is non-empty.
     */
    private List<LocationAddress> addressList;
    private RecyclerView addressRecyclerView;
    private AddressAdapter addressAdapter;
    private EditText searchEditText;

    /**
     * Kept so that onPoiSearched can drop a reply that does not belong to the most recent search.
     */
    private PoiSearch.Query poiQuery;    //当前页周边搜索
    /**
     * Set in onCameraChangeFinish before reverseGeocode runs, so searchPois always finds it
     * filled.
     */
    private LatLng centerLatLng;//中心地点
    private AMapLocation lastLocation;
    private ListView addressListView;
    private PoiTipAdapter tipAdapter;
    /**
     * Name of the last tapped tip. afterTextChanged skips a new tip lookup while the box text
     * equals this name.
     */
    private String selectedTipName;
    /**
     * Center of the first district from the latest district search. A tapped tip with no point
     * moves the camera here, and before any district reply arrives both values are 0.0.
     */
    private double districtLatitude;
    private double districtLongitude;
    private Marker locationMarker;
    private Timer blinkTimer;
    private ImageView gpsImageView;
    /**
     * While false, a finished camera move starts no lookup. It starts true, so the first location
     * fix fills the list.
     */
    private boolean followCamera = true;
    /**
     * When non-null, its city is used for input tips instead of the default city.
     */
    public AMapLocation currentLocation = null;

    /**
     * Pipe-separated category names used for the category POI search when useKeyword is false.
     */
    private String poiTypes =
            "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|"
                    + "购物服务|生活服务|体育休闲服务|医疗保健服务|"
                    + "住宿服务|风景名胜|商务住宅|政府机构及社会团体|"
                    + "科教文化服务|交通设施服务|金融保险服务|公司企业|"
                    + "道路附属设施|地名地址信息|公共设施";
    private String keyword = "";
    /**
     * Set only by tapping a tip. Touching or long-pressing the map switches back to category
     * search.
     */
    private boolean useKeyword = false;

    /**
     * Passed to setResult along with the chosen address.
     */
    private int resultCode = 2005;

    @Override
    public int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapview);
        // AMap's MapView needs the host's lifecycle forwarded to it; onResume, onPause and
        // onDestroy below do the same.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("施工地点");
        setRightText("确定");
        mapMarkerView = (ImageView) findViewById(R.id.map_marker);
        searchEditText = (EditText) findViewById(R.id.et_map_search);
        addressRecyclerView = (RecyclerView) findViewById(R.id.rv_map);
        addressListView = (ListView) findViewById(R.id.map_address_lv);
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.iv_start_gps);
        addressList = new ArrayList<>();
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, addressList);
        addressRecyclerView.setAdapter(addressAdapter);
        geocodeSearch = new GeocodeSearch(mContext);
        initMap();
    }

    @Override
    public void onResponsed(Request request) {

    }

    private void initMap() {
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        setListeners();
    }

    /**
     * Each call adds another marker and replaces the previous timer. The field keeps only the newest
     * marker, so only that one blinks. The timer posts each blink to the UI thread.
     */
    private void showLocationMarker(double latitude, double longitude) {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_upper))
                .position(new LatLng(latitude, longitude));
        locationMarker = aMap.addMarker(markerOptions);

        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        blinkTimer = new Timer();
        blinkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        blinkMarker();
                    }
                });
            }
        }, 0, 3000);
    }

    /**
     * Always animates the marker held in locationMarker and replaces that marker's previous
     * animation and listener.
     */
    private void blinkMarker() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(1500);
        locationMarker.setAnimation(animation);
        locationMarker.startAnimation();
        locationMarker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // Restores the alpha after the fade so the marker does not stay at 0.2.
                AlphaAnimation markerAnim = new AlphaAnimation(0.2f, 1f);
                markerAnim.setDuration(800);
                locationMarker.setAnimation(markerAnim);
                locationMarker.startAnimation();
            }
        });
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        //地图定位
        new LocationHelper(new LocationHelper.LocationCallback() {

            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                // An error code of 0 means the fix succeeded. Moving and zooming to it ends in
                // onCameraChangeFinish, which fills the address list for the user's position.
                if (aMapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

                    showLocationMarker(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        }).startLocation();
        //点击地图
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map only hides the tip list; it does not change the selection.
                if (addressListView.getVisibility() == View.VISIBLE) {
                    addressListView.setVisibility(View.GONE);
                }
            }
        });

        //地图触摸
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch re-enables lookup on camera moves and returns to category search, so
                // dragging after picking a row brings back live results.
                followCamera = true;
                useKeyword = false;
            }
        });

        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                followCamera = true;
                useKeyword = false;
            }
        });

        //地图滚动完毕监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //未开启中心点搜索时不查询
                if (!followCamera) {
                    return;
                }
                // Projects the bottom center of the marker image, relative to the map view,
                // into map coordinates.
                Point point = new Point();
                int[] location = {0, 0};
                mapMarkerView.getLocationOnScreen(location);
                int[] mapLocation = {0, 0};
                mapView.getLocationOnScreen(mapLocation);
                // Worked example: a 60x80 pin image at screen (500, 900) over a map view at (0,
                // 200) gives (500 + 30, 900 - 200 + 80) = (530, 780) in map-view pixels.
                point.set(location[0] - mapLocation[0] + mapMarkerView.getWidth() / 2,
                        location[1] - mapLocation[1] + mapMarkerView.getHeight());
                centerLatLng = aMap.getProjection().fromScreenLocation(point);
                centerLongitude = centerLatLng.longitude;
                centerLatitude = centerLatLng.latitude;
                LatLonPoint centerLocation = new LatLonPoint(centerLatitude, centerLongitude);
                //调用逆地理解析
                reverseGeocode(centerLocation);
            }
        });

        addressAdapter.setItemClickListener(new AddressAdapter.AddressClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Turning off lookup keeps the camera move below from replacing the list the user
                // is picking from.
                followCamera = false;//不使用中心点搜索
                useKeyword = false;//不使用关键字搜索
                // Exactly one row is left marked "invisible", which is what the confirm button
                // looks for.
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == position) {
                        addressList.get(i).setInvisibleSelect("invisible");
                    } else {
                        addressList.get(i).setInvisibleSelect("");
                    }
                }
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(addressList.get(position).getPoiItem().getLatLonPoint().getLatitude(), addressList.get(position).getPoiItem().getLatLonPoint().getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                // Without this refresh, the changed selection marks would not be redrawn.
                addressAdapter.notifyDataSetChanged();
            }
        });

        //根据坐标获得地址回调
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // 1000 is the success code this class checks for in every search callback. Failed
                // or empty replies leave the current list as it is.
                if (i == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    //获得周边建筑物的名字
                    searchPois(regeocodeResult.getRegeocodeAddress().getCityCode(), regeocodeResult.getRegeocodeAddress().getNeighborhood());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });

        //地址listview监听
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keyword mode makes the POI search triggered by the coming camera move look up
                // the tip's name. If the name is empty, the previous keyword is kept.
                followCamera = true;//开启中心点搜索
                useKeyword = true;
                LatLonPoint latLonPoint = tipAdapter.getTips().get(position).getPoint();
                selectedTipName = tipAdapter.getTips().get(position).getName();
                String keyWordString = tipAdapter.getTips().get(position).getName();
                if (!TextUtils.isEmpty(keyWordString)) {
                    keyword = keyWordString;
                }
                if (latLonPoint != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
                    addressListView.setVisibility(View.GONE);
                } else {
                    // Tips without a point fall back to the district center from the latest
                    // district reply. That reply may still be pending, in which case the previous
                    // or default center is used.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(districtLatitude, districtLongitude)));
                    addressListView.setVisibility(View.GONE);
                }
                closeKeyboard(view);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box hides the tip list. Text equal to the last tapped tip's name
                // requests nothing, so picking a tip does not immediately re-query it.
                String text = editable.toString();
                if (!TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(selectedTipName)) {
                        if (!selectedTipName.equals(text)) {
                            searchTips();
                        }
                    } else {
                        searchTips();
                    }
                } else {
                    addressListView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_start_gps:
                moveToCurrentLocation();
                break;
            case R.id.tv_title_layout_right:
                // Puts the selected POI's title and coordinates into the result intent and
                // finishes. With nothing selected, the button does nothing.
                for (int i = 0; i < addressList.size(); i++) {
                    if (!TextUtils.isEmpty(addressList.get(i).getInvisibleSelect())) {
                        Intent intent = new Intent();
                        intent.putExtra("addressDetail", addressList.get(i).getPoiItem().getTitle());
                        Log.e("lihua", addressList.get(i).getPoiItem().getLatLonPoint().getLongitude() + "");
                        Log.e("lihua", addressList.get(i).getPoiItem().getLatLonPoint().getLatitude() + "");
                        // Coordinates are sent as decimal strings made by string concatenation,
                        // not as doubles.
                        intent.putExtra("lng_location", addressList.get(i).getPoiItem().getLatLonPoint().getLongitude() + "");
                        intent.putExtra("lat_location", addressList.get(i).getPoiItem().getLatLonPoint().getLatitude() + "");
                        setResult(resultCode, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Canceling the timer first stops further blinks from being posted to a map that is being
        // destroyed.
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    /**
     * 这个方法是根据当前经纬度查找地址
     *
     * @param latLonPoint 要查询的经纬度
     */
    public void reverseGeocode(LatLonPoint latLonPoint) {
        // Searches within 400 m of the point, with coordinates given in AMap's coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 400, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * POI搜索
     */
    private void searchPois(String cityCode, String neighborhood) {
        // A keyword search passes no category; a category search passes an empty keyword. Both are
        // limited to the city code from the reverse-geocode reply.
        if (useKeyword) {
            poiQuery = new PoiSearch.Query(keyword, "", cityCode);
        } else {
            poiQuery = new PoiSearch.Query("", poiTypes, cityCode);
        }
        // Only the first page of up to 50 results is requested.
        poiQuery.setPageSize(50);
        poiQuery.setPageNum(0);

        LatLonPoint lp = toLatLonPoint(centerLatLng);
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(poiSearchListener);
        // Limits results to 10 km around the camera center, and the flag asks for them ordered by
        // distance.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 10000, true));
        poiSearch.searchPOIAsyn();
    }

    /**
     * POI信息查询回调方法
     */
    PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode/*返回结果成功或者失败的响应码*/) {
            if (rCode == 1000) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    // Replies from an earlier query object are ignored, so a slow reply cannot
                    // overwrite newer results.
                    if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                        List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                        result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                        // The list is cleared even when no POIs came back, so an empty search
                        // shows an empty list.
                        addressList.clear();

                        if (poiItems != null && poiItems.size() > 0) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                LocationAddress address = new LocationAddress();
                                address.setPoiItem(poiItems.get(i));
                                addressList.add(address);
                                //默认选中第一个地址,其余地址不选中
                                if (i == 0) {
                                    addressList.get(i).setInvisibleSelect("invisible");
                                } else {
                                    addressList.get(i).setInvisibleSelect("");
                                }
                            }
                        }
                        addressRecyclerView.scrollToPosition(0);
                        addressAdapter.notifyDataSetChanged();
                        // Clearing the box fires afterTextChanged with empty text, which also
                        // hides the tip list.
                        searchEditText.getText().clear();
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * A null argument throws NullPointerException on field access.
     */
    public static LatLonPoint toLatLonPoint(LatLng latlonPoint) {
        LatLonPoint point = new LatLonPoint(latlonPoint.latitude, latlonPoint.longitude);
        return point;
    }

    /**
     * 根据输入内容获取提示并查询行政区
     */
    private void searchTips() {
        if (searchEditText == null && TextUtils.isEmpty(searchEditText.getText().toString())) {
            addressListView.setVisibility(View.GONE);
            return;
        }

        // City used when no current location is known. With setCityLimit(false), the city only
        // weights the tips and does not restrict them.
        String city = "北京";
        if (currentLocation != null) {
            city = currentLocation.getCity();
        }

        //sdk  tip地址补充代码 开始
        InputtipsQuery inputquery = new InputtipsQuery(searchEditText.getText().toString(), city);
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(MapActivity.this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i/*返回结果成功或者失败的响应码*/) {
                if (i == 1000) {
                    for (Tip tip : list) {
                    }
                    showTips(list);
                }
            }
        });
        // The tip request and the district search below run side by side, and their replies may
        // arrive in either order.
        inputTips.requestInputtipsAsyn();
        //sdk  tip地址补充代码 结束

        DistrictSearch districtSearch = new DistrictSearch(mContext);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(searchEditText.getText().toString().trim());//传入关键字
        districtSearchQuery.setShowBoundary(false);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // Only the first matching district's center is kept. A failed or empty reply
                // leaves the previous center.
                if (districtResult.getAMapException().getErrorCode() == 1000
                        && districtResult.getDistrict() != null && !districtResult.getDistrict().isEmpty()) {
                    districtLatitude = districtResult.getDistrict().get(0).getCenter().getLatitude();
                    districtLongitude = districtResult.getDistrict().get(0).getCenter().getLongitude();
                }
            }
        });
        //异步查询行政区
        districtSearch.searchDistrictAnsy();
    }

    /**
     * 显示tips listView
     *
     * @param tips 输入提示列表
     */
    private void showTips(List<Tip> tips) {
        // An empty or null tip list shows a toast and leaves the list's visibility unchanged.
        if (tips != null && tips.size() > 0) {
            if (tips == null) {
                addressListView.setVisibility(View.GONE);
            } else {
                addressListView.setVisibility(View.VISIBLE);
            }

            // The adapter is created once; later calls swap its tips and set it on the list again.
            if (tipAdapter == null) {
                tipAdapter = new PoiTipAdapter(MapActivity.this, tips);
                addressListView.setAdapter(tipAdapter);
            } else {
                tipAdapter.setTips(tips);
                addressListView.setAdapter(tipAdapter);
            }
        } else {
            ShowToast("很抱歉,未找到结果,您可以换个词试试");
        }
    }

    //定位当前位置
    private void moveToCurrentLocation() {
        // Unlike the first fix in setListeners, this adds no marker. It only moves and zooms the
        // camera, which starts a lookup while followCamera is true.
        new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                }
            }
        }).startLocation();
    }


}
