/*
 * Binds the activity's view fields to views in its layout, and clears them again later. The
 * constructor looks up each id under a source view, by default the window's decor view, and writes
 * the result straight into the target's fields, so those fields must be accessible from this
 * package. unbind drops the reference to the target and nulls the same fields, so the views can be
 * released while the activity object still exists; it can run only once per binding. Both the
 * constructor and unbind are marked for the UI thread.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.HeadInfoView;

public class ActBGAndDGOrderDetail_ViewBinding implements Unbinder {
  /**
   * Holds the activity so that unbind can reach its fields; it is null after unbind, which is how
   * a second unbind call is detected.
   */
  private ActBGAndDGOrderDetail target;

  @UiThread
  public ActBGAndDGOrderDetail_ViewBinding(ActBGAndDGOrderDetail target) {
    // The single-argument form uses the window's decor view as the search root, so it only works
    // once the activity's content has been set; called earlier, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBGAndDGOrderDetail_ViewBinding(ActBGAndDGOrderDetail target, View source) {
    // The target is stored before any lookup. If a lookup throws, the constructor aborts and
    // returns no binding, but fields already assigned keep their views.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source, and
    // the quoted description names the field in that message. It also fails when the view is not
    // of the given class, so changing a widget's type in the layout without updating the field
    // type fails here and not later.
    target.headInfo = Utils.findRequiredViewAsType(source, R.id.head_info, "field 'headInfo'", HeadInfoView.class);
    target.tvHomeOrderDetailGongzhogn = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_gongzhogn, "field 'tvHomeOrderDetailGongzhogn'", TextView.class);
    target.tvGrHomeNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_gr_home_need_time, "field 'tvGrHomeNeedTime'", TextView.class);
    target.llOrderDetailNeedTime = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_need_time, "field 'llOrderDetailNeedTime'", LinearLayout.class);
    target.tvHomeOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_address, "field 'tvHomeOrderDetailAddress'", TextView.class);
    target.tvHomeOrderDetailStartDate = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_start_date, "field 'tvHomeOrderDetailStartDate'", TextView.class);
    target.tvHomeOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_content, "field 'tvHomeOrderDetailContent'", TextView.class);
    target.llHomeOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_content, "field 'llHomeOrderDetailContent'", LinearLayout.class);
    target.tvHomeOrderDetailDemandNum = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_demand_num, "field 'tvHomeOrderDetailDemandNum'", TextView.class);
    target.tvHomeOrderDetailLimit = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_limit, "field 'tvHomeOrderDetailLimit'", TextView.class);
    target.tvHomeOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_price, "field 'tvHomeOrderDetailPrice'", TextView.class);
    target.tvHomeOrderDetailOvertime = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_overtime, "field 'tvHomeOrderDetailOvertime'", TextView.class);
    target.tvHomeOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_message, "field 'tvHomeOrderDetailMessage'", TextView.class);
    target.tvHomeOrderDetailDescribe = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_describe, "field 'tvHomeOrderDetailDescribe'", TextView.class);
    target.llHomeOrderDetailDescribe = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_describe, "field 'llHomeOrderDetailDescribe'", LinearLayout.class);
    target.tvHomeOrderDetailZhu = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_zhu, "field 'tvHomeOrderDetailZhu'", TextView.class);
    target.llOrderInvalid = Utils.findRequiredViewAsType(source, R.id.ll_order_invalid, "field 'llOrderInvalid'", LinearLayout.class);
    target.rlOrderListDetailInvalid = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_invalid, "field 'rlOrderListDetailInvalid'", RelativeLayout.class);
    target.rl_xuqiurenshu = Utils.findRequiredViewAsType(source, R.id.rl_xuqiurenshu, "field 'rl_xuqiurenshu'", RelativeLayout.class);
    target.tvMyOrderBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_left, "field 'tvMyOrderBottomLeft'", TextView.class);
    target.llMyOrderBottomLeft = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_left, "field 'llMyOrderBottomLeft'", LinearLayout.class);
    target.tvMyOrderBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_center, "field 'tvMyOrderBottomCenter'", TextView.class);
    target.llMyOrderBottomCenter = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_center, "field 'llMyOrderBottomCenter'", LinearLayout.class);
    target.tvMyOrderBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_right, "field 'tvMyOrderBottomRight'", TextView.class);
    target.llMyOrderBottomRight = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_right, "field 'llMyOrderBottomRight'", LinearLayout.class);
    // The container and its child views are bound as separate fields, so code can hide the whole
    // bottom bar or change single buttons without looking anything up again.
    target.llMyOrderBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom, "field 'llMyOrderBottom'", LinearLayout.class);
    target.tvHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_guaranty_gold, "field 'tvHomeOrderDetailGuarantyGold'", TextView.class);
    target.tv_order_detail_tibs = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tibs, "field 'tv_order_detail_tibs'", TextView.class);
    target.llHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_guaranty_gold, "field 'llHomeOrderDetailGuarantyGold'", LinearLayout.class);
    target.ivHomeOrderDetailIconBao = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_bao, "field 'ivHomeOrderDetailIconBao'", ImageView.class);
    target.ivHomeOrderDetailIconDian = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_dian, "field 'ivHomeOrderDetailIconDian'", ImageView.class);
    target.tvHomeOrderDetailType = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_type, "field 'tvHomeOrderDetailType'", TextView.class);
    // Fields typed as plain View use findRequiredView, which only checks that the id is present,
    // so a widget of any type with this id is accepted.
    target.vMyOrderBottomRight = Utils.findRequiredView(source, R.id.v_my_order_bottom_right, "field 'vMyOrderBottomRight'");
    target.vMyOrderBottomLeft = Utils.findRequiredView(source, R.id.v_my_order_bottom_left, "field 'vMyOrderBottomLeft'");
    target.tvHomeOrderDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_distance, "field 'tvHomeOrderDetailDistance'", TextView.class);
    target.tvHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price, "field 'tvHomeOrderDetailBudgetaryPrice'", TextView.class);
    target.tvHomeOrderDetailBudgetaryPriceTibs = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price_tibs, "field 'tvHomeOrderDetailBudgetaryPriceTibs'", TextView.class);
    target.llHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_budgetary_price, "field 'llHomeOrderDetailBudgetaryPrice'", LinearLayout.class);
    target.content_container = Utils.findRequiredView(source, R.id.content_container, "field 'content_container'");
    target.bottom_all_lay = Utils.findRequiredView(source, R.id.bottom_all_lay, "field 'bottom_all_lay'");
    // From here on, several layout ids differ from their field names (checkbox to checkBox,
    // order_state to orderTopStateTv, recycler_view to picListView). Renaming either side means
    // updating the matching line here by hand.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.orderTopStateTv = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderTopStateTv'", TextView.class);
    // leftLay, centerLine, rightLay and bottom_lay are kept as plain Views. This binding attaches
    // no click listeners to them or to any other view, so click handling is set up outside this
    // class.
    target.leftLay = Utils.findRequiredView(source, R.id.left_btn, "field 'leftLay'");
    target.centerBtnTv = Utils.findRequiredViewAsType(source, R.id.center_btn, "field 'centerBtnTv'", TextView.class);
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    target.rightLay = Utils.findRequiredView(source, R.id.right_btn, "field 'rightLay'");
    target.bottom_lay = Utils.findRequiredView(source, R.id.bottom_lay, "field 'bottom_lay'");
    target.rightIconIv = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIconIv'", ImageView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.right_titleId, "field 'rightTitleTv'", TextView.class);
    // findViewById returns the first match it finds in the hierarchy under source, so the generic
    // recycler_view id resolves to whichever such view comes first if the layout holds more than
    // one.
    target.picListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'picListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so that this.target can be nulled before the activity's fields
    // are cleared.
    ActBGAndDGOrderDetail target = this.target;
    // A repeated unbind ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first marks the binding as used, so the guard above trips on any later
    // call.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order, so the activity holds no
    // references to the views after unbind. Activity code that reads these fields afterwards gets
    // null.
    target.headInfo = null;
    target.tvHomeOrderDetailGongzhogn = null;
    target.tvGrHomeNeedTime = null;
    target.llOrderDetailNeedTime = null;
    target.tvHomeOrderDetailAddress = null;
    target.tvHomeOrderDetailStartDate = null;
    target.tvHomeOrderDetailContent = null;
    target.llHomeOrderDetailContent = null;
    target.tvHomeOrderDetailDemandNum = null;
    target.tvHomeOrderDetailLimit = null;
    target.tvHomeOrderDetailPrice = null;
    target.tvHomeOrderDetailOvertime = null;
    target.tvHomeOrderDetailMessage = null;
    target.tvHomeOrderDetailDescribe = null;
    target.llHomeOrderDetailDescribe = null;
    target.tvHomeOrderDetailZhu = null;
    target.llOrderInvalid = null;
    target.rlOrderListDetailInvalid = null;
    target.rl_xuqiurenshu = null;
    target.tvMyOrderBottomLeft = null;
    target.llMyOrderBottomLeft = null;
    target.tvMyOrderBottomCenter = null;
    target.llMyOrderBottomCenter = null;
    target.tvMyOrderBottomRight = null;
    target.llMyOrderBottomRight = null;
    target.llMyOrderBottom = null;
    target.tvHomeOrderDetailGuarantyGold = null;
    target.tv_order_detail_tibs = null;
    target.llHomeOrderDetailGuarantyGold = null;
    target.ivHomeOrderDetailIconBao = null;
    target.ivHomeOrderDetailIconDian = null;
    target.tvHomeOrderDetailType = null;
    target.vMyOrderBottomRight = null;
    target.vMyOrderBottomLeft = null;
    target.tvHomeOrderDetailDistance = null;
    target.tvHomeOrderDetailBudgetaryPrice = null;
    target.tvHomeOrderDetailBudgetaryPriceTibs = null;
    target.llHomeOrderDetailBudgetaryPrice = null;
    target.content_container = null;
    target.bottom_all_lay = null;
    target.checkBox = null;
    target.orderTopStateTv = null;
    target.leftLay = null;
    target.centerBtnTv = null;
    target.centerLine = null;
    target.rightLay = null;
    target.bottom_lay = null;
    target.rightIconIv = null;
    target.rightTitleTv = null;
    target.picListView = null;
  }
}
