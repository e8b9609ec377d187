/*
 * Has the user photograph both sides of an ID card in the Baidu OCR camera, recognizes each photo,
 * and uploads both images with the recognized fields as one multipart request. A tap on a card
 * image sets sideIndex and launches the camera once all three permissions are granted.
 * onActivityResult records the file path and starts recognition, and the OCR callback stores the
 * parsed result or clears that side's path. The submit button needs a non-empty path and a parsed
 * result for both sides and no recognition in progress. A successful CHECKIDCARD response
 * refreshes user info and moves to the completion screen. requestPermissions in initView uses
 * rxPermissions, which OnActCreate creates, so OnActCreate must run first.
 */
package com.meltabex.zaiyi.activity.worker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.CheckIdCard;
import com.meltabex.zaiyi.bean.IdentityOtherSide;
import com.meltabex.zaiyi.bean.IdentityPositive;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IdentityAuthenticationActivity extends BaseActivity {

	@BindView(R.id.iv_identity_positive)
	ImageView ivIdentityPositive;
	@BindView(R.id.iv_identity_other_side)
	ImageView ivIdentityOtherSide;
	@BindView(R.id.iv_photo_requirement)
	ImageView ivPhotoRequirement;
	@BindView(R.id.tv_identity_authentication)
	TextView tvIdentityAuthentication;
	@BindView(R.id.sv_identity_authentication)
	ScrollView svIdentityAuthentication;
	private boolean enabled = true;
	/**
	 * 0 means the front side and 1 the back; it is set on each capture tap and read later by
	 * onActivityResult and the OCR callbacks to pick which path and result to fill.
	 */
	private int sideIndex = 0;
	/**
	 * An empty string means that side has no accepted photo; failed recognition and server code
	 * 50003 reset it to empty.
	 */
	private String positivePicPath = "";
	private String otherSidePicPath = "";
	/**
	 * The names are fixed, so each retake of a side overwrites the same file.
	 */
	private String positivePicName = "positive_pic.jpg";
	private String backPicName = "back_pic.jpg";
	private static final int REQUEST_CODE_CAMERA = 102;
	private boolean hasPermission;
	/**
	 * True from the start of an OCR call until a result is accepted or onError runs; the submit
	 * button refuses to upload while it is set.
	 */
	private boolean isRecognizing = false;
	/**
	 * Set only when the access-token callback returns a non-null token; until then every click
	 * stops at the initialization-failure toast.
	 */
	private boolean ocrInitialized = false;
	/**
	 * Parsed OCR JSON for each side; submit needs these non-null together with the matching path.
	 */
	private IdentityPositive identityPositive;
	private IdentityOtherSide identityOtherSide;
	private RxPermissions rxPermissions;
	private RxPermissions cameraPermissions;
	/**
	 * Collects the recognized fields and the token, and is serialized as JSON into the "str" form
	 * part on upload.
	 */
	private CheckIdCard checkIdCard;
	/**
	 * Counts granted permissions for the current capture tap; the camera opens only when it
	 * reaches 3, the number of permissions requested.
	 */
	private int permissionCount;
	private ProgressListener requestTag;

	@Override
	public void initView() {
		requestPermissions();
		setViewClick(R.id.iv_identity_positive);
		setViewClick(R.id.iv_identity_other_side);
		setViewClick(R.id.tv_identity_authentication);
		setLeftIamgeBack();
		setTitle("身份认证");
		initRequestTag();
		checkIdCard = new CheckIdCard();
		fetchUserInfoForPrompt();
	}

	/**
	 * Creates the permission helper, starts the asynchronous OCR token request and initializes the
	 * native camera quality control with the OCR license; native init errors are only logged.
	 */
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		rxPermissions = new RxPermissions(this);
		initOcrAccessToken();
		CameraNativeHelper.init(this, OCR.getInstance(getActivity()).getLicense(),
				new CameraNativeHelper.CameraNativeInitCallbacks() {
					@Override
					public void onError(int i, Throwable throwable) {
						String str;
						// Codes 10, 11 and 12 get a message; any other code is logged as its
						// number.
						switch (i) {
							case 11:
								str = "授权本地质量控制token获取失败";
								break;
							case 12:
								str = "本地质量控制";
								break;
							case 10:
								str = "加载so失败，请确保apk中存在ui部分的so";
								break;
							default:
								str = String.valueOf(i);
								break;
						}
						LogUtils.log("life_http    ", "baidu ORCR init msg=" + str);
					}
				});
	}

	@Override
	public int getLayout() {
		return R.layout.activity_identity_authentication;
	}

	/**
	 * Checks run in order: fast-click guard, network, permissions (re-requested, then return), OCR
	 * initialization; only then does the tapped view's action run.
	 */
	@Override
	public void OnViewClick(View v) {
		if (AppUtils.isFastClick()) {
			return;
		}
		if (!NetWorkUtil.isNetworkConnected(mContext)) {
			ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
			return;
		}
		// Created once per tap and captured by the permission consumer, which fills it in only on
		// the third grant.
		final Intent intent = new Intent();
		if (!hasPermission) {
			requestPermissions();
			return;
		}
		if (!ocrInitialized) {
			ShowToast("图像识别初始化失败");
			return;
		}
		switch (v.getId()) {
			case R.id.iv_identity_positive:
				sideIndex = 0;
				if (cameraPermissions == null) {
					cameraPermissions = new RxPermissions(getActivity());
				}
				// Resets the count so each tap starts fresh; for example grant, grant, deny leaves
				// it at 2, so the camera does not open and a toast is shown.
				permissionCount = 0;
				cameraPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
						.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
						.subscribe(new Consumer<Permission>() {
							@Override
							public void accept(Permission p) throws Exception {
								if (p.granted) {
									permissionCount++;
									if (permissionCount == 3) {
										intent.setClass(getActivity(), CameraActivity.class);
										// The camera writes the photo to this fixed file, and
										// contentType returns in the result so onActivityResult
										// knows which side to recognize.
										intent.putExtra("outputFilePath", FileUtil.getFile(getApplication(), positivePicName).getAbsolutePath());
										intent.putExtra("nativeEnable", true);
										intent.putExtra("nativeEnableManual", true);
										intent.putExtra("contentType", "IDCardFront");
										startActivityForResult(intent, REQUEST_CODE_CAMERA);
									}
								} else {
									ShowToast("请授予相机相关的权限");
								}
							}
						});
				break;
			case R.id.iv_identity_other_side:
				sideIndex = 1;
				if (cameraPermissions == null) {
					cameraPermissions = new RxPermissions(getActivity());
				}
				permissionCount = 0;
				cameraPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
						.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
						.subscribe(new Consumer<Permission>() {
							@Override
							public void accept(Permission p) throws Exception {
								if (p.granted) {
									permissionCount++;
									if (permissionCount == 3) {
										intent.setClass(getActivity(), CameraActivity.class);
										intent.putExtra("outputFilePath", FileUtil.getFile(getApplication(), backPicName).getAbsolutePath());
										intent.putExtra("nativeEnable", true);
										intent.putExtra("nativeEnableManual", true);
										intent.putExtra("contentType", "IDCardBack");
										startActivityForResult(intent, REQUEST_CODE_CAMERA);
									}
								} else {
									ShowToast("请授予相机相关的权限");
								}
							}
						});
				break;
			case R.id.tv_identity_authentication:// 点击上传按钮，并对图片进行判断
				// A side counts as done only when both its path and its parsed result are present.
				if (TextUtils.isEmpty(positivePicPath) || identityPositive == null) {
					ShowToast("请上传身份证正面照");
				} else {
					if (TextUtils.isEmpty(otherSidePicPath) || identityOtherSide == null) {
						ShowToast("请上传身份证背面照");
					} else {
						if (isRecognizing == true) {
							ShowToast("等待身份识别");
							return;
						}
						uploadIdCard();
					}
				}
				break;

		}
	}

	/**
	 * On CHECKIDCARD success, stores "2" under idAuthentication, broadcasts UPDATE_MINE_PAGE, then
	 * refreshes user info before leaving the screen.
	 */
	@Override
	public void onResponsed(Request request) {
		switch (request.getApi()) {
			case CHECKIDCARD:
				sp.putString("idAuthentication", "2");
				sendBroadcast(new Intent("UPDATE_MINE_PAGE"));
				fetchUserInfoAndFinish();
				break;
		}
	}
	/**
	 * Each permission result overwrites hasPermission, so it ends up holding the result of
	 * whichever permission was reported last.
	 */
	private void requestPermissions() {
		rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
				.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission p) throws Exception {
						if (p.granted) {
							hasPermission = true;
						} else {
							hasPermission = false;
							ShowToast("您没有授权该权限，请在设置中打开授权");
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		// 释放内存资源
		CameraNativeHelper.release();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful camera result is handled; a cancelled capture keeps both existing
		// paths.
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				String contentType = data.getStringExtra("contentType");
				// sideIndex picks which path to store, while the returned contentType picks the
				// OCR side and file to recognize.
				if (sideIndex == 0) {
					positivePicPath = FileUtil.getFile(getApplicationContext(), positivePicName).getAbsolutePath();
				} else {
					otherSidePicPath = FileUtil.getFile(getApplicationContext(), backPicName).getAbsolutePath();
				}
				if (!TextUtils.isEmpty(contentType)) {
					if ("IDCardFront".equals(contentType)) {
						recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT, positivePicPath);
					} else if ("IDCardBack".equals(contentType)) {
						recognizeIdCard(IDCardParams.ID_CARD_SIDE_BACK, otherSidePicPath);
					}
				}
			}
			// The button background is set from the paths as they stand now, before the
			// asynchronous recognition below has finished.
			if (TextUtils.isEmpty(positivePicPath) || TextUtils.isEmpty(otherSidePicPath)) {
				tvIdentityAuthentication.setBackgroundResource(R.drawable.dl_nodl_drawable);
			} else {
				tvIdentityAuthentication.setBackgroundResource(R.drawable.dl_yesdl_drawble);
			}
		}
	}

	private void recognizeIdCard(String idCardSide, final String filePath) {
		// Shows the loading animation and marks recognition in progress before the asynchronous
		// OCR call starts.
		setOnFront(true);
		showAnimation();
		isRecognizing = true;
		// 身份证识别参数设置
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath)); // 设置待识别图片
		param.setIdCardSide(idCardSide); // 设置身份证正反面
		param.setDetectDirection(true); // 设置检测身份证朝向
		// Quality 20 on the 0-100 scale the parameter takes.
		param.setImageQuality(20); // 设置图像参数压缩质量0-100
		// 调用身份证识别服务
		OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
			@Override
			public void onResult(IDCardResult result) { //图片转换成结构数据回调
				if (result != null) {
					Log.e("xiaoming", result.getJsonRes());
					if (sideIndex == 0) {
						Gson gson = new Gson();
						// The parsed result is kept even when rejected below, but the cleared path
						// still blocks submit.
						identityPositive = gson.fromJson(result.getJsonRes(), IdentityPositive.class);
						// The front is accepted only if the ID-number field exists with at least
						// 18 characters; for example a 17-character reading clears the path and
						// asks for a retake.
						if (identityPositive==null||identityPositive.getWords_result()==null || identityPositive.getWords_result().get公民身份号码() == null || identityPositive.getWords_result().get公民身份号码().getWords().length() < 18) {
							positivePicPath = "";
							ShowToast("扫描失败，请重新拍摄。");
							dismissAnimation();
							return;
						}
						// Memory and disk caches are skipped because every retake is written to
						// the same path, so a cached image could show the previous photo.
						Glide.with(getActivity()).load(positivePicPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivIdentityPositive);
					} else {
						Gson gson = new Gson();
						identityOtherSide = gson.fromJson(result.getJsonRes(), IdentityOtherSide.class);
						// The back is accepted only when expiry date, issue date and issuing
						// authority were all recognized.
						if (identityOtherSide==null || identityOtherSide.getWords_result()==null || identityOtherSide.getWords_result().get失效日期() == null || identityOtherSide.getWords_result().get签发日期() == null || identityOtherSide.getWords_result().get签发机关() == null) {
							ShowToast("扫描失败，请重新拍摄。");
							otherSidePicPath = "";
							dismissAnimation();
							return;
						}
						Glide.with(getActivity()).load(otherSidePicPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivIdentityOtherSide);
					}
					isRecognizing = false;
					dismissAnimation();
				}
			}
			@Override
			public void onError(OCRError error) {
				// Clearing only the path is enough to block submit, since submit needs both the
				// path and the parsed result.
				if (sideIndex == 0) {
					positivePicPath = "";
				} else {
					otherSidePicPath = "";
				}
				Log.e("xiaoming", "" + error);
				ShowToast("请上传真实有效证件！");
				isRecognizing = false;
				dismissAnimation();
			}
		});
	}

	/**
	 * Hides the loading animation on either outcome; on error the stack trace is printed and
	 * ocrInitialized stays false.
	 */
	private void initOcrAccessToken() {// 初始化Token
		showAnimation();//加载弹窗
		OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
			@Override
			public void onResult(AccessToken accessToken) {
				dismissAnimation();//加载弹窗
				LogUtils.log("life_http    ", "  accessToken"+accessToken);
				if (accessToken == null) {
					return;
				}
				accessToken.getAccessToken();
				ocrInitialized = true;
			}
			@Override
			public void onError(OCRError ocrError) {
				dismissAnimation();
				ocrError.printStackTrace();
			}
		}, getApplicationContext());
	}

	private void uploadIdCard() {
		// Optional front fields are copied only when recognized.
		if (identityPositive != null && identityPositive.getWords_result() != null) {
			if (identityPositive.getWords_result().get姓名() != null) {
				checkIdCard.setName(identityPositive.getWords_result().get姓名().getWords());
			}
			if (identityPositive.getWords_result().get住址() != null) {
				checkIdCard.setAddress(identityPositive.getWords_result().get住址().getWords());
			}
			if (identityPositive.getWords_result().get性别() != null) {
				checkIdCard.setGender(identityPositive.getWords_result().get性别().getWords());
			}
			// Read without a null check because recognition accepts a front result only when this
			// field exists.
			checkIdCard.setIdNumber(identityPositive.getWords_result().get公民身份号码().getWords());
			if (identityPositive.getWords_result().get出生() != null) {
				checkIdCard.setBirth(identityPositive.getWords_result().get出生().getWords());
			}
			if (identityPositive.getWords_result().get民族() != null) {
				checkIdCard.setNation(identityPositive.getWords_result().get民族().getWords());
			}
		}
		// The token is taken from getToken.
		checkIdCard.setToken(getToken());
		if (identityOtherSide != null && identityOtherSide.getWords_result() != null) {
			// These three back fields were required by recognition, so they are read directly.
			checkIdCard.setId_invalid_time(identityOtherSide.getWords_result().get失效日期().getWords());
			checkIdCard.setId_create_time(identityOtherSide.getWords_result().get签发日期().getWords());
			checkIdCard.setId_create_local(identityOtherSide.getWords_result().get签发机关().getWords());
		}

		// 图片上传
		Gson gson = new Gson();
		MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// The recognized data travels as a JSON string in the "str" part, next to the two image
		// parts.
		multiBuilder.addFormDataPart("str", gson.toJson(checkIdCard));

		File file = new File(positivePicPath);
		// Index 0 marks the front image and 1 the back; both bodies report to the same progress
		// listener.
		ProgressRequestBody requestBody = new ProgressRequestBody(0, MediaType.parse("text/x-markdown; charset=utf-8"), file, requestTag
		);
		multiBuilder.addFormDataPart("idCardImgs[0]", FileUtil.getFileName(file), requestBody);

		File file2 = new File(otherSidePicPath);
		ProgressRequestBody requestBody2 = new ProgressRequestBody(1, MediaType.parse("text/x-markdown; charset=utf-8"), file2, requestTag
		);
		multiBuilder.addFormDataPart("idCardImgs[1]", FileUtil.getFileName(file2), requestBody2);

		MultipartBody requestBody1 = multiBuilder.build();
		// Sends CHECKIDCARD as a file upload; the outcome arrives in onResponsed or
		// onResponsedError.
		execUpFileApi(ApiType.CHECKIDCARD.setMethod(ApiType.RequestMethod.FILE), requestTag, requestBody1);
	}


	@Override
	public void onResponsedError(Request request) {
		super.onResponsedError(request);
		// Without response data only a toast is shown and the photos are kept.
		if (request.getData() == null) {
			ToastUtils.showShort("请求参数返回异常");
			return;
		}
		// With code 50003 both previews and both paths are cleared, so the user has to retake both
		// sides before submitting again.
		if (TextUtils.equals("50003", request.getData().getCode())) {
			Glide.clear(ivIdentityPositive);
			Glide.clear(ivIdentityOtherSide);
			positivePicPath = "";
			otherSidePicPath = "";
		}
	}

	private void initRequestTag() {
		// 上传进度回调不做处理
		requestTag = (pos, progress, all, end) -> {
		};
	}

	private void fetchUserInfoAndFinish() {
		// Requests user info with the stored token and role on an IO thread, showing the loading
		// animation from subscribe until the stream ends.
		Map<String, Object> map = new HashMap<>();
		map.put("token", getToken());
		map.put("roleid", getIdentity());
		map.put("app_type", "android");
		map.put("app_version", "V55");

		ApiManager.apiService(WebApiService.class).getUserInformation(ApiManager.getJsonParams(map))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(s -> showLoadingForSubmit(s)).doFinally(() -> dismissLoadingForSubmit())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscribe() {
					@Override
					public void onSuccess(Object o) {
						// Saves the refreshed user info, opens the completion screen with sendBC
						// set to true, and closes this screen.
						UserInfoBean userInfoBean = (UserInfoBean) o;
						MyApplication.saveUserInfo(userInfoBean.getData());
						Intent intent = new Intent();
						intent.putExtra("sendBC",true);
						intent.setClass(mContext, AuthenticationCompletedActivity.class);
						startActivity(intent);
						finish();
					}
				});
	}

	/**
	 * Called from doOnSubscribe; the disposable is not kept.
	 */
	void showLoadingForSubmit(Disposable s) {
		showAnimation();
	}

	void dismissLoadingForSubmit() {
		dismissAnimation();
	}

	//获取个人信息
	private void fetchUserInfoForPrompt() {
		// Token and role id are read directly from preferences, with null when a key is absent.
		Map<String, Object> map = new HashMap<>();
		map.put("token", PreferenceUtil.getString("token", null));
		map.put("roleid", PreferenceUtil.getString("identity", null));
		map.put("app_type", "android");
		map.put("app_version", "V55");

		ApiManager.apiService(WebApiService.class).getUserInformation(ApiManager.getJsonParams(map))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(s -> showLoadingForUserInfo(s)).doFinally(() -> dismissLoadingForUserInfo())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscribe() {
					@Override
					public void onSuccess(Object o) {
						// After saving the user info, shows the safety prompt whose only button
						// dismisses it.
						UserInfoBean userInfoBean = (UserInfoBean) o;
						MyApplication.saveUserInfo(userInfoBean.getData());
						createTibsPrompt("请务必使用本人身份证，提交后将无法更改身份信息", false, "", "我知道了", true, "安全提示", view -> {
							alertTibsDialog.dismiss();
						}, null);
					}
				});
	}

	void showLoadingForUserInfo(Disposable s) {
		showAnimation();
	}

	void dismissLoadingForUserInfo() {dismissAnimation();
	}
}
