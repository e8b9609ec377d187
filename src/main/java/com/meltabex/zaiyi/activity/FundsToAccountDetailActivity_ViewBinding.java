/*
 * Binds FundsToAccountDetailActivity's amount text, type text and detail container, either from
 * the activity's decor view or from a given root, and clears all three in unbind. The one-argument
 * constructor passes the decor view on to the two-argument one. A second unbind throws
 * IllegalStateException.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class FundsToAccountDetailActivity_ViewBinding implements Unbinder {
  private FundsToAccountDetailActivity target;

  @UiThread
  public FundsToAccountDetailActivity_ViewBinding(FundsToAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundsToAccountDetailActivity_ViewBinding(FundsToAccountDetailActivity target, View source) {
    this.target = target;
    
    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.mCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'mCountNum'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FundsToAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;
    
    target.mCountNum = null;
    target.mType = null;
    target.mContentContainer = null;
  }
}
