/*
 * Binds 21 views from a layout tree into the matching fields of GzOrderInfoDgActivity and clears
 * them again. A constructor looks up each view by resource id and assigns it to the activity's
 * field. unbind() then sets every one of those fields back to null. The two calls must come in
 * that order, once each; a second unbind() throws.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.NoScrollListView;

public class GzOrderInfoDgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind() sets it to null, which also marks the
   * binding as used up.
   */
  private GzOrderInfoDgActivity target;

  @UiThread
  public GzOrderInfoDgActivity_ViewBinding(GzOrderInfoDgActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzOrderInfoDgActivity_ViewBinding(GzOrderInfoDgActivity target, View source) {
    // The target is stored before any lookup, so unbind() can later find the activity.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class. The
    // quoted field name is used in the error message, so a wrong id shows up at bind time, not
    // later as a null field.
    target.tv_gz_order_dg_info_order_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_order_num, "field 'tv_gz_order_dg_info_order_num'", TextView.class);
    target.tv_gz_order_dg_info_work_type = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_work_type, "field 'tv_gz_order_dg_info_work_type'", TextView.class);
    target.tv_gz_order_bg_info_address = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_address, "field 'tv_gz_order_bg_info_address'", TextView.class);
    target.tv_gr_order_need_time = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_need_time, "field 'tv_gr_order_need_time'", TextView.class);
    target.tv_gz_order_info_sgnr = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_sgnr, "field 'tv_gz_order_info_sgnr'", TextView.class);
    target.tv_gz_order_info_xqrs = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_xqrs, "field 'tv_gz_order_info_xqrs'", TextView.class);
    target.tv_gz_order_info_yzrs = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_yzrs, "field 'tv_gz_order_info_yzrs'", TextView.class);
    target.tv_gz_order_info_kgrq = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_kgrq, "field 'tv_gz_order_info_kgrq'", TextView.class);
    target.tv_gz_order_info_yjgq = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_yjgq, "field 'tv_gz_order_info_yjgq'", TextView.class);
    target.tv_gz_order_info_price = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_price, "field 'tv_gz_order_info_price'", TextView.class);
    target.tv_gz_order_info_over_time_price = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_over_time_price, "field 'tv_gz_order_info_over_time_price'", TextView.class);
    target.ll_gz_order_info_over_time_price = Utils.findRequiredViewAsType(source, R.id.ll_gz_order_info_over_time_price, "field 'll_gz_order_info_over_time_price'", LinearLayout.class);
    target.tv_gz_order_info_desc = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_desc, "field 'tv_gz_order_info_desc'", TextView.class);
    // This field takes the custom NoScrollListView class, not a plain ListView; the layout must
    // use that class for this id.
    target.rl_gz_order_dg_gr_lsit = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_dg_gr_lsit, "field 'rl_gz_order_dg_gr_lsit'", NoScrollListView.class);
    target.tv_gr_order_info_status = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_info_status, "field 'tv_gr_order_info_status'", TextView.class);
    target.sl_gz_order_dg_info = Utils.findRequiredViewAsType(source, R.id.sl_gz_order_dg_info, "field 'sl_gz_order_dg_info'", ScrollView.class);
    // From here on the field names (camel case) differ from the id names (snake case). The error
    // text uses the field name.
    target.tvGzOrderInfoGuarantyGold = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_guaranty_gold, "field 'tvGzOrderInfoGuarantyGold'", TextView.class);
    target.tvGzOrderInfoCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_cancel_num, "field 'tvGzOrderInfoCancelNum'", TextView.class);
    target.llGzly = Utils.findRequiredViewAsType(source, R.id.ll_gzly, "field 'llGzly'", LinearLayout.class);
    target.llGzTobStatus = Utils.findRequiredViewAsType(source, R.id.ll_gz_tob_status, "field 'llGzTobStatus'", LinearLayout.class);
    target.rvGzOrderBgInfoImages = Utils.findRequiredViewAsType(source, R.id.rv_gz_order_bg_info_images, "field 'rvGzOrderBgInfoImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzOrderInfoDgActivity target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so a later call fails fast at the check
    // above.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any activity code that runs
    // after unbind() must expect these fields to be null.
    target.tv_gz_order_dg_info_order_num = null;
    target.tv_gz_order_dg_info_work_type = null;
    target.tv_gz_order_bg_info_address = null;
    target.tv_gr_order_need_time = null;
    target.tv_gz_order_info_sgnr = null;
    target.tv_gz_order_info_xqrs = null;
    target.tv_gz_order_info_yzrs = null;
    target.tv_gz_order_info_kgrq = null;
    target.tv_gz_order_info_yjgq = null;
    target.tv_gz_order_info_price = null;
    target.tv_gz_order_info_over_time_price = null;
    target.ll_gz_order_info_over_time_price = null;
    target.tv_gz_order_info_desc = null;
    target.rl_gz_order_dg_gr_lsit = null;
    target.tv_gr_order_info_status = null;
    target.sl_gz_order_dg_info = null;
    target.tvGzOrderInfoGuarantyGold = null;
    target.tvGzOrderInfoCancelNum = null;
    target.llGzly = null;
    target.llGzTobStatus = null;
    target.rvGzOrderBgInfoImages = null;
  }
}
