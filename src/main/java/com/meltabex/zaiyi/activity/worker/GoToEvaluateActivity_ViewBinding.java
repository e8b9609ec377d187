/*
 * Binds the eleven views of GoToEvaluateActivity, which include the avatar, sex icon, name, three
 * rating bars, message input, submit button and character counter. unbind later clears all of
 * them.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

/**
 * Holds the activity from construction until unbind; a null value means unbind has already run.
 */
public class GoToEvaluateActivity_ViewBinding implements Unbinder {
  private GoToEvaluateActivity target;

  @UiThread
  public GoToEvaluateActivity_ViewBinding(GoToEvaluateActivity target) {
    // This constructor uses the window's decor view as the lookup root. The two-argument form
    // accepts any root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToEvaluateActivity_ViewBinding(GoToEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the requested
    // class. The quoted field name appears only in that error, so a layout change shows up at bind
    // time.
    target.cvHomeOrderUserIcon = Utils.findRequiredViewAsType(source, R.id.cv_home_order_user_icon, "field 'cvHomeOrderUserIcon'", CircleImageView.class);
    target.ivGoToEvaluateSex = Utils.findRequiredViewAsType(source, R.id.iv_go_to_evaluate_sex, "field 'ivGoToEvaluateSex'", ImageView.class);
    target.rlGoToEvaluateIcon = Utils.findRequiredViewAsType(source, R.id.rl_go_to_evaluate_icon, "field 'rlGoToEvaluateIcon'", RelativeLayout.class);
    target.tvHomeOrderUsername = Utils.findRequiredViewAsType(source, R.id.tv_home_order_username, "field 'tvHomeOrderUsername'", TextView.class);
    target.tvYirenzheng = Utils.findRequiredViewAsType(source, R.id.tv_yirenzheng, "field 'tvYirenzheng'", TextView.class);
    target.ratingBarOntime = Utils.findRequiredViewAsType(source, R.id.ratingBar_ontime, "field 'ratingBarOntime'", XLHRatingBar.class);
    target.ratingBarWelfare = Utils.findRequiredViewAsType(source, R.id.ratingBar_welfare, "field 'ratingBarWelfare'", XLHRatingBar.class);
    target.ratingBarCredit = Utils.findRequiredViewAsType(source, R.id.ratingBar_credit, "field 'ratingBarCredit'", XLHRatingBar.class);
    target.etLeavingMsg = Utils.findRequiredViewAsType(source, R.id.et_leaving_msg, "field 'etLeavingMsg'", EditText.class);
    target.tvGoToEvaluateSubmit = Utils.findRequiredViewAsType(source, R.id.tv_go_to_evaluate_submit, "field 'tvGoToEvaluateSubmit'", TextView.class);
    target.et_leaving_msg_number = Utils.findRequiredViewAsType(source, R.id.et_leaving_msg_number, "field 'et_leaving_msg_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToEvaluateActivity target = this.target;
    // Guards against a double unbind. The first call nulls target, and any later call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be released
    // after the activity is destroyed.
    target.cvHomeOrderUserIcon = null;
    target.ivGoToEvaluateSex = null;
    target.rlGoToEvaluateIcon = null;
    target.tvHomeOrderUsername = null;
    target.tvYirenzheng = null;
    target.ratingBarOntime = null;
    target.ratingBarWelfare = null;
    target.ratingBarCredit = null;
    target.etLeavingMsg = null;
    target.tvGoToEvaluateSubmit = null;
    target.et_leaving_msg_number = null;
  }
}
