/*
 * Binds the fee TextView and the ensure_money string onto a GoPayActivity, taking views from the
 * window's decor view when no root view is given. unbind clears the view reference.
 */
package com.meltabex.zaiyi.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class GoPayActivity_ViewBinding implements Unbinder {
  private GoPayActivity target;

  @UiThread
  public GoPayActivity_ViewBinding(GoPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoPayActivity_ViewBinding(GoPayActivity target, View source) {
    this.target = target;

    target.alipayFeeTv = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFeeTv'", TextView.class);

    Resources res = source.getContext().getResources();
    // The string comes from the source view's resources; unbind leaves it in place.
    target.ensureMoney = res.getString(R.string.ensure_money);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoPayActivity target = this.target;
    // A second unbind finds the target cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayFeeTv = null;

  }
}
