/*
 * Lets the user pick a reason for dismissing a worker from an order and submits it. Four radio
 * options drive the shared cancelReason field. The first three options set fixed preset texts. The
 * fourth option reveals a text box, and its ReasonTextWatcher copies every edit into cancelReason
 * and refreshes a character counter. Tapping tv_ok runs submitCancel, which passes the order id, a
 * fixed status and cancelReason to execApi. The matching onResponsed case then shows a toast and
 * closes the screen. Views are bound by ButterKnife in OnActCreate, and every handler relies on
 * those bound fields.
 */
package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

public class ActivityCtReason extends BaseActivity {
    /**
     * Starts as the first option's preset, so submitting without touching the group sends that
     * text. It is overwritten by the first three options and by every change to the text box.
     */
    private String cancelReason = "工程延期";
    /**
     * Read from the launching Intent's "orderId" extra; it is null if the extra is absent.
     */
    private String orderId;

    @BindView(R.id.rg_ct_reason)
    RadioGroup rg_ct_reason;
    @BindView(R.id.rb_ct_reason_1)
    RadioButton rb_ct_reason_1;
    @BindView(R.id.rb_ct_reason_2)
    RadioButton rb_ct_reason_2;
    @BindView(R.id.rb_ct_reason_3)
    RadioButton rb_ct_reason_3;
    @BindView(R.id.rb_ct_reason_4)
    RadioButton rb_ct_reason_4;
    @BindView(R.id.et_ct_reason_input)
    EditText et_ct_reason_input;
    @BindView(R.id.tv_ct_reason_input_number)
    TextView tv_ct_reason_input_number;

    @Override
    public int getLayout() {
        return R.layout.activity_ct_reason_layout;
    }

    @Override
    public void initView() {
        setTitle("辞退原因");
        setViewClick(R.id.tv_ok);
        setLeftIamgeBack();
        orderId = getIntent().getStringExtra("orderId");
        et_ct_reason_input.addTextChangedListener(new ReasonTextWatcher());
        // Each branch first greys all four options through resetReasonColors and then highlights
        // only the checked one, so one option is coloured at a time.
        rg_ct_reason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ct_reason_1:
                        resetReasonColors();
                        // Hiding the box does not clear it; its old text stays until option four
                        // is checked again.
                        et_ct_reason_input.setVisibility(View.GONE);
                        tv_ct_reason_input_number.setVisibility(View.GONE);
                        rb_ct_reason_1.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "工程延期";
                        break;
                    case R.id.rb_ct_reason_2:
                        resetReasonColors();
                        et_ct_reason_input.setVisibility(View.GONE);
                        tv_ct_reason_input_number.setVisibility(View.GONE);
                        rb_ct_reason_2.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "技能不符";
                        break;
                    case R.id.rb_ct_reason_3:
                        resetReasonColors();
                        et_ct_reason_input.setVisibility(View.GONE);
                        tv_ct_reason_input_number.setVisibility(View.GONE);
                        rb_ct_reason_3.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "工地有变";
                        break;
                    // This branch sets no preset. cancelReason is changed here only through the
                    // text watcher.
                    case R.id.rb_ct_reason_4:
                        resetReasonColors();
                        // setText notifies ReasonTextWatcher, which sets cancelReason to the empty
                        // string. Choosing option four and submitting without typing is therefore
                        // stopped by the empty check in submitCancel.
                        et_ct_reason_input.setText("");
                        // Written after the clear so that it replaces whatever count the watcher
                        // wrote while the clear ran.
                        tv_ct_reason_input_number.setText("(0/50)");
                        et_ct_reason_input.setVisibility(View.VISIBLE);
                        tv_ct_reason_input_number.setVisibility(View.VISIBLE);
                        rb_ct_reason_4.setTextColor(Color.parseColor("#25c4a6"));
                        break;
                }
            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View view) {
        // initView registers tv_ok for clicks; any other id falls through with no action.
        if (view.getId() == R.id.tv_ok) {
            submitCancel();
        }
    }

    @Override
    public void onResponsed(Request request) {
        // Responses for any other API are ignored. A successful status update shows a toast and
        // then finishes the activity.
        switch (request.getApi()) {
            case updateEmployerOrderOneStatusInfo:
                ShowToast("辞退成功");
                finish();
                break;
        }
    }

    /**
     * Resets every reason option to the unselected text colour.
     */
    private void resetReasonColors() {
        rb_ct_reason_1.setTextColor(Color.parseColor("#999999"));
        rb_ct_reason_2.setTextColor(Color.parseColor("#999999"));
        rb_ct_reason_3.setTextColor(Color.parseColor("#999999"));
        rb_ct_reason_4.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Sends the dismissal (status 5) of the order with the chosen reason.
     */
    private void submitCancel() {
        // TextUtils.isEmpty catches both null and "". The empty case arises when option four is
        // chosen and its box is left empty.
        if (TextUtils.isEmpty(cancelReason)) {
            ShowToast("请选择拒绝原因或者输入");
            return;
        }

        // Example: option two on order "A1" gives four pairs: token, id "A1", status "5", and
        // citui_desc holding option two's preset. They are serialised by RequestParams.toString
        // before being passed to execApi.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        params.put("status", "5");
        params.put("citui_desc", cancelReason);
        execApi(ApiType.updateEmployerOrderOneStatusInfo, params.toString());
    }

    /**
     * Inner, non-static class, so it can write the activity's cancelReason field and its counter
     * view directly.
     */
    class ReasonTextWatcher implements TextWatcher {
        private CharSequence previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the sequence handed over before each change. afterTextChanged reads its
            // length, and for a given edit it is set before that callback runs.
            previousText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including clearing to empty, replaces cancelReason, so typed text takes
            // the place of any preset chosen earlier.
            cancelReason = s.toString();
            // The 50-character limit here is only a toast. It fires whenever the length is 50 or
            // more, and this code does not trim the input itself.
            if (previousText.length() >= 50) ShowToast("最多可输入50个字");
            tv_ct_reason_input_number.setText("(" + previousText.length() + "/50)");
        }
    }
}
