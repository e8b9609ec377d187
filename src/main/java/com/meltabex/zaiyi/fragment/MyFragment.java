package com.meltabex.zaiyi.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.CheckLabelsActivity;
import com.meltabex.zaiyi.activity.ContactUsActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.activity.MessageActivity;
import com.meltabex.zaiyi.activity.MyWalletActivity;
import com.meltabex.zaiyi.activity.SettingActivity;
import com.meltabex.zaiyi.activity.UserInfoGrActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.bean.GetShareContent;
import com.meltabex.zaiyi.bean.GetUnreadCount;
import com.meltabex.zaiyi.bean.GetUrl;
import com.meltabex.zaiyi.bean.UpdatePicBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.download.DownloadListener;
import com.meltabex.zaiyi.protocol.download.Downloader;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.ApkPathUtil;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ImagePicker;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.IdChangeDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment implements LGImgCompressor.CompressListener {
    public static final String FILE_PROVIDER_AUTHORITY = "com.meltabex.zaiyi.fileproviders";
    private static final int REQUEST_PERMISSION_CODE = 100;
    public static final String headerPictureDir = Environment.getExternalStorageDirectory() + "/headerPicture/";
    Unbinder unbinder;
    Unbinder viewUnbinder;
    private int downloadTotalMb;
    private Uri pickedUri = null;
    private Cursor cursor = null;
    private int columnIndex = 0;
    private int uploadMode = 1;//1:更新,2：头像
    private GetUrl urlData;
    @BindView(R.id.tv_my_user_info_authentication)
    TextView tvMyUserInfoAuthentication;
    @BindView(R.id.ll_my_user_info_authentication)
    LinearLayout ll_my_user_info_authentication;
    private IdChangeDialog idChangeDialog;
    private String directUrl;
    @BindView(R.id.iv_my_user_info_authentication)
    ImageView ivMyUserInfoAuthentication;
    @BindView(R.id.iv_wode_toux)
    CircleImageView iv_wode_toux;
    private UserInfoData userInfo;
    private TextView userNameView;
    private String identity;
    private TextView perfectInfoView;
    @BindView(R.id.tv_my_gongzhong_c)
    TextView tv_my_gongzhong_c;
    @BindView(R.id.ll_my_gongzhong)
    LinearLayout ll_my_gongzhong;
    @BindView(R.id.tv_my_gongzhong_z)
    TextView tv_my_gongzhong_z;
    @BindView(R.id.tv_my_fragment_no_login)
    TextView tv_my_fragment_no_login;
    private GetShareContent shareContent;
    private ProgressDialog progressDialog;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /*拍照输出的文件*/
    private File photoFile;
    private List<String> headImageUrls = new ArrayList<>();
    private LGImgCompressor imageCompressor;
    /*选择照片的路径*/
    private String picturePath = "";
    private ProgressListener uploadProgressListener;
    /**
     * This handler ignores the message content and always compresses the current picturePath. The
     * gallery branch of onActivityResult must therefore set picturePath before posting.
     */
    Handler compressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            imageCompressor.startCompress(picturePath);//单张压缩
        }
    };
    @BindView(R.id.rl_my_fragment_syzn)
    RelativeLayout rlMyFragmentSyzn;
    @BindView(R.id.tv_invalid_point_wallet)
    TextView tvInvalidPointWallet;
    @BindView(R.id.tv_invalid_point_msg)
    TextView tvInvalidPointMsg;
    @BindView(R.id.tv_wode_syzl_new_show)
    ImageView tvWodeSyzlNewShow;
    @BindView(R.id.tv_wode_yzzx_new_show)
    ImageView tvWodeYzzxNewShow;
    @BindView(R.id.tv_insurance_new_show)
    ImageView tvInsuranceNewShow;
    @BindView(R.id.tv_invite_friends_new_show)
    ImageView tvInviteFriendsNewShow;
    @BindView(R.id.rl_my_fragment_yzzx)
    RelativeLayout rlMyFragmentYzxx;
    @BindView(R.id.rl_my_insurance)
    RelativeLayout rlMyInsurance;
    @BindView(R.id.rl_my_invite_friends)
    RelativeLayout rlMyInviteFriends;
    private String photoPath;
    private String lastText;
    private Dialog dialog;
    private ImagePicker helperUtil;
    private View rootView;
    private AlertDialog alertDialog;
    @BindView(R.id.tv_app_environment)
    TextView tvAppEnvironment;
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSize(int downloadSize, String fileName) {
            // Size updates are not applied to the dialog here. They are posted to messageHandler
            // as what 1003, and the dialog is updated inside handleMessage.
            Message msg = Message.obtain();
            msg.what = 1003;
            msg.obj = fileName;
            msg.arg1 = downloadSize;
            messageHandler.sendMessage(msg);
        }

        @Override
        public void onDownloadStatus(String status) {
            // These status strings are compared literally, so they must match the exact text the
            // Downloader reports. Any other status is ignored.
            if ("正在下载".equals(status)) {
                // File size in bytes is turned into whole megabytes by integer division. For
                // example, 5,767,168 bytes gives 5, and any file under 1 MB gives a max of 0. The
                // per-chunk progress in messageHandler uses the same unit so the bar stays in
                // scale.
                downloadTotalMb = downloader.getDownloadInfo().getFileSize() / 1024 / 1024;
                progressDialog.setMax(downloadTotalMb);
            } else if ("安装".equals(status)) {
                progressDialog.dismiss();
            }
        }
    };


    private Downloader downloader;
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10003:
                    loadUserInfo();
                    break;
                case 10002:
                    loadShareContent();
                    break;
                // Download progress arrives as a byte count in arg1. It is cut down to megabytes
                // to match the max set in onDownloadStatus.
                case 1003:
                    int total = msg.arg1;
                    progressDialog.setProgress(total / 1024 / 1024);
                    break;
            }
        }
    };


    @Override
    public int getLayout() {
        return R.layout.my_fragment_layout;
    }

    @Override
    public void onCompressStart() {
    }

    @Override
    public void initView() {
        tvAppEnvironment.setVisibility(View.GONE);
        userNameView = mView.findViewById(R.id.tv_my_user_name);
        perfectInfoView = mView.findViewById(R.id.tv_my_user_info_perfect);
        // Identity is read once when the view is built. Later branches in this fragment compare
        // against this copy, while the requests send getIdentity().
        identity = sp.getString("identity", "");
        setViewClick(R.id.rl_my_grzl);
        setViewClick(R.id.rl_my_lxwm);
        setViewClick(R.id.rl_my_setting);
        setViewClick(R.id.rl_my_wallet);
        setViewClick(R.id.rl_my_xxtz);
        setViewClick(R.id.ll_switch_id);
        setViewClick(R.id.tv_my_fragment_no_login);
        setViewClick(R.id.rl_icon_my_share);
        setViewClick(R.id.rl_my_fragment_yzzx);
        setViewClick(R.id.iv_wode_toux);
        setViewClick(R.id.iv_updata_user_pic);
        setViewClick(R.id.rl_my_fragment_syzn);
        setViewClick(R.id.rl_my_insurance);
        setViewClick(R.id.tv_app_environment);
        setViewClick(R.id.rl_my_invite_friends);
        refreshMenuVisibility();
        loadUrlConfig();
    }

    /**
     * Each menu row is hidden unless the global config has an entry for it. Present entries go
     * through updateMenuItem. info.data and info.data.my_menu are assumed non-null once info
     * itself is non-null.
     */
    public void refreshMenuVisibility() {
        GetGlobalConfigInfoBean info = AppConfig.getGlobalConfigInfo();
        if (info != null && info.data.my_menu.infomation != null) {
            updateMenuItem(rlMyFragmentYzxx, info.data.my_menu.infomation.is_show_item, tvWodeYzzxNewShow, info.data.my_menu.infomation.is_show_new_icon);
        } else {
            rlMyFragmentYzxx.setVisibility(View.GONE);
        }
        if (info != null && info.data.my_menu.insurance != null) {
            updateMenuItem(rlMyInsurance, info.data.my_menu.insurance.is_show_item, tvInsuranceNewShow, info.data.my_menu.insurance.is_show_new_icon);
        } else {
            rlMyInsurance.setVisibility(View.GONE);
        }
        if (info != null && info.data.my_menu.activity_inviter != null) {
            updateMenuItem(rlMyInviteFriends, info.data.my_menu.activity_inviter.is_show_item, tvInviteFriendsNewShow, info.data.my_menu.activity_inviter.is_show_new_icon);
        } else {
            rlMyInviteFriends.setVisibility(View.GONE);
        }
        if (info != null && info.data.my_menu.guide != null) {
            updateMenuItem(rlMyFragmentSyzn, info.data.my_menu.guide.is_show_item, tvWodeSyzlNewShow, info.data.my_menu.guide.is_show_new_icon);
        } else {
            rlMyFragmentSyzn.setVisibility(View.GONE);
        }
    }
    /**
     * A show value of "0" hides the row and leaves its "new" badge untouched. Any other value
     * shows the row, and the badge is then hidden only for "0".
     */
    private void updateMenuItem(View view,String show, View msgView, String msgShow) {
        if (show.equals("0")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (msgShow.equals("0")) {
                msgView.setVisibility(View.GONE);
            } else {
                msgView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(getToken())) {
            tv_my_fragment_no_login.setVisibility(View.VISIBLE);
            tv_my_fragment_no_login.setText("登录/注册");
            iv_wode_toux.setImageResource(R.mipmap.icon_user_defult);
            userNameView.setVisibility(View.GONE);
            ll_my_user_info_authentication.setVisibility(View.GONE);
            perfectInfoView.setText("待完善");
        } else {
            perfectInfoView.setVisibility(View.VISIBLE);
            tv_my_fragment_no_login.setVisibility(View.GONE);
            userNameView.setVisibility(View.VISIBLE);
            ll_my_user_info_authentication.setVisibility(View.VISIBLE);
            // User info is requested only with a token, while share content is always requested.
            // Both go through messageHandler, so they run after the current resume pass.
            postMessage(10003);
        }
        postMessage(10002);
    }

    private void postMessage(int messageAction) {
        Message msg = Message.obtain();
        msg.what = messageAction;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, mView);
    }

    private void showShareDialog(BaseActivity activity) {
        if (shareContent == null || shareContent.getData() == null) {
            ToastUtils.showShort("当前网络环境差，请稍后重试");
            return;
        }
        GetShareContent.DataBean data = shareContent.getData();
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setDialogTitle("分享到");
        dialog.setShareInfo(data.getPage_url(), data.getTitle(), data.getContent());
        dialog.show();
    }

    @Override
    public void OnViewClick(View v) {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }
        // Every click, including the login entry, is refused until loadUrlConfig has stored
        // urlData with non-null data. The network check runs first, so the offline message takes
        // priority.
        if (this.urlData == null||this.urlData.getData()==null) {
            ToastUtils.showShort("当前网络环境差，请稍后重试");
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            /*注册或登录*/
            case R.id.tv_my_fragment_no_login:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, LoginActivity.class);
                startActivity(intent1);
                break;
            /*消息通知*/
            case R.id.rl_my_xxtz:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                intent.setClass(mContext, MessageActivity.class);
                startActivity(intent);
                break;
            /*修改头像*/
            case R.id.iv_wode_toux:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                requestPhotoPermission();
                break;
            case R.id.iv_updata_user_pic:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                requestPhotoPermission();
                break;
            /*个人资料*/
            case R.id.rl_my_grzl:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                // Workers are routed to the first missing step, in a fixed order: identity
                // authentication, then work type, then labels, then the profile page. userInfo
                // must already be loaded by loadUserInfo.
                if (userInfo == null) {
                    ToastUtils.showShort("当前网络环境差，请稍后重试");
                    return;
                }
                if (identity.equals("27")) {//工人
                    if (TextUtils.equals("0", userInfo.getIs_has_identification())) {
                        intent.setClass(mContext, IdentityAuthenticationActivity.class);
                        startActivity(intent);
                    } else if (TextUtils.equals("0", userInfo.getIs_has_worktype())) {
                        intent.setClass(mContext, UserInfoGrActivity.class);
                        startActivity(intent);
                    } else if (TextUtils.equals("0", userInfo.getIs_has_label())) {
                        intent.setClass(mContext, CheckLabelsActivity.class);
                        startActivity(intent);
                    } else {
                        if (userInfo.getIs_worker() == 0) {
                            intent.setClass(mContext, UserInfoGrActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(mContext, UserInfoGrActivity.class);
                            startActivity(intent);
                        }
                    }
                } else if (identity.equals("26")) {//雇主
                    if (TextUtils.equals("0", userInfo.getIs_has_identification())) {
                        intent.setClass(mContext, IdentityAuthenticationActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(mContext, gzUserInfoActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_icon_my_share://分享APP
                showShareDialog((BaseActivity) getActivity());
                break;
            /*切换身份*/
            case R.id.ll_switch_id:
                showIdChangeDialog();
                break;
            /*我的钱包*/
            case R.id.rl_my_wallet:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                // is_employer is written by handleUserInfo for identity 26. A stored 0, which is
                // also the default when the value is absent, shows the prompt instead of opening
                // the wallet.
                if (sp.getInt("is_employer", 0) == 0) {//是否是雇主身份
                    showIdentityPrompt();
                    return;
                }
                intent.setClass(mContext, MyWalletActivity.class);
                startActivity(intent);
                break;
            /*联系我们*/
            case R.id.rl_my_lxwm:
                directUrl = urlData.getData().getAbout_us();
                intent.setClass(mContext, ContactUsActivity.class);
                intent.putExtra("web_url", directUrl);
                intent.putExtra("website_url", urlData.getData().getWebsite_url());
                startActivity(intent);
                break;
            /*系统设置*/
            case R.id.rl_my_setting:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                if (userInfo == null) {
                    ToastUtils.showShort("当前网络环境差，请稍后重试");
                    return;
                }
                intent.putExtra("is_message", userInfo.getIs_message());
                intent.putExtra("is_voice", userInfo.getIs_voice());//语音播放
                intent.putExtra("index_show", userInfo.getIndex_show());
                intent.setClass(mContext, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_fragment_syzn:
                // Each config level is checked before navigating, but the guide entry itself is
                // read without a null check. refreshMenuVisibility hides this row when that entry
                // is absent.
                if (AppConfig.getGlobalConfigInfo() != null) {
                    if (AppConfig.getGlobalConfigInfo().data != null) {
                        if (AppConfig.getGlobalConfigInfo().data.my_menu != null) {
                            NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.my_menu.guide.to_type,
                                    AppConfig.getGlobalConfigInfo().data.my_menu.guide.to_address,AppConfig.getGlobalConfigInfo().data.my_menu.guide.is_need_login);
                        }
                    }
                }
                break;
            case R.id.rl_my_fragment_yzzx:
                if (AppConfig.getGlobalConfigInfo() != null) {
                    if (AppConfig.getGlobalConfigInfo().data != null) {
                        if (AppConfig.getGlobalConfigInfo().data.my_menu != null) {
                            NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.my_menu.infomation.to_type, AppConfig.getGlobalConfigInfo().data.my_menu.infomation.to_address,AppConfig.getGlobalConfigInfo().data.my_menu.infomation.is_need_login);
                        }
                    }
                }
                break;
            case R.id.rl_my_insurance:
                if (AppConfig.getGlobalConfigInfo() != null) {
                    if (AppConfig.getGlobalConfigInfo().data != null) {
                        if (AppConfig.getGlobalConfigInfo().data.my_menu != null) {
                            NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.my_menu.insurance.to_type, AppConfig.getGlobalConfigInfo().data.my_menu.insurance.to_address,AppConfig.getGlobalConfigInfo().data.my_menu.insurance.is_need_login);
                        }
                    }
                }
                break;
            case R.id.rl_my_invite_friends:
                if (AppConfig.getGlobalConfigInfo() != null) {
                    if (AppConfig.getGlobalConfigInfo().data != null) {
                        if (AppConfig.getGlobalConfigInfo().data.my_menu != null) {
                            NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.my_menu.activity_inviter.to_type, AppConfig.getGlobalConfigInfo().data.my_menu.activity_inviter.to_address,AppConfig.getGlobalConfigInfo().data.my_menu.activity_inviter.is_need_login);

                        }
                    }
                }
                break;
            case R.id.tv_app_environment:
                break;
            default:
                break;
        }
    }
    private void requestPhotoPermission() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA);
        int permissionReadStorage = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteStorage = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The picker opens only when camera, read and write storage are all granted. Otherwise all
        // three are requested together, and this method does not open the picker after the
        // request.
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED && permissionReadStorage == PackageManager.PERMISSION_GRANTED && permissionWriteStorage == PackageManager.PERMISSION_GRANTED) {
            showPhotoPickDialog();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        }
    }

    private void showPhotoPickDialog() {
        final Dialog mCameraDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View root = LayoutInflater.from(mContext).inflate(
                        R.layout.dialog_select_photo, null);
        // 设置Content前设定
        root.setMinimumWidth(10000);
        ImageView selectClose = (ImageView) root.findViewById(R.id.select_close);
        TextView takePhoto = (TextView) root.findViewById(R.id.takephoto);
        TextView photoZoom = (TextView) root.findViewById(R.id.photozoom);
        selectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
                mCameraDialog.dismiss();
            }
        });
        photoZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 0);
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // With bottom gravity, y is the offset from the bottom edge of the screen.
        lp.y = 20;// 设置Y轴偏移量
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoPath = createImagePath(sp.getString("userid", ""));
        photoFile = new File(photoPath);
        // createImagePath already creates headerPictureDir. This check also covers the case where
        // the directory vanished between those two calls.
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITY, photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        // Request code 100 is the one onActivityResult checks to compress photoFile. The same
        // number is also REQUEST_PERMISSION_CODE, used for the permission request.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The compressor is fetched again with this fragment as listener on every result. Because
        // of that, onCompressEnd receives the outcome of both the camera and gallery paths.
        imageCompressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && photoFile != null) {
            String strUri = Uri.fromFile(photoFile).toString();
            imageCompressor.startCompress(strUri);// 单张压缩
        }

        //判断Intent是否非空
        if (requestCode == 0 && data != null && data.getData() != null) {
            pickedUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getActivity().getContentResolver().query(pickedUri, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return;
                }
                columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex < 0) {
                    return;
                }
                picturePath = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The thread only posts an empty message. compressHandler was created with the
                // fragment on the main thread, so compression itself starts on the main looper,
                // not on this thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        Message message = new Message();
                        compressHandler.sendMessage(message);
                    }
                }.start();
            }
        }
    }

    @Override
    public void goLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResponsed(Request response) {
        switch (response.getApi()) {
            // The returned head image URL replaces the cached userPic and is shown right away. An
            // empty URL is stored but not added to headImageUrls.
            case uploadUserHeadImgInfo:
                UpdatePicBean Albumdata = (UpdatePicBean) response.getData();
                UpdatePicBean.DataBean albumdata = Albumdata.getData();
                sp.putString("userPic", albumdata.getHeadimg());
                if (!TextUtils.isEmpty(albumdata.getHeadimg())) {
                    headImageUrls.add(albumdata.getHeadimg());
                }
                ImageLoader.loadImage(this.getActivity(), albumdata.getHeadimg(), iv_wode_toux);
                break;
        }
    }

    private void loadUserInfo() {
        // The unread badges are refreshed together with every user info load.
        refreshUnreadCount();
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("roleid", getIdentity());
        params.put("app_type", "android");
        params.put("app_version", getAppVersionCode() + "");
        ApiManager.apiService(WebApiService.class).getUserInformation(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(Object o) {
                handleUserInfo((UserInfoBean) o);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void handleUserInfo(UserInfoBean bean) {
                // Both work type chips are hidden first so chips from an earlier load do not
                // linger. At most the first two work types are shown.
                tv_my_gongzhong_z.setVisibility(View.GONE);
                tv_my_gongzhong_c.setVisibility(View.GONE);
                userInfo = bean.getData();
                directUrl = userInfo.getDirect_url();
                MyApplication.saveUserInfo(userInfo);
                sp.putString("idAuthentication", userInfo.getIdAuthentication());
                sp.putString("userPic", userInfo.getHeadpic());
                // The default avatar is used as both the placeholder and the error image when
                // headpic is empty or fails to load.
                ImageLoader.loadImageWithRes(getActivity(), userInfo.getHeadpic(), iv_wode_toux, R.drawable.morentouxiang, R.drawable.morentouxiang);
                if (!TextUtils.isEmpty(userInfo.getHeadpic())) {
                    headImageUrls.add(userInfo.getHeadpic());
                }

                if (identity.equals("27")) {
                    if (userInfo.getIs_worker() == 1) {
                        perfectInfoView.setVisibility(View.GONE);
                        ivMyUserInfoAuthentication.setImageResource(R.mipmap.wode_yirenzheng);
                        tvMyUserInfoAuthentication.setText("已认证");
                        if (userNameView != null) {
                            List<UserInfoData.WorkTypeLabelListBean> workTypes = userInfo.getWork_type_label_list();
                            userNameView.setText("师傅:" + userInfo.getName());
                            if (workTypes != null && workTypes.size() > 0) {
                                tvMyUserInfoAuthentication.setVisibility(View.GONE);
                                ll_my_gongzhong.setVisibility(View.VISIBLE);
                            } else {
                                tvMyUserInfoAuthentication.setVisibility(View.VISIBLE);
                                ll_my_gongzhong.setVisibility(View.GONE);
                            }
                            if (workTypes != null) {
                                if (workTypes.size() >= 1) {
                                    tv_my_gongzhong_z.setVisibility(View.VISIBLE);
                                    tv_my_gongzhong_z.setText(workTypes.get(0).getName());
                                }
                                if (workTypes.size() >= 2) {
                                    tv_my_gongzhong_c.setVisibility(View.VISIBLE);
                                    tv_my_gongzhong_c.setText(workTypes.get(1).getName());
                                }
                            }
                        }
                    } else {
                        userNameView.setText("师傅:" + userInfo.getName());
                        tvMyUserInfoAuthentication.setVisibility(View.VISIBLE);
                        ll_my_gongzhong.setVisibility(View.GONE);
                        tvMyUserInfoAuthentication.setText("未认证");
                        ivMyUserInfoAuthentication.setImageResource(R.mipmap.wode_weirenzheng);
                    }

                    // For workers this always ends up VISIBLE, even after the GONE above. An empty
                    // text marks a worker with work type, labels and worker status all complete.
                    perfectInfoView.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("1", userInfo.getIs_has_worktype())) {
                        if (TextUtils.equals("0", userInfo.getIs_has_label())) {
                            perfectInfoView.setText("完善标签");
                        } else {
                            if (userInfo.getIs_worker() == 1) {
                                perfectInfoView.setText("");
                            } else {
                                perfectInfoView.setText("待完善");
                            }
                        }
                    } else {
                        perfectInfoView.setText("待完善");
                    }
                } else if (identity.equals("26")) {

                    // The employer flag is stored here so the wallet click can check it without
                    // another request.
                    if (userInfo.getIs_employer() == 1) {
                        sp.putInt("is_employer", 1);//是否是雇主身份
                        userNameView.setText("雇主:" + userInfo.getName());
                        tvMyUserInfoAuthentication.setVisibility(View.VISIBLE);
                        tvMyUserInfoAuthentication.setText("已认证");
                        ivMyUserInfoAuthentication.setImageResource(R.mipmap.wode_yirenzheng);
                        perfectInfoView.setVisibility(View.GONE);
                        perfectInfoView.setText("");
                    } else {
                        sp.putInt("is_employer", 0);//是否是雇主身份
                        userNameView.setText("雇主:" + userInfo.getName());
                        tvMyUserInfoAuthentication.setVisibility(View.VISIBLE);
                        tvMyUserInfoAuthentication.setText("未认证");
                        ivMyUserInfoAuthentication.setImageResource(R.mipmap.wode_weirenzheng);
                        perfectInfoView.setVisibility(View.VISIBLE);
                        perfectInfoView.setText("待完善");
                    }
                }

            }
        });


    }

    //获取当前版本号
    public int getAppVersionCode() {
        PackageManager pm = mContext.getPackageManager();
        String pkName = mContext.getPackageName();
        String versionCode = "";
        try {
            versionCode = pm.getPackageInfo(pkName, 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version code is built as a string and parsed back into an int for the app_version
        // parameter.
        return Integer.parseInt(versionCode);
    }

    private void initUploadProgressListener() {
        uploadProgressListener = new ProgressListener() {
            @Override
            public void onProgress(int tag, long bytesWritten, long contentLength, boolean done) {
                // Progress is a whole percent of the request body. The multiply happens in long
                // before the divide, so 512 of 2048 bytes gives 51200 / 2048 = 25 rather than
                // truncating to 0 first.
                final int progress = (int) (bytesWritten * 100 / contentLength);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The notification and install steps run only in mode 1. uploadHeadImage
                        // sets mode 2 before every head image upload, so head uploads report no
                        // notification and never trigger installApk.
                        if (uploadMode == 1) {
                            notificationBuilder.setProgress(100, progress, false);
                            notificationManager.notify(0, notificationBuilder.build());
                            notificationBuilder.setContentText("下载" + progress + "%");
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }


                    }
                }).start();


                // The progress callback can report done; only in mode 1 does that remove
                // notification 0 and start the package install.
                if (uploadMode == 1) {
                    if (done) {
                        notificationManager.cancel(0);
                        ApkPathUtil.installApk(mContext);

                    }
                }
            }
        };
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /*压缩完成的回调*/
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        int compressStatus = result.getStatus();
        // Status 1 ends here without uploading. Any other status is treated as having a usable
        // output file.
        if (compressStatus == 1) {
            return;
        }
        File comPressFile = new File(result.getOutPath());
        uploadHeadImage(comPressFile);
    }

    private void uploadHeadImage(File headImgFile) {
        if (uploadProgressListener == null) {
            initUploadProgressListener();
        }
        // Set before the upload starts so the shared progress listener skips the notification and
        // install steps used in mode 1.
        uploadMode = 2;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Form fields: "str" carries the serialized token parameters and "headpic" carries the
        // compressed file.
        builder.addFormDataPart("str", params.toString());
        ProgressRequestBody fileBody = new ProgressRequestBody(1, MediaType.parse("text/x-markdown; charset=utf-8"), headImgFile, uploadProgressListener);
        builder.addFormDataPart("headpic", FileUtil.getFileName(headImgFile), fileBody);
        MultipartBody requestBody = builder.build();
        execUpFileApi(ApiType.uploadUserHeadImgInfo.setMethod(ApiType.RequestMethod.FILE), uploadProgressListener, requestBody);
    }

    private String createImagePath(String userId) {
        String path = headerPictureDir;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File imageFile = null;
        try {
            // The name is the user id followed directly by the millisecond clock, with no
            // separator. For example, id "7" at time 123456 gives "7123456.png". An empty user id
            // leaves only the timestamp.
            imageFile = new File(path, userId + System.currentTimeMillis() + ".png");
            path = imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    private void loadUrlConfig() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        ApiManager.apiService(WebApiService.class).getUrl(params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @Override
            public void onSuccess(Object o) {
                handleUrl((GetUrl) o);
            }

            public void handleUrl(GetUrl url) {
                urlData = url;
            }
        });
    }

    private void refreshUnreadCount() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("role_id", getIdentity());
        ApiManager.apiService(WebApiService.class).getUnreadCount(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @Override
            public void onSuccess(Object o) {
                handleUnreadCount((GetUnreadCount) o);
            }

            public void handleUnreadCount(GetUnreadCount count) {
                if (TextUtils.equals("27", getIdentity())) {
                    // Only the exact string "0" counts as none. Both counts nonzero posts the ALL
                    // event, a single one posts its own event, and both "0" posts nothing.
                    if (!TextUtils.equals("0", count.getData().getOrderUnreadCount()) && !TextUtils.equals("0", count.getData().getMyUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GR_ALL);
                    } else if (!TextUtils.equals("0", count.getData().getOrderUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GR_ORDER);
                    } else if (!TextUtils.equals("0", count.getData().getMyUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GR_MY);
                    }
                    // Only the worker branch stores this count.
                    sp.putString("workingCountAtWorkerRole", count.getData().getWorkingCountAtWorkerRole());
                } else {
                    if (!TextUtils.equals("0", count.getData().getOrderUnreadCount()) && !TextUtils.equals("0", count.getData().getMyUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_ALL);
                    } else if (!TextUtils.equals("0", count.getData().getOrderUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_ORDER);
                    } else if (!TextUtils.equals("0", count.getData().getMyUnreadCount())) {
                        EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_MY);
                    }
                }
                if (!TextUtils.equals("0", count.getData().getMyAccountDetailUnreadCount())) {
                    tvInvalidPointWallet.setVisibility(View.VISIBLE);
                } else {
                    tvInvalidPointWallet.setVisibility(View.GONE);
                }
                if (!TextUtils.equals("0", count.getData().getMyMessageAlertIsShow())) {
                    tvInvalidPointMsg.setVisibility(View.VISIBLE);
                } else {
                    tvInvalidPointMsg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding the fragment does not pass through onResume, so the badges are
        // refreshed here when it becomes visible again.
        if (!hidden) {
            refreshUnreadCount();
        }
    }
    private void showIdentityPrompt() {
        String tipContent;
        String clickContent;
        // idAuthentication is the value saved by handleUserInfo. "2" sends the user to complete
        // the employer profile; any other value, including absent, sends them to identity
        // authentication. The click handler re-reads the value, so both choices stay in step.
        if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
            tipContent = "快去完善个人资料吧!";
            clickContent = "去完善";
        } else {
            tipContent = "您还未认证,快去认证吧!";
            clickContent = "去认证";
        }
        createTibsPrompt(tipContent, true, "不去了", clickContent, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
                    intent.setClass(mContext, gzUserInfoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, IdentityAuthenticationActivity.class);
                    startActivity(intent);
                }
                alertTibsDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertTibsDialog.dismiss();
            }
        });
    }
    private void loadShareContent() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("identity", getIdentity());
        ApiManager.apiService(WebApiService.class).getShareContent(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @Override
            public void onSuccess(Object o) {
                handleShareContent((GetShareContent) o);
            }

            public void handleShareContent(GetShareContent content) {
                shareContent = content;
            }
        });
    }

    private void showIdChangeDialog() {
        // The dialog is created once and reused on later clicks.
        if(idChangeDialog==null){
            idChangeDialog= new IdChangeDialog(getActivity());
        }
        idChangeDialog.show();
    }
    private void startApkDownload() {
        downloader = createDownloader(mContext, "http://androidapk.example/app-debug.apk");
        downloader.register(downloadListener);
        progressDialog = new ProgressDialog(mContext);
        // Not cancelable, so the dialog stays until the "安装" status dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("示例应用");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // download() runs on its own thread. Progress comes back through downloadListener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloader.download();
            }
        }).start();
    }
    public Downloader createDownloader(Context context, String url) {
        // The name keeps its leading slash because substring starts at the last "/". That lets it
        // be appended straight to the storage directory, giving "<storage>/app-debug.apk".
        String fileName = url.substring(url.lastIndexOf("/"));
        String filePath = Environment.getExternalStorageDirectory() + fileName;
        return new Downloader(context, url, filePath, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
