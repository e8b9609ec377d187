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

/**
 * Lets the user pick or type a reason and sends it for orderId with status "3". The screen closes
 * on success.
 */
public class ActivityJjzyReason extends BaseActivity {

	@BindView(R.id.rb_jjzy_reason_1)
	RadioButton rb_jjzy_reason_1;
	@BindView(R.id.rb_jjzy_reason_2)
	RadioButton rb_jjzy_reason_2;
	@BindView(R.id.rb_jjzy_reason_3)
	RadioButton rb_jjzy_reason_3;
	@BindView(R.id.rb_jjzy_reason_5)
	RadioButton rb_jjzy_reason_5;
	@BindView(R.id.et_jjzy_reason_input)
	EditText et_jjzy_reason_input;
	@BindView(R.id.rg_jjzy_reason)
	RadioGroup rg_jjzy_reason;
	@BindView(R.id.tv_jjzy_reason_input_number)
	TextView tvJjzyReasonInputNumber;

	private String orderId;
	/**
	 * Matches option 1's text, so submitting without touching the group still sends a non-empty
	 * reason.
	 */
	private String reason = "优先选择他人";

	@Override
	public void initView() {
		setTitle("拒绝原因");
		setLeftIamgeBack();
		setViewClick(R.id.tv_ok);
		// This is null if the extra is absent, and it is sent as it is.
		orderId = getIntent().getStringExtra("orderId");
		et_jjzy_reason_input.addTextChangedListener(new ReasonTextWatcher());
		rg_jjzy_reason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
					case R.id.rb_jjzy_reason_1:
						reason = "优先选择他人";
						resetReasonColors();
						et_jjzy_reason_input.setVisibility(View.GONE);
						tvJjzyReasonInputNumber.setVisibility(View.GONE);
						rb_jjzy_reason_1.setTextColor(Color.parseColor("#25c4a6"));
						break;
					case R.id.rb_jjzy_reason_2:
						reason = "工程有变";
						resetReasonColors();
						et_jjzy_reason_input.setVisibility(View.GONE);
						tvJjzyReasonInputNumber.setVisibility(View.GONE);
						rb_jjzy_reason_2.setTextColor(Color.parseColor("#25c4a6"));
						break;
					case R.id.rb_jjzy_reason_3:
						reason = "信用评价低";
						resetReasonColors();
						et_jjzy_reason_input.setVisibility(View.GONE);
						tvJjzyReasonInputNumber.setVisibility(View.GONE);
						rb_jjzy_reason_3.setTextColor(Color.parseColor("#25c4a6"));
						break;
					// This branch does not assign reason directly. The reason comes from the text
					// watcher.
					case R.id.rb_jjzy_reason_5:
						resetReasonColors();
						// This setText fires ReasonTextWatcher, which sets reason to "". Submit is
						// then refused until the user types something.
						et_jjzy_reason_input.setText("");
						// Must come after the setText above, because the watcher also writes this
						// counter and this line overwrites it.
						tvJjzyReasonInputNumber.setText("(0/50)");
						et_jjzy_reason_input.setVisibility(View.VISIBLE);
						tvJjzyReasonInputNumber.setVisibility(View.VISIBLE);
						rb_jjzy_reason_5.setTextColor(Color.parseColor("#25c4a6"));
						break;
				}
			}
		});
	}

	/**
	 * Greys all four options so that only the one highlighted next stands out.
	 */
	private void resetReasonColors() {
		rb_jjzy_reason_1.setTextColor(Color.parseColor("#999999"));
		rb_jjzy_reason_2.setTextColor(Color.parseColor("#999999"));
		rb_jjzy_reason_3.setTextColor(Color.parseColor("#999999"));
		rb_jjzy_reason_5.setTextColor(Color.parseColor("#999999"));
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		ButterKnife.bind(this);
	}

	@Override
	public void OnViewClick(View view) {
		if (view.getId() == R.id.tv_ok) {
			submitReason();
		}
	}

	@Override
	public void onResponsed(Request request) {
		switch (request.getApi()) {
			// Only this api is handled. Success closes the screen, and other responses do nothing
			// here.
			case updateEmployerOrderOneStatusInfo:
				ShowToast("操作成功");
				finish();
				break;

		}
	}

	private void submitReason() {
		// This can only be true for the typed option with an empty box, because the preset options
		// always set non-empty text.
		if (TextUtils.isEmpty(reason)) {
			ShowToast("请选择拒绝原因或者输入");
			return;
		}
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("id", orderId);
		params.put("status", "3");
		params.put("jujue_desc", reason);
		execApi(ApiType.updateEmployerOrderOneStatusInfo, params.toString());
	}

	@Override
	public int getLayout() {
		return R.layout.activity_jjzy_reason_layout;
	}

	/**
	 * Mirrors the typed text into reason on every change and updates the "(n/50)" counter.
	 */
	class ReasonTextWatcher implements TextWatcher {

		private CharSequence lastText;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			lastText = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			reason = s.toString();
			// Only shows a warning. The text is not cut, and reason keeps all of it.
			if (lastText.length() >= 50) {
				ShowToast("最多可输入50个字");
			}
			// The count comes from lastText, which is captured in beforeTextChanged, not from s.
			tvJjzyReasonInputNumber.setText("(" + lastText.length() + "/50)");
		}
	}
}
