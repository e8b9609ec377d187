/*
 * Shows and edits a worker's profile. It loads the profile from the server, lets the user set the
 * work age with a picker and the current address with three linked province/city/area wheels built
 * from a bundled JSON asset, and manages certificate images taken with the camera or picked from
 * the album. It then submits everything as one multipart form. The imagePaths list is shared by
 * the honor grid adapter, the cell-click callback, the album and camera results, and the upload.
 * The address id/name fields start from the server profile, are overwritten when the wheel dialog
 * is confirmed, and are read at submit time. The work-age picker exists only after the profile
 * request succeeds, while the city wheel view is built during onCreate.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.adapter.AwardItemListener;
import com.meltabex.zaiyi.adapter.HonorListAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.EditUserInfomationBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Implements the compressor callback so a camera photo is compressed before its path joins
 * imagePaths.
 */
public class GrInfoActivity extends BaseActionBarActivity implements LGImgCompressor.CompressListener {

    /**
     * Request code for the album result; 0X81 is 129, which keeps it distinct from
     * REQUEST_CODE_CAMERA (100) in onActivityResult.
     */
    public static final int REQUEST_CODE_ALBUM = 0X81;

    @BindView(R.id.user_mobile)
    TextView mUserMobile;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_age)
    TextView mUserAge;
    @BindView(R.id.user_address)
    TextView mUserAddress;
    @BindView(R.id.work_age)
    TextView mWorkAge;
    /**
     * Arrow label beside the work age, shown only while the work age is unset.
     */
    @BindView(R.id.work_age_right_label)
    View mWorkAgeRightLabel;
    /**
     * Row that opens the work-age picker; fillUserInfo makes it clickable only when the loaded
     * work age is empty or "0".
     */
    @BindView(R.id.rl_work_age)
    RelativeLayout mRlWorkAge;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_detail)
    TextView mAddressDetail;
    @BindView(R.id.user_content)
    EditText mUserContent;
    @BindView(R.id.user_honor)
    RecyclerView mUserHonor;
    /**
     * Required-field notice, visible under the same condition as the work-age arrow.
     */
    @BindView(R.id.mast_alert_label)
    TextView mMastAlertLabel;

    /**
     * Server profile. It stays null until requestUserInfo succeeds, so the picker, the back-key
     * comparison and the exit dialog all depend on it.
     */
    private EditUserInfomationBean userInfo;
    /**
     * Built by initWorkAgePicker after the profile arrives; showWorkAgePicker returns early while
     * it is null.
     */
    private OptionsPickerView workAgePicker;
    /**
     * Inflated once by initCityPicker and handed to the dialog builder, so the same wheels are
     * reused each time the dialog opens.
     */
    private View cityPickerView;
    /**
     * Current data lists behind the wheels. Each wheel's current index is looked up in the
     * matching list, so cities and areas are replaced whenever a higher wheel changes.
     */
    private List<CityBean.DataBean> provinces;
    private List<CityBean.DataBean.CityArrBean> cities;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areas;
    private CityBean cityBean;
    private ArrayWheelAdapter provinceAdapter, cityAdapter, areaAdapter;

    /**
     * Filled from the profile's working_age_range each time the picker is shown; the picker's
     * select callback indexes into it.
     */
    private List<String> workAgeOptions = new ArrayList<>();

    private WheelView provinceWheel, cityWheel, areaWheel;

    HonorListAdapter honorAdapter;

    private AlertDialog.Builder dialogBuilder;
    private AlertDialog cityDialog;

    private boolean hasPhotoChanges = false;

    /**
     * Display names given to the wheel adapters. They are cleared and refilled in place rather
     * than replaced.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    /**
     * Address selected for submission: seeded by saveAddress from the profile, replaced by
     * onCityConfirm, and read by submitInfo.
     */
    String provinceId, provinceName, cityId, cityName, areaId, areaName;

    /**
     * Holds server certificate entries and local file paths. The same instance is passed to
     * HonorListAdapter, so notifyDataSetChanged shows every add or remove made here.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    private static final int REQUEST_CODE_CAMERA = 100;
    /**
     * Camera output target. It is recreated on each capture and deleted if the capture is
     * cancelled.
     */
    private File tempPhotoFile;
    private LGImgCompressor imageCompressor;
    private List<BeanCardPic> cardPics = new ArrayList<>();
    private ProgressListener progressListener;
    private AlertView exitDialog;


    /**
     * Cell-click callback from the honor grid. Indexes below 1000 mean a tap, and 1000 plus n
     * means delete entry n; for example, 1002 removes the third image.
     */
    AwardItemListener imageLoader = (int index) -> {
        if (imagePaths.size() <= 6 && index < 1000) {
            // An index equal to the list size is the cell after the last image, so it opens the
            // camera/album chooser instead of the preview.
            if (imagePaths.size() == index) {
                showPhotoSelectDialog();
            } else {
                ImagePreviewHelper.show(GrInfoActivity.this, index, imagePaths);
            }
        }
        // 下标加 1000 表示删除对应图片
        if (index >= 1000) {
            // Only paths inside FileUtil.CACHE_DIR are deleted from disk; other entries are only
            // dropped from the list.
            if (imagePaths.get(index - 1000).contains(FileUtil.CACHE_DIR)) {
                FileUtil.deleteFile(imagePaths.get(index - 1000));
                Log.e("---->>>>eee", imagePaths.get(index - 1000));
            } else {
                Log.e("---->>>>", imagePaths.get(index - 1000));
            }
            // Removal comes after the path has been read for deletion and logging, because
            // removing first would shift the next entry into that index.
            imagePaths.remove(index - 1000);
            refreshHonorList();
        }
    };

    /**
     * Views are bound before any listener is set. The profile request runs asynchronously, while
     * loadCityData builds the wheel view synchronously, so the address dialog has its content
     * before the user can tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_info);
        ButterKnife.bind(this);
        setTitle("个人资料");
        showBackButton();
        // Asynchronous; fillUserInfo runs on the main thread when the response arrives.
        requestUserInfo();
        rightTextView.setText("提交");
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener((View v) -> {
            // Submitting needs the network, so an offline tap only shows a toast.
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                return;
            }
            submitInfo();
        });
        bindClickListeners();
        loadCityData();
        initProgressListener();
        // Certificate images are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mUserHonor.setLayoutManager(manager);
    }

    /**
     * Both rows refuse to open while offline and hide the soft keyboard before showing their
     * picker.
     */
    private void bindClickListeners() {
        mRlWorkAge.setOnClickListener((View view) -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                return;
            }
            closeKeyboard(mRlWorkAge);
            showWorkAgePicker();
        });

        mAddress.setOnClickListener((View view) -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                return;
            }
            closeKeyboard(mRlWorkAge);
            showCityDialog();
        });
    }

    /**
     * Sends the stored token and role id. Work runs on the io scheduler, the loading animation
     * spans subscribe to finish, and the result is delivered on the main thread.
     */
    private void requestUserInfo() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("role_id", PreferenceUtil.getString("identity", ""));
        ApiManager.apiService(WebApiService.class)
                .editUserInfomation(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    showLoading(disposable);
                })
                .doFinally(() -> {
                    hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<EditUserInfomationBean>() {
                    @Override
                    public void onSuccess(EditUserInfomationBean editUserInfomationBean) {
                        // Kept so later picker, back-key and exit-dialog code can compare against
                        // the server values.
                        userInfo = editUserInfomationBean;
                        fillUserInfo();
                    }
                });
    }

    /**
     * Declared throws Exception so it can serve as the doOnSubscribe consumer body; the disposable
     * is not used.
     */
    void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    void hideLoading() throws Exception {
        dismissAnimation();
    }

    /**
     * Copies the profile into the views, decides whether work age may be edited, builds the
     * work-age picker, loads the existing certificates into the grid and seeds the address fields.
     */
    private void fillUserInfo() {
        mUserMobile.setText(userInfo.data.username_encrypt);
        mUserName.setText(userInfo.data.name);
        mUserAge.setText(userInfo.data.age);
        mUserAddress.setText(userInfo.data.id_address);
        mWorkAge.setText(userInfo.data.working_age);

        // A work age that is empty or "0" counts as unset: the row becomes clickable and the
        // required notice shows. Otherwise the row is locked.
        if (CommonUtils.isEmpty(mWorkAge.getText()) || mWorkAge.getText().equals("0")) {
            mWorkAgeRightLabel.setVisibility(View.VISIBLE);
            mRlWorkAge.setClickable(true);
            mMastAlertLabel.setVisibility(View.VISIBLE);
        } else {
            mWorkAgeRightLabel.setVisibility(View.GONE);
            mRlWorkAge.setClickable(false);
            mMastAlertLabel.setVisibility(View.GONE);
        }

        // The three names are joined without separators; onKeyDown compares the address text
        // against this same concatenation.
        mAddress.setText(userInfo.data.now_province_name + userInfo.data.now_city_name + userInfo.data.now_area_name);
        mAddressDetail.setText(userInfo.data.address_detail);
        mUserContent.setText(userInfo.data.personal_profile);
        initWorkAgePicker();

        // Appends to the list already shared with the adapter, which refreshHonorList then creates
        // or notifies.
        imagePaths.addAll(userInfo.data.qualification_certificate);
        refreshHonorList();
        // Seeds the ids so an address left untouched is still sent on submit.
        saveAddress(userInfo.data);
    }

    private void saveAddress(EditUserInfomationBean.DataBean dataBean) {
        provinceId = dataBean.now_province_id;
        provinceName = dataBean.now_province_name;
        cityId = dataBean.now_city_id;
        cityName = dataBean.now_city_name;
        areaId = dataBean.now_area_id;
        areaName = dataBean.now_area_name;
    }

    /**
     * The first call creates the adapter over imagePaths; later calls only notify it, since the
     * list instance never changes here.
     */
    private void refreshHonorList() {
        if (honorAdapter == null) {
            honorAdapter = new HonorListAdapter(mContext, imagePaths, imageLoader);
            mUserHonor.setAdapter(honorAdapter);
        } else {
            honorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The select callback writes the chosen option into mWorkAge. It reads workAgeOptions at
     * selection time, so the options can be filled later by showWorkAgePicker.
     */
    private void initWorkAgePicker() {
        workAgePicker = new OptionsPickerBuilder(mContext, (int options1, int option2, int options3, View v) -> {
            mWorkAge.setText(workAgeOptions.get(options1));
        })
                .setLayoutRes(R.layout.pickerview_custom_options, (View v) -> {
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener((View u) -> {
                        // returnData fires the select callback with the current choice, so it must
                        // run before dismiss; Cancel skips it and leaves the text unchanged.
                        workAgePicker.returnData();
                        workAgePicker.dismiss();
                    });
                    tvCancel.setOnClickListener((View u) -> {
                        workAgePicker.dismiss();
                    });
                })
                .isDialog(false)
                .build();
    }

    /**
     * Builds one option per whole year from min to max inclusive; for example, min 0 and max 3
     * gives "0","1","2","3". Nothing is shown until the profile and picker exist.
     */
    private void showWorkAgePicker() {
        if (userInfo == null || userInfo.data == null || userInfo.data.working_age_range == null || workAgePicker == null) {
            return;
        }
        workAgeOptions.clear();
        for (int i = userInfo.data.working_age_range.min; i <= userInfo.data.working_age_range.max; i++) {
            workAgeOptions.add(i + "");
        }
        workAgePicker.setPicker(workAgeOptions);
        workAgePicker.show();
    }

    /**
     * 初始化城市滚轮
     */
    private void initCityPicker() {
        // Wires the three wheels and their buttons. On first use each adapter is created over its
        // name list. When an adapter already exists, the lower lists are rebuilt from the current
        // upper selection and reset to index 0. One shared listener is added to every wheel and
        // tells them apart by view id.
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_three);
        TextView cancel = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView confirm = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);
        cancel.setOnClickListener((View view) -> dismissCityDialog(view));
        confirm.setOnClickListener((View view) -> onCityConfirm(view));

        areaWheel.setVisibility(View.VISIBLE);
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(cityChangeListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(cityChangeListener);
        }

        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(cityChangeListener);
        } else {
            // Recomputes the cities of the currently selected province so the city wheel and the
            // cities list agree.
            cities = provinces.get(provinceWheel.getCurrentItem()).getCityArr();
            cityNames.clear();
            for (int i = 0; i < cities.size(); i++) {
                cityNames.add(cities.get(i).getCity_name());
            }
            cityAdapter.setItems(cityNames);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
        }


        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(cityChangeListener);
        } else {
            // Recomputes areas from the selected city so areaWheel indexes stay within areas.
            areas = cities.get(cityWheel.getCurrentItem()).getAreaArr();
            areaNames.clear();
            for (int i = 0; i < areas.size(); i++) {
                areaNames.add(areas.get(i).getCity_name());
            }
            areaAdapter.setItems(areaNames);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCurrentItem(0);
            areaWheel.addChangingListener(cityChangeListener);
        }
    }

    /**
     * 地址滚轮滚动监听
     */
    OnWheelChangedListener cityChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanging(WheelView wheel) {
        }

        @Override
        public void onChanged(WheelView wheel) {
            // A province change rebuilds the city list and the first city's areas, then resets
            // both lower wheels to 0. A city change rebuilds only the areas. The area wheel needs
            // no follow-up.
            switch (wheel.getId()) {
                case R.id.wv_select_city_one:
                    cities = provinces.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getCity_name());
                    }
                    // The area names are rebuilt from the first city only when the new province
                    // has at least one city.
                    if (cities != null && cities.size() > 0) {
                        areas = cities.get(0).getAreaArr();
                        areaNames.clear();
                        for (int i = 0; i < areas.size(); i++) {
                            areaNames.add(areas.get(i).getCity_name());
                        }
                    }

                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityWheel.setCurrentItem(0);

                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    break;
                case R.id.wv_select_city_two:
                    // Uses the cities list set by the last province change, so the city wheel
                    // index maps into the same list it displays.
                    areas = cities.get(cityWheel.getCurrentItem()).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areas.size(); i++) {
                        areaNames.add(areas.get(i).getCity_name());
                    }
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The view argument exists only to match the click handler shape.
     */
    private void dismissCityDialog(View view) {
        if (cityDialog.isShowing()) {
            cityDialog.dismiss();
        }
    }

    /**
     * 城市滚轮对话框确认事件处理
     */
    void onCityConfirm(View view) {
        StringBuffer sb = new StringBuffer();
        sb.append(provinces.get(provinceWheel.getCurrentItem()).getCity_name()
                + " " + cities.get(cityWheel.getCurrentItem()).getCity_name() + " ");

        provinceId = provinces.get(provinceWheel.getCurrentItem()).getCity_id();
        provinceName = provinces.get(provinceWheel.getCurrentItem()).getCity_name();
        cityId = cities.get(cityWheel.getCurrentItem()).getCity_id();
        cityName = cities.get(cityWheel.getCurrentItem()).getCity_name();

        // An area is optional. When the area list has no entry at the selected position, areaId
        // and areaName are cleared.
        if (areas.size() > areaWheel.getCurrentItem()) {
            // Area index 1 of a list with 3 entries passes the check, while an index of 0 on an
            // empty area list fails it. The text then ends with the city and a trailing space.
            sb.append(areas.get(areaWheel.getCurrentItem()).getCity_name());
            areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
            areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();
        } else {
            areaId = "";
            areaName = "";
        }

        mAddress.setText(sb.toString());
        ToastUtils.showShort(sb.toString());
        // Dismisses only if showing, so a confirm on a closed dialog does nothing more.
        if (cityDialog.isShowing()) {
            cityDialog.dismiss();
        }
    }

    /**
     * 显示城市选择滚轮
     */
    private void showCityDialog() {
        // The builder and dialog are created on first use and then reused, so wheel positions
        // persist between openings. cityPickerView comes from initCityPicker, which loadCityData
        // reaches only after a successful read.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(mContext).setView(cityPickerView);
        }
        if (cityDialog == null) {
            cityDialog = dialogBuilder.show();
        } else {
            cityDialog.show();
        }
    }

    /**
     * 从assets文件夹中读取城市数据，并使用JSON转化为对象
     */
    private void loadCityData() {
        // Reads the whole asset into a buffer sized by available(), decodes it with the platform
        // default charset and parses it with Gson. It then fills the names of every province, of
        // the first province's cities and of the first city's areas. An IOException is logged and
        // returns before the wheels are built.
        String text;
        InputStream openFileInput = null;
        try {
            //从assets文件夹中获取文件并读取数据
            openFileInput = getAssets().open("city.txt");
            int lenght = openFileInput.available();//获取文件的字节数
            byte[] buffer = new byte[lenght];//创建byte数组
            openFileInput.read(buffer);//将文件中的数据读到byte数组中
            openFileInput.close();
            text = new String(buffer);
            Gson gson = new Gson();
            cityBean = gson.fromJson(text, CityBean.class);
            provinces = cityBean.getData();
            for (int i = 0; i < provinces.size(); i++) {
                provinceNames.add(provinces.get(i).getCity_name());
            }

            if (provinces != null && provinces.size() > 0) {
                cities = provinces.get(0).getCityArr();
                for (int i = 0; i < cities.size(); i++) {
                    cityNames.add(cities.get(i).getCity_name());
                }
            }

            if (cities != null && cities.size() > 0) {
                areas = cities.get(0).getAreaArr();
                for (int i = 0; i < areas.size(); i++) {
                    areaNames.add(areas.get(i).getCity_name());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.error("解析异常", e.getMessage());
            return;
        }
        // Called after the name lists are filled, so the new adapters start with the first
        // province's data.
        initCityPicker();
    }

    /**
     * 显示相机/相册选择对话框
     */
    private void showPhotoSelectDialog() {
        // LocalAlbumActivity.maxCount caps the total number of images, counting both server and
        // local entries.
        if (imagePaths.size() >= LocalAlbumActivity.maxCount) {
            Toast.makeText(mContext, "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_photo, null);
        // A very large minimum width stretches the sheet to the full width the window allows.
        view.setMinimumWidth(10000);
        ImageView close = (ImageView) view.findViewById(R.id.select_close);
        TextView takePhoto = (TextView) view.findViewById(R.id.takephoto);
        TextView pickPhoto = (TextView) view.findViewById(R.id.photozoom);
        close.setOnClickListener((View v) -> {
            dismissDialog(dialog, v);
        });
        takePhoto.setOnClickListener((View v) -> {
            onTakePhotoClick(dialog, v);
        });
        pickPhoto.setOnClickListener((View v) -> {
            onPickAlbumClick(dialog, v);
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the sheet to the bottom of the screen as an action sheet.
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Matches the click handler shape; the view is not used.
     */
    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 拍照
     */
    void onTakePhotoClick(Dialog dialog, View view) {
        dialog.dismiss();
        openCamera();
    }

    /**
     * Passes the current paths and a limit of 6 to the album screen, whose returned selection
     * replaces imagePaths.
     */
    void onPickAlbumClick(Dialog dialog, View view) {
        dialog.dismiss();
        startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, imagePaths, 6), REQUEST_CODE_ALBUM);
    }

    /**
     * Creates a temp JPEG in the public Pictures folder, named with a yyyyMMddHHmmss prefix
     * followed by random digits from createTempFile, and asks the camera app to write into it. If
     * the file cannot be created, a toast is shown and the camera is not launched.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imageFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        tempPhotoFile = null;
        try {
            tempPhotoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tempPhotoFile == null) {
            ToastUtils.showShort("无法创建图片文件");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider resolves this authority only if a provider with the same authority is
            // declared for the app.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.meltabex.zaiyi.fileproviders", tempPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempPhotoFile));
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                ArrayList<String> urls = new ArrayList<>();
                // The album returns its whole selection under "selectList", including entries
                // passed in, so clearing and refilling keeps the two lists in step.
                urls.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.debug("pics", urls.toString());
                imagePaths.clear();
                imagePaths.addAll(urls);
                LogUtils.error("--->>>", imagePaths.size() + "");
                honorAdapter.notifyDataSetChanged();
                if (imagePaths.size() == userInfo.data.qualification_certificate.size()) {
                    hasPhotoChanges = false;
                } else {
                    hasPhotoChanges = true;
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {//相机返回
            // On a cancelled capture the empty temp file is removed, so no zero-byte picture stays
            // in Pictures.
            if (resultCode != RESULT_OK || tempPhotoFile == null) {
                if (tempPhotoFile != null) {
                    tempPhotoFile.delete();
                }
                return;
            }
            // The compressor instance is fetched with this activity as listener, so onCompressEnd
            // receives the result.
            imageCompressor = LGImgCompressor.getInstance(this).withListener(this);
            imageCompressor.startCompress(Uri.fromFile(tempPhotoFile).toString());
        }
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult compressResult) {
        // A result with status 1 is ignored; any other status appends the compressed file's path
        // and refreshes the grid.
        if (compressResult.getStatus() == 1) {
            return;
        }
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        imagePaths.add(compressResult.getPath());
        if (honorAdapter != null) {
            honorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the cache directory, which removes the compressed photos that were only needed for
     * upload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtil.clearDirectory(FileUtil.CACHE_DIR);
    }

    /**
     * Checks that a work age is set and that province and city are chosen. Then the text fields go
     * as one serialized "str" form part and each image as its own file part, and on success other
     * screens are notified and the activity closes.
     */
    private void submitInfo() {
        if (TextUtils.isEmpty(mWorkAge.getText().toString()) || mWorkAge.getText().toString().equals("0")) {
            ToastUtils.showShort("请输入工龄");
            return;
        }
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            ToastUtils.showShort("请选择现工作地址");
            return;
        }
        // areaId is null when the profile had no area and no wheel confirm ran; empty strings are
        // sent in that case.
        if (areaId == null) {
            areaId = "";
            areaName = "";
        }
        RequestParams params = new RequestParams();
        params.put("apptype", "android");
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("gongling", mWorkAge.getText().toString());
        params.put("now_province_id", provinceId);
        params.put("now_province_name", provinceName);
        params.put("now_city_id", cityId);
        params.put("now_city_name", cityName);
        params.put("now_area_id", areaId);
        params.put("now_area_name", areaName);
        params.put("xianjuzhudi", mAddressDetail.getText().toString());
        params.put("ziwojieshao", mUserContent.getText().toString());
        // "1" is sent when the list is empty and "-1" otherwise.
        if (imagePaths != null && imagePaths.size() > 0) {
            params.put("is_delete_all_img", "-1");
        } else {
            params.put("is_delete_all_img", "1");
        }
        Log.e("--->>", params.toString());
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //传递formdata格式的字符串
        builder.addFormDataPart("str", params.toString());

        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, progressListener);
            // Parts are numbered by list position, so the second image goes as "zizhizhengshu[1]"
            // with its file name.
            builder.addFormDataPart("zizhizhengshu[" + i + "]", FileUtil.getFileName(file), fileBody);
        }

        MultipartBody body = builder.build();
        ApiManager.getApiManager()
                .getService(WebApiService.class)
                .saveWorkerUserInformation(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    showSubmitLoading(disposable);
                })
                .doFinally(() -> {
                    hideSubmitLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<ResponseResult>() {
                    @Override
                    public void onSuccess(ResponseResult responseResult) {
                        // Broadcasts "BC_UPDATE_PUBLIC_PAGE" so any registered receivers can
                        // refresh with the saved profile.
                        sendBroadcast(new Intent("BC_UPDATE_PUBLIC_PAGE"));
                        ToastUtils.showShort(responseResult.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Same throws Exception signature as showLoading, for use inside the Rx callbacks.
     */
    void showSubmitLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    void hideSubmitLoading() throws Exception {
        dismissAnimation();
    }

    private void initProgressListener() {
        progressListener = (int index, long bytesWritten, long contentLength, boolean done) -> {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25,
            // whereas dividing first would give 0.
            long percent = bytesWritten * 100L / contentLength;
        };
    }


    @Override
    public void onCompressStart() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (userInfo != null && userInfo.data != null) {
                // Each field is compared with its server value, and images are compared by count
                // only. Address text written by onCityConfirm contains spaces, so it never matches
                // the unspaced profile concatenation.
                if (mWorkAge.getText().toString().equals(userInfo.data.working_age) &&
                        mAddressDetail.getText().toString().equals(userInfo.data.address_detail) &&
                        mAddress.getText().toString().equals(userInfo.data.now_province_name + userInfo.data.now_city_name + userInfo.data.now_area_name) &&
                        mUserContent.getText().toString().equals(userInfo.data.personal_profile) &&
                        imagePaths.size() == userInfo.data.qualification_certificate.size()) {
                    FileUtil.clearDirectory(FileUtil.CACHE_DIR);
                    finish();
                } else {
                    showExitDialog();
                }
            } else {
                FileUtil.clearDirectory(FileUtil.CACHE_DIR);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Built once from the server's return_dialog texts and then reshown. Only position -1 clears
     * the cache and finishes; any other position leaves the activity open.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new AlertView(null, userInfo.data.return_dialog.content, userInfo.data.return_dialog.btn_cancel, new String[]{userInfo.data.return_dialog.btn_do},
                    null, mContext, AlertView.Style.Alert, (Object obj, int which) -> {
                switch (which) {
                    case -1:
                        FileUtil.clearDirectory(FileUtil.CACHE_DIR);
                        finish();
                        break;
                    default:
                        break;
                }
            });
            exitDialog.show();
        } else {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        }
    }
}
