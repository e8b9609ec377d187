/*
 * Binds payTitleTv and alipayFeeTv of ActGoPayNew to their views after ActBasePay_ViewBinding
 * binds the parent's fields, and clears them again in unbind.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActGoPayNew_ViewBinding extends ActBasePay_ViewBinding {
  private ActGoPayNew target;

  @UiThread
  public ActGoPayNew_ViewBinding(ActGoPayNew target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActGoPayNew_ViewBinding(ActGoPayNew target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.payTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitleTv'", TextView.class);
    target.alipayFeeTv = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFeeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActGoPayNew target = this.target;
    // A second unbind throws, since target is nulled on the first call; the parent is unbound
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTitleTv = null;
    target.alipayFeeTv = null;

    super.unbind();
  }
}
