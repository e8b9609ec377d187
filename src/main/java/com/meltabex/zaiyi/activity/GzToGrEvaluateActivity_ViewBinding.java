/*
 * Binds 17 views of the worker-evaluation screen into the matching @BindView fields of
 * GzToGrEvaluateActivity and releases them. A constructor finds each view by resource id, checks
 * its class and assigns it. unbind() then sets every one of those fields back to null. The two
 * calls run in that order, once each; the activity's initView and text watcher depend on these
 * fields being filled first.
 */
package com.meltabex.zaiyi.activity;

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

public class GzToGrEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), which blocks a second unbind().
   */
  private GzToGrEvaluateActivity target;

  @UiThread
  public GzToGrEvaluateActivity_ViewBinding(GzToGrEvaluateActivity target) {
    // Searches the whole window decor view, so each id below must exist somewhere in the
    // activity's tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzToGrEvaluateActivity_ViewBinding(GzToGrEvaluateActivity target, View source) {
    // Saved first, so unbind() can later reach the same activity.
    this.target = target;

    // Each lookup fails right away if the id is missing or has another view class. The quoted
    // field name appears in that error.
    target.cv_home_order_user_icon = Utils.findRequiredViewAsType(source, R.id.cv_home_order_user_icon, "field 'cv_home_order_user_icon'", CircleImageView.class);
    target.iv_go_to_evaluate_sex = Utils.findRequiredViewAsType(source, R.id.iv_go_to_evaluate_sex, "field 'iv_go_to_evaluate_sex'", ImageView.class);
    target.rl_go_to_evaluate_icon = Utils.findRequiredViewAsType(source, R.id.rl_go_to_evaluate_icon, "field 'rl_go_to_evaluate_icon'", RelativeLayout.class);
    target.tv_home_order_username = Utils.findRequiredViewAsType(source, R.id.tv_home_order_username, "field 'tv_home_order_username'", TextView.class);
    target.tv_yirenzheng = Utils.findRequiredViewAsType(source, R.id.tv_yirenzheng, "field 'tv_yirenzheng'", TextView.class);
    target.tv_ontime = Utils.findRequiredViewAsType(source, R.id.tv_ontime, "field 'tv_ontime'", TextView.class);
    // The three rating bars must be XLHRatingBar in the layout. submit() calls getCountSelected on
    // each of them.
    target.ratingBar_ontime = Utils.findRequiredViewAsType(source, R.id.ratingBar_ontime, "field 'ratingBar_ontime'", XLHRatingBar.class);
    target.tv_welfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tv_welfare'", TextView.class);
    target.ratingBar_welfare = Utils.findRequiredViewAsType(source, R.id.ratingBar_welfare, "field 'ratingBar_welfare'", XLHRatingBar.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.ratingBar_credit = Utils.findRequiredViewAsType(source, R.id.ratingBar_credit, "field 'ratingBar_credit'", XLHRatingBar.class);
    target.et_leaving_msg = Utils.findRequiredViewAsType(source, R.id.et_leaving_msg, "field 'et_leaving_msg'", EditText.class);
    target.tv_go_to_evaluate_submit = Utils.findRequiredViewAsType(source, R.id.tv_go_to_evaluate_submit, "field 'tv_go_to_evaluate_submit'", TextView.class);
    target.tv_gr_list_zhugongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_zhugongzhong, "field 'tv_gr_list_zhugongzhong'", TextView.class);
    target.tv_gr_list_cigognzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_cigognzhong, "field 'tv_gr_list_cigognzhong'", TextView.class);
    target.iv_yirenzheng = Utils.findRequiredViewAsType(source, R.id.iv_yirenzheng, "field 'iv_yirenzheng'", ImageView.class);
    // Bound like the others, although its field is declared last; the text watcher writes the
    // "(n/100)" counter here.
    target.et_leaving_msg_number = Utils.findRequiredViewAsType(source, R.id.et_leaving_msg_number, "field 'et_leaving_msg_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzToGrEvaluateActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() throws at the check above.
    this.target = null;

    // After these assignments, any activity code that touches a bound view would find null.
    target.cv_home_order_user_icon = null;
    target.iv_go_to_evaluate_sex = null;
    target.rl_go_to_evaluate_icon = null;
    target.tv_home_order_username = null;
    target.tv_yirenzheng = null;
    target.tv_ontime = null;
    target.ratingBar_ontime = null;
    target.tv_welfare = null;
    target.ratingBar_welfare = null;
    target.tv_credit = null;
    target.ratingBar_credit = null;
    target.et_leaving_msg = null;
    target.tv_go_to_evaluate_submit = null;
    target.tv_gr_list_zhugongzhong = null;
    target.tv_gr_list_cigognzhong = null;
    target.iv_yirenzheng = null;
    target.et_leaving_msg_number = null;
  }
}
