/*
 * Binds ConstructionContentHistoryActivity's content edit box, empty-record text and history list
 * by resolving each id in a source view. The short constructor uses the activity's decor view as
 * that source. Each lookup throws if the id is missing or the view has a different type. unbind
 * nulls the three fields and the stored target, so unbinding twice throws IllegalStateException.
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

public class ConstructionContentHistoryActivity_ViewBinding implements Unbinder {
  private ConstructionContentHistoryActivity target;

  @UiThread
  public ConstructionContentHistoryActivity_ViewBinding(
      ConstructionContentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionContentHistoryActivity_ViewBinding(
      ConstructionContentHistoryActivity target, View source) {
    this.target = target;

    target.etConstructionContentDesc = Utils.findRequiredViewAsType(source, R.id.et_construction_content_desc, "field 'etConstructionContentDesc'", EditText.class);
    target.tvConstructionAddressHistoryNoContentRecord = Utils.findRequiredViewAsType(source, R.id.tv_construction__history_no_content_record, "field 'tvConstructionAddressHistoryNoContentRecord'", TextView.class);
    target.rvConstructionContentHistory = Utils.findRequiredViewAsType(source, R.id.rv_construction_content_history, "field 'rvConstructionContentHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionContentHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind call hits the already-cleared
    // check above.
    this.target = null;

    target.etConstructionContentDesc = null;
    target.tvConstructionAddressHistoryNoContentRecord = null;
    target.rvConstructionContentHistory = null;
  }
}
