/*
 * Binds the four views of SkillLabelsOtherActivity's layout into its fields and clears them again
 * in unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id
 * is absent or the view has another type, and names the field in the message. unbind may run only
 * once, because it nulls the stored target before clearing the fields.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;

public class SkillLabelsOtherActivity_ViewBinding implements Unbinder {
  private SkillLabelsOtherActivity target;

  @UiThread
  public SkillLabelsOtherActivity_ViewBinding(SkillLabelsOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillLabelsOtherActivity_ViewBinding(SkillLabelsOtherActivity target, View source) {
    this.target = target;

    target.mSkillType1 = Utils.findRequiredViewAsType(source, R.id.skill_type_1, "field 'mSkillType1'", TextView.class);
    target.mSkillType2 = Utils.findRequiredViewAsType(source, R.id.skill_type_2, "field 'mSkillType2'", TextView.class);
    target.mSkillLabels1 = Utils.findRequiredViewAsType(source, R.id.skill_label_1, "field 'mSkillLabels1'", TextAutoLineView.class);
    target.mSkillLabels2 = Utils.findRequiredViewAsType(source, R.id.skill_label_2, "field 'mSkillLabels2'", TextAutoLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillLabelsOtherActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkillType1 = null;
    target.mSkillType2 = null;
    target.mSkillLabels1 = null;
    target.mSkillLabels2 = null;
  }
}
