/*
 * Fills the profile fragment's fields with views taken from the given root view. These are the
 * user name, verification and work-type labels, counters, avatar and content containers. Every
 * lookup requires its id to be present, so construction fails on a layout that lacks one. unbind
 * nulls the same fields and may be called only once.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mSwitchId = Utils.findRequiredViewAsType(source, R.id.ll_switch_id, "field 'mSwitchId'", LinearLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIsIdentify = Utils.findRequiredViewAsType(source, R.id.is_identify, "field 'mIsIdentify'", TextView.class);
    target.mWorkType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'mWorkType'", TextView.class);
    target.mCompleteCount = Utils.findRequiredViewAsType(source, R.id.complete_count, "field 'mCompleteCount'", TextView.class);
    target.mEarnCount = Utils.findRequiredViewAsType(source, R.id.earn_count, "field 'mEarnCount'", TextView.class);
    target.mLabelEarnCount = Utils.findRequiredViewAsType(source, R.id.label_earn_count, "field 'mLabelEarnCount'", TextView.class);
    target.mRlCompleteCount = Utils.findRequiredViewAsType(source, R.id.rl_complete_count, "field 'mRlCompleteCount'", RelativeLayout.class);
    target.mRlEarnCount = Utils.findRequiredViewAsType(source, R.id.rl_earn_count, "field 'mRlEarnCount'", RelativeLayout.class);
    // The avatar must be the app's CircleImageView for the typed lookup to succeed.
    target.mWodeToux = Utils.findRequiredViewAsType(source, R.id.iv_wode_toux, "field 'mWodeToux'", CircleImageView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
    // Fetched as a plain View with no class check, so any view type under this id is accepted.
    target.loading_error = Utils.findRequiredView(source, R.id.loading_error, "field 'loading_error'");
    target.mUserOrderContent = Utils.findRequiredViewAsType(source, R.id.user_order_content, "field 'mUserOrderContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the released view tree; later reads of these
    // fields return null.
    target.mSwitchId = null;
    target.mUserName = null;
    target.mIsIdentify = null;
    target.mWorkType = null;
    target.mCompleteCount = null;
    target.mEarnCount = null;
    target.mLabelEarnCount = null;
    target.mRlCompleteCount = null;
    target.mRlEarnCount = null;
    target.mWodeToux = null;
    target.mContentContainer = null;
    target.loading_error = null;
    target.mUserOrderContent = null;
  }
}
