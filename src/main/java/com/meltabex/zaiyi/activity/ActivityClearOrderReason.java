/*
 * Lets the user choose why an order is cancelled and submits the cancellation. A radio group
 * offers three fixed reasons and a fourth that reveals a text box with a character counter, and
 * its listener keeps cancelReason and reasonType in step with the choice. Pressing tv_ok calls
 * submitCancel, which takes the typed text when reasonType is 2, rejects an empty reason and sends
 * the cancel request. onResponsed shows a toast and closes the screen when that request answers.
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

public class ActivityClearOrderReason extends BaseActivity {
    @BindView(R.id.rb_clear_order_reason_1)
    RadioButton rb_clear_order_reason_1;
    @BindView(R.id.rb_clear_order_reason_2)
    RadioButton rb_clear_order_reason_2;
    @BindView(R.id.rb_clear_order_reason_3)
    RadioButton rb_clear_order_reason_3;
    @BindView(R.id.rb_clear_order_reason_4)
    RadioButton rb_clear_order_reason_4;
    @BindView(R.id.rg_clear_order_reason)
    RadioGroup rg_clear_order_reason;
    @BindView(R.id.et_clear_order_reason_input)
    EditText et_clear_order_reason_input;
    @BindView(R.id.tv_clear_order_reason_input_number)
    TextView tv_clear_order_reason_input_number;

    /**
     * Preset to the first option's text, so submitting without touching the group sends that
     * reason.
     */
    private String cancelReason = "工程有变";
    private String orderId;
    /**
     * 1 means cancelReason already holds a fixed reason; 2 means it is read from the text box at
     * submit time.
     */
    private int reasonType = 1;

    @Override
    public void initView() {
        setTitle("取消原因");
        setViewClick(R.id.tv_ok);
        setLeftIamgeBack();
        // Comes from the extra "orderId" and is sent as the "id" parameter.
        orderId = getIntent().getStringExtra("orderId");

        setViewClick(R.id.tv_ok);
        et_clear_order_reason_input.addTextChangedListener(new InputCountWatcher());
        rg_clear_order_reason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_clear_order_reason_1:
                        // Each branch first resets all four colors and then highlights the chosen
                        // button, so one button at a time carries the highlight.
                        resetReasonColors();
                        reasonType = 1;
                        et_clear_order_reason_input.setVisibility(View.GONE);
                        tv_clear_order_reason_input_number.setVisibility(View.GONE);
                        rb_clear_order_reason_1.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "工程有变";
                        break;
                    case R.id.rb_clear_order_reason_2:
                        resetReasonColors();
                        reasonType = 1;
                        et_clear_order_reason_input.setVisibility(View.GONE);
                        tv_clear_order_reason_input_number.setVisibility(View.GONE);
                        rb_clear_order_reason_2.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "延期开工";
                        break;
                    case R.id.rb_clear_order_reason_3:
                        resetReasonColors();
                        reasonType = 1;
                        et_clear_order_reason_input.setVisibility(View.GONE);
                        tv_clear_order_reason_input_number.setVisibility(View.GONE);
                        rb_clear_order_reason_3.setTextColor(Color.parseColor("#25c4a6"));
                        cancelReason = "信息填写错误";
                        break;
                    case R.id.rb_clear_order_reason_4:
                        resetReasonColors();
                        reasonType = 2;
                        // Case 4 clears the box and resets the counter to "(0/50)" but leaves
                        // cancelReason alone, because submitCancel overwrites it from the box.
                        et_clear_order_reason_input.setText("");
                        tv_clear_order_reason_input_number.setText("(0/50)");
                        et_clear_order_reason_input.setVisibility(View.VISIBLE);
                        tv_clear_order_reason_input_number.setVisibility(View.VISIBLE);
                        rb_clear_order_reason_4.setTextColor(Color.parseColor("#25c4a6"));
                        break;
                }
            }
        });


    }

    /**
     * Puts all four buttons back to the unselected color.
     */
    private void resetReasonColors() {
        rb_clear_order_reason_1.setTextColor(Color.parseColor("#999999"));
        rb_clear_order_reason_2.setTextColor(Color.parseColor("#999999"));
        rb_clear_order_reason_3.setTextColor(Color.parseColor("#999999"));
        rb_clear_order_reason_4.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields through
        // ActivityClearOrderReason_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void OnViewClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            submitCancel();
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            // Only this api is handled; responses for any other ApiType are ignored.
            case updateEmployerOrderOneCancelOrDeleteInfo:
                ShowToast("取消成功");
                finish();
                break;
        }
    }

    private void submitCancel() {
        // With the fourth reason the typed text replaces cancelReason. An empty box therefore
        // yields an empty reason, and the check below stops the request.
        if (reasonType == 2) {
            cancelReason = et_clear_order_reason_input.getText().toString();
        }

        if (TextUtils.isEmpty(cancelReason)) {
            ShowToast("请选择拒绝原因或者输入");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("order_quxiao_desc", cancelReason);
        params.put("id", orderId);
        // Every cancellation sent from this screen carries status "43".
        params.put("status", "43");

        execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, params.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_clear_order_reason_layout;
    }

    /**
     * Keeps the "(n/50)" counter under the text box up to date and warns when the limit is
     * reached.
     */
    class InputCountWatcher implements TextWatcher {
        private CharSequence previousText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Keeps the reference passed in before the edit, and afterTextChanged reads its length
            // for the counter.
            previousText = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // At 50 or more characters a toast appears on each change; the watcher itself does not
            // cut the text.
            if (previousText.length() >= 50) {
                ShowToast("最多可输入50个字");
            }
            tv_clear_order_reason_input_number.setText("(" + previousText.length() + "/50)");
        }
    }
}
