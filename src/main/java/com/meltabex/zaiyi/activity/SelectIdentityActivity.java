/*
 * Lets the user pick one of two roles. Tapping ll_shenfen_guzhu stores identity "26" and opens
 * GzHomeActivity; tapping ll_shenfen_gongren stores "27" and opens GrHomeActivity. Either choice
 * then closes this screen.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PreferenceUtil;

public class SelectIdentityActivity extends BaseActivity {

  private LinearLayout employerLayout;
  private LinearLayout workerLayout;

  @Override
  public int getLayout() {
      return R.layout.select_identity_activity_layout;
  }

  /**
   * This screen sends no requests, so there is nothing to handle.
   */
  @Override
  public void onResponsed(Request request) {

  }

  @Override
  public void initView() {
      setTitle("选择身份");
      setViewClick(R.id.ll_shenfen_guzhu);
      setViewClick(R.id.ll_shenfen_gongren);
  }

  @Override
  public void OnActCreate(Bundle savedInstanceState) {

  }

  @Override
  public void OnViewClick(View v) {
      switch (v.getId()){
          case R.id.ll_shenfen_guzhu:
              // The identity is written to both sp and PreferenceUtil, so both stores hold the
              // same value afterwards.
              sp.putString("identity","26");
              PreferenceUtil.putString("identity","26");
              Intent intent = new Intent();
              intent.setClass(mContext, GzHomeActivity.class);
              // fragmentType 1 is passed only on this branch; GrHomeActivity is started without
              // extras.
              intent.putExtra("fragmentType",1);
              startActivity(intent);
              // Finishing here means Back from the home screen does not return to this choice.
              finish();
              break;
          case R.id.ll_shenfen_gongren:
              sp.putString("identity","27");
              PreferenceUtil.putString("identity","27");
              Intent intent1 = new Intent();
              intent1.setClass(mContext, GrHomeActivity.class);
              startActivity(intent1);
              finish();
              break;
      }
  }
}
