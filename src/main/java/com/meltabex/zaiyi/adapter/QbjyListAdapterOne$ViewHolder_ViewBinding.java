/*
 * Binds the eight views of QbjyListAdapterOne.ViewHolder from an inflated row and clears them on
 * unbind. The row contains both a date header text and a detail container. Both are fetched here
 * even though each row shows only one of them. unbind nulls all eight and throws if called a
 * second time.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class QbjyListAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  private QbjyListAdapterOne.ViewHolder target;

  @UiThread
  public QbjyListAdapterOne$ViewHolder_ViewBinding(QbjyListAdapterOne.ViewHolder target,
      View source) {
    this.target = target;

    target.jyListOneDate = Utils.findRequiredViewAsType(source, R.id.jy_list_one_date, "field 'jyListOneDate'", TextView.class);
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
    // This lookup has no class check because the field is a plain View.
    target.viewQbjyPoint = Utils.findRequiredView(source, R.id.view_qbjy_point, "field 'viewQbjyPoint'");
    target.viewQbjyDay = Utils.findRequiredViewAsType(source, R.id.view_qbjy_day, "field 'viewQbjyDay'", TextView.class);
    target.viewQbjyDate = Utils.findRequiredViewAsType(source, R.id.view_qbjy_date, "field 'viewQbjyDate'", TextView.class);
    target.viewQbjyMoney = Utils.findRequiredViewAsType(source, R.id.view_qbjy_money, "field 'viewQbjyMoney'", TextView.class);
    target.viewQbjyType = Utils.findRequiredViewAsType(source, R.id.view_qbjy_type, "field 'viewQbjyType'", TextView.class);
    target.jyListRecordStatus = Utils.findRequiredViewAsType(source, R.id.jy_list_record_status, "field 'jyListRecordStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QbjyListAdapterOne.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jyListOneDate = null;
    target.rl_item_view = null;
    target.viewQbjyPoint = null;
    target.viewQbjyDay = null;
    target.viewQbjyDate = null;
    target.viewQbjyMoney = null;
    target.viewQbjyType = null;
    target.jyListRecordStatus = null;
  }
}
