/*
 * Lets the user pick a reason for cancelling the order given by the "qid" extra, then submits it.
 * initView wires the clicks, builds the list and asks the server for reasons. onResponsed stores
 * the reply in cancelBean, which the list click handler, the rule link and both submit methods
 * read. Choosing the last reason shows a text box, and submit takes the reason from that box while
 * it is visible. Workers submit through APPLYCANCELCOMMIT and other roles through ORDERHANDLING;
 * success sets result 5 and closes the screen, and any request error also closes it.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.Intent;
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

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.CancelCauseAdapter;
import com.meltabex.zaiyi.bean.CancelCauseBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单理由.
 */
public class ActCancelCause extends BaseActivity {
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
     * Rows shown by the adapter; a CANCELREASON reply clears and refills this same list object
     * rather than assigning a new one.
     */
    private List<CancelCauseBean.DataBean.ReasonBean> reasons = new ArrayList<>();

    /**
     * Starts as an empty bean in setupList and is replaced by the CANCELREASON reply; every reader
     * checks getData() for null first.
     */
    private CancelCauseBean cancelBean;
    private String qid;
    /**
     * Either the title of the chosen preset reason or the typed text; it is cleared when the last,
     * free-text reason is chosen.
     */
    private String cancelReason = "";


    @Override
    public void initView() {
        setViewClick(R.id.tv_cancel_cause_submit);
        setViewClick(R.id.tv_cancel_rule_page_url);
        setLeftIamgeBack();
        setTitle("取消订单");
        qid = getIntent().getStringExtra("qid");
        // The text box starts visible, so a submit before any reason is picked requires typed
        // text.
        rlCancelCause.setVisibility(View.VISIBLE);
        setupList();
        // setupList runs first so the adapter exists by the time the reply calls
        // notifyDataSetChanged.
        requestCancelReasons();
    }

    private void updateCauseVisibility() {
        int visibility = CommonUtils.isNotEmpty((Object) cancelReason) ? View.VISIBLE : View.GONE;
        CommonUtils.setVisibility(rlCancelCause, visibility);
    }


    private void setupList() {
        cancelBean = new CancelCauseBean();
        adapter = new CancelCauseAdapter(mContext, reasons);
        rvCancelCause.setLayoutManager(new LinearLayoutManager(mContext));
        rvCancelCause.setAdapter(adapter);
        adapter.setOnCauseClickListener(new CancelCauseAdapter.OnCauseClickListener() {
            @Override
            public void onCauseClick(View view, int position) {
                // Ignores taps that arrive before the reasons have loaded.
                if (cancelBean != null && cancelBean.getData() != null) {
                    // Clears every row's flag and then marks only the tapped one, so exactly one
                    // row is flagged "1" at a time.
                    for (CancelCauseBean.DataBean.ReasonBean reason : cancelBean.getData().getReason()
                    ) {
                        reason.setDefaultSelected("0");
                    }
                    cancelBean.getData().getReason().get(position).setDefaultSelected("1");
                    adapter.notifyDataSetChanged();
                    // The last row means "type your own reason": with 4 reasons, position 3 equals
                    // size - 1 and opens the box; positions 0 to 2 copy their title.
                    if (cancelBean.getData().getReason().size() - 1 == position) {
                        //最后一项需要手动输入理由
                        cancelReason = "";
                        rlCancelCause.setVisibility(View.VISIBLE);
                    } else {
                        cancelReason = cancelBean.getData().getReason().get(position).getTitle();
                        rlCancelCause.setVisibility(View.GONE);
                        // The box is hidden for preset reasons, so the keyboard is closed too.
                        closeKeyboard(etCancelCause);
                    }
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
                // Only shows a toast and updates the counter; it does not shorten the text. For
                // example, 25 characters show "25/25" and the toast.
                if (s.length() >= 25) {
                    ShowToast("最多可输入25个字");
                }
                tvCancelCauseInputNumber.setText(s.length() + "/25");
            }
        });
    }

    /**
     * Sends token, order id and role; the reply is handled in the CANCELREASON branch of
     * onResponsed.
     */
    private void requestCancelReasons() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("roleid", getIdentity());
        execApi(ApiType.CANCELREASON, params.toString());
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_rule_page_url:
                // The rule page URL comes from the reasons reply, so the link does nothing until
                // that reply has arrived.
                if (cancelBean.getData() == null) return;
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", cancelBean.getData().getCancel_rule_page_url());
                startActivity(intent);
                break;
            case R.id.tv_cancel_cause_submit:
                //输入框显示时使用输入的理由
                if (rlCancelCause.getVisibility() == View.VISIBLE) {
                    // While the box is visible the typed text replaces any earlier preset title,
                    // and an empty box stops the submit.
                    cancelReason = etCancelCause.getText().toString();
                    if (TextUtils.isEmpty(cancelReason)) {
                        ShowToast("请填写取消原因");
                        return;
                    }
                }

                // The role picks the endpoint; both submit methods send the same reason and reduce
                // value.
                if (PreferenceUtil.isWorker()) {
                    submitCancelApply();
                } else {
                    submitOrderHandling();
                }
                break;
        }
    }


    private void submitCancelApply() {
        // Without loaded data there is no reduce value, so nothing is sent.
        if (cancelBean.getData() == null) return;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("cancel_reason", cancelReason);
        params.put("baozhengjin_reduce", cancelBean.getData().getReduce());
        execApi(ApiType.APPLYCANCELCOMMIT, params.toString());
    }

    private void submitOrderHandling() {
        if (cancelBean.getData() == null) return;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("cancel_reason", cancelReason);
        // Unlike the worker call, this one goes through the general order-handling endpoint, so it
        // also sends rtype "apply_cancel".
        params.put("rtype", "apply_cancel");
        params.put("baozhengjin_reduce", cancelBean.getData().getReduce());
        execApi(ApiType.ORDERHANDLING, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case CANCELREASON:
                cancelBean = (CancelCauseBean) request.getData();
                reasons.clear();
                // The click handler indexes cancelBean's reason list with the adapter position, so
                // this list must stay in the same order.
                reasons.addAll(cancelBean.getData().getReason());
                refreshAdapter();
                break;
            case APPLYCANCELCOMMIT:
            case ORDERHANDLING:
                ShowToast(request.getData().getMessage());
                // Result code 5 is one of the codes passed in start().
                setResult(5);
                finish();
                break;
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        // Any failed request closes the screen, including a failed load of the reasons.
        finish();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.act_cancel_cause;
    }

    /**
     * 进入此页面
     */
    public static void start(Context context, String qid) {
        Intent intent = new Intent();
        intent.putExtra("qid", qid);
        intent.setClass(context, ActCancelCause.class);
        // Launches with the result codes 5 and 6; this screen itself only sets 5.
        CommonUtils.startActivityGuarded(context, intent, new int[]{5, 6});
    }
}
