/*
 * Fills the three view fields of CheckLabelsActivity by looking each view up by its resource id
 * and type, failing if any is absent, and nulls them again on unbind.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;

public class CheckLabelsActivity_ViewBinding implements Unbinder {
    private CheckLabelsActivity target;

    @UiThread
    public CheckLabelsActivity_ViewBinding(CheckLabelsActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLabelsActivity_ViewBinding(CheckLabelsActivity target, View source) {
        this.target = target;

        target.mWorkingName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.working_name, "field 'mWorkingName'", TextView.class);
        target.mSkillLabels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.skill_label, "field 'mSkillLabels'", TextAutoLineView.class);
        target.mNextStep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.next_stap, "field 'mNextStep'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLabelsActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWorkingName = null;
        target.mSkillLabels = null;
        target.mNextStep = null;
    }
}
