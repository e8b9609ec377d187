/*
 * Runs the profile screen: it fetches the user's info and a server-defined list of menu modules,
 * renders each module in its own child fragment, and lets the user replace the avatar. OnActCreate
 * binds the views, loads the menu and the user info, wires the clicks and builds the upload
 * progress callback, and only then sets created to true. A captured or picked image reaches
 * onActivityResult, which passes it to the shared compressor. onCompressEnd then uploads the
 * compressed file and refreshes the user info. menuItemList and userInfo hold the latest
 * responses, and a menu response whose Gson JSON equals the current one does not rebuild the
 * views.
 */
package com.meltabex.zaiyi.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewCompat;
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
import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.CompleteOrderNumActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetAppMenuItemListBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.StepBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.IdChangeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements LGImgCompressor.CompressListener  {
    /**
     * ButterKnife injects these views in OnActCreate, so they are null before that; loadMenuItems
     * checks loading_error and mContentContainer for null before using them.
     */
    @BindView(R.id.iv_wode_toux)
    CircleImageView mWodeToux;
    @BindView(R.id.is_identify)
    TextView mIsIdentify;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.work_type)
    TextView mWorkType;
    @BindView(R.id.complete_count)
    TextView mCompleteCount;
    @BindView(R.id.rl_complete_count)
    RelativeLayout mRlCompleteCount;
    @BindView(R.id.earn_count)
    TextView mEarnCount;
    @BindView(R.id.label_earn_count)
    TextView mLabelEarnCount;
    @BindView(R.id.rl_earn_count)
    RelativeLayout mRlEarnCount;
    @BindView(R.id.user_order_content)
    LinearLayout mUserOrderContent;
    @BindView(R.id.content_container)
    LinearLayout mContentContainer;
    @BindView(R.id.ll_switch_id)
    LinearLayout mSwitchId;
    /**
     * Made visible only when mContentContainer has no children, so cached modules stay on screen
     * when a later load fails.
     */
    @BindView(R.id.loading_error)
    View loading_error;


    /**
     * Created on first use and then reused for every later tap.
     */
    private IdChangeDialog idChangeDialog;

    /**
     * Holds one child fragment per entry of mine_module_list, in the same order; updateMenuItems
     * depends on that order because it pairs them by index.
     */
    List<MineContentFragment> contentFragments = new ArrayList<>();

    /**
     * Latest user-info response, stored even when the display is not refreshed; the avatar step
     * check reads it to decide whether the head picture may change.
     */
    private UserInfoBean userInfo;

    /**
     * Last menu response that was applied to the views; setting it to null makes the next response
     * rebuild instead of comparing equal.
     */
    private GetAppMenuItemListBean menuItemList;

    private AlertDialog dialog;

    /**
     * Assigned in onActivityResult before either compression path runs, including the handler path
     * below.
     */
    private LGImgCompressor compressor;
    private String imagePath;
    private File imageFile;
    private ProgressListener uploadCallback;
    private Uri imageUri = null;
    private Cursor cursor = null;
    private int columnIndex = 0;
    /**
     * Set only at the end of OnActCreate and reported through isCreate.
     */
    private boolean created = false;

    @Override
    public boolean isCreate() {
        return created;
    }

    @Override
    public void onPageLoaded() {
    }

    /**
     * Gallery file path read from the media cursor in onActivityResult and consumed by the
     * handler.
     */
    private String picturePath = "";
    Unbinder unbinder;

    //在主线程压缩相册选取的图片
    Handler handler = new Handler() {
        // The message carries no data; the path is read from picturePath when the message is
        // handled, so it must be set before sending, which onActivityResult does.
        @Override
        public void handleMessage(Message msg) {
            compressor.startCompress(picturePath);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because each call below reads or writes the bound views.
        unbinder = ButterKnife.bind(this, mView);

        // The no-argument call leaves fromLogout empty, so the response goes through
        // populateMenuItems and builds the module fragments from scratch.
        loadMenuItems();
        refreshUserInfo();
        bindClickListeners();
        initUploadCallback();

        created = true;
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        // Clearing the menu forces the next menu response to be applied, even if its JSON equals
        // the old one.
        menuItemList = null;
        MyApplication.saveUserInfo((UserInfoData) null);
        updateMine();

    }

    @Override
    protected void updateMine() {
        super.updateMine();
        refreshUserInfo();
        // Passing false still leads to populateMenuItems; only a true first argument would take
        // the in-place updateMenuItems path.
        loadMenuItems(false);
    }

    @Override
    public void initView() {

    }

    private void bindClickListeners() {
        // Method references send each tap to a private handler below, and each handler checks the
        // network first.
        mSwitchId.setOnClickListener(this::onSwitchIdClick);
        mWodeToux.setOnClickListener(this::onHeadClick);
        mUserName.setOnClickListener(this::onNameClick);
        //已完成订单
        mRlCompleteCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtil.isNetworkConnected(mContext)) {
                    Intent intent = new Intent(mContext, CompleteOrderNumActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                }
            }
        });
        // The listener body is empty, so taps on the earnings row do nothing.
        mRlEarnCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 点击身份切换按钮
     *
     * @param view view
     */
    private void onSwitchIdClick(View view) {
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            showIdChangeDialog();
        } else {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
        }

    }

    /**
     * 我的界面头像点击
     *
     * @param view view
     */
    private void onHeadClick(View view) {
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            // With no token, the login screen is started from the top activity with request code
            // 5000, so its result goes to that activity and not to this fragment.
            if (TextUtils.isEmpty(getToken())) {
                Intent intent = new Intent();
                intent.setClass(AppManager.getInstance().getTopActivity(), LoginActivity.class);
                AppManager.getInstance().getTopActivity().startActivityForResult(intent, 5000);
                return;
            }
            requestHeadPhotoPermission();
        } else {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
        }
    }

    /**
     * 用户名点击事件回调
     *
     * @param view view
     */
    private void onNameClick(View view) {
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            // Reads the token from PreferenceUtil directly; if a token exists the tap does
            // nothing.
            String token = PreferenceUtil.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                //如果是未登录的话，在点击之后进入登录页
                Intent intent = new Intent();
                intent.setClass(AppManager.getInstance().getTopActivity(), LoginActivity.class);
                AppManager.getInstance().getTopActivity().startActivityForResult(intent, 5000);
            }
        } else {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
        }
    }

    public void populateMenuItems() {
        // Detaches every previous module fragment before clearing the container, so a rebuild
        // never leaves old fragments attached to removed views.
        for (MineContentFragment old : contentFragments) {
            getChildFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
        }
        contentFragments.clear();
        mContentContainer.removeAllViews();
        for (int i = 0; i < menuItemList.data.mine_module_list.size(); i++) {
            // Each module gets its own inflated copy of mine_content_list as the host for its
            // fragment.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.mine_content_list, null);
            MineContentFragment fragment = new MineContentFragment(menuItemList.data.mine_module_list.get(i));
            contentFragments.add(fragment);
            View list = view.findViewById(R.id.content_list);
            // Every inflated copy carries the same content_list id. A fresh id per copy makes each
            // add below target its own container instead of the first one with that id.
            list.setId(ViewCompat.generateViewId());
            mContentContainer.addView(view);
            // commitAllowingStateLoss lets the rebuild go ahead even when the fragment's state has
            // already been saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction()
                    .add(list.getId(), fragment).commitAllowingStateLoss();
        }

        // An empty mine_module_list leaves the container empty, so the error view is shown.
        loading_error.setVisibility(mContentContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updateMenuItems() {
        // Nothing is updated until a menu response has been stored.
        if (menuItemList == null) {
            return;
        }

        for (int i = 0; i < contentFragments.size(); i++) {
            // Reuses the existing fragments and only swaps their module data. The new list must
            // have at least as many entries as contentFragments, or get(i) throws.
            contentFragments.get(i).setModule(menuItemList.data.mine_module_list.get(i));
        }
    }

    /***
     * 展示个人信息
     * @param userBean 个人信息数据
     */
    public void showUserInfo(UserInfoBean userBean) {
        // Returns early for a missing bean or missing data, leaving the previous display
        // unchanged.
        if (userBean == null) {
            return;
        }
        UserInfoData userInfo = userBean.getData();
        if (userInfo == null) {
            return;
        }
        //用户头像
        ImageLoader.loadHeadImage(getActivity(), userInfo.getHeadpic(), mWodeToux, 1);

        boolean isZpr = false;
        // The identity "27" picks the branch labelled 师傅 and the 接单数 count; any other identity
        // gets the 雇主 label and the order count.
        if (getIdentity().equals("27")) {
            isZpr = true;
        }
        //求职方
        if (isZpr) {
            if (userInfo.getIs_has_identification().equals("1")) {
                // A verified name longer than five characters is cut to five and followed by an
                // ellipsis; for example, 7 characters "ABCDEFG" become "师傅：ABCDE...".
                if (userInfo.getName_encrypt().length() > 5) {
                    mUserName.setText("师傅：" + userInfo.getName_encrypt().substring(0, 5) + "...");
                } else {
                    mUserName.setText("师傅：" + userInfo.getName_encrypt());
                }
            } else {
                mUserName.setText("师傅：" + userInfo.getUsername_encrypt());
            }
            // Labels are joined with a trailing space after each one; for example, labels A and B
            // give "工种：A B ". An empty list hides the row.
            if (userInfo.getWork_type_label_list().size() > 0) {
                mWorkType.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("工种：");
                for (int i = 0; i < userInfo.getWork_type_label_list().size(); i++) {
                    stringBuffer.append(userInfo.getWork_type_label_list().get(i).getName());
                    stringBuffer.append(" ");
                }
                mWorkType.setText(stringBuffer.toString());
            } else {
                mWorkType.setVisibility(View.GONE);
            }
            //接单数
            mCompleteCount.setText(userInfo.getJiedannum());

        } else { //招募方
            mWorkType.setVisibility(View.GONE);
            if (userInfo.getIs_has_identification().equals("1")) {
                if (userInfo.getName_encrypt().length() > 5) {
                    mUserName.setText("雇主：" + userInfo.getName_encrypt().substring(0, 5) + "...");
                } else {
                    mUserName.setText("雇主：" + userInfo.getName_encrypt());
                }
            } else {
                mUserName.setText("雇主：" + userInfo.getUsername_encrypt());
            }

            mCompleteCount.setText(userInfo.getOrdernum());//完成订单数
        }
        // The earnings view shows the credit number for both identities.
        mEarnCount.setText(userInfo.getCredit_number());//信用积分

        // Only the value "1" counts as verified; any other value shows the pending style.
        if (userInfo.getIs_has_identification().equals("1")) {   //是否已认证
            mIsIdentify.setBackgroundResource(R.drawable.shape_bian_fffffff);
            CommonUtils.setTextAndColor(getActivity(), mIsIdentify, "已认证", R.color.colorWhite);
        } else {
            mIsIdentify.setBackgroundResource(R.drawable.shape_bian_666_2);
            CommonUtils.setTextAndColor(getActivity(), mIsIdentify, "待认证", R.color.main_color);
        }
    }

    /**
     * 展示身份切换
     */
    private void showIdChangeDialog() {
        if (idChangeDialog == null) {
            idChangeDialog = new IdChangeDialog(getActivity());
        }
        idChangeDialog.show();
    }

    /**
     * 请求头像问题
     */
    private void requestHeadPhotoPermission() {
        // All three permissions must already be granted; if any one is missing, all three are
        // requested together with request code 100.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // StepChecker is called with identity "27" and true, and its loading callback drives
            // the same animation used by the network calls.
            StepChecker.loadStepInfo(getActivity(), "27", true, new StepChecker.StepCallback() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    if (loading) {
                        showAnimation();
                    } else {
                        dismissAnimation();
                    }
                }

                @Override
                public void onStepResult(int oldStep, boolean newStep) {
                    // Unless the account is a test account, a loaded user whose data says the head
                    // picture cannot change gets the yearly-limit toast and stops here; if
                    // userInfo has not loaded, the check is skipped.
                    if (!CommonUtils.isTestAccount() && userInfo != null && userInfo.getData() != null && userInfo.getData().canNotUploadHead()) {
                        ShowToast("头像一年只能修改一次，目前不能修改");
                        return;
                    }
                    // The step values passed in are not used; every result that passes the check
                    // jumps to step 3.
                    CommonUtils.jumpToStep(getFragment(), new StepBean(3));
                    return;
                }
            });
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA
                            , Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onResponsed(Request request) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the user info again; onUserInfoLoaded then decides whether the
        // display needs updating.
        refreshUserInfo();
    }




    /**
     * 显示照片对话框
     */
    private void showPhotoDialog() {
        // Bottom action sheet offering camera, gallery or close; both options check the network
        // before they start.
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_select_photo, null);
        // A minimum width far larger than any screen makes the sheet stretch across the full
        // window width.
        mView.setMinimumWidth(10000);
        ImageView exitImg = (ImageView) mView.findViewById(R.id.select_close);
        TextView takePhoto = (TextView) mView.findViewById(R.id.takephoto);
        TextView selectFromPhoto = (TextView) mView.findViewById(R.id.photozoom);
        exitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //拍照
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到相机拍照界面
                if (NetWorkUtil.isNetworkConnected(mContext)) {
                    takePhoto();
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                }
            }
        });
        //从相册选择
        selectFromPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtil.isNetworkConnected(mContext)) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 0 marks the gallery pick in onActivityResult.
                    startActivityForResult(intent, 0);
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                }
            }
        });
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Raises the bottom-anchored sheet 20 pixels above the window edge.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 打开相机拍照
     */
    private void takePhoto() {
        // 启用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output path comes from the stored user id. Its parent directories are created so the
        // camera app can write the full-size image there.
        imagePath = FileUtil.getHeadImagePath(sp.getString("userid", ""));
        imageFile = new File(imagePath);
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //临时获取拍照权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uridForFile = FileProvider.getUriForFile(mContext, "com.meltabex.zaiyi.fileproviders", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uridForFile);
        } else {
            Uri uriimg = Uri.fromFile(imageFile);
            // 指定存储路径，这样就可以保存原图了
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriimg);
        }
        // Request code 100 marks the camera result in onActivityResult; the permission request
        // uses the same number through a separate callback.
        startActivityForResult(intent, 100);
    }



    //拍照或从相册选取之后
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The compressor is fetched and this fragment set as its listener on every result, so
        // onCompressEnd is reached on both the camera and gallery paths.
        compressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
        // Camera path: the file written by takePhoto is compressed only when the camera returns
        // RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && imageFile != null) {
            compressor.startCompress(Uri.fromFile(imageFile).toString());
        }
        // 相册选取图片
        if (requestCode == 0 && data != null && data.getData() != null) {
            //获取图片的路径：
            String[] proj = {MediaStore.Images.Media.DATA};
            imageUri = data.getData();
            cursor = getActivity().getContentResolver().query(imageUri, proj, null,
                    null, null);
            if (cursor == null) {
                // A null or empty cursor returns from the method at once, which also skips the
                // resultCode 5 refresh below.
                return;
            }
            try {
                //将光标移至开头 ，这个很重要，不小心很容易引起越界
                if (!cursor.moveToFirst()) {
                    return;
                }
                //获得用户选择的图片的列索引
                columnIndex = cursor.getColumnIndex(proj[0]);
                picturePath = cursor.getString(columnIndex);
            } finally {
                // The finally block closes the cursor even when a step above throws.
                cursor.close(); // 关闭
            }
            // Compression starts only on SDK 16 and above. The background thread only posts an
            // empty message, so startCompress runs on the handler's thread.
            if (Build.VERSION.SDK_INT >= 16) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        Message msg = new Message();
                        handler.sendMessage(msg);
                    }
                }.start();
            }
        }

        // Result code 5 from a launched screen triggers a user-info reload.
        if (resultCode == 5) {
            refreshUserInfo();
        }
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        // A result status of 1 ends the flow without uploading anything.
        if (result.getStatus() == 1) return;
        File file = new File(result.getOutPath());
        uploadHeadPhoto(file);
    }

    /**
     * 上传用户头像
     *
     * @param file file
     */
    private void uploadHeadPhoto(final File file) {
        //同步头像
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The token is sent as the serialized RequestParams in the "str" form field, next to the
        // file part.
        multipartBuilder.addFormDataPart("str", params.toString());
        // The file is wrapped in a ProgressRequestBody so uploadCallback gets progress reports
        // while the body is written.
        ProgressRequestBody requestFile = new ProgressRequestBody(1,
                MediaType.parse("text/x-markdown; charset=utf-8"), file, uploadCallback);
        //上传文件
        multipartBuilder.addFormDataPart("headpic", FileUtil.getFileName(file), requestFile);
        MultipartBody requestBody = multipartBuilder.build();
        LogUtils.print("jsonMake=" + params.toString());

        // The request runs on the IO scheduler and delivers to the main thread. The loading
        // animation is shown on subscribe and dismissed in doFinally.
        ApiManager.getApiManager().getService(WebApiService.class)
                .uploadGroupOfImg(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        onHeadUploaded((ResponseResult) o);
                    }

                    public void onHeadUploaded(ResponseResult data) {
                        // The user info is refreshed here on success and again in onFinish, so a
                        // successful upload triggers two reloads.
                        refreshUserInfo();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //file 本地头像
                        ImageLoader.loadHeadImage(getActivity(), file.getAbsolutePath(), mWodeToux, 1);
                        refreshUserInfo();
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable value) throws Exception {
        showAnimation();
    }

    final void hideLoadingOnFinally() throws Exception {
        dismissAnimation();
    }

    /**
     * Counts consecutive failed menu loads; reset to 0 on success and used in onError to stop the
     * reset-and-retry cycle.
     */
    private int errorCount = 0;
    /**
     * Progress values are logged only while this is 1.
     */
    private int logLevel = 1;

    /**
     * 获取个人界面的配置列表
     */
    public void loadMenuItems(boolean... fromLogout) {
        // With no network, the error view is shown over an empty container, but the request is
        // still sent.
        if (!NetWorkUtil.isNetworkConnected(getActivity())) {
            if (loading_error != null && mContentContainer != null) {
                loading_error.setVisibility(mContentContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        // The stored identity is sent as role_id, so the menu depends on the current role.
        params.put("role_id", PreferenceUtil.getString("identity", ""));
        ApiManager.apiService(WebApiService.class).getAppMenuItemList(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::hideLoadingOnFinallyAlt)
                .doFinally(this::hideLoadingOnFinallyAltAction)
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        onMenuItemsLoaded((GetAppMenuItemListBean) o);
                    }

                    public void onMenuItemsLoaded(GetAppMenuItemListBean menuData) {
                        errorCount = 0;
                        // Compares Gson JSON of the old and new responses; an equal response only
                        // logs and leaves the fragments alone.
                        if (menuItemList != null && MyApplication.gson.toJson(menuItemList).equals(MyApplication.gson.toJson(menuData))) {
                            LogUtils.printTag("----->>", "两个数据相等　");
                        } else {
                            menuItemList = menuData;
                            // A true first vararg updates the existing fragments in place; no
                            // argument or false rebuilds them all.
                            if (fromLogout != null && fromLogout.length > 0 && fromLogout[0]) {
                                updateMenuItems();
                            } else {
                                populateMenuItems();
                            }
                        }
                    }

                    @Override
                    public void onError(String exception, String message) {
                        super.onError(exception, message);
                        // Each of the first three consecutive errors clears the stored login state
                        // and calls onLoginSuccess, which goes through updateMine and calls
                        // loadMenuItems again. A fourth consecutive error makes errorCount 4 and
                        // returns, which ends the cycle.
                        errorCount++;
                        if (errorCount > 3) return;
                        menuItemList = null;
                        PreferenceUtil.putValue("token", (Object) "");
                        MyApplication.saveUserInfo((UserInfoData) null);
                        sp.putString("userPic", "");
                        sp.putString("token", "");
                        sp.putString("token", "");
                        PreferenceUtil.resetAccountStep();
                        sp.putInt("is_employer", -1);
                        sp.putString("idAuthentication", "");//认证状态
                        sp.putString("workingCountAtWorkerRole", "0");//工人身份负责工单数
                        // Clears the cached menu and user info and reloads both user info and
                        // menu.
                        onLoginSuccess();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        super.onException(reason);
                        // On a transport exception, the error view appears only when no modules
                        // are shown.
                        if (loading_error != null && mContentContainer != null) {
                            loading_error.setVisibility(mContentContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the loading animation when the menu request is subscribed.
     */
    private void hideLoadingOnFinallyAlt(Disposable value) throws Exception {
        showAnimation();
    }

    /**
     * Dismisses the animation once the menu request ends, whether it succeeded or failed.
     */
    final void hideLoadingOnFinallyAltAction() throws Exception {
        dismissAnimation();
    }

    /***
     * 获取个人信息
     */
    public void refreshUserInfo() {
        // Without a token, the screen is reset to the logged-out state and no request is made; an
        // empty path is passed as the head image.
        if (TextUtils.isEmpty(getToken())) {
            //未登录情况下的数据
            CommonUtils.setVisibility(mIsIdentify, View.GONE);
            CommonUtils.setVisibility(mWorkType, View.GONE);
            CommonUtils.setTextIfNotNull(mUserName, "点击登录/注册");
            CommonUtils.setVisibility(mUserOrderContent, View.GONE);

            ImageLoader.loadHeadImage(getActivity(), "", mWodeToux, 1);
            return;
        }
        CommonUtils.setVisibility(mIsIdentify, View.VISIBLE);
        CommonUtils.setVisibility(mUserOrderContent, View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        // The identity is sent as roleid, with a fixed app type and version string.
        params.put("roleid", getIdentity());
        params.put("app_type", "android");
        params.put("app_version", "V55");
        ApiManager.apiService(WebApiService.class).getUserInformation(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::hideLoadingOnFinallyThirdAction)
                .doFinally(this::hideLoadingOnFinallyThird)
                .subscribe(new BaseSubscribe() {


                    @Override
                    public void onSuccess(Object o) {
                        onUserInfoLoaded((UserInfoBean) o);
                    }

                    @Override
                    public void onError(String exception, String result) {
                        super.onError(exception, result);
                    }

                    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
                        // The response is stored before the comparison, so userInfo stays current
                        // even when the display is not redrawn.
                        userInfo = userInfoBean;
                        // When the new data's Gson JSON equals the cached user info's toString,
                        // the display is left as it is; otherwise the data is cached and redrawn.
                        if (MyApplication.getUserInfo() != null && MyApplication.gson.toJson(userInfoBean.getData()).equals(MyApplication.getUserInfo().toString())) {
                            //如果有数据则和本地数据进行比较,检查是否有更新，如果有的话进行显示
                            return;
                        } else {
                            //直接显示
                            log("显示新内容");
                            MyApplication.saveUserInfo(userInfoBean.getData());
                            showUserInfo(userInfoBean);
                            mUserOrderContent.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Shows the loading animation when the user-info request is subscribed.
     */
    private void hideLoadingOnFinallyThirdAction(Disposable value) throws Exception {
        showAnimation();
    }

    /**
     * Dismisses the animation after the user-info request ends.
     */
    final void hideLoadingOnFinallyThird() throws Exception {
        dismissAnimation();
    }

    /**
     * 分享按钮的点击调用
     */
    public void share(Activity context) {
        // Returns without showing anything until a menu response with share_info has been stored.
        if (menuItemList == null || menuItemList.data == null || menuItemList.data.share_info == null) {
            return;
        }
        GetAppMenuItemListBean.ShareInfoBean shareInfo = menuItemList.data.share_info;
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setDialogTitle("分享到");
        // The page URL, title and text all come from the share_info in the latest menu response.
        dialog.setShareInfo(shareInfo.page_url, shareInfo.title, shareInfo.content);
        dialog.show();
    }

    private void initUploadCallback() {
        // Must be set in OnActCreate before any upload, because uploadHeadPhoto passes this field
        // to the request body.
        uploadCallback = this::onUploadProgress;
    }

    private void onUploadProgress(int id, long totalBytes, long remainingBytes, boolean done) {
        // The computed value is only logged, when logLevel is 1; nothing else reads it.
        int mProgress = (int) (totalBytes * 100 / remainingBytes);
        if (logLevel == 1) LogUtils.printTag("--->>>bbbb", "      " + mProgress);
    }

    @Override
    public void OnViewClick(View v) {

    }
}
