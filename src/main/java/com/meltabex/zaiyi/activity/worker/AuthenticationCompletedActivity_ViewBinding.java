/*
 * Binds the four views of AuthenticationCompletedActivity to its fields by resource id, and clears
 * them again on unbind.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class AuthenticationCompletedActivity_ViewBinding implements Unbinder {
  private AuthenticationCompletedActivity target;

  @UiThread
  public AuthenticationCompletedActivity_ViewBinding(AuthenticationCompletedActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationCompletedActivity_ViewBinding(AuthenticationCompletedActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name only feeds that error message.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserIdentityNu = Utils.findRequiredViewAsType(source, R.id.user_identity_nu, "field 'mUserIdentityNu'", TextView.class);
    target.mSelectWorks = Utils.findRequiredViewAsType(source, R.id.select_works, "field 'mSelectWorks'", RelativeLayout.class);
    target.mSelectWorkType = Utils.findRequiredViewAsType(source, R.id.select_work_type, "field 'mSelectWorkType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationCompletedActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail with this
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserIdentityNu = null;
    target.mSelectWorks = null;
    target.mSelectWorkType = null;
  }
}
