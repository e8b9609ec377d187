/*
 * Connects each view field of the order-detail activity to its view in the layout by resource id,
 * and sets the fields to null again on unbind. The one-argument constructor searches under the
 * activity's decor view, while the two-argument one accepts any root view. Each lookup is
 * required: if an id is missing or its view has another type, findRequiredViewAsType throws, and
 * its message names the field.
 */
package com.meltabex.zaiyi.activity.gz;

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

public class GzOrderInfoDgActivityNew_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind clears it, which is how a second unbind is
   * detected.
   */
  private GzOrderInfoDgActivityNew target;

  @UiThread
  public GzOrderInfoDgActivityNew_ViewBinding(GzOrderInfoDgActivityNew target) {
    // Uses the whole window's decor view as the root, so every id of the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzOrderInfoDgActivityNew_ViewBinding(GzOrderInfoDgActivityNew target, View source) {
    this.target = target;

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
    target.rl_gz_order_dg_gr_lsit = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_dg_gr_lsit, "field 'rl_gz_order_dg_gr_lsit'", NoScrollListView.class);
    target.tv_gr_order_info_status = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_info_status, "field 'tv_gr_order_info_status'", TextView.class);
    target.sl_gz_order_dg_info = Utils.findRequiredViewAsType(source, R.id.sl_gz_order_dg_info, "field 'sl_gz_order_dg_info'", ScrollView.class);
    target.tvGzOrderInfoGuarantyGold = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_guaranty_gold, "field 'tvGzOrderInfoGuarantyGold'", TextView.class);
    target.tvGzOrderInfoCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_cancel_num, "field 'tvGzOrderInfoCancelNum'", TextView.class);
    target.llGzly = Utils.findRequiredViewAsType(source, R.id.ll_gzly, "field 'llGzly'", LinearLayout.class);
    target.llGzTobStatus = Utils.findRequiredViewAsType(source, R.id.ll_gz_tob_status, "field 'llGzTobStatus'", LinearLayout.class);
    target.rvGzOrderBgInfoImages = Utils.findRequiredViewAsType(source, R.id.rv_gz_order_bg_info_images, "field 'rvGzOrderBgInfoImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzOrderInfoDgActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference stops the activity from holding its views after unbinding.
    // Any later use of these fields in the activity would find them null.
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
