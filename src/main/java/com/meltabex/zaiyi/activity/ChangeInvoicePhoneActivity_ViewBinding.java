/*
 * Binds the seven view fields of ChangeInvoicePhoneActivity to their ids and clears them again on
 * unbind. It searches the window's decor view unless another root is given. Each lookup throws if
 * the id is missing or the view is of a different type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ChangeInvoicePhoneActivity_ViewBinding implements Unbinder {
  private ChangeInvoicePhoneActivity target;

  @UiThread
  public ChangeInvoicePhoneActivity_ViewBinding(ChangeInvoicePhoneActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be reached
    // by id from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInvoicePhoneActivity_ViewBinding(ChangeInvoicePhoneActivity target, View source) {
    this.target = target;

    // The description string is what the lookup's error message uses to name this field when the
    // view is missing.
    target.tvNowPhone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tvNowPhone'", TextView.class);
    target.etChangePhone = Utils.findRequiredViewAsType(source, R.id.et_change_phone, "field 'etChangePhone'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.ivClearCodeText = Utils.findRequiredViewAsType(source, R.id.iv_clear_code_text, "field 'ivClearCodeText'", ImageView.class);
    target.tvChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_code, "field 'tvChangePhoneCode'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInvoicePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be caught by the null check
    // above.
    this.target = null;

    target.tvNowPhone = null;
    target.etChangePhone = null;
    target.ivClearText = null;
    target.etPhoneCode = null;
    target.ivClearCodeText = null;
    target.tvChangePhoneCode = null;
    target.tvChangePhone = null;
  }
}
