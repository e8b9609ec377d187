/*
 * Binds the two text views of an award detail row into an AwardDetailsAdapter.ViewHolder and
 * clears them again on unbind(). The holder's fields are filled only between construction and
 * unbind().
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class AwardDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AwardDetailsAdapter.ViewHolder target;

  @UiThread
  public AwardDetailsAdapter$ViewHolder_ViewBinding(AwardDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by ID and throws, naming the field in the message, if the
    // view is missing or is not a TextView.
    target.label_name = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'label_name'", TextView.class);
    target.label_value = Utils.findRequiredViewAsType(source, R.id.label_value, "field 'label_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_name = null;
    target.label_value = null;
  }
}
