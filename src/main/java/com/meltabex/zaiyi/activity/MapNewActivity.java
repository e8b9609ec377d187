/*
 * Lets the user pick a work-site address on an AMap map and hands it back to the calling screen
 * through setResult with code 2005 and string extras (addressDetail, lng_location, lat_location,
 * province, city, adname, adcode). A location fix centres the camera and drops a blinking marker.
 * Each time the camera stops, the screen position of the fixed centre pin is turned into
 * coordinates, reverse-geocoded for a city code, and a nearby POI search refills the address list.
 * Typing in the search box is debounced into input-tip and district queries, and a server request
 * loads past addresses. Tapping a POI row, a tip, a history row or the confirm button returns a
 * result and finishes.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.meltabex.zaiyi.adapter.AddressHistoryListAdapter;
import com.meltabex.zaiyi.adapter.PoiTipAdapter;
import com.meltabex.zaiyi.bean.GetHistoryContent;
import com.meltabex.zaiyi.bean.LocationAddress;
import com.meltabex.zaiyi.fragment.TotalCityFragment;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MapNewActivity extends BaseActivity {

    /**
     * Written on each camera stop from the projected centre pin position, just before the
     * reverse-geocode request.
     */
    private double longitude, latitude;
    private LatLng centerLatLng; // 地图中心标记对应的坐标
    private AMap aMap;  // 定义地图控制器
    private MapView mapView;  // 定义地图视图
    private UiSettings uiSettings;  //控制地图属性的
    private PoiSearch.Query poiQuery;
    private Marker marker;
    private Timer blinkTimer;
    private AddressAdapter addressAdapter;
    private ListView addressListView;
    private PoiTipAdapter tipAdapter;
    private List<LocationAddress> addressList; //存放的是地图上多个地点的列表
    private RecyclerView addressRecycler;
    private FrameLayout gpsAddressContainer;
    private FragmentManager fragmentManager;
    private TotalCityFragment cityFragment;
    private ImageView centerMarker, backIcon;
    private RelativeLayout searchLayout;  //搜索布局
    private TextView historyTitle;
    private EditText searchEdit;
    private TextView cityView, cancelText;
    private View emptyView;
    private AddressHistoryListAdapter historyAdapter;
    private ListView historyListView;  //历史地址列表
    /**
     * The same list object is handed to historyAdapter in initView and appended to in onResponsed,
     * so the adapter is only notified and never replaced.
     */
    private List<GetHistoryContent.DataBean> historyContentList = new ArrayList<>();
    private GetHistoryContent historyContent;  //历史地址
    /**
     * Name of the tapped input tip; afterTextChanged skips a new search when the box text equals
     * it.
     */
    private String selectedName;
    private boolean followCamera = true;  //是否跟随镜头移动
    public AMapLocation lastLocation = null;
    private AMapLocation currentLocation;
    /**
     * Pipe-separated POI type categories, used as the type filter of the nearby search whenever
     * the search did not start from a tapped tip.
     */
    private String poiTypeKeywords = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    private String searchKeyword = "";  //搜索关键字
    private double districtLatitude, districtLongitude;
    private boolean selectedFromTip = false; //定义的是是否点击列表
    /**
     * Result code for every setResult call in this activity, whichever list the address comes
     * from.
     */
    private int resultCode = 2005;
    private GeocodeSearch geocodeSearch;

    /**
     * Binds views and adapters, starts the map and the history request, and wires the search
     * panel. Calls initMap, which reads mapView, so OnActCreate must already have assigned it.
     */
    @Override
    public void initView() {
        // This progress dialog is only dismissed in onPoiSearched, so it stays up until the first
        // POI search answers.
        showDialog();
        setTitle("施工地点");
        showLeftImageBack();
        centerMarker = (ImageView) findViewById(R.id.map_marker);
        searchEdit = (EditText) findViewById(R.id.et_map_search);
        addressRecycler = (RecyclerView) findViewById(R.id.rv_map);
        addressListView = (ListView) findViewById(R.id.map_address_lv);
        historyListView = (ListView) findViewById(R.id.lv_history);
        gpsAddressContainer = (FrameLayout) findViewById(R.id.fl_address_gps);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        historyTitle = (TextView) findViewById(R.id.tv_history_text);
        cityView = (TextView) findViewById(R.id.tv_map_gps);
        cancelText = (TextView) findViewById(R.id.tv_map_cancel);
        emptyView = findViewById(R.id.ll_search_empty);
        // These three ids are routed to OnViewClick; the other views get their own listeners
        // below.
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.iv_start_gps);
        setViewClick(R.id.iv_title_layout_back);
        fragmentManager = getSupportFragmentManager();
        addressList = new ArrayList<>();
        // addressList is given to the adapter here; the POI listener later clears and refills this
        // same list object and then calls notifyDataSetChanged.
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, addressList);
        addressRecycler.setAdapter(addressAdapter);
        geocodeSearch = new GeocodeSearch(mContext);
        historyAdapter = new AddressHistoryListAdapter(mContext, historyContentList);
        historyListView.setAdapter(historyAdapter);
        initMap();
        requestHistoryAddress();
        // On focus, any open city picker is closed first, then the search panel with the history
        // list and cancel text is shown. On blur only the panel and the history title are hidden,
        // and the cancel text stays visible.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (gpsAddressContainer.getVisibility() == View.VISIBLE) {
                        gpsAddressContainer.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        cityView.setSelected(false);
                    }
                    searchLayout.setVisibility(View.VISIBLE);
                    cancelText.setVisibility(View.VISIBLE);
                    historyTitle.setVisibility(View.VISIBLE);
                    historyListView.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.GONE);
                    historyTitle.setVisibility(View.GONE);
                }
            }
        });
        // Toggles the city picker. Closing hides the picker container and the panel. Opening takes
        // focus off the search box, hides the cancel text, the empty view and the history title,
        // and puts a freshly created TotalCityFragment into the container. The search text is
        // cleared in both cases.
        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.getText().clear();
                if (gpsAddressContainer.getVisibility() == View.VISIBLE) {
                    gpsAddressContainer.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    cityView.setSelected(false);
                } else {
                    searchEdit.clearFocus();
                    cancelText.setVisibility(View.GONE);
                    gpsAddressContainer.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    cityView.setSelected(true);
                    if (historyTitle.getVisibility() == View.VISIBLE) {
                        historyTitle.setVisibility(View.GONE);
                    }
                    cityFragment = new TotalCityFragment();
                    // Any pick closes the picker; a null city name leaves the label unchanged.
                    cityFragment.setPickListener(new TotalCityFragment.CityPickListener() {
                        @Override
                        public void onCityPicked(String cityName, String stationName) {
                            gpsAddressContainer.setVisibility(View.GONE);
                            cityView.setSelected(false);
                            searchLayout.setVisibility(View.GONE);
                            if (cityName == null) {
                                return;
                            }
                            cityView.setText(cityName);
                        }
                    });
                    // replace swaps out whatever fragment was left from an earlier opening, so the
                    // container never holds two pickers.
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_address_gps, cityFragment);
                    transaction.commit();
                }
            }
        });
        // Returns the tapped history row with all seven extras, taken as stored from the server
        // data, then closes the screen.
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("addressDetail", historyContentList.get(position).getAdr());
                intent.putExtra("lng_location", historyContentList.get(position).getLng_location());
                intent.putExtra("lat_location", historyContentList.get(position).getLat_location());
                intent.putExtra("province", historyContentList.get(position).getProvince_name());
                intent.putExtra("city", historyContentList.get(position).getCity_name());
                intent.putExtra("adname", historyContentList.get(position).getArea_name());
                intent.putExtra("adcode", historyContentList.get(position).getArea_id());
                setResult(resultCode, intent);
                finish();
            }
        });
        // Resets the search state: closes the city picker if it is open, clears the text (which
        // fires afterTextChanged with an empty string), drops focus, hides the panel and cancel
        // text, and hides the keyboard.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gpsAddressContainer.getVisibility() == View.VISIBLE) {
                    gpsAddressContainer.setVisibility(View.GONE);
                    cityView.setSelected(false);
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
     * MapView has to receive onCreate with the saved state before getMap is used, so the view is
     * looked up and created here rather than in initView.
     */
    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Hides the built-in zoom buttons and then registers every listener. The first location fix is
     * requested from setupListeners, not here.
     */
    private void initMap() {
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();//获取UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);//通过UiSettings对象隐藏缩放按钮
        setupListeners(); //设置监听
    }

    /**
     * Each call adds a new marker and starts a new Timer in place of the previous one. The timer
     * calls blinkMarker on the UI thread at once and then every 3000 ms.
     */
    private void addMarker(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_upper));
        markerOptions.position(new LatLng(lat, lng));
        marker = aMap.addMarker(markerOptions);
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        blinkTimer = new Timer();
        // Timer.schedule(TimerTask task, long delay, long period)方法中period就是执行每次任务的间隔周期
        blinkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        blinkMarker();
                    }
                });
            }
        }, 0, 3000);
    }

    /**
     * Fades the marker from full to 0.2 alpha over 1500 ms, and the end listener fades it back
     * over 800 ms. The full cycle takes 2300 ms, so with the 3000 ms timer period the marker rests
     * at full opacity for about 700 ms before the next cycle.
     */
    private void blinkMarker() {
        AlphaAnimation alpha1 = new AlphaAnimation(1f, 0.2f);
        alpha1.setDuration(1500);

        marker.setAnimation(alpha1);
        //开始动画
        marker.startAnimation();
        // The listener is attached after startAnimation, which still works because onAnimationEnd
        // only fires once the 1500 ms fade is over.
        marker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                AlphaAnimation alpha1 = new AlphaAnimation(0.2f, 1f);
                alpha1.setDuration(800);

                marker.setAnimation(alpha1);
                marker.startAnimation();
            }
        });
    }

    /**
     * Starts a one-shot location request and registers the map, geocode, adapter and text
     * listeners. Together they form the chain camera stop, then reverse geocode, then POI search,
     * then list refresh.
     */
    private void setupListeners() {
        // Only a fix whose error code is 0 sets the city label, moves the camera to zoom 18 and
        // adds the blinking marker; any other code leaves the map where it is.
        new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    cityView.setText(aMapLocation.getCity());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

                    addMarker(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                }
            }
        }).startLocation();

        // A tap on the map only hides the input-tip list if it is showing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                if (addressListView.getVisibility() == View.VISIBLE) {
                    addressListView.setVisibility(View.GONE);
                }
            }
        });
        // Any touch or long press means the user is moving the map by hand, so the next POI search
        // uses the category filter instead of the tip keyword.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                followCamera = true;
                selectedFromTip = false;
            }
        });
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                followCamera = true;
                selectedFromTip = false;
            }
        });
        // Only the finish event does work, so one request is made per stop rather than per frame
        // of movement.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (!followCamera) return;
                Point pt = new Point();
                // getX and getY are the pin view's position in its parent, taken as screen pixels
                // for the projection. For example, a pin at (540, 800) maps to whatever coordinate
                // lies under that pixel.
                pt.set((int) centerMarker.getX(), (int) centerMarker.getY());
                centerLatLng = aMap.getProjection().fromScreenLocation(pt);
                longitude = centerLatLng.longitude;
                latitude = centerLatLng.latitude;
                LatLonPoint point = new LatLonPoint(latitude, longitude);
                reverseGeocode(point); //逆地理编码
            }
        });
        // Returns the tapped POI with all seven extras. Coordinates are turned into strings by
        // concatenating them with an empty string.
        addressAdapter.setItemClickListener(new AddressAdapter.AddressClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent();
                intent.putExtra("addressDetail", addressList.get(pos).getPoiItem().getTitle());
                intent.putExtra("lng_location", addressList.get(pos).getPoiItem().getLatLonPoint().getLongitude() + "");
                intent.putExtra("lat_location", addressList.get(pos).getPoiItem().getLatLonPoint().getLatitude() + "");
                intent.putExtra("province", addressList.get(pos).getPoiItem().getProvinceName());
                intent.putExtra("city", addressList.get(pos).getPoiItem().getCityName());
                intent.putExtra("adname", addressList.get(pos).getPoiItem().getAdName());
                intent.putExtra("adcode", addressList.get(pos).getPoiItem().getAdCode());
                setResult(resultCode, intent);
                finish();
            }
        });
        // Only a result code of 1000 with a non-null formatted address starts a POI search, using
        // the city code of the reverse-geocoded point. Forward geocode results are ignored.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        searchPoi(regeocodeResult.getRegeocodeAddress().getCityCode(), regeocodeResult.getRegeocodeAddress().getNeighborhood());
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
        // Returns the tapped input tip. Province, city and area name are sent as empty strings
        // because a tip carries no such fields here; only the adcode is filled.
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                followCamera = true;
                selectedFromTip = true;
                LatLonPoint result = tipAdapter.getTips().get(position).getPoint();
                selectedName = tipAdapter.getTips().get(position).getName();
                String title = tipAdapter.getTips().get(position).getName();
                if (!TextUtils.isEmpty(title)) {
                    searchKeyword = title;
                }
                closeKeyboard(view);
                Intent intent = new Intent();
                intent.putExtra("addressDetail", selectedName);
                // A tip without a point sends "0" for both coordinates so that the caller always
                // receives a string.
                if (result == null) {
                    intent.putExtra("lng_location", "0");
                    intent.putExtra("lat_location", "0");
                } else {
                    intent.putExtra("lng_location", result.getLongitude() + "");
                    intent.putExtra("lat_location", result.getLatitude() + "");
                }
                intent.putExtra("province", "");
                intent.putExtra("city", "");
                intent.putExtra("adname", "");
                intent.putExtra("adcode", tipAdapter.getTips().get(position).getAdcode());
                setResult(resultCode, intent);
                finish();
            }
        });
        // Empty text swaps the tip list back to the history list. Non-empty text hides the history
        // and restarts the 1000 ms debounce, so typing "abc" quickly gives one search, 1 s after
        // the last key.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                if (TextUtils.isEmpty(newText)) {
                    emptyView.setVisibility(View.GONE);
                    addressListView.setVisibility(View.GONE);
                    historyTitle.setVisibility(View.VISIBLE);
                    historyListView.setVisibility(View.VISIBLE);
                } else {
                    historyListView.setVisibility(View.GONE);
                    historyTitle.setVisibility(View.GONE);
                    // If the text equals the name just chosen from a tip, no new search is queued;
                    // any other text, or no prior choice, restarts the timer.
                    if (!TextUtils.isEmpty(selectedName)) {
                        if (!selectedName.equals(newText)) {
                            handler.removeCallbacks(searchRunnable);
                            // 设置新的延时任务
                            handler.postDelayed(searchRunnable, delayMillis);
                        }
                    } else {
                        handler.removeCallbacks(searchRunnable);
                        // 设置新的延时任务
                        handler.postDelayed(searchRunnable, delayMillis);
                    }
                }
            }
        });
    }

    /**
     * The back button hides the keyboard before finishing. The confirm button returns the first
     * address entry carrying a non-empty select marker, and after a POI search only entry 0
     * carries one. The GPS button recentres the map.
     */
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_layout_back:
                hintKeyboard();
                finish();
                break;
            case R.id.tv_title_layout_right:
                // This path sends only the title and the two coordinates, not the province, city
                // or area extras. If the list is empty, nothing is returned and the screen stays
                // open.
                for (int i = 0; i < addressList.size(); i++) {
                    if (!TextUtils.isEmpty(addressList.get(i).getInvisibleSelect())) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("addressDetail", addressList.get(i).getPoiItem().getTitle());
                        intent1.putExtra("lng_location", addressList.get(i).getPoiItem().getLatLonPoint().getLongitude() + "");
                        intent1.putExtra("lat_location", addressList.get(i).getPoiItem().getLatLonPoint().getLatitude() + "");
                        setResult(resultCode, intent1);
                        finish();
                    }
                }
                break;
            case R.id.iv_start_gps:
                moveToCurrentLocation();
                break;
            default:
                break;
        }
    }

    /**
     * The request includes the session token and a fixed gongzhongid of "1"; the answer arrives in
     * onResponsed.
     */
    private void requestHistoryAddress() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("gongzhongid", "1");
        execApi(ApiType.GETHISTORYADDR, params.toString());
    }

    /**
     * An empty data list hides the history title and list. Otherwise the entries are appended to
     * historyContentList, not replacing it, and the adapter is notified in both cases.
     */
    @Override
    public void onResponsed(Request rsp) {
        historyContent = (GetHistoryContent) rsp.getData();
        if (historyContent.getData().size() == 0) {
            historyListView.setVisibility(View.GONE);
            historyTitle.setVisibility(View.GONE);
        } else {
            historyContentList.addAll(historyContent.getData());
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Cancelling the timer first stops further blink tasks from being posted against a marker
     * whose map is being destroyed.
     */
    @Override
    protected void onDestroy() {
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
     * Asks for the address within a 400 m radius of the point, using the AMap coordinate system.
     * The answer comes back asynchronously in onRegeocodeSearched.
     */
    public void reverseGeocode(LatLonPoint point) {
        RegeocodeQuery query = new RegeocodeQuery(point, 400, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }


    /**
     * Builds either a keyword query from searchKeyword (after a tip tap) or a category query from
     * poiTypeKeywords, limited to the given city code. It asks for the first page of 50 results
     * inside a 10000 m circle around centerLatLng, sorted by distance. poiQuery is overwritten on
     * every call, and the listener relies on that to tell whether a result is current.
     */
    private void searchPoi(String cityCode, String neighborhdood) {
        showDialog();
        if (selectedFromTip) {
            poiQuery = new PoiSearch.Query(searchKeyword, "", cityCode);
        } else {
            poiQuery = new PoiSearch.Query("", poiTypeKeywords, cityCode);
        }
        poiQuery.setPageSize(50);
        poiQuery.setPageNum(0);
        // centerLatLng is set in onCameraChangeFinish, which is the only path that leads here, so
        // it is non-null by this point.
        LatLonPoint ltp = toLatLonPoint(centerLatLng); //变化的中心点
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(poiSearchListener);
        poiSearch.setBound(new PoiSearch.SearchBound(ltp, 10000, true));//设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * Copies latitude and longitude from the map model type into the search-service point type. A
     * null argument throws.
     */
    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Closes the progress dialog on every callback, then rebuilds the address list only for a
     * result code of 1000 whose query matches the latest poiQuery.
     */
    PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            disMissDialog();
            if (code == 1000) {
                if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                    // An older search that finishes after a newer one has a different query
                    // object, so its results are dropped instead of overwriting the list.
                    if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                        List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                        poiResult.getSearchSuggestionCitys();
                        addressList.clear();
                        if (poiItems != null && poiItems.size() > 0) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                LocationAddress bean = new LocationAddress();
                                bean.setPoiItem(poiItems.get(i));
                                addressList.add(bean);
                                // Marks only the first POI, the nearest because the search is
                                // distance-sorted, as the entry the confirm button returns.
                                if (i == 0) {
                                    addressList.get(i).setInvisibleSelect("invisible");
                                } else {
                                    addressList.get(i).setInvisibleSelect("");
                                }
                            }
                        }
                        addressRecycler.scrollToPosition(0); //更换不同的城市滚动列表移动某一个位置
                        addressAdapter.notifyDataSetChanged();
                        // Clearing the text fires afterTextChanged with an empty string, which
                        // hides the tip list and shows the history views again.
                        searchEdit.getText().clear();
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * Created with the activity, so posted runnables run on its thread. It is shared by the blink
     * timer and the search debounce.
     */
    private Handler handler = new Handler();
    private final long delayMillis = 1000; // 延时时间，单位毫秒
    /**
     * A single instance, so removeCallbacks can cancel the pending search before a new delay is
     * posted.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchKeyword();
        }
    };


    /**
     * Does nothing beyond hiding the tip list when the box is empty. Otherwise it starts two
     * independent async requests: input tips shown through showTips, and a district search whose
     * first district centre is stored in districtLatitude and districtLongitude.
     */
    private void searchKeyword() {

        if (searchEdit == null || TextUtils.isEmpty(searchEdit.getText().toString())) {
            addressListView.setVisibility(View.GONE);
            return;
        }
        cityView.getText().toString();
        // A null city together with setCityLimit(false) asks for tips from every city, not only
        // the one shown on the label.
        InputtipsQuery inputquery = new InputtipsQuery(searchEdit.getText().toString(), null);
        inputquery.setCityLimit(false);//不限制在当前城市
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tips, int rCode) {
                if (rCode == 1000) {
                    showTips(tips);
                }
            }
        });
        inputTips.requestInputtipsAsyn();

        DistrictSearch search = new DistrictSearch(mContext);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(searchEdit.getText().toString().trim());//传入关键字
        query.setShowBoundary(false);//是否返回边界值
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // Coordinates are only taken when the error code is 1000 and at least one district
                // came back; otherwise the earlier values remain.
                if (districtResult.getAMapException().getErrorCode() == 1000
                        && districtResult.getDistrict() != null && districtResult.getDistrict().size() > 0) {
                    districtLatitude = districtResult.getDistrict().get(0).getCenter().getLatitude();
                    districtLongitude = districtResult.getDistrict().get(0).getCenter().getLongitude();
                }
            }
        });
        search.searchDistrictAnsy();//异步搜索
    }


    /**
     * An empty or null tip list shows a toast and the empty view. A non-empty list is ignored if
     * the box has been cleared meanwhile, and is otherwise shown in the tip list.
     */
    private void showTips(List<Tip> tips) {
        emptyView.setVisibility(View.GONE);
        if (tips != null && tips.size() > 0) {
            if (searchEdit.getText().toString().isEmpty()) {
                return;
            }
            if (tips == null) {
                addressListView.setVisibility(View.GONE);
            } else {
                addressListView.setVisibility(View.VISIBLE);
            }
            // The adapter is created on the first result; later results reuse it with setTips and
            // set it on the list again.
            if (tipAdapter == null) {
                tipAdapter = new PoiTipAdapter(this, tips);
                addressListView.setAdapter(tipAdapter);
            } else {
                tipAdapter.setTips(tips);
                addressListView.setAdapter(tipAdapter);
            }
        } else {
            ShowToast("很抱歉,未找到结果,您可以换个词试试");
            emptyView.setVisibility(View.VISIBLE);
            addressListView.setVisibility(View.GONE);
        }
    }

    /**
     * Like the startup fix, but it only moves the camera. No marker or city label is updated; the
     * camera stop that follows still triggers a reverse geocode and a POI refresh.
     */
    private void moveToCurrentLocation() {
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

    private void reserved() {
    }

    /**
     * The layout must contain every view id looked up in initView and OnActCreate, including
     * mapview and fl_address_gps.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_new_map;
    }
}
