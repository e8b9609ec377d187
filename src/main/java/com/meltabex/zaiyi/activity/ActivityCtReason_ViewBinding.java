/*
 * ButterKnife binding for ActivityCtReason. The constructor looks up each annotated view by id in
 * a root view and writes it into the activity's fields, and unbind clears those fields again. Each
 * binding can be unbound once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActivityCtReason_ViewBinding implements Unbinder {
  private ActivityCtReason target;

  @UiThread
  public ActivityCtReason_ViewBinding(ActivityCtReason target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCtReason_ViewBinding(ActivityCtReason target, View source) {
    // Kept so that unbind can reach the same activity later; a null value marks the binding as
    // cleared.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not of the requested class. A mismatched layout therefore fails here,
    // at bind time.
    target.rb_ct_reason_1 = Utils.findRequiredViewAsType(source, R.id.rb_ct_reason_1, "field 'rb_ct_reason_1'", RadioButton.class);
    target.rb_ct_reason_2 = Utils.findRequiredViewAsType(source, R.id.rb_ct_reason_2, "field 'rb_ct_reason_2'", RadioButton.class);
    target.rb_ct_reason_3 = Utils.findRequiredViewAsType(source, R.id.rb_ct_reason_3, "field 'rb_ct_reason_3'", RadioButton.class);
    target.rb_ct_reason_4 = Utils.findRequiredViewAsType(source, R.id.rb_ct_reason_4, "field 'rb_ct_reason_4'", RadioButton.class);
    target.et_ct_reason_input = Utils.findRequiredViewAsType(source, R.id.et_ct_reason_input, "field 'et_ct_reason_input'", EditText.class);
    target.tv_ct_reason_input_number = Utils.findRequiredViewAsType(source, R.id.tv_ct_reason_input_number, "field 'tv_ct_reason_input_number'", TextView.class);
    target.rg_ct_reason = Utils.findRequiredViewAsType(source, R.id.rg_ct_reason, "field 'rg_ct_reason'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCtReason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call trips the check above.
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no view references after
    // unbinding.
    target.rb_ct_reason_1 = null;
    target.rb_ct_reason_2 = null;
    target.rb_ct_reason_3 = null;
    target.rb_ct_reason_4 = null;
    target.et_ct_reason_input = null;
    target.tv_ct_reason_input_number = null;
    target.rg_ct_reason = null;
  }
}
