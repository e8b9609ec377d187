/*
 * Shows the signed-in user's masked name and ID number from the user info cached in MyApplication,
 * then refreshes that cache from the server. onCreate fills the views from the cache and wires the
 * work-type click. It then starts loadUserInfo, whose success handler writes the fetched data back
 * through MyApplication.saveUserInfo. The back handler can also notify another screen by
 * broadcast.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.SkillLabelsActivity;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationCompletedActivity extends BaseActionBarActivity {
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_identity_nu)
    TextView mUserIdentityNu;
    @BindView(R.id.select_works)
    RelativeLayout mSelectWorks;
    @BindView(R.id.select_work_type)
    TextView mSelectWorkType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife bind must follow setContentView, because the bound fields are looked up
        // in that layout; using them before binding would hit null views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_completed);
        ButterKnife.bind(this);
        showBackButton();
        setTitle("身份验证");
        UserInfoData userInfo = MyApplication.getUserInfo();
        // With no cached user there is nothing to show, so this returns before the click listener
        // is set and before loadUserInfo runs.
        if (userInfo == null) return;
        String identity = PreferenceUtil.getString("identity", "");
        // The work-type row is shown only when the stored identity equals "27" and the cached
        // work-type label list is null or empty. Any other identity, or a non-empty list, hides
        // it.
        if (identity.equals("27")) {
            if (userInfo.getWork_type_label_list() == null
                    || userInfo.getWork_type_label_list().size() <= 0) {
                mSelectWorks.setVisibility(View.VISIBLE);
            } else
                mSelectWorks.setVisibility(View.GONE);
        } else
            mSelectWorks.setVisibility(View.GONE);
        mUserName.setText(userInfo.getName_encrypt());
        mUserIdentityNu.setText(userInfo.getShenfenzheng_encrypt());
        mSelectWorkType.setOnClickListener(view -> openSkillLabels(view));
        loadUserInfo();
    }

    /**
     * Opens SkillLabelsActivity only while a network connection is reported; offline it shows a
     * toast and stays on this screen.
     */
    void openSkillLabels(View view) {
        // 技术管理标签
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            Intent intent = new Intent(mContext, SkillLabelsActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
        }
    }

    /**
     * Posts the token and role id from preferences plus fixed app fields as JSON. The work runs on
     * the IO scheduler and the result is delivered on the main thread. The loading animation
     * starts on subscribe and stops in doFinally, so it closes on success, error or disposal
     * alike.
     */
    private void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", null));
        params.put("roleid", PreferenceUtil.getString("identity", null));
        params.put("app_type", "android");
        params.put("app_version", "V55");
        ApiManager.apiService(WebApiService.class)
                .getUserInformation(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .doFinally(() -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object response) {
                        saveUserInfo((UserInfoBean)response);
                    }

                    public void saveUserInfo(UserInfoBean beans) {
                        MyApplication.saveUserInfo(beans.getData());
                    }
                });


    }

    /**
     * Declared to throw Exception so it can serve as the RxJava doOnSubscribe consumer; the
     * disposable is not kept.
     */
    void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Matches the RxJava Action shape used by doFinally.
     */
    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    @Override
    public void onBackPressed() {
        // The super call runs first and normally finishes the activity. The "UPDATE_MINE_PAGE"
        // broadcast is sent afterwards, only when the launching intent carried sendBC=true.
        super.onBackPressed();
        if (getIntent()!=null && getIntent().getBooleanExtra("sendBC",false)){
            sendBroadcast(new Intent("UPDATE_MINE_PAGE"));

        }
    }

}
