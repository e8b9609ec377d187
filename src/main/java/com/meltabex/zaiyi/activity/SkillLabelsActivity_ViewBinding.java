/*
 * Binds SkillLabelsActivity's ten view fields to views in a layout by id, and releases them. Every
 * lookup is required, so a missing id or wrong view type fails in the constructor with the field
 * name in the message. unbind nulls every field and can run only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;

public class SkillLabelsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private SkillLabelsActivity target;

  @UiThread
  public SkillLabelsActivity_ViewBinding(SkillLabelsActivity target) {
    // Default root is the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillLabelsActivity_ViewBinding(SkillLabelsActivity target, View source) {
    this.target = target;

    target.mRlWorkType = Utils.findRequiredViewAsType(source, R.id.rl_work_type, "field 'mRlWorkType'", RelativeLayout.class);
    target.mWorkType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'mWorkType'", TextView.class);
    target.mRlSkillWorkLabel1 = Utils.findRequiredViewAsType(source, R.id.skill_work_label_1, "field 'mRlSkillWorkLabel1'", LinearLayout.class);
    target.mRlSkillWorkLabel2 = Utils.findRequiredViewAsType(source, R.id.skill_work_label_2, "field 'mRlSkillWorkLabel2'", LinearLayout.class);
    target.skillEmptyView1 = Utils.findRequiredViewAsType(source, R.id.skill_empty_view_1, "field 'skillEmptyView1'", RelativeLayout.class);
    target.skillEmptyView2 = Utils.findRequiredViewAsType(source, R.id.skill_empty_view_2, "field 'skillEmptyView2'", RelativeLayout.class);
    target.mSkillType1 = Utils.findRequiredViewAsType(source, R.id.skill_type_1, "field 'mSkillType1'", TextView.class);
    target.mSkillType2 = Utils.findRequiredViewAsType(source, R.id.skill_type_2, "field 'mSkillType2'", TextView.class);
    // The label containers are the project's TextAutoLineView, checked by cast the same way as the
    // framework views.
    target.mSkillLabels1 = Utils.findRequiredViewAsType(source, R.id.skill_label_1, "field 'mSkillLabels1'", TextAutoLineView.class);
    target.mSkillLabels2 = Utils.findRequiredViewAsType(source, R.id.skill_label_2, "field 'mSkillLabels2'", TextAutoLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillLabelsActivity target = this.target;
    // A second unbind throws rather than doing nothing, which shows up double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlWorkType = null;
    target.mWorkType = null;
    target.mRlSkillWorkLabel1 = null;
    target.mRlSkillWorkLabel2 = null;
    target.skillEmptyView1 = null;
    target.skillEmptyView2 = null;
    target.mSkillType1 = null;
    target.mSkillType2 = null;
    target.mSkillLabels1 = null;
    target.mSkillLabels2 = null;
  }
}
