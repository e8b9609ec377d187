/*
 * Lets a user set a profile photo only after it matches the face on their ID card. On start it
 * fetches a face-service access token, loads the user's profile to get the ID card image, and
 * requests storage and camera permissions to prepare a photo URI. Album or camera taps proceed
 * only once both the token and the ID card Base64 are present; the picked or shot image is
 * cropped, the cropped file is read off the main thread and Base64-encoded, and both images are
 * posted to the Baidu face-match endpoint. A score above 70 uploads the cropped file as the head
 * picture and closes with result 5; otherwise a dialog offers to retry or leave.
 */
package com.meltabex.zaiyi.activity.gr;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.api.baidu.BaiduApiManager;
import com.meltabex.zaiyi.api.baidu.BaiduApiService;
import com.meltabex.zaiyi.api.baidu.BaiduSubscribe;
import com.meltabex.zaiyi.api.baidu.Base64Util;
import com.meltabex.zaiyi.api.baidu.GsonUtils;
import com.meltabex.zaiyi.api.baidu.HttpUtil;
import com.meltabex.zaiyi.bean.BaiduInfo;
import com.meltabex.zaiyi.bean.BaiduMatchInfo;
import com.meltabex.zaiyi.bean.GrInfoBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PhotoUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;

import com.meltabex.zaiyi.protocol.ProgressRequestBody;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActUploadHead extends BaseActivity {

    /**
     * Debug tag for the photo, crop, match and upload log lines; the trailing spaces are part of
     * the tag.
     */
    private static final String LifeHttpTag = "life_http    ";

    @BindView(R.id.head)
    ImageView headIv;
    /**
     * Set when the crop result (request 3) arrives and read by handleMatchResult for the upload.
     */
    private File cropFile;
    /**
     * Set by prepareImageFile after permissions are granted; the camera result (request 2) crops
     * from this URI.
     */
    private Uri photoUri = null;
    /**
     * Both must be non-blank before isDataReady lets the user pick or shoot; baiduToken is filled
     * by requestBaiduToken, idCardBase64 by the ID card image load in onResponsed, which resets it
     * to null on failure.
     */
    private String baiduToken, idCardBase64;
    /**
     * Counts grants within one permission request so the picker opens only when all requested
     * permissions were granted: 2 for the album, 3 for the camera.
     */
    private int permissionGrantCount;
    private RxPermissions permissions;

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("上传头像");
        // Logs only whether a token is already stored, masking its value.
        LogUtils.debug(getTAG(), "baiduToken=" + (CommonUtils.isBlank(PreferenceUtil.getString("access_token", "")) ? "" : "***"));
        //1.获取百度访问Token
        requestBaiduToken();
        //2.获取用户信息（身份证）
        loadUserInfo();
        //3.获取用户相关权限
        if (permissions == null) {
            permissions = new RxPermissions(getActivity());
        }
        // requestEach emits once per permission, so prepareImageFile can run once for each granted
        // one and each denied one shows its own toast.
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted) {
                    ShowToast("请授予相关的权限");
                } else {
                    prepareImageFile();
                }
            }
        });
    }

    /**
     * Handles the album and camera buttons; the positive button is bound here too but matches no
     * case of the switch.
     */
    @OnClick({R.id.positive, R.id.take_photo, R.id.album})
    public void OnClick(View view) {
        super.onClick(view);
        // Cleared on every tap so a crop from an earlier attempt is not picked up before a new
        // crop result arrives.
        cropFile = null;
        switch (view.getId()) {
            case R.id.album://相册
                // Returns while the token or ID card image is still missing; isDataReady has
                // already restarted the missing loads.
                if (!isDataReady()) {
                    return;
                }
                if (permissions == null) {
                    permissions = new RxPermissions(getActivity());
                }
                // Reset before each request so grants from an earlier tap do not add up; granting
                // both storage permissions counts 1 then 2, and the picker opens on 2.
                permissionGrantCount = 0;
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permissionGrantCount++;
                            //都授予相关的权限
                            if (permissionGrantCount == 2) {
                                // The picked image comes back in onActivityResult under request
                                // code 4, where its URI is sent to cropping.
                                Intent i = new Intent(Intent.ACTION_PICK);
                                i.putExtra("return-data", true);
                                i.setType("image/*");
                                startActivityForResult(i, 4);//本地图片剪裁
                            }
                        } else {
                            ShowToast("请授予存储相关的权限");
                        }
                    }
                });


                break;
            case R.id.take_photo://拍照
                if (!isDataReady()) {
                    return;
                }
                if (permissions == null) {
                    permissions = new RxPermissions(getActivity());
                }
                permissionGrantCount = 0;
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permissionGrantCount++;
                            //都授予相关的权限
                            if (permissionGrantCount == 3) {
                                try {
                                    // The photo result comes back with request code 2. Any
                                    // exception is reported with a toast.
                                    PhotoUtil.takePhoto(getActivity(), PhotoUtil.newPhotoFile(), 2);
                                } catch (Exception e) {
                                    ShowToast("无法打开相机");
                                }
                            }
                        } else {
                            ShowToast("请授予相机相关的权限");
                        }
                    }
                });

                break;
        }
    }

    /**
     * 检测数据是否准备好
     *
     * @return
     */
    private boolean isDataReady() {
        // When the token is missing the ID card is reloaded as well if blank, so one tap restarts
        // both loads; every non-ready case returns false and the user must tap again after loading
        // finishes.
        if (CommonUtils.isBlank(baiduToken)) {
            ShowToast("预加载信息中请稍后");
            requestBaiduToken();
            if (CommonUtils.isBlank(idCardBase64)){
                loadUserInfo();
            }
            return false;
        } else if (CommonUtils.isBlank(idCardBase64)) {
            ShowToast("正在请求身份证信息");
            loadUserInfo();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取百度的token
     */
    private void requestBaiduToken() {
        LogUtils.debug(getTAG(), "开始请求token---");
        // The request runs on the io scheduler with the loading animation and delivers its result
        // on the main thread.
        BaiduApiManager.apiService(BaiduApiService.class)
                .getBaiduToken()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAnimationForSubscribe)
                .doFinally(this::dismissAnimationForFinally)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaiduSubscribe<BaiduInfo>() {
                    @Override
                    public void onSuccess(BaiduInfo o) {
                        saveToken(o);
                    }

                    // Stores the token both in the field checked by isDataReady and in
                    // preferences, which is where matchFaces and requestFaceMatch read it.
                    public void saveToken(BaiduInfo info) {
                        LogUtils.debug(getTAG(), "token结束请求:" + info.toString());
                        if (info != null) {
                            baiduToken = info.getAccess_token();
                            PreferenceUtil.putString("access_token", info.getAccess_token());
                        }
                    }
                });
    }

    private void showAnimationForSubscribe(Disposable disposable) throws Exception {
        showAnimation();
    }

    private void dismissAnimationForFinally() throws Exception {
        dismissAnimation();
    }

    /**
     * 请求用户信息，主要是里面的身份证信息
     */
    private void loadUserInfo() {
        // The request goes through execApi, and its response is handled in onResponsed under
        // getUserInformation.
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        requestParams.put("roleid", "27");
        execApi(ApiType.getUserInformation, requestParams.toString());
    }

    @Override
    public void onResponsed(Request request) {
        disMissDialog();
        switch (request.getApi()) {
            case getUserInformation:
                GrInfoBean grInfoBean = (GrInfoBean) request.getData();
                final UserInfoData bean = grInfoBean.getData();
                // Without user data no ID card is loaded and idCardBase64 stays blank, so
                // isDataReady keeps refusing photo actions.
                if (bean == null) return;
                String idCardPath = bean.getShenfenzheng_just();
                LogUtils.debug(LifeHttpTag, "idCardPath=" + idCardPath);
                // Glide downloads the ID card image and re-encodes it as bytes; those bytes become
                // the Base64 string that matchFaces sends as the first image.
                Glide
                        .with(getActivity())
                        .load(idCardPath)
                        .asBitmap()
                        .toBytes()
                        .into(new SimpleTarget<byte[]>() {
                            @Override
                            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                idCardBase64 = encodeBase64(resource);
                                LogUtils.debug(LifeHttpTag, "身份证 base64=" + idCardBase64);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                // Clearing the value makes isDataReady request the profile again
                                // on the next tap.
                                idCardBase64 = null;
                                LogUtils.debug(LifeHttpTag, "身份证加载失败");
                                ShowToast("身份证加载失败");
                            }
                        });

                break;
        }
    }

    /**
     * Receives the file bytes from readFileAsync on the main thread.
     */
    public interface ImageBytesCallback {
        void onBytesReady(byte[] bytes);
    }

    private String encodeBase64(byte[] resource) {
        // Null input yields null, which the blank checks in matchFaces then reject.
        return resource == null ? null : Base64Util.encode(resource);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debug(LifeHttpTag, "--resultCode--" + resultCode + "  requestCode--" + requestCode);
        // t is true when no data intent came back; request 2 crops photoUri only in that case and
        // on RESULT_OK, while request 4 needs data to carry the picked image's URI.
        boolean t = data == null;
        LogUtils.debug(LifeHttpTag, "=======t======" + t);
        switch (requestCode) {
            case 2:        //拍好照片进行剪裁
                LogUtils.debug(LifeHttpTag, "刚拍好的图片进行剪裁");
                if (t && resultCode == RESULT_OK) {
                    PhotoUtil.cropPhoto(getActivity(), photoUri);
                }
                break;
            case 4:       //本地图片剪裁
                LogUtils.debug(LifeHttpTag, "本地图片进行剪裁");
                if (!t) {
                    PhotoUtil.cropPhoto(getActivity(), data.getData());
                }
                break;
            case 3://拿到剪裁后的照片
                LogUtils.debug(LifeHttpTag, "--剪裁后----data--" + data);
                if (data == null) {
                    return;
                }
                // The cropped image is expected at the fixed name crop.jpg in the photo directory;
                // if it is absent the flow stops here.
                cropFile = new File(PhotoUtil.getPhotoDir() + File.separator, "crop.jpg");
                if (cropFile == null || !cropFile.exists()) {
                    return;
                }
                // The dialog stays up through reading and matching, and is closed by
                // handleMatchResult or the match error handler.
                showDialog();
                ImageLoader.loadImageRounded(getActivity(), cropFile, headIv, R.mipmap.upload_default, R.mipmap.upload_default, "" + System.currentTimeMillis());
                //读取图片转base64,并进行匹配
                readFileAsync(cropFile, new ImageBytesCallback() {
                    @Override
                    public void onBytesReady(byte[] resource) {
                        String imgBase64 = encodeBase64(resource);
                        LogUtils.debug(LifeHttpTag, "头像base64=" + imgBase64);
                        matchFaces(imgBase64, idCardBase64);
                    }
                });
                break;
        }
    }

    /**
     * Reads the whole file on the io scheduler in 1 KB chunks and passes the bytes to the callback
     * on the main thread. If opening or reading throws, the exception is printed and nothing is
     * emitted, so the callback never runs.
     */
    public static void readFileAsync(final File file, final ImageBytesCallback callback) {
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<byte[]> e) throws Exception {
                try {
                    FileInputStream in = new FileInputStream(file);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    in.close();
                    bos.close();
                    byte[] bytes = bos.toByteArray();
                    e.onNext(bytes);
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        if (callback != null) {
                            callback.onBytesReady(bytes);
                        }
                    }
                });
    }

    /**
     * 人脸对比
     */
    private void matchFaces(String headBase64, String idCardBase64) {
        // The token is read from preferences rather than the baiduToken field; a blank token or a
        // blank image stops here with a toast and no request.
        String access_token = PreferenceUtil.getString("access_token", "");
        if (CommonUtils.isBlank(access_token)) {
            ShowToast("token为空");
            return;
        }
        if (CommonUtils.isBlank(headBase64)) {
            ShowToast("头像base64为空");
            return;
        }
        if (CommonUtils.isBlank(idCardBase64)) {
            ShowToast("身份证base64为空");
            return;
        }
        // Both entries use low quality control; liveness checking is off for the ID card image and
        // low for the head photo.
        JSONArray requestArray = new JSONArray();
        JSONObject idObject = null;
        JSONObject headObject = null;
        try {
            //第一个为身份证照片
            idObject = new JSONObject();
            idObject.put("image", idCardBase64);
            idObject.put("image_type", "BASE64");
            idObject.put("face_type", "LIVE");
            idObject.put("quality_control", "LOW");
            idObject.put("liveness_control", "NONE");
            headObject = new JSONObject();
            headObject.put("image", headBase64);
            headObject.put("image_type", "BASE64");
            headObject.put("face_type", "LIVE");
            headObject.put("quality_control", "LOW");
            headObject.put("liveness_control", "LOW");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Order matters for the match request: the ID card object is first, the head photo second,
        // and the serialized array is the request body.
        requestArray.put(idObject);
        requestArray.put(headObject);
        LogUtils.debug(LifeHttpTag, "对比参数：" + requestArray.toString());
        requestFaceMatch(requestArray.toString());

    }

    /**
     * Posts the match JSON on a background scheduler and parses the result on the main thread.
     * Request errors are printed and passed on as an error. The return value is always null.
     */
    public String requestFaceMatch(final String json) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // 请求url
                try {
                    // The stored access token is passed to HttpUtil.post with the endpoint and
                    // JSON body, and the raw response string is emitted for parsing.
                    String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/face/v3/match", PreferenceUtil.getString("access_token", ""),
                            "application/json", json);
                    LogUtils.debug(LifeHttpTag, result);
                    e.onNext(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A null or unparsable response returns without calling handleMatchResult.
                        if (s == null) return;
                        BaiduMatchInfo info = GsonUtils.fromJson(s, BaiduMatchInfo.class);
                        LogUtils.debug(LifeHttpTag, "对比结果:" + info);
                        if (info == null) {
                            return;
                        }
                        handleMatchResult(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disMissDialog();
                        ShowToast("人脸对比请求失败");
                    }
                });
        return null;
    }

    /**
     * 处理匹配结果
     *
     * @param info
     */
    private void handleMatchResult(BaiduMatchInfo info) {
        // A non-empty errorMsg selects the failure dialog; it stays empty only when the match
        // succeeds.
        String errorMsg = "";
        if (info.getError_code() != 0) {
            errorMsg = "图片识别失败，请重新上传！";
        } else {
            // The nested result replaces info, so the score is read from the result object rather
            // than the top-level response.
            info = info.getResult();
            if (info == null) return;
            // Strictly above 70: a score of 70 fails and 71 passes.
            if (info.getScore() > 70) {
                ToastUtils.showShort("对比成功");
                // 对比成功
                uploadHeadImage(cropFile);
            } else {
                errorMsg = "图片识别度较低，请重新上传！";
            }
        }
        if (CommonUtils.isNotEmpty(errorMsg)) {
            new AlertView(null, "头像审核失败\n" + errorMsg, "离开", new String[]{"重新上传"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object dialog, int position) {
                    log("position = " + position);
                    switch (position) {
                        // Position -1 is the '离开' cancel button and leaves the screen; '重新上传' only
                        // closes the dialog so the user can pick a photo again.
                        case -1:
                            onBackPressed();
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }
        // Reached after every branch except a missing nested result, closing the dialog shown when
        // the crop arrived.
        disMissDialog();

    }

    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        return encodeBase64(baos.toByteArray());
    }

    /**
     * 上传头像
     *
     * @param file 剪裁后的file
     */
    private void uploadHeadImage(File file) {
        // A missing file ends here with a toast and no upload.
        if (file == null || !file.exists()) {
            ShowToast("头像保存失败");
            return;
        }
        RequestParams requestParams = new RequestParams();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The 'str' part carries a RequestParams with no entries, and the image goes in the
        // 'headpic' part under the file's name.
        builder.addFormDataPart("str", requestParams.toString());
        ProgressRequestBody uploadBody = new ProgressRequestBody(1, MediaType.parse("text/x-markdown; charset=utf-8"), file, null);
        builder.addFormDataPart("headpic", FileUtil.getFileName(file), uploadBody);
        MultipartBody multipartBody = builder.build();
        LogUtils.info("jsonMake=" + requestParams.toString());
        ApiManager.getApiManager()
                .getService(WebApiService.class)
                .uploadGroupOfImg(multipartBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadingDialog)
                .doFinally(this::dismissAnimationForFinally)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<ResponseResult>() {
                    // Both onSuccess and onFinish set result 5 and finish, so the screen closes
                    // once the upload call completes.
                    @Override
                    public void onSuccess(ResponseResult o) {
                        LogUtils.info("onSuccess=");
                        setResult(5);
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LogUtils.info("onFinish=");
                        ShowToast("头像保存成功");
                        setResult(5);
                        finish();
                    }
                });

    }

    /**
     * doOnSubscribe adapter that shows a progress dialog labelled '上传中...'; doFinally later hides
     * the animation.
     */
    private void showUploadingDialog(Disposable disposable) throws Exception {
        showDialog("上传中...");
    }

    /**
     * Creates the photo directories and stores a new output URI in photoUri for cropping the
     * camera shot under request 2.
     */
    private void prepareImageFile() {
        PhotoUtil.createDirs();
        photoUri = PhotoUtil.createPhotoUri(getActivity(), PhotoUtil.newPhotoFile());//得到输出目标的uri
    }

    @Override
    public int getLayout() {
        return R.layout.act_upload_head;
    }
}
