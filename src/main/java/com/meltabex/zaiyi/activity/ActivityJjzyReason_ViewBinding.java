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

/**
 * Copies the reason screen's views into ActivityJjzyReason's fields and clears them in unbind.
 */
public class ActivityJjzyReason_ViewBinding implements Unbinder {
  private ActivityJjzyReason target;

  @UiThread
  public ActivityJjzyReason_ViewBinding(ActivityJjzyReason target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJjzyReason_ViewBinding(ActivityJjzyReason target, View source) {
    this.target = target;

    target.rb_jjzy_reason_1 = Utils.findRequiredViewAsType(source, R.id.rb_jjzy_reason_1, "field 'rb_jjzy_reason_1'", RadioButton.class);
    target.rb_jjzy_reason_2 = Utils.findRequiredViewAsType(source, R.id.rb_jjzy_reason_2, "field 'rb_jjzy_reason_2'", RadioButton.class);
    target.rb_jjzy_reason_3 = Utils.findRequiredViewAsType(source, R.id.rb_jjzy_reason_3, "field 'rb_jjzy_reason_3'", RadioButton.class);
    target.rb_jjzy_reason_5 = Utils.findRequiredViewAsType(source, R.id.rb_jjzy_reason_5, "field 'rb_jjzy_reason_5'", RadioButton.class);
    target.et_jjzy_reason_input = Utils.findRequiredViewAsType(source, R.id.et_jjzy_reason_input, "field 'et_jjzy_reason_input'", EditText.class);
    target.tvJjzyReasonInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_jjzy_reason_input_number, "field 'tvJjzyReasonInputNumber'", TextView.class);
    target.rg_jjzy_reason = Utils.findRequiredViewAsType(source, R.id.rg_jjzy_reason, "field 'rg_jjzy_reason'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJjzyReason target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any listener that still touches these fields would see null.
    target.rb_jjzy_reason_1 = null;
    target.rb_jjzy_reason_2 = null;
    target.rb_jjzy_reason_3 = null;
    target.rb_jjzy_reason_5 = null;
    target.et_jjzy_reason_input = null;
    target.tvJjzyReasonInputNumber = null;
    target.rg_jjzy_reason = null;
  }
}
