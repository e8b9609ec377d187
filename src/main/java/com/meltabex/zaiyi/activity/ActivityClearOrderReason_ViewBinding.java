/*
 * Connects ActivityClearOrderReason's seven view fields to views found under a root view and
 * clears them in unbind, which can succeed only once per instance.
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

public class ActivityClearOrderReason_ViewBinding implements Unbinder {
  private ActivityClearOrderReason target;

  @UiThread
  public ActivityClearOrderReason_ViewBinding(ActivityClearOrderReason target) {
    // Searches the activity's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityClearOrderReason_ViewBinding(ActivityClearOrderReason target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class.
    target.rb_clear_order_reason_1 = Utils.findRequiredViewAsType(source, R.id.rb_clear_order_reason_1, "field 'rb_clear_order_reason_1'", RadioButton.class);
    target.rb_clear_order_reason_2 = Utils.findRequiredViewAsType(source, R.id.rb_clear_order_reason_2, "field 'rb_clear_order_reason_2'", RadioButton.class);
    target.rb_clear_order_reason_3 = Utils.findRequiredViewAsType(source, R.id.rb_clear_order_reason_3, "field 'rb_clear_order_reason_3'", RadioButton.class);
    target.rb_clear_order_reason_4 = Utils.findRequiredViewAsType(source, R.id.rb_clear_order_reason_4, "field 'rb_clear_order_reason_4'", RadioButton.class);
    target.rg_clear_order_reason = Utils.findRequiredViewAsType(source, R.id.rg_clear_order_reason, "field 'rg_clear_order_reason'", RadioGroup.class);
    target.et_clear_order_reason_input = Utils.findRequiredViewAsType(source, R.id.et_clear_order_reason_input, "field 'et_clear_order_reason_input'", EditText.class);
    target.tv_clear_order_reason_input_number = Utils.findRequiredViewAsType(source, R.id.tv_clear_order_reason_input_number, "field 'tv_clear_order_reason_input_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityClearOrderReason target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    // Drops every view reference bound in the constructor.
    target.rb_clear_order_reason_1 = null;
    target.rb_clear_order_reason_2 = null;
    target.rb_clear_order_reason_3 = null;
    target.rb_clear_order_reason_4 = null;
    target.rg_clear_order_reason = null;
    target.et_clear_order_reason_input = null;
    target.tv_clear_order_reason_input_number = null;
  }
}
