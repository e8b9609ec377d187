/*
 * Binds views from the layout of a GzOrderInfoBgActivityNew screen. The constructor finds fifteen
 * views by id under a root view, checks each one's type, and assigns it to the matching field of
 * the activity. unbind sets the same fifteen fields back to null. A second unbind is refused.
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

public class GzOrderInfoBgActivityNew_ViewBinding implements Unbinder {
  private GzOrderInfoBgActivityNew target;

  @UiThread
  public GzOrderInfoBgActivityNew_ViewBinding(GzOrderInfoBgActivityNew target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzOrderInfoBgActivityNew_ViewBinding(GzOrderInfoBgActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not under source or the
    // view has another type. Each id here must therefore exist in the layout with the stated
    // class.
    target.tv_gz_order_bg_info_order_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_order_num, "field 'tv_gz_order_bg_info_order_num'", TextView.class);
    target.tv_gz_order_bg_info_work_type = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_work_type, "field 'tv_gz_order_bg_info_work_type'", TextView.class);
    target.tv_gz_order_bg_info_address = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_address, "field 'tv_gz_order_bg_info_address'", TextView.class);
    target.ll_rv_gz_order_bg_time_info = Utils.findRequiredViewAsType(source, R.id.ll_rv_gz_order_bg_time_info, "field 'll_rv_gz_order_bg_time_info'", LinearLayout.class);
    target.tv_gz_order_bg_info_desc = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_desc, "field 'tv_gz_order_bg_info_desc'", TextView.class);
    target.rv_gz_order_bg_info_images = Utils.findRequiredViewAsType(source, R.id.rv_gz_order_bg_info_images, "field 'rv_gz_order_bg_info_images'", RecyclerView.class);
    // Bound as NoScrollListView, a project view, so the layout must declare that class at this id.
    target.rv_gz_order_bg_info_gr = Utils.findRequiredViewAsType(source, R.id.rv_gz_order_bg_info_gr, "field 'rv_gz_order_bg_info_gr'", NoScrollListView.class);
    target.tv_gz_order_info_status = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_info_status, "field 'tv_gz_order_info_status'", TextView.class);
    target.tv_gz_order_bg_info_yajin = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_yajin, "field 'tv_gz_order_bg_info_yajin'", TextView.class);
    target.tv_gz_order_bg_info_kgsj = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_kgsj, "field 'tv_gz_order_bg_info_kgsj'", TextView.class);
    target.tv_gz_order_bg_info_gz_type = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_info_gz_type, "field 'tv_gz_order_bg_info_gz_type'", TextView.class);
    // Typed as a plain ScrollView, so swapping the layout element for another scrolling class
    // breaks the cast.
    target.sl_gz_order_bg_info = Utils.findRequiredViewAsType(source, R.id.sl_gz_order_bg_info, "field 'sl_gz_order_bg_info'", ScrollView.class);
    // These three fields have camelCase names while their ids keep underscores. Renaming an id
    // means updating the R.id reference here too.
    target.llGzTobStatus = Utils.findRequiredViewAsType(source, R.id.ll_gz_tob_status, "field 'llGzTobStatus'", LinearLayout.class);
    target.tvGzOrderBgBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_bg_budgetary_price, "field 'tvGzOrderBgBudgetaryPrice'", TextView.class);
    target.llGzOrderBgBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.ll_gz_order_bg_budgetary_price, "field 'llGzOrderBgBudgetaryPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzOrderInfoBgActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the null check above.
    this.target = null;

    // Each field bound in the constructor is nulled here. A view added above must also be cleared
    // in this list, or the activity keeps holding it after unbind.
    target.tv_gz_order_bg_info_order_num = null;
    target.tv_gz_order_bg_info_work_type = null;
    target.tv_gz_order_bg_info_address = null;
    target.ll_rv_gz_order_bg_time_info = null;
    target.tv_gz_order_bg_info_desc = null;
    target.rv_gz_order_bg_info_images = null;
    target.rv_gz_order_bg_info_gr = null;
    target.tv_gz_order_info_status = null;
    target.tv_gz_order_bg_info_yajin = null;
    target.tv_gz_order_bg_info_kgsj = null;
    target.tv_gz_order_bg_info_gz_type = null;
    target.sl_gz_order_bg_info = null;
    target.llGzTobStatus = null;
    target.tvGzOrderBgBudgetaryPrice = null;
    target.llGzOrderBgBudgetaryPrice = null;
  }
}
