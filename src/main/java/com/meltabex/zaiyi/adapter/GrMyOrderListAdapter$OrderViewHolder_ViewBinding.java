/*
 * ButterKnife view binding for the order list's row holder: the constructor looks up each required
 * view by resource id in the row's view, casts it where a concrete type is needed, and stores it
 * in the matching holder field. A missing view makes the lookup throw, and the quoted field name
 * in each call is used in that error message. unbind() is the counterpart: it drops the holder
 * reference first and then nulls every field it set. The constructor runs once per holder and
 * unbind() may run at most once afterwards, since a second call throws.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class GrMyOrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and later cleared; null means unbind() has already run.
   */
  private GrMyOrderListAdapter.OrderViewHolder target;

  @UiThread
  public GrMyOrderListAdapter$OrderViewHolder_ViewBinding(GrMyOrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or has
    // another view type, so every id here must exist in the row layout.
    target.tvGrOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_num, "field 'tvGrOrderNum'", TextView.class);
    target.tvGrOrderWorkType = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_work_type, "field 'tvGrOrderWorkType'", TextView.class);
    target.tvMyOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_order_title, "field 'tvMyOrderTitle'", TextView.class);
    target.tvGrOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_price, "field 'tvGrOrderPrice'", TextView.class);
    target.tvGrOrderNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_need_time, "field 'tvGrOrderNeedTime'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvGrOrderType = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_type, "field 'tvGrOrderType'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvOrderDelete = Utils.findRequiredViewAsType(source, R.id.tv_order_delete, "field 'tvOrderDelete'", TextView.class);
    target.tvOrderSeeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_order_see_agreement, "field 'tvOrderSeeAgreement'", TextView.class);
    target.tvOrderGoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_go_evaluate, "field 'tvOrderGoEvaluate'", TextView.class);
    target.tvSeeSettlement = Utils.findRequiredViewAsType(source, R.id.tv_see_settlement, "field 'tvSeeSettlement'", TextView.class);
    target.tvPpoint = Utils.findRequiredViewAsType(source, R.id.tv_ppoint, "field 'tvPpoint'", TextView.class);
    // Plain findRequiredView with no cast, because the holder declares this field as View rather
    // than TextView.
    target.tvPpointJob = Utils.findRequiredView(source, R.id.tv_ppoint_job, "field 'tvPpointJob'");
    target.tvPpointJobLose = Utils.findRequiredViewAsType(source, R.id.tv_ppoint_job_lose, "field 'tvPpointJobLose'", TextView.class);
    target.llGrMyOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_gr_my_order_item, "field 'llGrMyOrderItem'", LinearLayout.class);
    target.tvOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_end, "field 'tvOrderEnd'", TextView.class);
    // Layout-only fields such as this one, workLay, gr_order_lay, lostTopLay and topLay are also
    // fetched uncast as View, since only their visibility is changed.
    target.view_no_button = Utils.findRequiredView(source, R.id.view_no_button, "field 'view_no_button'");
    target.workImage = Utils.findRequiredViewAsType(source, R.id.work_image, "field 'workImage'", ImageView.class);
    target.workNameTv = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'workNameTv'", TextView.class);
    target.workLay = Utils.findRequiredView(source, R.id.qiuzhi_order_lay, "field 'workLay'");
    target.gr_order_lay = Utils.findRequiredView(source, R.id.gr_order_lay, "field 'gr_order_lay'");
    target.gr_image_type = Utils.findRequiredViewAsType(source, R.id.gr_image_type, "field 'gr_image_type'", ImageView.class);
    target.lose_image_type = Utils.findRequiredViewAsType(source, R.id.lose_image_type, "field 'lose_image_type'", ImageView.class);
    target.lose_work_text = Utils.findRequiredViewAsType(source, R.id.lose_work_text, "field 'lose_work_text'", TextView.class);
    target.lostTopLay = Utils.findRequiredView(source, R.id.lost_top, "field 'lostTopLay'");
    target.topLay = Utils.findRequiredView(source, R.id.top_lay, "field 'topLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's fields are nulled.
    GrMyOrderListAdapter.OrderViewHolder target = this.target;
    // Guards against a second unbind(); after the first call target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step failed a repeat call would still be
    // refused.
    this.target = null;

    // Each view reference set in the constructor is released here, so the holder keeps no views
    // after unbinding.
    target.tvGrOrderNum = null;
    target.tvGrOrderWorkType = null;
    target.tvMyOrderTitle = null;
    target.tvGrOrderPrice = null;
    target.tvGrOrderNeedTime = null;
    target.llOrderInfo = null;
    target.tvGrOrderType = null;
    target.tvOrderCancel = null;
    target.tvOrderDelete = null;
    target.tvOrderSeeAgreement = null;
    target.tvOrderGoEvaluate = null;
    target.tvSeeSettlement = null;
    target.tvPpoint = null;
    target.tvPpointJob = null;
    target.tvPpointJobLose = null;
    target.llGrMyOrderItem = null;
    target.tvOrderEnd = null;
    target.view_no_button = null;
    target.workImage = null;
    target.workNameTv = null;
    target.workLay = null;
    target.gr_order_lay = null;
    target.gr_image_type = null;
    target.lose_image_type = null;
    target.lose_work_text = null;
    target.lostTopLay = null;
    target.topLay = null;
  }
}
