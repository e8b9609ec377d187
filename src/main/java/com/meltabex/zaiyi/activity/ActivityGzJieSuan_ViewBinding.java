package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * Copies views from the activity's layout into the matching ActivityGzJieSuan fields, and clears
 * them again in unbind. The ids, field names and view classes here must stay in step with the
 * layout and the activity.
 */
public class ActivityGzJieSuan_ViewBinding implements Unbinder {
  private ActivityGzJieSuan target;

  @UiThread
  public ActivityGzJieSuan_ViewBinding(ActivityGzJieSuan target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGzJieSuan_ViewBinding(ActivityGzJieSuan target, View source) {
    // Kept so that unbind clears the same instance, and so that a second unbind can be detected.
    this.target = target;

    target.tv_gz_order_dg_info_order_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_order_num, "field 'tv_gz_order_dg_info_order_num'", TextView.class);
    target.tv_gz_order_dg_info_work_type = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_dg_info_work_type, "field 'tv_gz_order_dg_info_work_type'", TextView.class);
    target.tv_gz_order_bg_info_address = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_address, "field 'tv_gz_order_bg_info_address'", TextView.class);
    target.tv_gz_pay_kgrq = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_kgrq, "field 'tv_gz_pay_kgrq'", TextView.class);
    target.tv_gz_pay_yjgq = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_yjgq, "field 'tv_gz_pay_yjgq'", TextView.class);
    target.tv_gz_pay_drgz = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_drgz, "field 'tv_gz_pay_drgz'", TextView.class);
    target.tv_gz_pay_sjyg = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_sjyg, "field 'tv_gz_pay_sjyg'", TextView.class);
    target.tv_gz_pay_jbf = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_jbf, "field 'tv_gz_pay_jbf'", TextView.class);
    target.tv_gz_pay_shjb = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_shjb, "field 'tv_gz_pay_shjb'", TextView.class);
    target.tv_gz_pay_jsje = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_jsje, "field 'tv_gz_pay_jsje'", TextView.class);
    target.tv_gz_pay_zffs = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_zffs, "field 'tv_gz_pay_zffs'", TextView.class);
    target.tv_gz_jiesuan_jj = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_jj, "field 'tv_gz_jiesuan_jj'", TextView.class);
    target.tv_gz_jiesuan_qr = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_qr, "field 'tv_gz_jiesuan_qr'", TextView.class);
    target.rl_gz_jiesuan_bottom = Utils.findRequiredViewAsType(source, R.id.rl_gz_jiesuan_bottom, "field 'rl_gz_jiesuan_bottom'", RelativeLayout.class);
    target.tv_gz_pay_ly = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_ly, "field 'tv_gz_pay_ly'", TextView.class);
    // From here on the field names differ from the id names. The quoted text names the field, not
    // the id.
    target.tvGzJiesuanNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_need_time, "field 'tvGzJiesuanNeedTime'", TextView.class);
    target.tvGzJiesuanWgsj = Utils.findRequiredViewAsType(source, R.id.tv_gz_jiesuan_wgsj, "field 'tvGzJiesuanWgsj'", TextView.class);
    target.llOrderTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_title, "field 'llOrderTitle'", LinearLayout.class);
    target.llOrderWorkerTime = Utils.findRequiredViewAsType(source, R.id.ll_order_worker_time, "field 'llOrderWorkerTime'", LinearLayout.class);
    target.llGzPayKgrq = Utils.findRequiredViewAsType(source, R.id.ll_gz_pay_kgrq, "field 'llGzPayKgrq'", LinearLayout.class);
    // LinearLayout.class is passed here despite the rl prefix. If this view's type changes in the
    // layout, change this argument with it.
    target.rlGzJiesuanWgsj = Utils.findRequiredViewAsType(source, R.id.rl_gz_jiesuan_wgsj, "field 'rlGzJiesuanWgsj'", LinearLayout.class);
    target.llJiesuanYjgq = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_yjgq, "field 'llJiesuanYjgq'", LinearLayout.class);
    target.tvGzPayCgrs = Utils.findRequiredViewAsType(source, R.id.tv_gz_pay_cgrs, "field 'tvGzPayCgrs'", TextView.class);
    target.llGzPayZffs = Utils.findRequiredViewAsType(source, R.id.ll_gz_pay_zffs, "field 'llGzPayZffs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGzJieSuan target = this.target;
    // A second call throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call that fails partway still counts as unbound.
    this.target = null;

    // After this, every bound field on the activity reads null. Code running after unbind must not
    // touch them.
    target.tv_gz_order_dg_info_order_num = null;
    target.tv_gz_order_dg_info_work_type = null;
    target.tv_gz_order_bg_info_address = null;
    target.tv_gz_pay_kgrq = null;
    target.tv_gz_pay_yjgq = null;
    target.tv_gz_pay_drgz = null;
    target.tv_gz_pay_sjyg = null;
    target.tv_gz_pay_jbf = null;
    target.tv_gz_pay_shjb = null;
    target.tv_gz_pay_jsje = null;
    target.tv_gz_pay_zffs = null;
    target.tv_gz_jiesuan_jj = null;
    target.tv_gz_jiesuan_qr = null;
    target.rl_gz_jiesuan_bottom = null;
    target.tv_gz_pay_ly = null;
    target.tvGzJiesuanNeedTime = null;
    target.tvGzJiesuanWgsj = null;
    target.llOrderTitle = null;
    target.llOrderWorkerTime = null;
    target.llGzPayKgrq = null;
    target.rlGzJiesuanWgsj = null;
    target.llJiesuanYjgq = null;
    target.tvGzPayCgrs = null;
    target.llGzPayZffs = null;
  }
}
