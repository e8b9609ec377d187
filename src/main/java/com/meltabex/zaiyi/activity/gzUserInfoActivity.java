/*
 * Shows the 个人资料 profile form, fills it from the server and sends edits back. initView binds the
 * views and sends a PERSONAL_INFO request. onResponsed fills the form and locks each field the
 * server already holds; on the UPDATE_GZ_PERSONAL_INFO reply it stores a flag and finishes. The
 * hometown picker loads province and city data from the city.txt asset on the first tap and shows
 * a popup with two visible wheels, and wheelListener keeps the source ids and names in step with
 * those wheels. Cancel restores the values captured when the picker opened, and confirm copies
 * them into the selected names that gate submission.
 */
package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.GZUpdateReqBean;
import com.meltabex.zaiyi.bean.GZUserInfoBean;
import com.meltabex.zaiyi.bean.GZUserInfoRespBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料 工种端
 */

public class gzUserInfoActivity extends BaseActivity {

    /**
     * The views up to tvPhone are assigned from the layout in initView; several are changed again in
     * onResponsed.
     */
    private TextView tvNotice;
    private TextView tvNoticeDetail;
    private EditText etName;
    private RadioButton rbMale;
    private RadioButton rbFemale;
    private RadioGroup rgSex;
    private EditText etIdNum;
    private EditText etIndustry;
    private TextView tvHometown;
    private TextView tvComplete;
    private TextView tvPhone;
    /**
     * Inflated once by showCityPicker. It is assigned at the start of that method, so every later
     * tap on the hometown view only shows the popup again.
     */
    private View cityPickerView;
    /**
     * Created by PopupUtil on the first showCityPopup call and reused afterwards. The cancel and
     * confirm cases dismiss it, and its dismiss listener then brightens the screen again.
     */
    private PopupWindow cityPopup;
    //省(直辖市)
    private ArrayWheelAdapter provinceAdapter;
    //城市
    private ArrayWheelAdapter cityAdapter;
    //县
    private ArrayWheelAdapter areaAdapter;
    /**
     * 一级地址，对应省、直辖市
     */
    private WheelView provinceWheel;
    /**
     * 二级地址，对应市
     */
    private WheelView cityWheel;
    /**
     * 三级地址，对应区县
     */
    private WheelView areaWheel;
    /**
     * These four TextViews are assigned by gzUserInfoActivity_ViewBinding, not in initView.
     * onResponsed hides each one once the matching name, sex, id number or hometown comes from the
     * server.
     */
    @BindView(R.id.tv_user_info_gz_name_xing)
    TextView tvUserInfoGzNameXing;
    @BindView(R.id.tv_user_info_gz_sex_xing)
    TextView tvUserInfoGzSexXing;
    @BindView(R.id.tv_user_info_gz_id_num_xing)
    TextView tvUserInfoGzIdNumXing;
    @BindView(R.id.wode_gz_hj_x)
    TextView wodeGzHjX;
    /**
     * Kept after loadCityData parses city.txt. Only its getData list is used elsewhere.
     */
    private CityBean cityBean;
    private List<CityBean.DataBean> provinceList;//省市县总列表
    /**
     * cityList and areaList are replaced whenever the wheel above them stops, so they belong to
     * the province and city currently shown. The confirm case indexes cityList with the city wheel
     * position.
     */
    private List<CityBean.DataBean.CityArrBean> cityList;//二级地址 城市列表
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areaList;//三级地址 县级列表
    /**
     * The name lists back the wheel adapters. When the wheel above changes, cityNames and
     * areaNames are cleared and refilled in place and then handed to setItems again.
     */
    private List<String> provinceNames = new ArrayList<>();//省(直辖市)
    private List<String> cityNames = new ArrayList<>();//城市
    private List<String> areaNames = new ArrayList<>();//县
    /**
     * sourceProvinceId, sourceCityId, sourceProvinceName and sourceCityName follow the current wheel selection and are what gets submitted. Wheel scrolls
     * and the server's stored values both overwrite them.
     */
    private String sourceProvinceId;//省 id
    private String sourceCityId;//城市 id
    private String sourceProvinceName;//省名
    private String sourceCityName;//市名
    /**
     * selectedProvinceName and selectedCityName stay empty until a city is confirmed in the picker or the server returns one.
     * Submission is blocked while either is empty.
     */
    private String selectedProvinceName = "";//已选省名
    private String selectedCityName = "";//已选市名
    /**
     * Shown in place of the radio group when the server returns a sex that is neither empty nor
     * 保密.
     */
    private TextView tvSex;
    /**
     * The opened* fields snapshot the source values on each tap of the hometown view, so Cancel
     * can undo wheel scrolls made while the popup was open.
     */
    private String openedProvinceId;//打开选择器时的省 id
    private String openedCityId;//打开选择器时的城市 id
    private String openedProvinceName;//打开选择器时的省名
    private String openedCityName;//打开选择器时的市名

