/*
 * Binds ContactUsActivity's version TextView, either from the activity's decor view or from a
 * given root, and clears it in unbind. A second call to unbind throws IllegalStateException.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;
    
    // The lookup fails at bind time if tv_contact_version is missing or is not a TextView.
    target.tvContactVersion = Utils.findRequiredViewAsType(source, R.id.tv_contact_version, "field 'tvContactVersion'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.tvContactVersion = null;
  }
}
