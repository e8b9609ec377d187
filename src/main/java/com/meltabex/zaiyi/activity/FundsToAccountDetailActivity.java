/*
 * Shows the details of one reward record, named by the "id" intent extra. The top of the screen
 * holds a summary amount and type, followed by one row for each detail entry. When the id is
 * missing, onCreate shows a toast and returns, so no request is made. Otherwise loadIncomeDetail
 * sends the token and id, shows the loading animation for the length of the request, and fills the
 * views on the main thread.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetIncomeInfoBean;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FundsToAccountDetailActivity extends BaseActionBarActivity {

    @BindView(R.id.tv_count_num)
    TextView mCountNum;

    @BindView(R.id.tv_type)
    TextView mType;

    @BindView(R.id.content_container)
    LinearLayout mContentContainer;

    private String awardId;
    private GetIncomeInfoBean incomeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_founds_to_account_detial);
        ButterKnife.bind(this);
        showBackButton();
        setTitle("奖励金明细");
        awardId = getIntent().getStringExtra("id");
        if (awardId == null) {
            ToastUtils.showShort("奖励金id不能为空");
            return;
        }
        loadIncomeDetail();
    }

    private void loadIncomeDetail() {
        RequestParams p = new RequestParams();
        // The token comes from preferences, or is an empty string when none is stored.
        p.put("token", PreferenceUtil.getString("token", ""));
        p.put("id", awardId);
        ApiManager.apiService(WebApiService.class)
                .getIncomeInfo(p.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::dismissLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object data) {
                        applyIncomeInfo((GetIncomeInfoBean) data);
                    }

                    public void applyIncomeInfo(GetIncomeInfoBean bean) {
                        // A response without a summary leaves the screen unchanged and incomeInfo
                        // unset.
                        if (bean.data == null || bean.data.summary == null) return;
                        mCountNum.setText(bean.data.summary.money_desc);
                        mType.setText(bean.data.summary.type_desc);
                        // Stored only after the summary has been shown.
                        incomeInfo = bean;
                        if (incomeInfo.data == null || incomeInfo.data.detail == null) return;
                        // 每条有标题和数值的明细添加一行
                        for (int i = 0; i < incomeInfo.data.detail.size(); i++) {
                            // Entries missing a title or a value are skipped. For example, three
                            // entries where the second has no value give two rows.
                            if (incomeInfo.data.detail.get(i).title == null || incomeInfo.data.detail.get(i).value == null)
                                continue;
                            // The row is inflated without a parent, so its root XML layout params
                            // are not applied, and addView gives it the container's defaults.
                            View v = LayoutInflater.from(mContext).inflate(R.layout.item_award_details, null);
                            TextView text = (TextView) v.findViewById(R.id.label_name);
                            TextView value = (TextView) v.findViewById(R.id.label_value);
                            text.setText(incomeInfo.data.detail.get(i).title);
                            value.setText(incomeInfo.data.detail.get(i).value);
                            // Rows are appended below any already in the container, in the order
                            // of the detail list.
                            mContentContainer.addView(v);
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        showAnimation();
    }

    final void dismissLoading() throws Exception {
        dismissAnimation();
    }

}
