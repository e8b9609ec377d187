/*
 * Butter Knife binding for EvaluateMeFragment. The constructor resolves fourteen required views
 * from the inflated layout by id and expected class and stores them in the fragment's fields, and
 * unbind sets each of those fields back to null. findRequiredViewAsType throws at bind time when
 * an id is absent or its view has another class, so layout ids and field types must be kept in
 * step.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

public class EvaluateMeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; becomes null once unbound.
   */
  private EvaluateMeFragment target;

  @UiThread
  public EvaluateMeFragment_ViewBinding(EvaluateMeFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of the wrong
    // class.
    target.cvEvaluateMe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_evaluate_me, "field 'cvEvaluateMe'", CircleImageView.class);
    target.tvEvaluateName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateZhuGongzhong = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_evaluate_zhu_gongzhong, "field 'tvEvaluateZhuGongzhong'", TextView.class);
    target.tvEvaluateCiGongzhong = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_evaluate_ci_gongzhong, "field 'tvEvaluateCiGongzhong'", TextView.class);
    target.llEvaluateType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_evaluate_type, "field 'llEvaluateType'", LinearLayout.class);
    // The three rating bars must be declared as XLHRatingBar in the layout, or the cast fails
    // here.
    target.ratingBarTechnicalLevel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar_technical_level, "field 'ratingBarTechnicalLevel'", XLHRatingBar.class);
    target.ratingBarWorkingAttitude = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar_working_attitude, "field 'ratingBarWorkingAttitude'", XLHRatingBar.class);
    target.ratingBarTeamWork = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar_team_work, "field 'ratingBarTeamWork'", XLHRatingBar.class);
    target.tvEvaluateDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_evaluate_desc, "field 'tvEvaluateDesc'", TextView.class);
    target.llEvaluateData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_evaluate_data, "field 'llEvaluateData'", LinearLayout.class);
    // The placeholder is a RelativeLayout, while the data panel bound above is a LinearLayout.
    target.noEvaluateData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_evaluate_data, "field 'noEvaluateData'", RelativeLayout.class);
    target.tvTechnicalLevel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_technical_level, "field 'tvTechnicalLevel'", TextView.class);
    target.tvWorkingAttitude = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_working_attitude, "field 'tvWorkingAttitude'", TextView.class);
    target.tvTeamWork = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_team_work, "field 'tvTeamWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateMeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no views after unbinding.
    target.cvEvaluateMe = null;
    target.tvEvaluateName = null;
    target.tvEvaluateZhuGongzhong = null;
    target.tvEvaluateCiGongzhong = null;
    target.llEvaluateType = null;
    target.ratingBarTechnicalLevel = null;
    target.ratingBarWorkingAttitude = null;
    target.ratingBarTeamWork = null;
    target.tvEvaluateDesc = null;
    target.llEvaluateData = null;
    target.noEvaluateData = null;
    target.tvTechnicalLevel = null;
    target.tvWorkingAttitude = null;
    target.tvTeamWork = null;
  }
}
