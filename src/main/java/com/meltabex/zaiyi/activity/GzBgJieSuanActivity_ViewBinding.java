/*
 * Connects GzBgJieSuanActivity's annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor looks the views up in the activity's decor view, and the
 * two-argument one in any given root. unbind nulls every field and may be called only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class GzBgJieSuanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GzBgJieSuanActivity target;

  @UiThread
  public GzBgJieSuanActivity_ViewBinding(GzBgJieSuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzBgJieSuanActivity_ViewBinding(GzBgJieSuanActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type. The quoted text names the field in
    // the failure message if no such view exists.
    target.tv_gz_order_dg_info_order_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_order_num, "field 'tv_gz_order_dg_info_order_num'", TextView.class);
    target.tv_gz_order_dg_info_work_type = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_work_type, "field 'tv_gz_order_dg_info_work_type'", TextView.class);
    target.tv_gz_order_bg_info_address = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_address, "field 'tv_gz_order_bg_info_address'", TextView.class);
    target.tv_gz_pay_kgrq = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_kgrq, "field 'tv_gz_pay_kgrq'", TextView.class);
    target.tv_gz_pay_yjgq = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_yjgq, "field 'tv_gz_pay_yjgq'", TextView.class);
    target.tv_gz_pay_drgz = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_drgz, "field 'tv_gz_pay_drgz'", TextView.class);
    target.tv_gz_pay_zffs = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_zffs, "field 'tv_gz_pay_zffs'", TextView.class);
    target.tv_gz_jiesuan_jj = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_jj, "field 'tv_gz_jiesuan_jj'", TextView.class);
    target.tv_gz_jiesuan_qr = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_qr, "field 'tv_gz_jiesuan_qr'", TextView.class);
    target.rl_gz_jiesuan_bottom = Utils.findRequiredViewAsType(source, R.id.rl_gz_jiesuan_bottom, "field 'rl_gz_jiesuan_bottom'", RelativeLayout.class);
    target.tv_gz_pay_skr = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_skr, "field 'tv_gz_pay_skr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzBgJieSuanActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity keeps no view references after unbinding; the activity must
    // not use them afterwards.
    target.tv_gz_order_dg_info_order_num = null;
    target.tv_gz_order_dg_info_work_type = null;
    target.tv_gz_order_bg_info_address = null;
    target.tv_gz_pay_kgrq = null;
    target.tv_gz_pay_yjgq = null;
    target.tv_gz_pay_drgz = null;
    target.tv_gz_pay_zffs = null;
    target.tv_gz_jiesuan_jj = null;
    target.tv_gz_jiesuan_qr = null;
    target.rl_gz_jiesuan_bottom = null;
    target.tv_gz_pay_skr = null;
  }
}