    /**
     * Looks up every view by id and registers taps on the hometown and complete views, which
     * OnViewClick handles. It then asks the server for the stored profile.
     */
    @Override
    public void initView() {
        setTitle("个人资料");
        setLeftIamgeBack();
        tvNoticeDetail = (TextView) findViewById(R.id.tv_wode_gz_grzl_ts_detail);
        tvNotice = (TextView) findViewById(R.id.tv_wode_gz_grzl_ts);
        etName = (EditText) findViewById(R.id.et_user_info_gz_name);//姓名
        rgSex = (RadioGroup) findViewById(R.id.rg_user_info_gz_sex);//性别
        rbMale = (RadioButton) findViewById(R.id.rb_user_info_gz_sex_m);
        rbFemale = (RadioButton) findViewById(R.id.rb_user_info_gz_sex_g);
        etIdNum = (EditText) findViewById(R.id.et_user_info_gz_id_num);//身份证
        tvPhone = (TextView) findViewById(R.id.et_user_info_gz_phone);//电话
        etIndustry = (EditText) findViewById(R.id.et_user_info_gz_hangye);//行业
        tvHometown = (TextView) findViewById(R.id.tv_user_info_gz_address);//籍贯
        tvComplete = (TextView) findViewById(R.id.tv_update_complete);//完成
        tvSex = (TextView) findViewById(R.id.tv_info_gz);
        setViewClick(R.id.tv_user_info_gz_address);
        setViewClick(R.id.tv_update_complete);

        // Sent last, after every field is assigned, because onResponsed writes into those views.
        loadPersonalInfo();

    }

    /**
     * 获取个人资料
     */
    private void loadPersonalInfo() {
        // The request carries the saved token, user id and identity as token, touserid and roleid.
        // The reply is handled in onResponsed under PERSONAL_INFO.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("touserid", getSavedUserId());
        params.put("roleid", getIdentity());
        execApi(ApiType.PERSONAL_INFO, params.toString());
    }

