/*
 * Binds the account input, name input and confirm button of BindAlipayActivity, and clears them
 * again on unbind.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // All lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
    this.target = target;

    target.etBindAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_bind_alipay_account, "field 'etBindAlipayAccount'", EditText.class);
    target.etBindAlipayName = Utils.findRequiredViewAsType(source, R.id.et_bind_alipay_name, "field 'etBindAlipayName'", EditText.class);
    target.tvBindAlipaySure = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay_sure, "field 'tvBindAlipaySure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindAlipayAccount = null;
    target.etBindAlipayName = null;
    target.tvBindAlipaySure = null;
  }
}
