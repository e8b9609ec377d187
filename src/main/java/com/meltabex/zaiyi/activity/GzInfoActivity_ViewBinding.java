/*
 * Connects GzInfoActivity's five annotated fields to their views and clears them on unbind. The
 * industry field is looked up as an EditText and the rest as TextViews.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class GzInfoActivity_ViewBinding implements Unbinder {
  private GzInfoActivity target;

  @UiThread
  public GzInfoActivity_ViewBinding(GzInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzInfoActivity_ViewBinding(GzInfoActivity target, View source) {
    // Stored so unbind can null the fields; a null target marks the bindings as already cleared.
    this.target = target;

    // Each lookup fails if the id is missing from the source or belongs to a view of another type.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'mUserAge'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mUserAddress'", TextView.class);
    target.mUserMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'mUserMobile'", TextView.class);
    target.mUserVocation = Utils.findRequiredViewAsType(source, R.id.user_vocation, "field 'mUserVocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzInfoActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserAge = null;
    target.mUserAddress = null;
    target.mUserMobile = null;
    target.mUserVocation = null;
  }
}
