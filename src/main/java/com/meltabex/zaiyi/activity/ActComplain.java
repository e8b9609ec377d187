/*
 * Complaint screen for the order in the "orderId" extra. Complaint types load through an Rx call
 * to WebApiService and appear as radio rows in the inner ComplainAdapter. The adapter tracks a
 * single selected type and selects the first one after loading. Picking the last row opens a text
 * box. Submit sends ADDCOMPLAIN through execApi with the selected type's uuid and the text, and
 * only a successful reply sets result 7 and closes the screen.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.ComplainBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.GridSpaceDecoration;

import io.reactivex.disposables.Disposable;
import java.util.List;

/**
 * 投诉页面.
 */
public class ActComplain extends BaseActivity {
    @BindView(R.id.rv_fragment_gr_my_order_list)
    RecyclerView recyclerView;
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

    private String orderId;
    private ComplainAdapter adapter;
    /**
     * Complaint text sent as "desc"; reset to "" on every new selection, so a non-last type is
     * sent with an empty description.
     */
    private String content = "";

    public static void start(Context context, String orderId, String titleName) {
        Intent intent = new Intent(context, ActComplain.class)
                .putExtra("orderId", orderId);
        CommonUtils.startActivityGuarded(context, intent, new int[]{5});
    }

    @Override
    public void initView() {
        Intent data = getIntent();
        if (data != null) {
            orderId = data.getStringExtra("orderId");
            log("订单id:" + orderId);
        }
        setLeftIamgeBack();
        setTitle("投诉");
        // Unlike the cancel screen, the box starts hidden, so no text is needed until the last
        // type is chosen.
        CommonUtils.setVisibility(rlCancelCause, View.GONE);
        setViewClick(R.id.tv_cancel_cause_submit);
        setupRecyclerView();
        // When offline only a toast appears, and the list stays empty; with nothing selected,
        // submit then sends nothing.
        checkNetworkAndLoad();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_cause_submit:
                //输入框显示时使用输入的内容
                if (rlCancelCause.getVisibility() == View.VISIBLE) {
                    content = etCancelCause.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ShowToast("请填写投诉内容");
                        return;
                    }
                }
                submitComplain(content);
                break;
        }
    }

    private void submitComplain(String content) {
        // Nothing is sent until a type is selected, either automatically after loading or by a
        // tap.
        if (adapter == null || adapter.getSelected() == null) return;
        ComplainBean cause = adapter.getSelected();
        RequestParams params = new RequestParams();
        params.put("role_id", getRoleId());
        params.put("uuid", cause.getUuid());
        params.put("minx_id", orderId);
        params.put("desc", content);
        log("para=" + params.toString());
        showAnimation();
        execApi(ApiType.ADDCOMPLAIN, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        super.onResponsed(request);
        // super runs first for every reply; the screen closes only for a successful ADDCOMPLAIN.
        if (request.getApi().equals(ApiType.ADDCOMPLAIN) && request.isSuccess()) {
            setResult(7);
            finish();
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        GridSpaceDecoration gridSpaceDecoration = new GridSpaceDecoration.Builder(getActivity())
                .setHorizontalSpace(R.dimen.dp20)
                .setVerticalSpace(R.dimen.dp15)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recyclerView.addItemDecoration(gridSpaceDecoration);

        adapter = new ComplainAdapter();
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        etCancelCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 25) {
                    ShowToast("最多可输入25个字");
                }
                tvCancelCauseInputNumber.setText(s.length() + "/25");
            }
        });
    }

    private String getRoleId() {
        // Workers send role "27" and everyone else "26"; the same value is used to load the types
        // and to submit.
        return PreferenceUtil.isWorker() ? "27" : "26";
    }

    /**
     * The loading animation starts on subscribe, and doFinally stops it after both success and
     * error. The handled result is cast to a list of ComplainBean.
     */
    private void requestComplainReasons() {
        RequestParams params = new RequestParams();
        params.put("role_id", getRoleId());
        ApiManager.apiService(WebApiService.class)
                .getComplainReasonList(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object result) {
                        applyReasons((List<ComplainBean>) result);
                    }
                });
    }

    private void applyReasons(List<ComplainBean> items) {
        // Rebuilds the list if the adapter is missing, so the data can be filled in below.
        if (adapter == null) {
            setupRecyclerView();
        }
        adapter.getData().clear();
        if (CommonUtils.isNotEmpty(items)) {
            adapter.getData().addAll(items);
            // Auto-selects the first type, but only when the reply has items. For example, three
            // types leave item 0 checked and the box hidden.
            adapter.setSelected(adapter.getItem(0));
        }
        adapter.notifyDataSetChanged();
        onReasonsLoaded();
    }

    /**
     * The Disposable parameter and throws clause let this match the Consumer used by
     * doOnSubscribe.
     */
    void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Matches the Action that doFinally expects, which is why it declares throws Exception.
     */
    void hideLoading() throws Exception {
        dismissAnimation();
    }


    private void checkNetworkAndLoad() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }
        requestComplainReasons();
    }

    private void onReasonsLoaded() {

    }

    @Override
    public int getLayout() {
        return R.layout.act_complain;
    }

    /**
     * Not static, so its listener can write the activity's content field and toggle its text box.
     * The selection is held here rather than in the beans.
     */
    public class ComplainAdapter extends BaseQuickAdapter<ComplainBean, BaseViewHolder> {
        private ComplainBean selected;

        public void setSelected(ComplainBean selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        public ComplainBean getSelected() {
            return selected;
        }

        public ComplainAdapter() {
            super(R.layout.item_complain);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ComplainBean item) {
            RadioButton checkbox = (RadioButton) helper.getView(R.id.checkbox);
            CommonUtils.setBoldText(checkbox);
            checkbox.setText(item.getType_name());
            // The checked state is taken from the id match on each bind, so recycled rows don't
            // keep a stale check.
            checkbox.setChecked(selected != null && selected.getId().equals(item.getId()));
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //先判断是否是用户点击，因为调用setChecked也会回调此处
                    if (!buttonView.isPressed()) return;
                    if (isChecked) {
                        selected = item;
                        content = "";
                        // The last row means free text: with 4 types, position 3 equals
                        // getItemCount() - 1 and shows the box; the others hide it and close the
                        // keyboard.
                        if (helper.getAdapterPosition() == getItemCount() - 1) {
                            rlCancelCause.setVisibility(View.VISIBLE);
                        } else {
                            rlCancelCause.setVisibility(View.GONE);
                            closeKeyboard(etCancelCause);
                        }
                        // The rows are separate RadioButtons with no shared group, so a full
                        // rebind is what clears the previously checked one.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
