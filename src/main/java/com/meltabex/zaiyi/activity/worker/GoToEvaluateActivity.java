/*
 * Lets the user rate a contact on three 1-to-N star bars and leave a short message. initView reads
 * the contact's id, avatar, sex and name from the intent and wires listeners that copy each bar's
 * value into a score field. On submit, submitEvaluation sends the three scores with the trimmed
 * message. Any response then shows a toast, sets result code 5 and finishes.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;

public class GoToEvaluateActivity extends BaseActivity {

	@BindView(R.id.et_leaving_msg)
	EditText etLeavingMsg;
	@BindView(R.id.tv_go_to_evaluate_submit)
	TextView tvGoToEvaluateSubmit;
	@BindView(R.id.tv_yirenzheng)
	TextView tvYirenzheng;
	@BindView(R.id.cv_home_order_user_icon)
	CircleImageView cvHomeOrderUserIcon;
	@BindView(R.id.tv_home_order_username)
	TextView tvHomeOrderUsername;
	@BindView(R.id.iv_go_to_evaluate_sex)
	ImageView ivGoToEvaluateSex;
	@BindView(R.id.rl_go_to_evaluate_icon)
	RelativeLayout rlGoToEvaluateIcon;
	private String userId;
	private String headPic;
	private String sex;
	private String contactName;
	private String leavingMessage;
	@BindView(R.id.ratingBar_ontime)
	XLHRatingBar ratingBarOntime;
	@BindView(R.id.ratingBar_welfare)
	XLHRatingBar ratingBarWelfare;
	@BindView(R.id.ratingBar_credit)
	XLHRatingBar ratingBarCredit;
	/**
	 * Each score starts at 5 and changes only when its bar reports a change, so an untouched bar
	 * is submitted as 5.
	 */
	private int ontimeScore=5;
	private int welfareScore=5;
	private int creditScore=5;
	@BindView(R.id.et_leaving_msg_number)
	TextView et_leaving_msg_number;

	@Override
	public void initView() {
		setTitle("评价");
		setLeftIamgeBack();
		Intent intent=getIntent();
		// Extras are read once here; userId is the "id" later sent with the evaluation.
		userId=intent.getStringExtra("id");
		headPic=intent.getStringExtra("headpic");
		sex=intent.getStringExtra("sex");
		contactName=intent.getStringExtra("lianxiren");
		// Attaches the counter watcher before any typing, so the label updates from the first
		// change.
		etLeavingMsg.addTextChangedListener(new LengthLimitWatcher());
		ratingBarOntime.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
			@Override
			public void onChange(int rateCount) {
				//按时结算
				ontimeScore=rateCount;
			}
		});
		ratingBarWelfare.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
			@Override
			public void onChange(int rateCount) {
				//福利待遇
				welfareScore=rateCount;
			}
		});
		ratingBarCredit.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
			@Override
			public void onChange(int rateCount) {
				//信用客户
				creditScore=rateCount;
			}
		});
		setViewClick(R.id.tv_go_to_evaluate_submit);
		tvHomeOrderUsername.setText(contactName);
		ImageLoader.loadImageWithRes(GoToEvaluateActivity.this,
				headPic,cvHomeOrderUserIcon
				,R.mipmap.icon_user_defult, R.mipmap.icon_user_defult);
		// Only the exact string "男" selects the men icon; any other value, including a missing
		// extra, shows the women icon.
		if(TextUtils.equals("男", sex)){
			ivGoToEvaluateSex.setBackgroundResource(R.mipmap.icon_men);
		}else{
			ivGoToEvaluateSex.setBackgroundResource(R.mipmap.icon_women);
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		ButterKnife.bind(this);
	}

	@Override
	public void OnViewClick(View v) {
		if (v.getId() == R.id.tv_go_to_evaluate_submit) {
			leavingMessage=etLeavingMsg.getText().toString().trim();
			submitEvaluation(userId,leavingMessage);
		}
	}

	@Override
	public void onResponsed(Request request) {
		// Reached for any successful reply, since this screen makes only one request type; the
		// caller sees result code 5.
		ShowToast("评价成功");
		setResult(5);
		finish();
	}

	//提交评价
	private void submitEvaluation(String id,String desc){
		RequestParams params = new RequestParams();
		params.put("token",getToken());
		params.put("id",id);
		params.put("anshijiesuan",ontimeScore);
		params.put("fulidaiyu",welfareScore);
		params.put("xinyongkehu",creditScore);
		params.put("desc",desc);
		execApi(ApiType.ADDCOMMENTWORKERINFO,params.toString());
	}
	//定义 输入框 输入字符串长度的监听器
	class LengthLimitWatcher implements TextWatcher {
		private CharSequence lastText;
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			lastText = s;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Text is never cut here; at 100 or more characters it only warns. The counter always
			// shows the current length, e.g. 37 characters gives "(37/100)".
			if (lastText.length() >= 100) {
				ShowToast("最多可输入100个字");
			}
			et_leaving_msg_number.setText("(" + lastText.length() + "/100)");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_go_to_evaluate;
	}
}
