/*
 * Shows the signed-in user's profile, lets only the industry field be edited, and saves it.
 * onCreate requests the profile with the stored token and role, and bindUserInfo copies the reply
 * into the views. The header's right text button saves the edited industry when the device is
 * online. The fetched bean also drives the back key: if the industry text differs from the loaded
 * value, a confirm dialog built from the bean's return_dialog texts is shown instead of closing.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.EditUserInfomationBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GzInfoActivity extends BaseActionBarActivity {
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_age)
    TextView mUserAge;
    @BindView(R.id.user_address)
    TextView mUserAddress;
    @BindView(R.id.user_mobile)
    TextView mUserMobile;
    @BindView(R.id.user_vocation)
    EditText mUserVocation;
    /**
     * Last profile response. It is null until loadUserInfo succeeds and is read by bindUserInfo,
     * onKeyDown and showExitDialog.
     */
    private EditUserInfomationBean userInfo;

    /**
     * Built on the first back press with unsaved changes and reused afterwards.
     */
    private AlertView alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_info);
        ButterKnife.bind(this);

        setTitle("个人资料");
        showBackButton();


        loadUserInfo();

        rightTextView.setText("提交");
        rightTextView.setVisibility(View.VISIBLE);
        // saveIfOnline matches View.OnClickListener, so it is passed as a method reference.
        rightTextView.setOnClickListener(this::saveIfOnline);
    }

    void saveIfOnline(View view) {
        // Without a connection only a toast is shown and nothing is sent.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
            return;
        }
        saveUserInfo();
    }

    private void bindUserInfo() {
        // The mobile view shows the username_encrypt value exactly as returned. Only the industry
        // view is editable, and it is compared with the loaded value on back.
        mUserMobile.setText(userInfo.data.username_encrypt);
        mUserName.setText(userInfo.data.name);
        mUserAge.setText(userInfo.data.age);
        mUserAddress.setText(userInfo.data.id_address);
        mUserVocation.setText(userInfo.data.industry);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean exitInfo = false;
            // Before the profile has loaded, userInfo is null, so back closes the screen at once.
            // Afterwards, any difference between the loaded industry and the field text counts as
            // unsaved.
            if (userInfo != null && !userInfo.data.industry.equals(mUserVocation.getText().toString())) {
                exitInfo = true;
            }

            if (exitInfo) {
                showExitDialog();
            }else{
                finish();
            }
            // Returning true consumes the back press so the default handling does not also run.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertView(null, userInfo.data.return_dialog.content, userInfo.data.return_dialog.btn_cancel, new String[]{userInfo.data.return_dialog.btn_do}, null,
                    mContext, AlertView.Style.Alert, new OnItemClickListener() {

                @Override
                public void onItemClick(Object dataObject, int position) {
                    // Only position -1 closes the screen; any other position leaves it open with
                    // the edits intact.
                    switch (position) {
                        case -1:
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            });
            alertDialog.show();
        } else if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void loadUserInfo() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", ""));
        // Both values come from preferences, with "" as the fallback when nothing is stored.
        params.put("role_id", PreferenceUtil.getString("identity", ""));

        // The call runs on the io scheduler and results are delivered on the main thread, so
        // onSuccess can touch the views. The loading animation starts on subscribe, and doFinally
        // stops it whether the call succeeds or fails.
        ApiManager.apiService(WebApiService.class).editUserInfomation(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<EditUserInfomationBean>() {
                    @Override
                    public void onSuccess(EditUserInfomationBean editUserInfomationBean) {
                        userInfo = editUserInfomationBean;
                        bindUserInfo();
                    }
                });
    }

    /**
     * The Disposable parameter and throws clause match RxJava's Consumer, so this can be passed to
     * doOnSubscribe by reference; the argument is unused.
     */
    final void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Shaped like RxJava's Action so it can be passed to doFinally.
     */
    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    private void saveUserInfo() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", ""));
        // Only the industry is sent; the other profile fields are display-only.
        params.put("industry", "" + mUserVocation.getText().toString());

        ApiManager.apiService(WebApiService.class).saveEmployerUserInformation(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingChecked)
                .doFinally(this::hideLoadingChecked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<ResponseResult>() {
                    @Override
                    public void onSuccess(ResponseResult responseResult) {
                        // On success the server's message is shown and the screen closes. On error
                        // the screen stays open with the text intact, so the user can submit
                        // again.
                        ToastUtils.showShort(responseResult.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("网络错误个人资料保存失败");
                    }
                });
    }


    /**
     * Same as showLoading, used by the save call.
     */
    void showLoadingChecked(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideLoadingChecked() throws Exception {
        dismissAnimation();
    }
}
