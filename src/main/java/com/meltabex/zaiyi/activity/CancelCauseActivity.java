/*
 * Lets the user pick or type a reason for cancelling the order named by the "qid" extra, then
 * submits it. initView labels the submit button by identity, wires the list adapter and requests
 * the reasons. onResponsed stores the returned CancelCauseBean, copies its reasons into the list
 * the adapter shows, and finishes after either submit call succeeds. The click listener, the
 * submit handler and the two request builders share three pieces of state: bean, the selected
 * cancelReason and whether the custom input box is visible.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.CancelCauseAdapter;
import com.meltabex.zaiyi.bean.CancelCauseBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CancelCauseActivity extends BaseActivity {

    @BindView(R.id.rv_cancel_cause)
    RecyclerView rvCancelCause;
    @BindView(R.id.et_cancel_cause)
    EditText etCancelCause;
    @BindView(R.id.tv_cancel_cause_input_number)
    TextView tvCancelCauseInputNumber;
    @BindView(R.id.rl_cancel_cause)
    RelativeLayout rlCancelCause;
    @BindView(R.id.tv_cancel_desc)
    TextView tvCancelDesc;
    @BindView(R.id.tv_cancel_cause_submit)
    TextView tvCancelCauseSubmit;

    private CancelCauseAdapter adapter;
    /**
     * Backs the adapter. It is filled from bean's reason list, so adapter positions match indexes
     * in bean.getData().getReason().
     */
    private List<CancelCauseBean.DataBean.ReasonBean> reasons = new ArrayList<>();
    /**
     * Starts as an empty bean so the field is never null, but its data stays null until the
     * CANCELREASON reply arrives. The click handlers check for that.
     */
    private CancelCauseBean bean;
    private String qid;
    /**
     * Holds the chosen reason text. It stays empty until a preset reason is tapped, and for the
     * custom entry it is filled from the text box only at submit time.
     */
    private String cancelReason = "";


    @Override
    public void initView() {
        setViewClick(R.id.tv_cancel_cause_submit);
        setViewClick(R.id.tv_cancel_rule_page_url);
        setLeftIamgeBack();
        setTitle("申请取消");

        qid = getIntent().getStringExtra("qid");
        // Identity "27" gets the employer-facing label and every other identity gets the
        // worker-facing one.
        if (TextUtils.equals("27", getIdentity())) {
            tvCancelCauseSubmit.setText("向雇主提交申请");
        } else {
            tvCancelCauseSubmit.setText("向工人提交申请");
        }

        initAdapter();
        requestCancelReasons();
    }

    private void initAdapter() {
        bean = new CancelCauseBean();

        adapter = new CancelCauseAdapter(mContext, reasons);
        rvCancelCause.setLayoutManager(new LinearLayoutManager(mContext));
        rvCancelCause.setAdapter(adapter);

        adapter.setOnCauseClickListener(new CancelCauseAdapter.OnCauseClickListener() {
            @Override
            public void onCauseClick(View v, int position) {
                // Every flag is cleared before the tapped one is set, so exactly one reason is
                // marked "1" after each tap.
                for (CancelCauseBean.DataBean.ReasonBean reason : bean.getData().getReason()) {
                    reason.setDefaultSelected("0");
                }

                bean.getData().getReason().get(position).setDefaultSelected("1");
                adapter.notifyDataSetChanged();

                // 最后一项为自定义原因，需手动输入
                if (bean.getData().getReason().size() - 1 == position) {
                    // Example: with four reasons, tapping position 3 clears cancelReason and opens
                    // the text box, while tapping positions 0 to 2 takes that item's title and
                    // hides the box.
                    cancelReason = "";
                    rlCancelCause.setVisibility(View.VISIBLE);
                } else {
                    cancelReason = bean.getData().getReason().get(position).getTitle();
                    rlCancelCause.setVisibility(View.GONE);
                    closeKeyboard(etCancelCause);
                }
            }
        });

        etCancelCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only warns and updates the counter; it does not shorten the text. At
                // 25 characters, for example, the counter shows "25/25" and the toast appears.
                if (s.length() >= 25) {
                    ShowToast("最多可输入25个字");
                }
                tvCancelCauseInputNumber.setText(s.length() + "/25");

            }
        });
    }

    private void requestCancelReasons() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("roleid", getIdentity());
        // The reply arrives in onResponsed as CANCELREASON and fills bean and reasons.
        execApi(ApiType.CANCELREASON, params.toString());
    }


    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_rule_page_url:
                // Data is null until the reason list has loaded, so before that the rule page link
                // does nothing.
                if (bean.getData() == null) return;
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", bean.getData().getCancel_rule_page_url());
                startActivity(intent);
                break;
            case R.id.tv_cancel_cause_submit:
                // A visible custom box means the last reason is selected, so the typed text
                // replaces cancelReason. Blank input stops the submit with a toast.
                if (rlCancelCause.getVisibility() == View.VISIBLE) {
                    cancelReason = etCancelCause.getText().toString();
                    if (TextUtils.isEmpty(cancelReason)) {
                        ShowToast("请填写取消原因");
                        return;
                    }
                }

                // Both submit requests read the reduce value from the loaded data, so nothing is
                // sent before the reasons have arrived.
                if (bean.getData() == null) return;
                // Identity "26" sends APPLYCANCELCOMMIT, and any other identity sends
                // ORDERHANDLING with rtype "apply_cancel". Both carry the same qid, reason and
                // reduce value.
                if (TextUtils.equals("26", getIdentity())) {
                    submitCancelApply();
                } else {
                    submitOrderHandling();
                }

                break;
            default:
                break;
        }
    }

    private void submitCancelApply() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("cancel_reason", cancelReason);
        params.put("baozhengjin_reduce", bean.getData().getReduce());
        execApi(ApiType.APPLYCANCELCOMMIT, params.toString());
    }

    private void submitOrderHandling() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("cancel_reason", cancelReason);
        params.put("rtype", "apply_cancel");
        params.put("baozhengjin_reduce", bean.getData().getReduce());
        execApi(ApiType.ORDERHANDLING, params.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cancel_cause;
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case CANCELREASON:
                bean = (CancelCauseBean) request.getData();
                // The list is cleared before adding, so a repeated reply replaces the reasons
                // instead of duplicating them.
                reasons.clear();
                reasons.addAll(bean.getData().getReason());
                refreshAdapter();
                break;
            case APPLYCANCELCOMMIT:
                // Both submit replies show the server's message and close the screen.
                ShowToast(request.getData().getMessage());
                finish();
                break;
            case ORDERHANDLING:
                ShowToast(request.getData().getMessage());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

}
