/*
 * Shows a map screen that centres on the device location, loads nearby records from the server and
 * draws one marker per record, with a city picker, debounced place search and an ad banner on top.
 * A location fix, a picked search tip or a camera move of more than 2 km each call requestMapList,
 * and onResponsed turns the reply into markers through addDataMarker and addMarkerToMap. The
 * fields dataList and markers are shared by the response handler, the marker click handler and the
 * pause and map-click handlers. A marker's snippet holds its record's index in dataList.
 * cameraMoveCount and reportCount decide which camera moves trigger a reload.
 */
package com.meltabex.zaiyi.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.ActivityGrInfo;
import com.meltabex.zaiyi.adapter.PoiTipAdapter;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.bean.GetUrl;
import com.meltabex.zaiyi.bean.MapMarkerListBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.CustomActivitysView;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * Map centre of the most recent camera-driven reload; reportLocationIfMoved measures from it
     * once reportCount is above zero.
     */
    private LatLng lastCenter;
    /**
     * Number of reloads triggered by camera moves; while zero, distance is measured from the last
     * location result instead of lastCenter.
     */
    private int reportCount = 0;

    /**
     * Registers the title and the locate, zoom-in, zoom-out and banner-close views so their clicks
     * reach OnViewClick.
     */
    @Override
    public void initView() {
        TextView title = (TextView) mView.findViewById(R.id.title);
        CommonUtils.setBoldText(title);
        setViewClick(R.id.iv_map_dingwei);
        setViewClick(R.id.iv_map_fangda);
        setViewClick(R.id.iv_map_suoxiao);
        setViewClick(R.id.iv_banner_closed);
    }

    private RelativeLayout bannerLayout;
    private BGABanner banner;
    private GetUrl urlInfo;

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mapView.onCreate must receive the saved state before initMap calls getMap, and initMap
        // must run before initLocationStyle and the listeners below because they all use aMap.
        activity = (BaseActivity) getActivity();
        mapView = (MapView) mView.findViewById(R.id.mapview_gz_view);
        mapView.onCreate(savedInstanceState);
        searchEdit = (EditText) mView.findViewById(R.id.map_search_et);
        addressListView = (ListView) mView.findViewById(R.id.map_address_lv);
        gpsNeedle = (ImageView) mView.findViewById(R.id.iv_map_gps_needle);
        bannerLayout = (RelativeLayout) mView.findViewById(R.id.ll_banner);
        addressGpsLayout = (FrameLayout) mView.findViewById(R.id.fl_address_gps);
        banner = (BGABanner) mView.findViewById(R.id.banner);
        cityText = (TextView) mView.findViewById(R.id.tv_map_gps);
        searchLayout = (RelativeLayout) mView.findViewById(R.id.rl_search);
        cancelText = (TextView) mView.findViewById(R.id.tv_map_cancel);
        searchEmptyLayout = (RelativeLayout) mView.findViewById(R.id.ll_search_empty);
        activitysView = (CustomActivitysView) mView.findViewById(R.id.custom_activitys);
        childFragmentManager = getChildFragmentManager();
        CustomActivitysView.updateAd();
        // Each banner item is an ImageView filled from the image URL string that showBanners
        // passes as the model, with the default banner image as placeholder and error image.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadImageWithRes(mContext, model, itemView, R.mipmap.icon_banner_defult_bg, R.mipmap.icon_banner_defult_bg);
            }
        });
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // The clicked position indexes the global config banner list directly; this
                // matches because refreshBanner copies that list into bannerList in the same order
                // before showBanners builds the URLs.
                NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.advertisement.banner.get(position).to_type, AppConfig.getGlobalConfigInfo().data.advertisement.banner.get(position).to_address, AppConfig.getGlobalConfigInfo().data.advertisement.banner.get(position).is_need_login);
            }
        });
        // The needle is hidden until the user drags the map, since the first camera change comes
        // from centring on the location fix.
        gpsNeedle.setVisibility(View.GONE);
        cameraMoveCount = 0;
        initMap();
        initLocationStyle();
        geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // cameraMoveCount works as a one-shot gate: while it is 0 the next finished camera change
        // is taken as the fragment's own move and only increments it, and every later finish
        // projects the needle to a map coordinate and may reload the list.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (cameraMoveCount == 0)
                    return;
                gpsNeedle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraMoveCount == 0) {
                    cameraMoveCount++;
                } else {
                    Point point = new Point();
                    int[] location = new int[2];
                    int[] mapLocation = new int[2];
                    // getLocationOnScreen fills the needle view's top-left corner in screen
                    // coordinates. Offset by the map view's own screen position, that pixel is
                    // what gets projected to a map coordinate.
                    gpsNeedle.getLocationOnScreen(location);
                    mapView.getLocationOnScreen(mapLocation);
                    point.set(location[0] - mapLocation[0], location[1] - mapLocation[1]);
                    // Converts the needle's pixel, relative to the map view, into the latitude and
                    // longitude under it; these are stored in cameraLat and cameraLng, which
                    // reportLocationIfMoved sends to the server.
                    LatLng latLng = aMap.getProjection().fromScreenLocation(point);
                    cameraLng = latLng.longitude;
                    cameraLat = latLng.latitude;
                    reportLocationIfMoved(latLng);
                }
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map closes the suggestion list and any open info window.
                if (addressListView.getVisibility() == View.VISIBLE) {
                    addressListView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                }
                if (markers != null && markers.size() > 0) {
                    for (int i = 0; i < markers.size(); i++) {
                        markers.get(i).hideInfoWindow();
                    }
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only data markers carry a snippet, so a tap on the location marker returns here;
                // returning false leaves each click unconsumed so the map's default marker
                // handling still runs.
                if (marker.getSnippet() == null)
                    return false;
                if (AppUtils.isFastClick())
                    return false;
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast("当前网络不可用，请检查一下吧～！");
                    return false;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), ActivityGrInfo.class);
                // The snippet is the record's index as text, e.g. "3" opens the detail screen with
                // dataList.get(3)'s id. This relies on dataList still being the list the markers
                // were built from, which holds because onResponsed replaces both together.
                intent.putExtra("id", dataList.get(Integer.parseInt(marker.getSnippet())).getId());
                getActivity().startActivity(intent);
                return false;
            }
        });
        setListeners();
        setViewClick(R.id.map_search_et);
        requestGetUrl();
    }

    private ImageView gpsNeedle;
    private RelativeLayout searchLayout;
    private TextView cityText;
    private FrameLayout addressGpsLayout;
    private TextView cancelText;
    private RelativeLayout searchEmptyLayout;
    private CustomActivitysView activitysView;
    private FragmentManager childFragmentManager;
    // Reloads the markers once the map centre has moved more than 2 km from the last loaded position.
    private void reportLocationIfMoved(LatLng latLng){
        // Example: the last location result is 2.5 km from the new centre, so the list reloads,
        // reportCount becomes 1 and lastCenter is set; a later move 1.5 km from that lastCenter
        // does nothing.
        if (reportCount == 0){
            if (location == null)
                return;
            float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), latLng);
            Log.e("xiaoming", distance + "");
            if (distance > 2000) {
                Log.e("xiaoming", distance + "----------");
                requestMapList(cameraLng + "", cameraLat + "");
                reportCount ++ ;
                lastCenter = latLng;
            }
        }else {
            // lastCenter is set whenever reportCount is raised, so it is non-null on this branch.
            float distance = AMapUtils.calculateLineDistance(lastCenter, latLng);
            Log.e("xiaoming", distance + "++++++++++");
            if (distance > 2000){
                requestMapList(cameraLng + "", cameraLat + "");
                reportCount ++ ;
                lastCenter = latLng;
            }
        }
    }
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    private BaseActivity activity;
    private Marker locationMarker;
    private UiSettings uiSettings;
    private MapView mapView;
    private EditText searchEdit;
    private ListView addressListView;
    private PoiTipAdapter tipAdapter;
    private List<String> keywords = new ArrayList<>();
    /**
     * The built-in location dot and its accuracy circle are turned off here; showLocationMarker
     * draws a custom marker with the user's head image instead.
     */
    private void initLocationStyle(){
        locationStyle = new MyLocationStyle();
        locationStyle.showMyLocation(false);
        locationStyle.strokeColor(Color.parseColor("#ffffffff"));
        locationStyle.radiusFillColor(Color.parseColor("#ffffffff"));
        aMap.setMyLocationStyle(locationStyle);
    }
    /**
     * Zoom controls and the my-location button of the map are disabled because the layout provides
     * its own locate and zoom buttons handled in OnViewClick.
     */
    private void initMap(){
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        aMap.setTrafficEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    }
    private TotalCityFragment cityFragment;
    private String selectedName;
    /**
     * Centre of the first district matching the search text, written by the district search in
     * searchInputTips and used when a picked tip has no point; the fields keep their previous
     * values, initially 0.0, when that search fails or finds nothing.
     */
    private double searchLat;
    private double searchLng;
    private double pickLat;
    private double pickLng;
    /**
     * Map coordinate under the needle after the latest user camera move, sent by
     * reportLocationIfMoved.
     */
    private double cameraLng;
    private double cameraLat;
    /**
     * Latest location result, stored whatever its error code; it is the reference point for
     * reportLocationIfMoved until the first camera-driven reload and the position of the location
     * marker.
     */
    public AMapLocation location = null;
    public LocationSource.OnLocationChangedListener locationListener = null;
    private Marker hiddenMarker;
    /**
     * Starts a location request and wires the search box, suggestion list, city label and cancel
     * button. It runs from OnActCreate and again from the locate button, and each run starts a new
     * location request.
     */
    private void setListeners(){
        LocationHelper locationHelper = new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                location = aMapLocation;
                // An error code of 0 marks a successful fix. On success the map centres at zoom
                // 15, the location marker is redrawn and the list is loaded for that position,
                // with longitude passed first.
                if (aMapLocation.getErrorCode() == 0){
                    cityText.setText(location.getCity());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    showLocationMarker(location.getLatitude(), location.getLongitude());
                    requestMapList(location.getLongitude() + "", location.getLatitude() + "");
                }
            }
        });
        locationHelper.startLocation();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounces the search: each edit cancels the pending search and schedules a new
                // one delayMillis (1000 ms) later, so only the last edit in a quiet second
                // queries. Text equal to selectedName, which onItemClick writes into the box,
                // schedules nothing, so choosing a tip does not search again.
                String text = editable.toString();
                if (!TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(selectedName)) {
                        if (!selectedName.equals(text)) {
                            handler.removeCallbacks(searchRunnable);
                            handler.postDelayed(searchRunnable, delayMillis);
                        }
                    } else {
                        handler.removeCallbacks(searchRunnable);
                        handler.postDelayed(searchRunnable, delayMillis);
                    }
                } else {
                    // Clearing the box closes the suggestion list at once without waiting for the
                    // delay.
                    addressListView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's current tips, which showTipResults replaces on
                // each successful query.
                LatLonPoint lp = tipAdapter.getTips().get(i).getPoint();
                selectedName = tipAdapter.getTips().get(i).getName();
                String addressName = tipAdapter.getTips().get(i).getName();
                if (!TextUtils.isEmpty(addressName)) {
                    searchEdit.setText(addressName);
                }
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                // Tips without a point fall back to the district centre stored in searchLat and
                // searchLng by the district search run with the same text.
                if (lp != null) {
                    double latitude = lp.getLatitude();
                    double longitude = lp.getLongitude();
                    pickLat = latitude;
                    pickLng = longitude;
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                    requestMapList(longitude + "", latitude + "");
                    addressListView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                } else {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(searchLat, searchLng)));
                    requestMapList(searchLng + "", searchLat + "");
                    addressListView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                }
                closeKeyboard(view);
                // Puts the cursor after the name just written into the box.
                searchEdit.setSelection(searchEdit.getText().length());
            }
        });
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city label is empty until a location result sets it; a tap before then does
                // nothing.
                if (TextUtils.isEmpty(cityText.getText().toString())) {
                    return;
                }
                searchEdit.getText().clear();
                // The label toggles the city picker: a second tap closes it, and each opening puts
                // a new TotalCityFragment into the fl_address_gps container.
                if (addressGpsLayout.getVisibility() == View.VISIBLE) {
                    addressGpsLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    cityText.setSelected(false);
                } else {
                    searchEdit.clearFocus();
                    cancelText.setVisibility(View.GONE);
                    addressGpsLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                    searchEmptyLayout.setVisibility(View.GONE);
                    cityText.setSelected(true);
                    cityFragment = new TotalCityFragment();
                    cityFragment.setPickListener(new TotalCityFragment.CityPickListener() {
                        @Override
                        public void onCityPicked(String city, String district) {
                            addressGpsLayout.setVisibility(View.GONE);
                            cityText.setSelected(false);
                            searchLayout.setVisibility(View.GONE);
                            if (city == null) {
                                return;
                            }
                            // The chosen city is shown in the label, and searchInputTips reads
                            // that label to limit tip searches to it; a null city closes the
                            // picker and leaves the label as it was.
                            cityText.setText(city);
                        }
                    });
                    FragmentTransaction ft = childFragmentManager.beginTransaction();
                    ft.replace(R.id.fl_address_gps, cityFragment);
                    ft.commit();
                }
            }
        });
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus closes the city picker if it is open, then shows the search panel
                // and the cancel button; losing focus hides only the panel.
                if (b) {
                    if (addressGpsLayout.getVisibility() == View.VISIBLE) {
                        addressGpsLayout.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        cityText.setSelected(false);
                    }
                    searchLayout.setVisibility(View.VISIBLE);
                    cancelText.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the picker, empties the box (which the text watcher answers by
                // hiding the list), drops focus, hides the panel and the cancel button, and closes
                // the keyboard.
                if (addressGpsLayout.getVisibility() == View.VISIBLE) {
                    addressGpsLayout.setVisibility(View.GONE);
                    cityText.setSelected(false);
                }
                searchEdit.setText("");
                searchEdit.clearFocus();
                searchLayout.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
                closeKeyboard(searchEdit);
            }
        });
    }
    /**
     * Sends two asynchronous requests for the same text: input tips limited to the city in the
     * label, and a district search whose first match's centre becomes the fallback for tips
     * without a point. Neither waits for the other.
     */
    private void searchInputTips() {
        if (searchEdit == null || TextUtils.isEmpty(searchEdit.getText().toString())) {
            addressListView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            return;
        }
        String city = cityText.getText().toString();
        InputtipsQuery inputQuery = new InputtipsQuery(searchEdit.getText().toString(), city);
        inputQuery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(getActivity(), inputQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // 1000 is the success code of these AMap search calls; on any other code the list
                // and panel keep their current state.
                if (rCode == 1000) {
                    for (Tip t : list) {
                    }
                    showTipResults(list);
                }
            }
        });
        inputTips.requestInputtipsAsyn();
        DistrictSearch search = new DistrictSearch(mContext);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(searchEdit.getText().toString().trim());
        query.setShowBoundary(false);
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult result) {
                if (result.getAMapException().getErrorCode() == 1000 && result.getDistrict().size() > 0){//搜索成功
                    searchLat = result.getDistrict().get(0).getCenter().getLatitude();
                    searchLng = result.getDistrict().get(0).getCenter().getLongitude();
                }
            }
        });
        //异步搜索
        search.searchDistrictAnsy();
    }
    /**
     * Posted by the text watcher, so the search runs on the handler's thread after the delay.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchInputTips();
        }
    };
    private void showTipResults(List<Tip> list) {
        // An empty result shows a toast and leaves the list and panel as they were.
        if (list == null || list.size() <= 0) {
            ShowToast("很抱歉,未找到结果,您可以换个词试试");
            return;
        }
        if (list == null) {
            addressListView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
        } else {
            addressListView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
        }
        // The adapter is built on the first result and reused after that; setting it on the list
        // again makes the list redraw the new tips.
        if (tipAdapter == null) {
            tipAdapter = new PoiTipAdapter(getActivity(), list);
            addressListView.setAdapter(tipAdapter);
        } else {
            tipAdapter.setTips(list);
            addressListView.setAdapter(tipAdapter);
        }
    }
    private MyLocationStyle locationStyle;
    private boolean autoShowMarkers = true;
    /**
     * Removes the previous location marker first, so at most one is on the map. The icon is
     * rendered from the inflated view when fromView runs.
     */
    private void showLocationMarker(double lat, double lng) {
        // mView is null once the fragment's view is gone, and callbacks arriving then are ignored.
        if (mView == null){
            return;
        }
        if (locationMarker != null){
            locationMarker.remove();
        }
        LatLng ll = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(ll);
        final View view = View.inflate(getActivity(), R.layout.map_view_marker_location, null);
        userIcon = (CircleImageView) view.findViewById(R.id.myicon);
        Log.e("userpic", getUserPic());
        if (!TextUtils.isEmpty(getUserPic())) {
            ImageLoader.loadHeadImage(mContext, getUserPic(), userIcon, 1);
        }
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.period(1);
        locationMarker = aMap.addMarker(markerOptions);
        locationMarker.setVisible(true);
    }

    /**
     * Builds the info view for one record and adds its marker only after Glide reports success or
     * failure for the head image, so each record still gets one marker. Latitude, longitude and
     * star count are parsed from strings, and non-numeric text throws at the parse. The snippet i
     * is the record's index in dataList.
     */
    private void addDataMarker(MapMarkerListBean.DataBean b, int i) {
        double longitude = Double.parseDouble(b.getLng());
        double latitude = Double.parseDouble(b.getLat());
        LatLng ll = new LatLng(latitude, longitude);
        MarkerOptions makerOps = new MarkerOptions();
        makerOps.position(ll);
        makerOps.snippet(i + "");
        makerOps.draggable(false);
        // The whole view, with name, person name and star bar, becomes the marker icon.
        final View view = View.inflate(mContext, R.layout.map_maker_window, null);
        ImageView icon = (ImageView) view.findViewById(R.id.map_person_icon);
        TextView name = (TextView) view.findViewById(R.id.map_name);
        TextView perName = (TextView) view.findViewById(R.id.map_person_name);
        XLHRatingBar star = (XLHRatingBar) view.findViewById(R.id.map_work_starbar);
        name.setText(b.getName());
        perName.setText(b.getGzname());
        star.setCountSelected(Integer.parseInt(b.getWorker_star()));
        // The marker is added only after the head image has been loaded into its view.
        Glide.with(mContext).load(b.getHeadpic()).placeholder(R.mipmap.index_item_back).into(new GlideDrawableImageViewTarget(icon) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                addMarkerToMap(makerOps, view);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                addMarkerToMap(makerOps, view);
            }
        });
    }

    /**
     * Renders the view into the icon only now, after the image callback, so the icon shows the
     * loaded head image or the placeholder. Markers join the list in the order their images
     * finish, which can differ from dataList order; the snippet, not the list position, identifies
     * the record.
     */
    private void addMarkerToMap(MarkerOptions makerOps, View view) {
        makerOps.icon(BitmapDescriptorFactory.fromView(view));
        makerOps.period(5);
        // hiddenMarker holds only the most recently added data marker.
        hiddenMarker = aMap.addMarker(makerOps);
        // Markers are shown when added, since images may arrive after the loop at the end of
        // onResponsed has run.
        hiddenMarker.setVisible(true);
        markers.add(hiddenMarker);
    }

    /**
     * Shows a toast asking for microphone access when RECORD_AUDIO is not granted, and calls
     * onAudioPermissionGranted otherwise.
     */
    private void checkAudioPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission
                .RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ShowToast("请通过设置选项，允许访问麦克风权限，再执行本操作");
        } else {
            onAudioPermissionGranted();
        }
    }

    private int cameraMoveCount = 0;
    /**
     * Each tap on the locate button resets cameraMoveCount to 0, so the camera move back to the
     * location is skipped by the camera listener.
     */
    private DistrictResult districtResult = new DistrictResult();
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.map_search_et:
                // Tapping the search box re-runs the search at once when it already holds
                // non-blank text.
                if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                    searchInputTips();
                }
                break;
            case R.id.iv_map_dingwei:
                // isRecentClick drops repeated taps on the locate button.
                if (AppUtils.isRecentClick())
                    return;
                cameraMoveCount = 0;
                gpsNeedle.setVisibility(View.GONE);
                searchEdit.setText("");
                // Starts a fresh location request whose result re-centres the map and reloads the
                // list. reportCount and lastCenter are kept, so later camera moves are still
                // measured from the last camera-driven reload.
                setListeners();
                break;
            case R.id.iv_map_fangda:
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.iv_map_suoxiao:
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.iv_banner_closed:
                bannerLayout.setVisibility(View.GONE);
                // Hides the banner and records that the user closed it.
                bannerClosed = true;
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // addressListView is null until OnActCreate runs, so responses before that are ignored.
        if (addressListView == null){
            return;
        }
        disMissDialog();
        switch (request.getApi()) {
            case getMapListInfo:
                showAnimation();
                MapMarkerListBean bean = (MapMarkerListBean) request.getData();
                List<MapMarkerListBean.DataBean> newData = bean.getData();
                // An empty or missing record list keeps the current dataList and markers. A
                // non-empty one replaces dataList, takes the old markers off the map and requests
                // one new marker per record; they appear as their images load.
                if (newData != null && newData.size() > 0) {
                    dataList = newData;
                    if (markers != null && markers.size() > 0) {
                        for (int i = 0; i < markers.size(); i++) {
                            markers.get(i).remove();
                        }
                    }
                    for (int i = 0; i < dataList.size(); i++) {
                        if (autoShowMarkers) {
                            addDataMarker(dataList.get(i), i);
                        }
                    }
                    // The location marker is redrawn after the data markers have been requested,
                    // using the last location result.
                    if (location != null){
                        showLocationMarker(location.getLatitude(), location.getLongitude());
                    }
                }
                dismissAnimation();
                break;
            // Stores the reply to requestGetUrl sent from OnActCreate.
            case GETURL:
                urlInfo = (GetUrl) request.getData();
                break;
        }
        // Runs after every response type, making each marker in the list visible.
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(true);
        }
    }
    CircleImageView userIcon;
    List<Marker> markers = new ArrayList<>();
    List<MapMarkerListBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Logs each item of a successful search result; 1000 is the AMap success code.
        if (i == 1000) {
            for (PoiItem item : result.getPois()) {
                LogUtils.log("....", item.toString());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The suggestion list and search panel start hidden whenever the fragment resumes.
        addressListView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        mapView.onResume();
    }

    /**
     * MapView needs the fragment's lifecycle calls forwarded: onCreate in OnActCreate, and
     * onResume, onPause and onDestroy here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the suggestion list is hidden and all info windows are closed before the map is
        // paused.
        addressListView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        if (markers != null && markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).hideInfoWindow();
            }
        }
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_map_layout;
    }

    private void onAudioPermissionGranted() {

    }

    /**
     * Sends the user's token with the longitude and latitude as strings; callers pass longitude
     * first. The reply arrives in onResponsed as getMapListInfo.
     */
    private void requestMapList(String longitude, String latitude) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("lng", longitude);
        params.put("lat", latitude);
        execApi(ApiType.getMapListInfo, params.toString());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    private Handler handler = new Handler();
    /**
     * Quiet period for the search debounce: a search runs only after 1000 ms without edits.
     */
    private final long delayMillis = 1000;

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A successful reverse geocode writes the formatted address into the search box, and the
        // text watcher then schedules a tip search unless the text equals selectedName.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                searchEdit.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            }
        }
    }

    public void reverseGeocode(LatLonPoint latlon) {
        // Asks for the address within a 400 m radius of the point in the AMap coordinate system;
        // the result arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latlon, 400, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    private int pageSize = 900;
    /**
     * Sends a request with empty parameters; the reply lands in urlInfo through onResponsed.
     */
    private void requestGetUrl() {
        RequestParams params = new RequestParams();
        execApi(ApiType.GETURL, params.toString());
    }

    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Replaces the banner's URL list with the image URLs of the given entries, in order; a single
     * image does not auto-play and two or more do.
     */
    public void showBanners(List<GetGlobalConfigInfoBean.BannerBean> bannerList) {
        bannerUrls.clear();

        for (int i = 0; i < bannerList.size(); i++) {
            bannerUrls.add(bannerList.get(i).img_url);
        }
        if (bannerUrls.size() == 1)
            banner.setAutoPlayAble(false);
        else
            banner.setAutoPlayAble(true);
        banner.setData(bannerUrls,null);
    }

    private List<GetGlobalConfigInfoBean.BannerBean> bannerList = new ArrayList<>();
    private boolean bannerClosed = false;

    /**
     * Hides the banner when there is no global config or it lists no banners; otherwise copies the
     * config's banners into bannerList and shows them. The null checks on bannerLayout let this
     * run before the view exists, in which case only bannerList is filled.
     */
    public void refreshBanner() {
        if (AppConfig.getGlobalConfigInfo() == null || AppConfig.getGlobalConfigInfo().data.advertisement.banner.size() == 0) {
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
            }
        } else {
            if (bannerList != null) {
                bannerList.clear();
                if (AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.advertisement != null) {
                    bannerList.addAll(AppConfig.getGlobalConfigInfo().data.advertisement.banner);
                }
            }
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.VISIBLE);
                showBanners(bannerList);
            }
        }
    }
}
