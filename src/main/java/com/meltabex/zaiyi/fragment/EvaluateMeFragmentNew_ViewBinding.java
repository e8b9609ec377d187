/*
 * Binder that fills the fourteen view fields EvaluateMeFragmentNew uses. Each view is found by id
 * in the inflated root and cast to its field's type, and unbind clears all fourteen fields and
 * drops the target.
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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

public class EvaluateMeFragmentNew_ViewBinding implements Unbinder {
    private EvaluateMeFragmentNew target;

    @UiThread
    public EvaluateMeFragmentNew_ViewBinding(EvaluateMeFragmentNew target, View source) {
        // The fragment is kept so that unbind can clear the same instance's fields later.
        this.target = target;

        // If any of these ids is missing from the layout, or the view has the wrong type, binding
        // throws at once with the field name in the message. The failure does not wait until a
        // field is first used.
        target.cvEvaluateMe = Utils.findRequiredViewAsType(source, R.id.cv_evaluate_me, "field 'cvEvaluateMe'", CircleImageView.class);
        target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
        target.tvEvaluateZhuGongzhong = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_zhu_gongzhong, "field 'tvEvaluateZhuGongzhong'", TextView.class);
        target.tvEvaluateCiGongzhong = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_ci_gongzhong, "field 'tvEvaluateCiGongzhong'", TextView.class);
        target.llEvaluateType = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_type, "field 'llEvaluateType'", LinearLayout.class);
        target.ratingBarTechnicalLevel = Utils.findRequiredViewAsType(source, R.id.ratingBar_technical_level, "field 'ratingBarTechnicalLevel'", XLHRatingBar.class);
        target.ratingBarWorkingAttitude = Utils.findRequiredViewAsType(source, R.id.ratingBar_working_attitude, "field 'ratingBarWorkingAttitude'", XLHRatingBar.class);
        target.ratingBarTeamWork = Utils.findRequiredViewAsType(source, R.id.ratingBar_team_work, "field 'ratingBarTeamWork'", XLHRatingBar.class);
        target.tvEvaluateDesc = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_desc, "field 'tvEvaluateDesc'", TextView.class);
        target.llEvaluateData = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_data, "field 'llEvaluateData'", LinearLayout.class);
        target.noEvaluateData = Utils.findRequiredViewAsType(source, R.id.no_evaluate_data, "field 'noEvaluateData'", RelativeLayout.class);
        target.tvTechnicalLevel = Utils.findRequiredViewAsType(source, R.id.tv_technical_level, "field 'tvTechnicalLevel'", TextView.class);
        target.tvWorkingAttitude = Utils.findRequiredViewAsType(source, R.id.tv_working_attitude, "field 'tvWorkingAttitude'", TextView.class);
        target.tvTeamWork = Utils.findRequiredViewAsType(source, R.id.tv_team_work, "field 'tvTeamWork'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateMeFragmentNew target = this.target;
        // Setting target to null marks the bindings as cleared. Calling unbind again therefore
        // throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every view field of the fragment is null. Code that runs after unbind must
        // not touch these views.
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
