/*
 * Lets an individual worker fill in and submit a profile: real name, ID number, sex, native place,
 * current address, work types, years of work, a self-introduction and certificate pictures. On
 * start, loadUserInfo fetches the stored profile, and fillUserInfo copies it into the form,
 * locking fields that already hold values and downloading stored certificate pictures into the
 * picture grid. The grid is driven by cardPics, whose trailing empty entry is the add tile,
 * together with selectedPicPaths, the local files that submitUserInfo sends as multipart parts.
 * Address choice uses wheels fed from the city.txt asset, and addressType decides whether they
 * write the native-place or current-address fields. Label screens return through onActivityResult,
 * which reloads the profile to refresh work types and skill labels.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImagePicker;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollGridView;
import com.meltabex.zaiyi.view.TextAutoLineView;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.meltabex.zaiyi.adapter.CommonAdapter;
import com.meltabex.zaiyi.adapter.ViewHolder;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.meltabex.zaiyi.protocol.ProgressRequestBody;
import com.meltabex.zaiyi.protocol.ProgressListener;

import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人用户填写基本信息实现类
 */
public class UserInfoGrActivity extends BaseActivity implements LGImgCompressor.CompressListener {


    @BindView(R.id.et_user_info_gr_name)
    EditText etUserInfoGrName;                                                      //真实姓名
    @BindView(R.id.tv_user_info_gr_name_xing)
    TextView tvUserInfoGrNameXing;                                                  //真实姓名提示标识的星号
    @BindView(R.id.et_user_info_gr_id_num)
    EditText etUserInfoGrIdNum;                                                     //身份证号码
    @BindView(R.id.tv_user_info_gr_id_num_xing)
    TextView tvUserInfoGrIdNumXing;                                                 //身份证号码提示标识的星号
    @BindView(R.id.iv_user_info_gr_sex_g)
    ImageView ivUserInfoGrSexG;                                                     //女性图片
    @BindView(R.id.iv_user_info_gr_sex_m)
    ImageView ivUserInfoGrSexM;                                                     //男性图片
    @BindView(R.id.rg_user_info_gr_sex)
    RadioGroup rgUserInfoGrSex;                                                     //性别单选按钮
    @BindView(R.id.tv_user_info_gr_sex_g)
    TextView tvUserInfoGrSexG;                                                      //女性文本
    @BindView(R.id.tv_user_info_gr_sex_m)
    TextView tvUserInfoGrSexM;                                                      //男性文本
    @BindView(R.id.rb_user_info_gr_sex_g)
    RadioButton rbUserInfoGrSexG;                                                   //女性单选
    @BindView(R.id.rb_user_info_gr_sex_m)
    RadioButton rbUserInfoGrSexM;                                                   //男性单选
    @BindView(R.id.tv_user_info_gr_sex_xing)
    TextView tvUserInfoGrSexXing;                                                   //性别提示标识的星号
    @BindView(R.id.gv_user_info_gr)
    NoScrollGridView gvUserInfoGr;                                                  //九宫格展示图片
    @BindView(R.id.iv_wode_hj_right)
    ImageView ivWodeHjRight;                                                        //户籍右箭头
    @BindView(R.id.tv_user_info_gr_address)
    TextView tvUserInfoGrAddress;                                                   //户籍地址
    @BindView(R.id.iv_wode_gongzhong_right)
    ImageView ivWodeGongzhongRight;                                                 //工种右箭头
    @BindView(R.id.ll_user_info_gongrhong)
    LinearLayout llUserInfoGongrhong;                                               //技能标签与择业工种布局
    @BindView(R.id.et_user_info_worker_age)
    EditText et_user_info_worker_age;                                               //工龄
    @BindView(R.id.et_user_info_gr_street)
    EditText etUserInfoGrStreet;                                                    //详细居住地址
    @BindView(R.id.tv_user_info_now_address)
    TextView tvUserInfoNowAddress;                                                  //当前居住地址
    @BindView(R.id.iv_wode_now_address_right)
    ImageView ivWodeNowAddressRight;                                                //当前居住地右箭头
    @BindView(R.id.tv_update_complete)
    TextView tvUpdateComplete;                                                      //完成
    @BindView(R.id.sr_user_info_gr)
    ScrollView srUserInfoGr;                                                        //最外层顶级控件
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.et_gr_user_info_desc)
    EditText etGrUserInfoDesc;                                                      //自我介绍
    @BindView(R.id.tv_billing_desc_number)
    TextView tvBillingDescNumber;                                                   //自我介绍字数
    @BindView(R.id.gz_info_gr_zy_name)
    TextView gz_info_gr_zy_name;                                                    //主攻工种
    @BindView(R.id.wode_gr_worker_age_x)
    TextView wodeGrWorkerAgeX;                                                      //工龄提示标识的星号
    @BindView(R.id.gz_info_gr_cy_name)
    TextView gz_info_gr_cy_name;                                                    //次选工种
    @BindView(R.id.wode_gr_hj_x)
    TextView wodeGrHjX;                                                             //户籍地址提示标识的星号
    @BindView(R.id.skill_labels)
    TextAutoLineView autoLineView;
    @BindView(R.id.tv_wode_gz_grzl_ts_detail)
    TextView tvWodeGzGrzlTsDetail;                                                  //提示
    @BindView(R.id.tv_wode_gr_grzl_ts)
    TextView tvWodeGrGrzlTs;
    @BindView(R.id.tv_wode_gr_hj_title)
    TextView tvWodeGrHjTitle;
    @BindView(R.id.iv_title_layout_back)
    ImageView ivTitleLayoutBack;                                                    //返回
    @BindView(R.id.iv_title_layout_right)
    ImageView ivTitleLayoutRight;
    @BindView(R.id.tv_title_layout_right)
    TextView tvTitleLayoutRight;
    @BindView(R.id.tv_title_layout_title)
    TextView tvTitleLayoutTitle;
    @BindView(R.id.tv_user_info_gongrhong)
    TextView tv_user_info_gongrhong;                                                //选择工种
    @BindView(R.id.iv_add_user_info_gr_pic)
    ImageView iv_add_user_info_gr_pic;                                              //添加资质证书按钮
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;

    @BindView(R.id.wode_gr_gongzhong)
    TextView wodeGrGongzhong;//工种提示标识的星号
    /**
     * Not bound by ButterKnife; initView looks it up. fillUserInfo shows it with the stored sex
     * text in place of the radio group once a sex is on record.
     */
    private TextView tvSexValue;                                                      //性别
    /*******************
     * 显示资格证书图片的九宫格控件
     **********************/
    @BindView(R.id.rl_skill_label)
    RelativeLayout mSkillLabel;
    /**
     * Rebuilt on every refreshPicGrid call; the delete handler reuses the current instance when it
     * resets the grid.
     */
    private CommonAdapter<BeanCardPic> picAdapter;  //九宫格展示图片
    /**
     * Grid model. While fewer than six pictures are shown, the last entry is an empty BeanCardPic
     * that acts as the add tile. Compressed and downloaded pictures are inserted in front of it,
     * and onCompressEnd and onDownloadComplete trim the list so a seventh entry never stays.
     */
    private List<BeanCardPic> cardPics = new ArrayList<>();         //九宫格数据集合
    /**
     * Local file paths of the pictures to upload. Each one becomes a zizhizhengshu[i] multipart
     * part in submitUserInfo. Deleting a tile removes its path, and an album result first drops
     * every path whose tile is marked isSelected.
     */
    private ArrayList<String> selectedPicPaths = new ArrayList<>();
    private ImagePicker pickerHelper;
    /**
     * Set by takePhoto before the camera starts and read by onActivityResult. It is left null when
     * the temp file cannot be created, so that camera result is then ignored.
     */
    private File cameraPhotoFile;                  //用户拍照获得返回的图片文件

    /*******************
     * 城市选择选择器
     **********************/

    private PopupWindow dropdownPopup;              //从下往上弹出
    /**
     * Recreated by showCityPopup on every opening because the picker view it holds is inflated
     * anew each time.
     */
    private PopupWindow cityPopup;                  //城市下拉框
    /**
     * Inflated anew by each showCityPicker call, so every opening gets fresh wheels and fresh
     * buttons.
     */
    private View cityPickerView;                    //city
    private WheelView provinceWheel;                //省、直辖市、自治区容器
    private WheelView cityWheel;                    //城市容器
    private WheelView areaWheel;                    //县、区容器
    /**
     * The three adapters are created on the first opening and reused afterwards. They hold the
     * name lists below, which are refilled in place rather than replaced.
     */
    private ArrayWheelAdapter provinceAdapter;      //省、直辖市、自治区适配器
    private ArrayWheelAdapter cityAdapter;          //城市适配器
    private ArrayWheelAdapter areaAdapter;          //县、区适配器
    /**
     * Shared with the wheel adapters. loadCityData appends to these lists, while showCityPicker
     * and the scroll listener clear and refill the city and area lists to match the current
     * province and city.
     */
    private List<String> provinceNames = new ArrayList<>(); //省
    private List<String> cityNames = new ArrayList<>();     //城市
    private List<String> areaNames = new ArrayList<>();     //区域
    /**
     * Cities of the province currently selected on the province wheel. The area lookups index into
     * this list by the city wheel's position.
     */
    private List<CityBean.DataBean.CityArrBean> cityList;   //当前所在城市集合数据源
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areaList;//县区集合数据源
    /**
     * Provinces parsed from the asset. It stays null until the first address tap triggers
     * loadCityData, and the click handlers use null or empty as the cue to parse.
     */
    private List<CityBean.DataBean> cityDataList;           //城市数据源
    private CityBean cityBean;                              //原始的城市数据源,包含国家、省、自治区、市、区、县等
    /**
     * Chooses which group of id and name fields the wheels and the done button write. It is set by
     * the address click just before the picker opens.
     */
    private int addressType = 1;                            //地址选择的类型，1-户籍地址    2-现居地址
    private String sourceProvinceId;                        //户籍地址-省的编号
    private String sourceCityId;                            //户籍地址-城市的编号
    private String sourceProvinceName;                      //户籍地址-省的名称
    private String sourceCityName;                          //户籍地址-城市的名称
    private String nowProvinceId;                           //现居地址-省的编号
    private String nowCityId;                               //现居地址-城市的编号
    private String nowAreaId;                               //现居地址-县区的编号
    private String nowProvinceName;                         //现居地址-省的名称
    private String nowCityName;                             //现居地址-城市的名称
    private String nowAreaName;                             //现居地址-县区的名称
    private String sourceAreaId;                            //户籍地址-区县编号
    private String sourceAreaName;                          //户籍地址-区县名称

    /****************************************
     * 城市选择选择器END
     **********************/

    private List<String> qualificationImagePaths = new ArrayList();     //保存编辑基本信息的时候资质证书的路径集合
    /**
     * The three request codes are distinct so that onActivityResult can route each result.
     * CAMERA_REQUEST_CODE also serves as the permission request code in requestPhotoPermissions.
     */
    public static final int ALBUM_REQUEST_CODE = 0x81;                  //选择本地相册获取照片的请求码
    private static final int CAMERA_REQUEST_CODE = 0x64;                //选择本地拍照获取照片的请求码
    private static final int LABEL_REQUEST_CODE = 0xC8;                 //选择标签请求码
    /**
     * The work-type ids come from the profile's work_type_label_list: the primary id from index 0
     * and the secondary id from index 1. submitUserInfo joins them into gongzhongid.
     */
    private String primaryWorkTypeId;                                   //主攻工种-工种id
    private String secondaryWorkTypeId;                                 //次选工种
    private String primaryWorkTypeName;                                 //主攻工种-工种名称
    private String secondaryWorkTypeName;                               //次选工种
    private String primaryWorkTypeLabel;                                //主攻工种-工种名称
    private String secondaryWorkTypeLabel;                              //次选工种
    /**
     * onDownloadComplete acts only while this is 2. downloadQualificationImage sets it to 2, and
     * an upload with pictures sets it back to 1.
     */
    private int transferMode = 1; //1-上传 2-下载
    /**
     * Zeroed at the start of every download and every picture upload, and incremented once per
     * successful download in onDownloadComplete.
     */
    private int transferCount = 0;  //已下载完成的数量
    private LGImgCompressor imageCompressor;
    /**
     * A single listener serves both uploads and downloads. initUploadCallback points it at
     * onDownloadComplete before each transfer starts.
     */
    private ProgressListener uploadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the current content. OnActCreate performs the
        // same bind again.
        ButterKnife.bind(this);                                                                         //依赖注入
    }

    /**
     * Sets the title and back arrow and registers six views with setViewClick, whose clicks are
     * handled in OnViewClick. It then requests the stored profile and resets the picture grid.
     */
    @Override
    public void initView() {
        setTitle("个人资料");
        setLeftIamgeBack();
        tvSexValue = (TextView) findViewById(R.id.tv_info_gr);
        setViewClick(R.id.iv_add_user_info_gr_pic);   /**添加图片按钮**/
        setViewClick(R.id.tv_user_info_gr_address);   /**户籍地址**/
        setViewClick(R.id.tv_user_info_now_address);   /**现居地址**/
        setViewClick(R.id.ll_user_info_gongrhong); /**择业工种**/
        setViewClick(R.id.tv_update_complete);        /**完成**/
        setViewClick(R.id.rl_skill_label);              /**技能标签**/

        // Added before the profile request is sent. The setText in fillUserInfo therefore also
        // passes through this watcher and updates the character counter.
        etGrUserInfoDesc.addTextChangedListener(new DescriptionTextWatcher());                         //描述信息监听器,监听输入除的文字数量

        /*** 加载用户之前填写过的资料****/
        loadUserInfo(0);

        // Starts the grid as a single add tile. Downloaded certificate pictures are later inserted
        // in front of it.
        cardPics.clear();
        cardPics.add(new BeanCardPic());
        refreshPicGrid();
        // Keeps years of work from being a lone zero. Only the exact text "0" is cleared, so "05"
        // stays as typed. The setText("") call fires this watcher again, but the empty text fails
        // the check, so it does not loop.
        et_user_info_worker_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if ((!TextUtils.isEmpty(text)) && text.equals("0")) {
                    et_user_info_worker_age.setText("");
                }

            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }


    /**
     * Dispatches every registered click by view id. The tv_select_city_* cases belong to the
     * buttons inside the city popup, which showCityPicker wires to this activity.
     */
    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_user_info_gr_pic:
                //添加图片的按钮
                requestPhotoPermissions();
                break;
            case R.id.ll_user_info_gongrhong:
                //选择工种
                UserInfoData mUserInfoData = MyApplication.getUserInfo();
                if (mUserInfoData == null || mUserInfoData.getWork_type_label_list() == null) {
                    Intent intent = new Intent(mContext, CheckWorkerLabelsActivity.class);
                    startActivityForResult(intent, LABEL_REQUEST_CODE);
                    break;
                }
                // Without user info or a list, CheckWorkerLabelsActivity opens. With one work type, the next screen depends on
                // whether it already has labels. With two work types whose second has labels,
                // nothing opens. Any other size opens CheckWorkerLabelsActivity.
                if (mUserInfoData.getWork_type_label_list().size() == 1) {
                    if (mUserInfoData.getWork_type_label_list().get(0).getLabel_list().size() > 0) {
                        Intent intent = new Intent(mContext, CheckWorkerLabelsActivity.class);
                        startActivityForResult(intent, LABEL_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(mContext, CheckLabelsActivity.class);
                        startActivityForResult(intent, LABEL_REQUEST_CODE);
                    }

                } else if (mUserInfoData.getWork_type_label_list().size() == 2) {

                    if (mUserInfoData.getWork_type_label_list().get(1).getLabel_list().size() > 0) {

                    } else {
                        Intent intent = new Intent(mContext, CheckLabelsActivity.class);
                        startActivityForResult(intent, LABEL_REQUEST_CODE);
                    }
                } else {
                    Intent intent = new Intent(mContext, CheckWorkerLabelsActivity.class);
                    startActivityForResult(intent, LABEL_REQUEST_CODE);
                }
                break;
            case R.id.rl_skill_label:
                // Sends the current profile as JSON under "user_data". The result comes back under
                // LABEL_REQUEST_CODE, so RESULT_OK reloads the profile exactly as it does after
                // the work-type screens.
                Intent intent = new Intent(mContext, SkillLabelsActivity.class);
                intent.putExtra("user_data", MyApplication.gson.toJson(MyApplication.getUserInfo()));
                startActivityForResult(intent, LABEL_REQUEST_CODE);
                break;
            // Writes the chosen names to the matching text view. For example, province "A" and
            // city "B" give "A B" for the native place, and adding area "C" gives "A B C" for the
            // current address. The ids and names were already set when the picker opened or by the
            // scroll listener.
            case R.id.tv_select_city_accomplish:
                //城市地址选择器中的完成操作
                switch (addressType) {
                    case 1:
                        tvUserInfoGrAddress.setText(sourceProvinceName + " " + sourceCityName);
                        break;
                    case 2:
                        tvUserInfoNowAddress.setText(nowProvinceName + " " + nowCityName + " " + nowAreaName);
                        break;
                }
                cityPopup.dismiss();
                break;
            // Only closes the popup. Ids and names already written by the opening defaults or by
            // the wheels stay in the fields, and submitUserInfo sends them.
            case R.id.tv_select_city_cancel:
                cityPopup.dismiss();
                break;
            case R.id.tv_update_complete:
                // Validation and the multipart upload happen in submitUserInfo. The server reply
                // comes back through onResponsed.
                submitUserInfo();
                break;
            // Presets the native place to the first province and its first city so that pressing
            // done without scrolling matches what the wheels show. On the first tap, loadCityData
            // parses the asset and sets the same defaults. fillUserInfo makes this view
            // unclickable once a stored native place exists.
            case R.id.tv_user_info_gr_address:
                /**户籍地址****/
                addressType = 1;
                if (cityDataList != null && cityDataList.size() > 0) {
                    sourceProvinceId = cityDataList.get(0).getCity_id();
                    sourceProvinceName = cityDataList.get(0).getCity_name();

                    sourceCityId = cityDataList.get(0).getCityArr().get(0).getCity_id();
                    sourceCityName = cityDataList.get(0).getCityArr().get(0).getCity_name();
                } else {
                    loadCityData();
                }
                showCityPicker();
                break;
            // Same as the native-place case, but the first area of the first city is preset as
            // well, because the current address also uses the area wheel.
            case R.id.tv_user_info_now_address:
                /**现居地址****/
                addressType = 2;
                if (cityDataList != null && cityDataList.size() > 0) {
                    nowProvinceId = cityDataList.get(0).getCity_id();
                    nowProvinceName = cityDataList.get(0).getCity_name();

                    nowCityId = cityDataList.get(0).getCityArr().get(0).getCity_id();
                    nowCityName = cityDataList.get(0).getCityArr().get(0).getCity_name();

                    areaList = cityDataList.get(0).getCityArr().get(0).getAreaArr();
                    nowAreaId = areaList.get(0).getCity_id();
                    nowAreaName = areaList.get(0).getCity_name();

                } else {
                    loadCityData();
                }
                showCityPicker();
                break;

        }
    }

    /**
     * Only editWorkerUserInformation is handled. On success it stores is_employer as 1 in sp,
     * closes the dialog, shows a toast and finishes the activity.
     */
    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case editWorkerUserInformation: //编辑用户个人信息
                sp.putInt("is_employer", 1);
                disMissDialog();
                ShowToast("操作成功");
                finish();
                break;
        }
    }

    @Override
    public void onCompressStart() {

    }

    /**
     * Called once per compressed picture, from either the album or the camera branch of
     * onActivityResult. A status of 1 adds nothing.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        if (result.getStatus() == 1) {
            return;
        }
        BeanCardPic picture = new BeanCardPic();
        picture.pic = result.getOutPath();
        picture.isSelected = true;
        picture.type = 1;
        // The path is recorded even when the trim below pushes a tile out of a full grid.
        selectedPicPaths.add(result.getOutPath());

        // Inserts in front of the trailing entry. For example, [p1, add] becomes [p1, p2, add].
        // When a sixth picture arrives, [p1..p5, add] becomes seven entries and the trim removes
        // index 6, the add tile, which leaves a full grid of six.
        cardPics.add(cardPics.size() - 1, picture);
        if (cardPics.size() >= 7) {
            cardPics.remove(6);
        }
        // More than one entry means at least one picture, so the grid replaces the large add
        // button. A lone add tile shows the button instead.
        if (cardPics.size() > 1) {//网格显示数据
            refreshPicGrid();
            gvUserInfoGr.setVisibility(View.VISIBLE);
            iv_add_user_info_gr_pic.setVisibility(View.GONE);
        } else {
            gvUserInfoGr.setVisibility(View.GONE);
            iv_add_user_info_gr_pic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets onDownloadComplete rebuild the grid through this handler's message queue rather than on
     * whatever thread delivers the download callback. The handler is created with the activity, so
     * it uses the looper of the thread that builds the activity.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshPicGrid();
        }
    };

    /**
     * Creates a new adapter over the list cardPics currently refers to and attaches it together
     * with the add-tile click handler. onActivityResult replaces that list object, so the grid is
     * rebuilt after each change.
     */
    private void refreshPicGrid() {
        //每次调用添加图片的方法，都需要加载一次九宫格数据
        picAdapter = new CommonAdapter<BeanCardPic>(mContext, cardPics, R.layout.cardpics_item) {
            @Override
            public void convert(ViewHolder holder, final BeanCardPic card, final int position) {
                ImageView cardPic = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams params = cardPic.getLayoutParams();
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Three equal square cells with 40dp of total spacing removed. For example, with a
                // 1080 px wide screen where 40dp comes to 120 px, each cell is (1080 - 120) / 3 =
                // 320 px on both sides.
                params.width = (dm.widthPixels - CommonUtils.dpToPx(context, 40.0F)) / 3;
                params.height = params.width;
                cardPic.setLayoutParams(params);
                //每个item的删除按钮
                ImageView cardDel = (ImageView) holder.getView(R.id.card_del);

                //当资质证书图片传不过来的，就会对该位置的item设置成添加样式
                if (TextUtils.isEmpty(card.pic) && position == cardPics.size() - 1) {
                    cardPic.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    cardDel.setVisibility(View.GONE);
                } else {//为图片、文件就显示数据
                    cardDel.setVisibility(View.VISIBLE);
                    if (card.isSelected) {
                        Glide.with(context).load("file://" + card.pic).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.index_item_back).into(cardPic);
                    }

                    cardDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            /**删除九宫格中的图片****/
                            selectedPicPaths.remove(card.pic);
                            cardPics.remove(card);
                            if (cardPics.size() != 7) {
                                if (cardPics.size() - selectedPicPaths.size() != 1) {
                                    cardPics.add(new BeanCardPic());
                                }
                            }
                            gvUserInfoGr.setAdapter(picAdapter);
                            if (cardPics.size() > 1) {
                                gvUserInfoGr.setVisibility(View.VISIBLE);
                                iv_add_user_info_gr_pic.setVisibility(View.GONE);
                            } else {
                                gvUserInfoGr.setVisibility(View.GONE);
                                iv_add_user_info_gr_pic.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                }
            }
        };
        gvUserInfoGr.setAdapter(picAdapter);
        gvUserInfoGr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the trailing empty tile opens the photo chooser. Tapping a picture does
                // nothing.
                if (position == cardPics.size() - 1 && TextUtils.isEmpty(cardPics.get(position).getPic())) {
                    //弹出选择相册和拍照的选项
                    showPhotoSelectDialog();
                }
            }
        });
    }

    private void showPhotoSelectDialog() {
        // Counts every entry except one, treating the last entry as the add tile. This count is
        // compared with LocalAlbumActivity.maxCount before the sheet opens.
        if (cardPics.size() - 1 >= LocalAlbumActivity.maxCount) {
            Toast.makeText(mContext, "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_photo, null);
        // Asks for a minimum width larger than the screen so that the sheet stretches across the
        // dialog window.
        view.setMinimumWidth(10000);
        ImageView iv_close = (ImageView) view.findViewById(R.id.select_close);
        TextView tv_takephoto = (TextView) view.findViewById(R.id.takephoto);
        TextView tv_photozoom = (TextView) view.findViewById(R.id.photozoom);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                takePhoto();
            }
        });
        tv_photozoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Hands the current selectedPicPaths to the album screen. Its result returns under
                // ALBUM_REQUEST_CODE.
                startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, selectedPicPaths, 6), ALBUM_REQUEST_CODE);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the sheet to the bottom edge of the screen, and a touch outside closes it.
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * 请求相关的权限
     */
    private void requestPhotoPermissions() {
        // If any one of camera, read storage or write storage is missing, all three are requested
        // under CAMERA_REQUEST_CODE and the dialog is not shown on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，则申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
        } else {//有权限
            //打开照相机和文件
            showPhotoSelectDialog();
            // The dialog's picture-count check has already run against the old list. When no
            // picture is selected, the grid data then goes back to just the empty add tile.
            if (selectedPicPaths.isEmpty()) {
                cardPics.clear();
                cardPics.add(new BeanCardPic());
            }
        }
    }

    /**
     * Creates an empty JPEG in the public Pictures directory and asks the camera app to write into
     * it. The name is a yyyyMMddHHmmss timestamp plus "_", and createTempFile appends random
     * digits and ".jpg".
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imgName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        imgName += "_";
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        cameraPhotoFile = null;
        try {
            cameraPhotoFile = File.createTempFile(imgName, ".jpg", path);
        } catch (IOException e) {
            e.printStackTrace();
            ShowToast("无法创建图片文件");
            return;
        }
        //下面这句指定调用相机拍照后的照片存储的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.meltabex.zaiyi.fileproviders", cameraPhotoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraPhotoFile));
        }
        startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
    }

    /**
     * The album branch needs only non-null data. The camera branch also needs RESULT_OK and the
     * file created by takePhoto. The label branch reloads the profile only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当选择从相册获取后，返回的list集合中对应的包含选择的图片的地址
        if (requestCode == ALBUM_REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> selectedPicsTemp = new ArrayList<>();
                selectedPicsTemp.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.d("pics", selectedPicsTemp.toString());
                // The album result replaces the whole picture set. Every tile marked isSelected,
                // whether compressed or downloaded, is dropped from a copy together with its path,
                // leaving just the add tile. Removing from the copy while looping over cardPics
                // avoids a ConcurrentModificationException.
                List<BeanCardPic> cardPicsTemp = new ArrayList<>();
                cardPicsTemp.addAll(cardPics);
                for (BeanCardPic cardPic : cardPics) {
                    if (cardPic.isSelected) {
                        selectedPicPaths.remove(cardPic.pic);
                        cardPicsTemp.remove(cardPic);
                    }
                }
                cardPics = cardPicsTemp;
                // Each picked path is compressed separately. Every finished picture arrives in
                // onCompressEnd, which inserts it and refreshes the grid, so the tiles appear in
                // completion order.
                for (String pics : selectedPicsTemp) {//逐个压缩选择的图片
                    imageCompressor = LGImgCompressor.getInstance(this).withListener(this);
                    String a = Uri.fromFile(new File(pics)).toString();
                    imageCompressor.startCompress(a);
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK && cameraPhotoFile != null) {
            //当选择从拍照获取后，返回的uri对应的包含选择的图片的地址
            imageCompressor = LGImgCompressor.getInstance(this).withListener(this);
            String a = Uri.fromFile(cameraPhotoFile).toString();
            /**压缩后加入九宫格数据源******/
            imageCompressor.startCompress(a);

        } else if (requestCode == LABEL_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //手艺标签添加
                autoLineView.removeAllViews();
                loadUserInfo(1);
            }
        }
    }


    /**
     * 提交用户基本信息
     */
    private void submitUserInfo() {
        String name = etUserInfoGrName.getText().toString().trim();                 //名字
        if (TextUtils.isEmpty(name)) {
            ShowToast("请输入名称");
            return;
        }

        String card = etUserInfoGrIdNum.getText().toString().trim();              //身份证
        if (TextUtils.isEmpty(card)) {
            ShowToast("请输入身份证号");
            return;
        }

        // Only the province name is checked. fillUserInfo sets it from the stored profile, and
        // opening the native-place picker sets it as well.
        if (TextUtils.isEmpty(sourceProvinceName)) {//当没有选择
            ShowToast("请选择籍贯");
            return;
        }

        // The radio buttons stay checked even when fillUserInfo hides the group behind tvSexValue,
        // so a stored sex still passes this check.
        String sex = "";                   //性别
        if (rbUserInfoGrSexM.isChecked()) {
            sex = "男";
        } else if (rbUserInfoGrSexG.isChecked()) {
            sex = "女";
        } else {
            ShowToast("请选择性别");
            return;
        }
        // Reads the work types from the cached profile rather than from primaryWorkTypeId. With
        // none selected, it toasts and the else branch is skipped, so nothing is sent.
        if (MyApplication.getUserInfo().getWork_type_label_list() == null || MyApplication.getUserInfo().getWork_type_label_list().size() == 0) {
            ShowToast("请选择工种");
        } else {
            String age = et_user_info_worker_age.getText().toString().trim();
            if (TextUtils.isEmpty(age)) {
                ShowToast("请输入工龄");
                return;
            } else if (age.equals("0")) {
                ShowToast("工龄必须大于0");
                return;
            }
            String addressInfo = etUserInfoGrStreet.getText().toString().trim();
            String remark = etGrUserInfoDesc.getText().toString().trim();                           //用户描述信息
            // Points the shared progress listener at onDownloadComplete. That method ignores
            // callbacks unless transferMode is 2.
            initUploadCallback();
            // Every text field goes into this map, and the whole map is sent as the single form
            // part "str" using RequestParams.toString().
            RequestParams params = new RequestParams();
            params.put("apptype", "android");                 //项目类型,android或者ios
            params.put("name", name);                         //名字
            params.put("sex", sex);                           //性别
            params.put("shenfenzheng", card);                 //身份证号码
            params.put("source_province_id", sourceProvinceId);   //户籍地址-省的编号
            params.put("source_province_name", sourceProvinceName);   //户籍地址-省的名称
            params.put("source_city_id", sourceCityId);           //户籍地址-城市的编号
            params.put("source_city_name", sourceCityName);           //户籍地址-城市的名称

            // With a secondary type, the two ids are joined with a comma, for example "12,34".
            // Otherwise only the primary id is sent.
            if (!TextUtils.isEmpty(secondaryWorkTypeId)) {
                //如果次选工作Id不为空
                //当前个人选择的工种(用英文,分开)-主攻工种和辅助工种
                params.put("gongzhongid", primaryWorkTypeId + "," + secondaryWorkTypeId);
            } else {
                params.put("gongzhongid", "" + primaryWorkTypeId);
            }
            params.put("now_province_id", nowProvinceId);         //现居地址-省的编号
            params.put("now_province_name", nowProvinceName);         //现居地址-省的名称
            params.put("now_city_id", nowCityId);                 //现居地址-城市的编号
            params.put("now_city_name", nowCityName);                 //现居地址-城市的名称
            params.put("now_area_id", nowAreaId);                 //现居地址-县区的编号
            params.put("now_area_name", nowAreaName);                 //现居地址-县区的名称
            params.put("xianjuzhudi", addressInfo);                                   //现居地址
            params.put("ziwojieshao", remark);                                            //用户描述信息
            params.put("gongling", age);//工龄
            params.put("token", getToken());
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.addFormDataPart("str", params.toString());
            // Each local picture becomes a part named zizhizhengshu[0], zizhizhengshu[1] and so
            // on, in selectedPicPaths order. Each part is wrapped in a ProgressRequestBody that
            // carries its index and the shared callback.
            for (int i = 0; i < selectedPicPaths.size(); i++) {
                File file = new File(selectedPicPaths.get(i));
                ProgressRequestBody fileBody = null;
                //MediaType.parse() 里面是上传的文件类型。
                fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"),
                        file, uploadCallback);
                //这里上传的是本地图片的地址
                builder.addFormDataPart("zizhizhengshu" + "[" + i + "]", FileUtil.getFileName(file), fileBody);
            }
            MultipartBody requestBody = builder.build();

            // Both branches send the same request. The picture branch first sets transferMode to 1
            // and zeroes transferCount, so upload callbacks do not add grid tiles.
            if (selectedPicPaths != null && selectedPicPaths.size() > 0) {
                transferMode = 1;
                transferCount = 0;
                execUpFileApi(ApiType.editWorkerUserInformation.setMethod(ApiType.RequestMethod.FILE), uploadCallback, requestBody);
            } else {
                execUpFileApi(ApiType.editWorkerUserInformation.setMethod(ApiType.RequestMethod.FILE), uploadCallback, requestBody);
            }
        }
    }

    /**
     * 创建上传、下载的进度回调
     */
    private void initUploadCallback() {
        uploadCallback = this::onDownloadComplete;
    }

    /**
     * On a successful download in mode 2, it rebuilds the local file name chosen in
     * downloadQualificationImage, adds that picture to the grid and to selectedPicPaths, and asks
     * refreshHandler to redraw. For example, position 2 with server path ".../cert.png" gives
     * getImageSavePath() + "image2.png".
     */
    final void onDownloadComplete(int position, long downloadId, long id, boolean success) {
        if (success && transferMode == 2) {
            transferCount++;
            String fileType = qualificationImagePaths.get(position);
            // Keeps the text from the last dot on, for example ".png". A path without a dot is
            // used whole as the suffix.
            if (!TextUtils.isEmpty(fileType) && fileType.contains(".")) {
                fileType = fileType.substring(fileType.lastIndexOf("."), fileType.length());
            }
            BeanCardPic picture = new BeanCardPic();
            picture.pic = (getImageSavePath() + "image" + position + fileType);
            picture.isSelected = true;
            picture.type = 2;
            // Inserted in front of the add tile and trimmed at seven entries, following the same
            // rule as onCompressEnd.
            cardPics.add(cardPics.size() - 1, picture);
            if (cardPics.size() >= 7) {
                cardPics.remove(6);
            }
            selectedPicPaths.add(getImageSavePath() + "image" + position + fileType);
            refreshHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Inflates a fresh picker each time, hides the area wheel for the native place, attaches the
     * shared adapters and opens the popup. It expects cityDataList to be loaded: the OnViewClick
     * cases call loadCityData first when it is empty.
     */
    private void showCityPicker() {
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_three);
        TextView cancel = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView accomplish = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);
        // Both buttons report to this activity. OnViewClick has cases for their ids that close the
        // popup and, for done, write the address text.
        cancel.setOnClickListener(this);
        accomplish.setOnClickListener(this);

        //根据当前地址加载地址事件
        switch (addressType) {
            case 1:
                /**户籍地址****/
                areaWheel.setVisibility(View.GONE);
                break;
            case 2:
                /**现居地址****/
                areaWheel.setVisibility(View.VISIBLE);
                break;
        }

            /* 实例化工作省的适配器 :首次加载时为空*/
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addScrollingListener(wheelChangeListener);  //给省添加滚动事件监听器
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addScrollingListener(wheelChangeListener);  //给省添加滚动事件监听器
        }

        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addScrollingListener(wheelChangeListener);      //给城市添加滚动事件监听器
        } else {
            cityList = cityDataList.get(provinceWheel.getCurrentItem()).getCityArr();
            cityNames.clear();
            for (int i = 0; i < cityList.size(); i++) {
                cityNames.add(cityList.get(i).getCity_name());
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

            areaWheel.addScrollingListener(wheelChangeListener);       //给县区添加滚动事件监听器
        } else {
            // Uses the cityList rebuilt just above, so the area names follow the city the new city
            // wheel reports as current.
            areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
            areaNames.clear();
            for (int i = 0; i < areaList.size(); i++) {
                areaNames.add(areaList.get(i).getCity_name());
            }
            areaAdapter.setItems(areaNames);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCurrentItem(0);
            areaWheel.addScrollingListener(wheelChangeListener);       //给县区添加滚动事件监听器
        }

        showCityPopup();
    }

    /**
     * 弹出城市选择弹出框
     */
    private void showCityPopup() {
        showScreenDark();
        if (cityPopup == null) {
            cityPopup = PopupUtil.showPopupWindow(cityPickerView,
                    R.layout.user_info_gr_activity_layout, mContext, UserInfoGrActivity.this, true);     //弹出城市下拉框
        } else {
            cityPopup = null;
            cityPopup = PopupUtil.showPopupWindow(cityPickerView,
                    R.layout.user_info_gr_activity_layout, mContext, UserInfoGrActivity.this, true);
        }
        cityPopup.setOnDismissListener(this::restoreScreen);
    }

    /**
     * Runs as the popup's dismiss listener and undoes the showScreenDark call made in
     * showCityPopup.
     */
    final void restoreScreen() {
        showScreenLight();
    }

    /**
     * Keeps tvBillingDescNumber in step with the self-introduction, including the text that
     * fillUserInfo sets from the stored profile.
     */
    class DescriptionTextWatcher implements TextWatcher {

        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The toast appears at 100 or more characters, but the text is not trimmed here. The
         * counter shows the new text's length, for example "(42/100)".
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() >= 100) {
                ShowToast("最多可输入100个字");
            }
            tvBillingDescNumber.setText("(" + s.length() + "/100)");
        }
    }

    /**
     * city选择器中个省份的滚动监听事件
     */
    OnWheelChangedListener wheelChangeListener = new OnWheelChangedListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_select_city_one:
                    // For example, stopping on province index 3 loads the cities of the fourth
                    // province. The area names are then taken from that province's first city, and
                    // both lower wheels go back to index 0.
                    cityList = cityDataList.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cityList.size(); i++) {
                        cityNames.add(cityList.get(i).getCity_name());
                    }
                    if (cityList != null && cityList.size() > 0) {
                        areaList = cityList.get(0).getAreaArr();
                        areaNames.clear();
                        for (int j = 0; j < areaList.size(); j++) {
                            areaNames.add(areaList.get(j).getCity_name());
                        }
                    }

                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityWheel.setCurrentItem(0);

                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);

                    switch (addressType) {
                        case 1:
                            /**户籍地址****/
                            sourceProvinceName = cityDataList.get(provinceWheel.getCurrentItem()).getCity_name();
                            sourceProvinceId = cityDataList.get(provinceWheel.getCurrentItem()).getCity_id();
                            // The city wheel was just reset to 0, so this records the first city
                            // of the new province.
                            sourceCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                            sourceCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                            break;
                        case 2:
                            /**现居地址****/
                            nowProvinceName = cityDataList.get(provinceWheel.getCurrentItem()).getCity_name();
                            nowProvinceId = cityDataList.get(provinceWheel.getCurrentItem()).getCity_id();
                            nowCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                            nowCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                            if (areaList != null && areaList.size() > 0) {
                                nowAreaId = areaList.get(areaWheel.getCurrentItem()).getCity_id();
                                nowAreaName = areaList.get(areaWheel.getCurrentItem()).getCity_name();
                            }
                            break;
                    }
                    break;
                case R.id.wv_select_city_two:
                    // The area list follows the newly selected city, and the area wheel restarts
                    // at its first entry.
                    areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areaList.size(); i++) {
                        areaNames.add(areaList.get(i).getCity_name());
                    }
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    switch (addressType) {
                        case 1:
                            /**户籍地址****/
                            sourceCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                            sourceCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                            if (areaList != null && areaList.size() > 0) {
                                sourceAreaId = areaList.get(areaWheel.getCurrentItem()).getCity_id();
                                sourceAreaName = areaList.get(areaWheel.getCurrentItem()).getCity_name();
                            }
                            break;
                        case 2:
                            /**现居地址****/
                            nowCityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                            nowCityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                            if (areaList != null && areaList.size() > 0) {
                                nowAreaId = areaList.get(areaWheel.getCurrentItem()).getCity_id();
                                nowAreaName = areaList.get(areaWheel.getCurrentItem()).getCity_name();
                            }
                            break;
                    }
                    break;
                // Only the current address uses the area wheel. For the native place the wheel is
                // hidden, so this case writes nothing.
                case R.id.wv_select_city_three:
                    switch (addressType) {
                        case 2:
                            nowAreaId = areaList.get(areaWheel.getCurrentItem()).getCity_id();
                            nowAreaName = areaList.get(areaWheel.getCurrentItem()).getCity_name();
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * 解析城市数据源
     */
    private void loadCityData() {
        try {
            // Sizes the buffer from available() and fills it with one read call, then decodes the
            // bytes into a String for Gson.
            InputStream serviceInput = getAssets().open("city.txt");
            int size = serviceInput.available();
            byte[] buffer = new byte[size];
            serviceInput.read(buffer);
            serviceInput.close();
            String city = new String(buffer);
            Gson gson = new Gson();
            cityBean = gson.fromJson(city, CityBean.class);
            cityDataList = cityBean.getData();
            if (cityDataList != null && cityDataList.size() > 0) {
                switch (addressType) {
                    case 1:
                        /**户籍地址****/
                        sourceProvinceId = cityDataList.get(0).getCity_id();
                        sourceProvinceName = cityDataList.get(0).getCity_name();
                        break;
                    case 2:
                        /**现居地址****/
                        nowProvinceId = cityDataList.get(0).getCity_id();
                        nowProvinceName = cityDataList.get(0).getCity_name();
                        break;
                }
            }

            // All province names go to the province wheel. The city and area lists hold only the
            // children of the first province and its first city, which match the wheels' starting
            // position.
            for (int i = 0; i < cityDataList.size(); i++) {
                provinceNames.add(cityDataList.get(i).getCity_name());
            }

            if (cityDataList != null && cityDataList.size() > 0) {
                cityList = cityDataList.get(0).getCityArr();
                switch (addressType) {
                    case 1:
                        /**户籍地址****/
                        sourceCityName = cityList.get(0).getCity_name();
                        sourceCityId = cityList.get(0).getCity_id();
                        break;
                    case 2:
                        /**现居地址****/
                        nowCityName = cityList.get(0).getCity_name();
                        nowCityId = cityList.get(0).getCity_id();
                        break;
                }

                for (int k = 0; k < cityList.size(); k++) {
                    cityNames.add(cityList.get(k).getCity_name());
                }
            }

            if (cityList != null && cityList.size() > 0) {
                areaList = cityList.get(0).getAreaArr();
                switch (addressType) {
                    case 1:
                        /**户籍地址****/
                        sourceAreaId = areaList.get(0).getCity_id();
                        sourceAreaName = areaList.get(0).getCity_name();
                        break;
                    case 2:
                        /**现居地址****/
                        nowAreaId = areaList.get(0).getCity_id();
                        nowAreaName = areaList.get(0).getCity_name();
                        break;
                }

                for (int l = 0; l < areaList.size(); l++) {
                    areaNames.add(areaList.get(l).getCity_name());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    /**
     * 加载用户添加过的个人信息
     */
    private void loadUserInfo(final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        params.put("roleid", getIdentity());
        params.put("app_type", "android");
        params.put("app_version", "V55");
        ApiManager.apiService(WebApiService.class).getUserInformation(ApiManager.getJsonParams(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingAnimation)
                .doFinally(this::hideLoadingAnimation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object data) {
                        handleUserInfoResponse((UserInfoBean) data);
                    }

                    public void handleUserInfoResponse(UserInfoBean data) {
                        MyApplication.saveUserInfo(data.getData());
                        if (type == 0) {
                            fillUserInfo(data);
                        } else if (type == 1) {
                            List<UserInfoData.WorkTypeLabelListBean> workTypeList = data.getData().getWork_type_label_list();
                            if (workTypeList != null) {
                                if (workTypeList.size() >= 1) {
                                    primaryWorkTypeName = workTypeList.get(0).getName();
                                    primaryWorkTypeLabel = workTypeList.get(0).getName();
                                    primaryWorkTypeId = workTypeList.get(0).getId();
                                    tv_user_info_gongrhong.setVisibility(View.GONE);
                                    gz_info_gr_zy_name.setVisibility(View.VISIBLE);
                                    gz_info_gr_zy_name.setText(primaryWorkTypeName);
                                }
                                if (workTypeList.size() >= 2) {
                                    secondaryWorkTypeName = workTypeList.get(1).getName();
                                    secondaryWorkTypeLabel = workTypeList.get(1).getName();
                                    secondaryWorkTypeId = workTypeList.get(1).getId();
                                    gz_info_gr_cy_name.setVisibility(View.VISIBLE);
                                    gz_info_gr_cy_name.setText(secondaryWorkTypeName);
                                } else {
                                    secondaryWorkTypeName = null;
                                    secondaryWorkTypeLabel = null;
                                    secondaryWorkTypeId = null;
                                    gz_info_gr_cy_name.setVisibility(View.GONE);
                                }
                            }
                            if (data.getData().getLabel_list() != null && data.getData().getLabel_list().size() > 0) {
                                showSkillLabels(data.getData().getLabel_list());
                                mSkillLabel.setVisibility(View.VISIBLE);
                            } else {
                                mSkillLabel.setVisibility(View.GONE);
                            }
                            // Unlike fillUserInfo, which hides this star only for exactly two work
                            // types, this branch hides it whatever the count.
                            wodeGrGongzhong.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Bridges to the base class loading animation. The Disposable parameter matches
     * doOnSubscribe's Consumer and is not used.
     */
    void showLoadingAnimation(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Runs from doFinally, so the animation is removed after success, error or disposal.
     */
    final void hideLoadingAnimation() throws Exception {
        dismissAnimation();
    }

    /**
     * 填充之前用户填写的个人信息资料
     *
     * @param userInfoBean
     */
    private void fillUserInfo(final UserInfoBean userInfoBean) {
        final UserInfoData data = userInfoBean.getData();
        // From Android N on, Html.fromHtml takes a mode flag. FROM_HTML_MODE_LEGACY gives the
        // older one-argument behaviour, which is used below that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvWodeGzGrzlTsDetail.setText(Html.fromHtml(data.getNoticeMessage(), Html.FROM_HTML_MODE_LEGACY));// for 24 api and more
        } else {
            tvWodeGzGrzlTsDetail.setText(Html.fromHtml(data.getNoticeMessage()));// or for older api
        }
        if (!TextUtils.isEmpty(data.getName())) {
            etUserInfoGrName.setText(data.getName());
            etUserInfoGrName.setEnabled(false);
            tvUserInfoGrNameXing.setVisibility(View.GONE);
        }
        if (data.getShenfenzheng() != null && !data.getShenfenzheng().equals("")) {
            etUserInfoGrIdNum.setText(data.getShenfenzheng());
            etUserInfoGrIdNum.setEnabled(false);
            tvUserInfoGrIdNumXing.setVisibility(View.GONE);
        }
        Log.e("性别", data.getSex() + "    ");
        // An empty sex or "保密" leaves both radios unchecked and clickable, so submitUserInfo asks
        // the user to choose.
        if (TextUtils.isEmpty(data.getSex()) || data.getSex().equals("保密")) {
            rbUserInfoGrSexM.setChecked(false);
            rbUserInfoGrSexG.setChecked(false);
            rbUserInfoGrSexM.setClickable(true);
            rbUserInfoGrSexG.setClickable(true);
        } else {
            // A stored "男" or "女" replaces the group with plain text, but the matching radio is
            // still checked so that submitUserInfo can read it.
            String sex = data.getSex();
            rgUserInfoGrSex.setVisibility(View.GONE);
            tvSexValue.setVisibility(View.VISIBLE);
            if (sex.equals("男")) {
                tvSexValue.setText("男");
                rbUserInfoGrSexM.setChecked(true);
                rbUserInfoGrSexM.setTextColor(Color.parseColor("#110f1d"));
                rbUserInfoGrSexG.setTextColor(Color.parseColor("#999999"));
            } else if (sex.equals("女")) {
                tvSexValue.setText("女");
                rbUserInfoGrSexG.setChecked(true);
                rbUserInfoGrSexG.setTextColor(Color.parseColor("#110f1d"));
                rbUserInfoGrSexM.setTextColor(Color.parseColor("#999999"));
            }
            rbUserInfoGrSexM.setClickable(false);
            rbUserInfoGrSexG.setClickable(false);
            tvUserInfoGrSexXing.setVisibility(View.GONE);
        }
        // Either name being present locks the native place. The text joins province and city with
        // no space, while the picker's done button puts a space between them.
        if ((data.getSource_province_name() != null && !data.getSource_province_name().equals("")) || (data.getSource_city_name() != null && !data.getSource_city_name().equals(""))) {
            tvUserInfoGrAddress.setText(data.getSource_province_name() + data.getSource_city_name());
            sourceProvinceId = data.getSource_province_id();
            sourceCityId = data.getSource_city_id();
            sourceProvinceName = data.getSource_province_name();
            sourceCityName = data.getSource_city_name();
            tvUserInfoGrAddress.setClickable(false);
            wodeGrHjX.setVisibility(View.GONE);
        }
        List<UserInfoData.WorkTypeLabelListBean> workTypeList = data.getWork_type_label_list();
        if (workTypeList != null) {
            if (workTypeList.size() >= 1) {
                primaryWorkTypeName = workTypeList.get(0).getName();
                primaryWorkTypeLabel = workTypeList.get(0).getName();
                primaryWorkTypeId = workTypeList.get(0).getId();
                tv_user_info_gongrhong.setVisibility(View.GONE);
                gz_info_gr_zy_name.setVisibility(View.VISIBLE);
                gz_info_gr_zy_name.setText(primaryWorkTypeName);
            }
            if (workTypeList.size() >= 2) {
                secondaryWorkTypeName = workTypeList.get(1).getName();
                secondaryWorkTypeLabel = workTypeList.get(1).getName();
                secondaryWorkTypeId = workTypeList.get(1).getId();
                gz_info_gr_cy_name.setVisibility(View.VISIBLE);
                gz_info_gr_cy_name.setText(secondaryWorkTypeName);
            }
        }
        // Only two stored work types hide the work-type star here.
        if (workTypeList != null && workTypeList.size() == 2) {
            wodeGrGongzhong.setVisibility(View.GONE);
        }

        // A stored "0" counts as no value, so the field stays editable and required.
        if ((!TextUtils.isEmpty(data.getGongling())) && (!data.getGongling().equals("0"))) {
            et_user_info_worker_age.setText(data.getGongling());
            et_user_info_worker_age.setEnabled(false);
            wodeGrWorkerAgeX.setVisibility(View.GONE);
        }
        // Each stored certificate path is queued for download. Its index becomes the position,
        // which names the local copy image<position><extension> and lets onDownloadComplete find
        // the path again.
        if (data.getZizhizhengshu() != null) {
            for (String mUserInfo : data.getZizhizhengshu()) {
                qualificationImagePaths.add(mUserInfo);
            }

            if (qualificationImagePaths != null && qualificationImagePaths.size() > 0) {//文件名路径集合
                for (int i = 0; i < qualificationImagePaths.size(); i++) {
                    downloadQualificationImage(qualificationImagePaths.get(i), i);//根据网络文件名路径下载文件
                }
            }
        }
        if (data.getLabel_list() != null && data.getLabel_list().size() > 0) {
            showSkillLabels(data.getLabel_list());
            mSkillLabel.setVisibility(View.VISIBLE);
        } else {
            mSkillLabel.setVisibility(View.GONE);
        }
        // Copied whatever the stored values are, and the view is never locked, so the current
        // address can be changed on every visit.
        tvUserInfoNowAddress.setText(data.getNow_province_name() + " " + data.getNow_city_name() + " " + data.getNow_area_name());
        nowProvinceId = data.getNow_province_id();
        nowCityId = data.getNow_city_id();
        nowAreaId = data.getNow_area_id();
        nowProvinceName = data.getNow_province_name();
        nowCityName = data.getNow_city_name();
        nowAreaName = data.getNow_area_name();
        etUserInfoGrStreet.setText(data.getXianjuzhudi());
        etGrUserInfoDesc.setText(data.getZiwojieshao());
        if (!TextUtils.isEmpty(data.getZiwojieshao())) {
            tvBillingDescNumber.setText("(" + data.getZiwojieshao().length() + "/100)");
        }
    }

    /**
     * 根据网络图片路径下载图片
     *
     * @param imagePath
     * @param position
     */
    private void downloadQualificationImage(String imagePath, int position) {
        transferMode = 2;
        transferCount = 0;
        FormBody downloadOptions = new FormBody.Builder().build();
        String fileType = imagePath;
        if (!TextUtils.isEmpty(imagePath) && imagePath.contains(".")) {
            fileType = imagePath.substring(imagePath.lastIndexOf("."), imagePath.length());
        }
        initUploadCallback();
        execDownFileApi(position, imagePath, getImageSavePath(), "image" + position + fileType, ApiType.DOWNAPK.setMethod(ApiType.RequestMethod.DOWNFILE), downloadOptions, uploadCallback);
    }

    /**
     * Returns a folder on external storage, ending with "/" so that callers can append a file name
     * directly. The folders are created when missing, and the result of mkdirs is not checked.
     */
    public static String getImageSavePath() {
        String SAVEREELPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YZ/image/";//保存到SD卡里
        File dirs = new File(SAVEREELPATH);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        return SAVEREELPATH;
    }

    /**
     * Appends one bordered text view per label to autoLineView. It never clears the view, so
     * callers that refresh the labels remove the old views first, as onActivityResult does.
     */
    private void showSkillLabels(List<String> labels) {
        autoLineView.setRows(2);
        autoLineView.setShowEnding(true);
        for (int i = 0; i < labels.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView tvContent = (TextView) view.findViewById(R.id.view_text);
            RelativeLayout rlLayout = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            tvContent.setText(labels.get(i));
            tvContent.setTextColor(Color.rgb(0x66, 0x66, 0x66));
            rlLayout.setBackgroundResource(R.drawable.shape_textview_radius_000000);
            autoLineView.addView(view);
        }
    }

    /**
     * The same layout id also serves as the parent layout passed to PopupUtil in showCityPopup.
     */
    @Override
    public int getLayout() {
        return R.layout.user_info_gr_activity_layout;
    }


}