    /**
     * 读取文档的城市数据
     */
    private void loadCityData() {
        // Fills provinceList, provinceNames, cityNames and areaNames from the city.txt asset. On an IOException the lists keep whatever
        // was added so far.
        try {
            String cityStr = "";
            // The whole asset is read into a buffer sized by available() and then decoded with new
            // String(byte[]), which uses the platform default charset.
            InputStream in = getResources().getAssets().open("city.txt");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            cityStr = new String(buffer);
            Gson gson = new Gson();
            // Gson maps the text onto CityBean. Its getData list is the province level; each
            // province holds a city list and each city holds an area list.
            cityBean = gson.fromJson(cityStr, CityBean.class);//CityBean 封装的是最外层实体类
            provinceList = cityBean.getData();//获取citylist最外层数据list
            // The defaults follow the first province and its first city, so the source ids and names hold a
            // matching pair even if the wheels are never scrolled.
            if (provinceList != null && provinceList.size() > 0) {
                sourceProvinceId = provinceList.get(0).getCity_id();//省 id
                sourceProvinceName = provinceList.get(0).getCity_name();//省名
            }

            // Province names are appended, not replaced. The only caller runs this while provinceList is null
            // or empty, so a filled list is loaded once.
            for (int i = 0; i < provinceList.size(); i++) {
                provinceNames.add(provinceList.get(i).getCity_name());
            }

            if (provinceList != null && provinceList.size() > 0) {
                // The city and area lists start at the first province and its first city, matching
                // the wheels' starting row 0.
                cityList = provinceList.get(0).getCityArr();//CityArrBean封装的是以二级地址list的实体类
                sourceCityName = cityList.get(0).getCity_name();//默认显示 城市第一个值
                sourceCityId = cityList.get(0).getCity_id();//设置二级地址 城市id
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames.add(cityList.get(i).getCity_name());
                }
            }
            if (cityList != null && cityList.size() > 0) {
                areaList = cityList.get(0).getAreaArr();//areaList：AreaArrBean封装的是以三级地址list的实体类
                for (int i = 0; i < areaList.size(); i++) {
                    areaNames.add(areaList.get(i).getCity_name());
                }
            }

            Log.e("城市json", cityStr);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    /**
     * One handler serves the hometown view, the complete view and the picker's cancel and confirm
     * buttons, which showCityPicker wires to this activity.
     */
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_info_gz_address://选择地址
                // City data is read on the first tap only. Later taps find provinceList filled and
                // skip the asset.
                if (provinceList == null || provinceList.size() <= 0) {
                    loadCityData();
                }
                // Snapshot taken before the picker opens, for use by the cancel case below.
                openedProvinceId = sourceProvinceId;
                openedCityId = sourceCityId;
                openedProvinceName = sourceProvinceName;
                openedCityName = sourceCityName;
                // cityPickerView is built once. Later taps reuse the same picker, which keeps its last wheel
                // positions.
                if (cityPickerView == null) {
                    showCityPicker();
                } else {
                    showCityPopup();
                }
                break;
            case R.id.tv_update_complete://提交修改

                // Only the selected names gate submission. The source ids and names alone are not enough.
                if (TextUtils.isEmpty(selectedProvinceName) || TextUtils.isEmpty(selectedCityName)) {
                    ShowToast("请填写户籍");
                    return;
                }

                // Name, industry and id number are sent trimmed. Gson serializes the whole bean,
                // which is sent as UPDATE_GZ_PERSONAL_INFO; onResponsed handles its success.
                GZUpdateReqBean reqBean = new GZUpdateReqBean();
                reqBean.setToken(getToken());
                if (etIndustry.getText().toString().trim() != null) {
                    reqBean.setHangye(etIndustry.getText().toString().trim() + "");
                }
                if (etName.getText().toString().trim() != null) {
                    reqBean.setName(etName.getText().toString().trim() + "");
                }
                // If neither radio button is checked, as after an empty or 保密 sex from the server
                // with no choice made, setSex is not called.
                if (rbMale.isChecked()) {
                    reqBean.setSex("男");
                } else if (rbFemale.isChecked()) {
                    reqBean.setSex("女");
                }
                if (etIdNum.getText().toString().trim() != null) {
                    reqBean.setShenfenzheng(etIdNum.getText().toString().trim() + "");
                }
                // Province and city are sent from the source ids and names, which hold the values last set by
                // the wheels or the server.
                reqBean.setSource_city_id(sourceCityId);
                reqBean.setSource_city_name(sourceCityName);
                reqBean.setSource_province_id(sourceProvinceId);
                reqBean.setSource_province_name(sourceProvinceName);
                execApi(ApiType.UPDATE_GZ_PERSONAL_INFO, new Gson().toJson(reqBean).toString());
                break;
            // Cancel copies the snapshot back into the source values, undoing any wheel scroll
            // since the tap. The selected names and the hometown text stay as they were.
            case R.id.tv_select_city_cancel:
                sourceProvinceId = openedProvinceId;
                sourceCityId = openedCityId;
                sourceProvinceName = openedProvinceName;
                sourceCityName = openedCityName;
                cityPopup.dismiss();
                break;
            case R.id.tv_select_city_accomplish:
                // Confirming copies the current wheel selection into the selected names, and that allows
                // submission.
                sourceProvinceName = provinceList.get(provinceWheel.getCurrentItem()).getCity_name();
                sourceProvinceId = provinceList.get(provinceWheel.getCurrentItem()).getCity_id();
                sourceCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                sourceCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                selectedProvinceName = sourceProvinceName;
                selectedCityName = sourceCityName;
                // Province and city are joined by a space here, while onResponsed joins them
                // without one.
                tvHometown.setText(sourceProvinceName + " " + sourceCityName);
                cityPopup.dismiss();
                break;
            default:
        }
    }

    /**
     * 显示市区选择器
     */
    private void showCityPicker() {
        // Builds the picker view. The three adapters are reused if they already exist.
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_one);//省、直辖市市区
        cityWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);//市区
        areaWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_three);//县级市区
        TextView tvCancel = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView tvSubmit = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);
        // Both buttons report to OnViewClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Only province and city are chosen. The area wheel is still filled but never shown.
        areaWheel.setVisibility(View.GONE);

        // On this first build each wheel gets an adapter over its name list, shows five rows, does
        // not wrap around, and reports stopped scrolls to wheelListener.
        if (provinceAdapter == null) {
            //省、直辖市
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);//provinceNames：List<String> 存储省名
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);//是否可循环滑动
            provinceWheel.setVisibleItems(5);//设置显示行数
            provinceWheel.addScrollingListener(wheelListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addScrollingListener(wheelListener);
        }

        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            //市区
            cityAdapter.setItems(cityNames);//cityNames：List<String> 存储城市名
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addScrollingListener(wheelListener);
        } else {
            cityList = provinceList.get(provinceWheel.getCurrentItem()).getCityArr();//CityArrBean封装的是以二级地址list的实体类
            cityNames.clear();
            for (int i = 0; i < cityList.size(); i++) {
                cityNames.add(cityList.get(i).getCity_name());
            }

            cityAdapter.setItems(cityNames);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
        }

        if (areaAdapter == null) {
            //县级市区
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);//设置显示行数
            areaWheel.addScrollingListener(wheelListener);
        } else {
            areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
            areaNames.clear();
            for (int i = 0; i < areaList.size(); i++) {
                areaNames.add(areaList.get(i).getCity_name());
            }
            areaAdapter.setItems(areaNames);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCurrentItem(0);
        }
        // Once built, the picker is shown through the same method that later taps use.
        showCityPopup();
    }

    /**
     * 弹出城市选择框
     */
    private void showCityPopup() {
        // The screen is dimmed on every show, and the dismiss listener below brightens it again
        // whatever closes the popup.
        showScreenDark();

        if (cityPopup == null) {
            // The first call creates the popup from cityPickerView. Later calls show the same instance again,
            // centred.
            cityPopup = PopupUtil.showPopupWindow(cityPickerView, R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            // A new view from the same layout is inflated only to pass as the parent argument of
            // showAtLocation.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View v = inflater.inflate(R.layout.fragment_billing_contractor_layout, null);
            cityPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
        // Set again on each show. PopupWindow keeps only the latest listener.
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * 城市滚动监听
     */
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingFinished(WheelView wheel) {
            int who = wheel.getId();
            if (who == R.id.wv_select_city_one) {
                // A province change rebuilds both lower lists and resets the city and area wheels
                // to 0 before the city id and name are read, so they name that province's first city.
                cityList = provinceList.get(provinceWheel.getCurrentItem()).getCityArr();
                cityNames.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames.add(cityList.get(i).getCity_name());
                }
                // The area rebuild is skipped when the new province has no cities. In that case
                // areaNames keeps the previous names.
                if (cityList != null && cityList.size() > 0) {
                    areaList = cityList.get(0).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areaList.size(); i++) {
                        areaNames.add(areaList.get(i).getCity_name());
                    }
                }

                // Each adapter gets its refilled list again, and each wheel goes back to row 0.
                cityAdapter.setItems(cityNames);
                cityWheel.setViewAdapter(cityAdapter);
                cityWheel.setCurrentItem(0);

                areaAdapter.setItems(areaNames);
                areaWheel.setViewAdapter(areaAdapter);
                areaWheel.setCurrentItem(0);

                //获得上一级name id
                sourceProvinceName = provinceList.get(provinceWheel.getCurrentItem()).getCity_name();
                sourceProvinceId = provinceList.get(provinceWheel.getCurrentItem()).getCity_id();

                // Example: the province wheel stops on row 2. The province fields come from
                // provinceList.get(2), and the city fields come from row 0 of that province's city
                // list.
                sourceCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                sourceCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
            } else if (who == R.id.wv_select_city_two) {
                // A city change rebuilds only the area list. The province id and name keep their values.
                areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
                areaNames.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    areaNames.add(areaList.get(i).getCity_name());
                }
                areaAdapter.setItems(areaNames);
                areaWheel.setViewAdapter(areaAdapter);
                areaWheel.setCurrentItem(0);
                // Example: the city wheel stops on row 4. Then cityList.get(4) of the current
                // province supplies the city id and name, and the area wheel restarts at row 0.
                sourceCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                sourceCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();

            }
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
    };

    @Override
    public int getLayout() {
        return R.layout.user_info_gz_activity_layout;
    }

    /**
     * Dispatches on the request's ApiType. PERSONAL_INFO fills and locks the form;
     * UPDATE_GZ_PERSONAL_INFO shows a toast, stores is_employer as 1 and closes the screen.
     */
    @Override
    public void onResponsed(Request req) {
        switch (req.getApi()) {
            case PERSONAL_INFO://个人信息
                GZUserInfoRespBean gzPersonalInfoBean = (GZUserInfoRespBean) req.getData();
                // data is read without a null check, so a reply without it throws
                // NullPointerException.
                GZUserInfoBean data = gzPersonalInfoBean.getData();
                /*提示*/
                if (Build.VERSION.SDK_INT >= 24) {
                    tvNoticeDetail.setText(Html.fromHtml(data.getNoticeMessage(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvNoticeDetail.setText(Html.fromHtml(data.getNoticeMessage()));
                }

                /*姓名*/
                if (data.getName() != null && !data.getName().equals("")) {
                    etName.setText(data.getName());
                    etName.setEnabled(false);
                    tvUserInfoGzNameXing.setVisibility(View.GONE);
                }
                //身份证
                if (data.getShenfenzheng() != null && !data.getShenfenzheng().equals("")) {
                    etIdNum.setText(data.getShenfenzheng());
                    etIdNum.setEnabled(false);
                    tvUserInfoGzIdNumXing.setVisibility(View.GONE);
                }
                Log.e("性别", data.getSex() + "     ");
                //性别
                if (TextUtils.isEmpty(data.getSex()) || data.getSex().equals("保密")) {
                    rbMale.setChecked(false);
                    rbFemale.setChecked(false);
                    rbMale.setClickable(true);
                    rbFemale.setClickable(true);
                    rgSex.setEnabled(true);
                } else {
                    String sex = data.getSex();
                    rgSex.setVisibility(View.GONE);
                    tvSex.setVisibility(View.VISIBLE);
                    // Only 男 and 女 set tvSex and check a button. Any other value still hides and
                    // locks the group and leaves tvSex with its layout text.
                    if (sex.equals("男")) {
                        tvSex.setText("男");
                        rbMale.setChecked(true);
                        rbMale.setTextColor(Color.parseColor("#110f1d"));
                        rbFemale.setTextColor(Color.parseColor("#999999"));
                    } else if (sex.equals("女")) {
                        tvSex.setText("女");
                        rbFemale.setChecked(true);
                        rbFemale.setTextColor(Color.parseColor("#110f1d"));
                        rbMale.setTextColor(Color.parseColor("#999999"));
                    }
                    rbMale.setClickable(false);
                    rbFemale.setClickable(false);
                    rgSex.setEnabled(false);
                    tvUserInfoGzSexXing.setVisibility(View.GONE);
                }

                /*户籍*/
                if ((data.getSource_province_name() != null && !data.getSource_province_name().equals(""))
                        && (data.getSource_city_name() != null && !data.getSource_city_name().equals(""))) {
                    sourceCityId = data.getSource_city_id();
                    sourceCityName = data.getSource_city_name();
                    sourceProvinceName = data.getSource_province_name();
                    selectedProvinceName = data.getSource_province_name();
                    selectedCityName = data.getSource_city_name();
                    sourceProvinceId = data.getSource_province_id();
                    tvHometown.setText(data.getSource_province_name() + data.getSource_city_name());
                    tvHometown.setClickable(false);
                    wodeGzHjX.setVisibility(View.GONE);
                }

                //电话
                tvPhone.setText(data.getMobile() + "");
                //行业
                etIndustry.setText(data.getHangye() == null ? "" : data.getHangye());
                break;
            case UPDATE_GZ_PERSONAL_INFO://修改用户信息
                ShowToast("操作成功");
                sp.putInt("is_employer", 1);
                finish();
                break;
        }
    }
}
