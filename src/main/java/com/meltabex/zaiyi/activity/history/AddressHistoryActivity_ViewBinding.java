/*
 * Binds AddressHistoryActivity's edit box, no-record text and history list by looking up each id
 * in a source view. The short constructor uses the activity's decor view as that source.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind clears the three
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.meltabex.zaiyi.activity.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class AddressHistoryActivity_ViewBinding implements Unbinder {
  private AddressHistoryActivity target;

  @UiThread
  public AddressHistoryActivity_ViewBinding(AddressHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressHistoryActivity_ViewBinding(AddressHistoryActivity target, View source) {
    this.target = target;

    target.etAddressHistoryAddress = Utils.findRequiredViewAsType(source, R.id.et_address_history_address, "field 'etAddressHistoryAddress'", EditText.class);
    target.tvAddressHistoryNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_address_history_no_record, "field 'tvAddressHistoryNoRecord'", TextView.class);
    target.rvAddressHistory = Utils.findRequiredViewAsType(source, R.id.rv_address_history, "field 'rvAddressHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes any later unbind call fail with the already-cleared
    // error.
    this.target = null;

    target.etAddressHistoryAddress = null;
    target.tvAddressHistoryNoRecord = null;
    target.rvAddressHistory = null;
  }
}
