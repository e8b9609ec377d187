/*
 * Collects feedback as four yes/no answers plus a free-text description and sends them in one
 * request. Each radio group reports to onCheckedChanged, which stores "是" or "否" in the matching
 * string field, and CharCountWatcher updates the character counter as the description changes.
 * Tapping submit builds the parameters from those fields and the token; onResponsed then shows the
 * server message, or a default text, and closes the screen.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

/**
 * 意见反馈
 */

public class ActivityFeedBack extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	@BindView(R.id.rb_feedback_jianjie_yes)
	RadioButton rbFeedbackJianjieYes;
	@BindView(R.id.rb_feedback_jianjie_no)
	RadioButton rbFeedbackJianjieNo;
	@BindView(R.id.rg_feedback_jianjie)
	RadioGroup rgFeedbackJianjie;
	@BindView(R.id.rb_feedback_shiyong_yes)
	RadioButton rbFeedbackShiyongYes;
	@BindView(R.id.rb_feedback_shiyong_no)
	RadioButton rbFeedbackShiyongNo;
	@BindView(R.id.rg_feedback_shiyong)
	RadioGroup rgFeedbackShiyong;
	@BindView(R.id.rb_feedback_jmmg_yes)
	RadioButton rbFeedbackJmmgYes;
	@BindView(R.id.rb_feedback_jmmg_no)
	RadioButton rbFeedbackJmmgNo;
	@BindView(R.id.rg_feedback_jmmg)
	RadioGroup rgFeedbackJmmg;
	@BindView(R.id.rb_feedback_kjzh_yes)
	RadioButton rbFeedbackKjzhYes;
	@BindView(R.id.rb_feedback_kjzh_no)
	RadioButton rbFeedbackKjzhNo;
	@BindView(R.id.rg_feedback_kjzh_yes)
	RadioGroup rgFeedbackKjzhYes;
	@BindView(R.id.et_feedback_desc)
	EditText etFeedbackDesc;
	@BindView(R.id.tv_feedback_desc_number)
	TextView tvFeedbackDescNumber;
	@BindView(R.id.tv_feedback_submit)
	TextView tvFeedbackSubmit;
	/**
	 * Current answer for each question, sent as-is by submitFeedback. Each starts as "是" and
	 * changes only when its group reports a checked change, so a question that was never touched
	 * is submitted as "是".
	 */
	String jianjie = "是", shiyong = "是", jiemianmeiguan = "是", kuaijiezhaohuo = "是";

	@Override
	public int getLayout() {
		return R.layout.activity_feedback_layout;
	}

	@Override
	public void initView() {
		setTitle("意见反馈");
		setLeftIamgeBack();
		setViewClick(R.id.tv_feedback_submit);
		etFeedbackDesc.addTextChangedListener(new CharCountWatcher());
		// One listener serves all four groups; onCheckedChanged tells them apart by the checked
		// button id alone, not by the group argument.
		rgFeedbackJianjie.setOnCheckedChangeListener(this);
		rgFeedbackShiyong.setOnCheckedChangeListener(this);
		rgFeedbackJmmg.setOnCheckedChangeListener(this);
		rgFeedbackKjzhYes.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// Any id outside the eight listed buttons, including -1 when a group is cleared, matches
		// no case and leaves every answer unchanged.
		switch (checkedId) {
			case R.id.rb_feedback_jianjie_no:
				jianjie = "否";
				break;
			case R.id.rb_feedback_jianjie_yes:
				jianjie = "是";
				break;
			case R.id.rb_feedback_jmmg_no:
				jiemianmeiguan = "否";
				break;
			case R.id.rb_feedback_jmmg_yes:
				jiemianmeiguan = "是";
				break;
			case R.id.rb_feedback_kjzh_no:
				kuaijiezhaohuo = "否";
				break;
			case R.id.rb_feedback_kjzh_yes:
				kuaijiezhaohuo = "是";
				break;
			case R.id.rb_feedback_shiyong_no:
				shiyong = "否";
				break;
			case R.id.rb_feedback_shiyong_yes:
				shiyong = "是";
				break;
		}
	}

	@Override
	public void OnViewClick(View view) {
		switch (view.getId()) {
			case R.id.tv_feedback_submit:
				submitFeedback();
				break;
		}
	}

	@Override
	public void onResponsed(Request request) {
		switch (request.getApi()) {
			case addYijianfankuiInfo:
				ResponseResult feedback = request.getData();
				// A null result or an empty message falls back to the fixed success text; either
				// way the screen finishes right after the toast.
				if (feedback != null && CommonUtils.isNotEmpty(feedback.getMessage())) {
					ShowToast(feedback.getMessage());
				} else {
					ShowToast("反馈成功");
				}
				finish();
				break;
		}
	}

	/**
	 * Keeps the description length shown as "(n/200)". Reaching 200 only shows a warning toast;
	 * the text itself is not trimmed here.
	 */
	class CharCountWatcher implements TextWatcher {
		private CharSequence text;

		@Override
		public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
			// afterTextChanged reads this reference, so it relies on beforeTextChanged having run
			// first for the same edit, which is the TextWatcher call order.
			this.text = text;
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Example: typing the 200th character gives a length of 200, so the toast appears and
			// the counter reads "(200/200)".
			if (text.length() >= 200) {
				ShowToast("最多可输入200个字");
			}
			tvFeedbackDescNumber.setText("(" + text.length() + "/200)");
		}
	}

	private void submitFeedback() {
		String desc = etFeedbackDesc.getText().toString();
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("jianjie", jianjie);
		params.put("shiyong", shiyong);
		params.put("jiemianmeiguan", jiemianmeiguan);
		params.put("kuaijiezhaohuo", kuaijiezhaohuo);
		// The description is sent even when empty; no length or content check runs before the
		// request.
		params.put("content", desc);
		execApi(ApiType.addYijianfankuiInfo, params.toString());
	}
}
