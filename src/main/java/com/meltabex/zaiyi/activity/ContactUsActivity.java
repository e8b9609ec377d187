/*
 * Shows a contact screen with the app version, an about-us entry that opens BaseWebViewActivity,
 * and a phone entry that opens the dialer. The two URLs come from the "web_url" and "website_url"
 * extras. If either one is missing, loadContactUrls fetches both from the server and stores them
 * when the response reaches the main thread. A tap on about-us passes whatever aboutUsUrl holds at
 * that moment.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetUrl;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_contact_version)
    TextView tvContactVersion;

    private String aboutUsUrl;
    private String websiteUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("联系我们");
        // The version name from the package manager is shown after a "V" prefix.
        tvContactVersion.setText("当前版本V" + getVersionName());
        Intent intent = getIntent();
        aboutUsUrl = intent.getStringExtra("web_url");
        websiteUrl = intent.getStringExtra("website_url");
        setLeftIamgeBack();
        // Both ids are handled in the switch in OnViewClick.
        setViewClick(R.id.tv_contact_about_us);
        setViewClick(R.id.tv_contact_service_phone);

        // The fetch runs when either URL is null, and a successful response replaces both.
        if (aboutUsUrl == null || websiteUrl == null) {
            loadContactUrls();
        }
    }

    /**
     * The request runs on the io scheduler and delivers its result on the main thread. The loading
     * animation starts on subscribe, and doFinally stops it after success, error or disposal
     * alike.
     */
    private void loadContactUrls() {
        RequestParams p = new RequestParams();
        p.put("token", getToken());
        ApiManager.apiService(WebApiService.class)
                .getUrl(p.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::dismissLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object data) {
                        saveUrls((GetUrl)data);
                    }

                    public void saveUrls(GetUrl url) {
                        // Both fields are overwritten, even one that an extra had already
                        // supplied.
                        aboutUsUrl = url.getData().getAbout_us();
                        websiteUrl = url.getData().getWebsite_url();
                    }
                });
    }

    /**
     * The Disposable parameter and the throws clause match Consumer<Disposable>, so the method can
     * be passed to doOnSubscribe as a method reference.
     */
    void showLoadingOnSubscribe(Disposable d) throws Exception {
        showAnimation();
    }

    /**
     * Its signature matches Action.run, which lets doFinally take it as a method reference.
     */
    final void dismissLoading() throws Exception {
        dismissAnimation();
    }

    @Override
    public void OnActCreate(Bundle p) {
        ButterKnife.bind(this);
    }

    @Override
    public void onResponsed(Request data) {

    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_about_us:
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", aboutUsUrl);
                startActivity(intent);
                break;
            case R.id.tv_contact_service_phone:
                //调用拨号器
                dialPhone("4001234567");
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call. The new-task flag
     * starts it as a separate task.
     */
    private void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }

    /**
     * Looks up this app's own package with flags 0 and returns its versionName.
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }
}
