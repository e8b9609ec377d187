/*
 * Looks up each view the order-detail screen needs by its resource id and stores it in the
 * matching field of a HomeOrderDetailActivity, using ButterKnife's Unbinder contract. One of the
 * two constructors does all the lookups at once, and it also reads a single string resource into
 * the activity. The class keeps the activity in one field for as long as the binding is live.
 * unbind() later clears that field and nulls every view field, so binding and unbinding must run
 * as one pair in that order.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.HeadInfoView;

/**
 * A non-null target means the binding is live and unbind() has not run yet; nothing here re-binds
 * once it has been cleared.
 */
public class HomeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and set to null by unbind(), which uses a null value to
   * detect a second call.
   */
  private HomeOrderDetailActivity target;

  @UiThread
  public HomeOrderDetailActivity_ViewBinding(HomeOrderDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs; otherwise the first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOrderDetailActivity_ViewBinding(HomeOrderDetailActivity target, View source) {
    this.target = target;

    // For example, if rl_title_layout resolves to a plain View instead of a RelativeLayout, the
    // cast check fails and construction stops at this line, leaving the fields below unassigned.
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.llHomeOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_num, "field 'llHomeOrderDetailNum'", LinearLayout.class);
    target.tvHomeOrderDetailGongzhogn = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_gongzhogn, "field 'tvHomeOrderDetailGongzhogn'", TextView.class);
    target.tvGrHomeOrderType = Utils.findRequiredViewAsType(source, R.id.tv_gr_home_order_type, "field 'tvGrHomeOrderType'", TextView.class);
    target.tvGrHomeNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_gr_home_need_time, "field 'tvGrHomeNeedTime'", TextView.class);
    target.tvHomeOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_address, "field 'tvHomeOrderDetailAddress'", TextView.class);
    target.tvHomeOrderDetailStartDate = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_start_date, "field 'tvHomeOrderDetailStartDate'", TextView.class);
    target.tvHomeOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_content, "field 'tvHomeOrderDetailContent'", TextView.class);
    target.tvHomeOrderDetailDemandNum = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_demand_num, "field 'tvHomeOrderDetailDemandNum'", TextView.class);
    target.tvHomeOrderDetailLimit = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_limit, "field 'tvHomeOrderDetailLimit'", TextView.class);
    target.tvHomeOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_price, "field 'tvHomeOrderDetailPrice'", TextView.class);
    target.tvHomeOrderDetailOvertime = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_overtime, "field 'tvHomeOrderDetailOvertime'", TextView.class);
    target.tvHomeOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_message, "field 'tvHomeOrderDetailMessage'", TextView.class);
    target.tvHomeOrderDetailDescribe = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_describe, "field 'tvHomeOrderDetailDescribe'", TextView.class);
    target.tvHomeOrderDetailZhu = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_zhu, "field 'tvHomeOrderDetailZhu'", TextView.class);
    target.tvHomeOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_num, "field 'tvHomeOrderDetailNum'", TextView.class);
    target.llHomeOrderDetailDescribe = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_describe, "field 'llHomeOrderDetailDescribe'", LinearLayout.class);
    target.llHomeOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_content, "field 'llHomeOrderDetailContent'", LinearLayout.class);
    target.ivHomeOrderDetailIconBao = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_bao, "field 'ivHomeOrderDetailIconBao'", ImageView.class);
    target.ivHomeOrderDetailIconDian = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_dian, "field 'ivHomeOrderDetailIconDian'", ImageView.class);
    target.tvHomeOrderDetailType = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_type, "field 'tvHomeOrderDetailType'", TextView.class);
    target.btGrHomeOrderBtnType = Utils.findRequiredViewAsType(source, R.id.bt_gr_home_order_btn_type, "field 'btGrHomeOrderBtnType'", Button.class);
    target.tvHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_guaranty_gold, "field 'tvHomeOrderDetailGuarantyGold'", TextView.class);
    target.llHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_guaranty_gold, "field 'llHomeOrderDetailGuarantyGold'", LinearLayout.class);
    target.tvHomeOrderDetailPer = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_per, "field 'tvHomeOrderDetailPer'", TextView.class);
    // Field names mix camel case and underscores, and they must match the activity's declarations
    // exactly, because each line assigns the field directly rather than through reflection.
    target.tv_home_order_detail_distance = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_distance, "field 'tv_home_order_detail_distance'", TextView.class);
    target.tv_order_detail_tibs = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tibs, "field 'tv_order_detail_tibs'", TextView.class);
    target.llHomeOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_address, "field 'llHomeOrderDetailAddress'", LinearLayout.class);
    target.rl_xuqiurenshu = Utils.findRequiredViewAsType(source, R.id.rl_xuqiurenshu, "field 'rl_xuqiurenshu'", RelativeLayout.class);
    target.tvHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price, "field 'tvHomeOrderDetailBudgetaryPrice'", TextView.class);
    target.tvHomeOrderDetailBudgetaryPriceTibs = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price_tibs, "field 'tvHomeOrderDetailBudgetaryPriceTibs'", TextView.class);
    target.llHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_budgetary_price, "field 'llHomeOrderDetailBudgetaryPrice'", LinearLayout.class);
    target.tvRadioBroadcastContent = Utils.findRequiredViewAsType(source, R.id.tv_radio_broadcast_content, "field 'tvRadioBroadcastContent'", TextView.class);
    target.ivRadioBroadcastTibs = Utils.findRequiredViewAsType(source, R.id.iv_radio_broadcast_tibs, "field 'ivRadioBroadcastTibs'", ImageView.class);
    target.rlRadioBroadcast = Utils.findRequiredViewAsType(source, R.id.rl_radio_broadcast, "field 'rlRadioBroadcast'", RelativeLayout.class);
    // findRequiredView does no type check, so content_container is used as a plain View and any
    // view class with this id is accepted.
    target.content_container = Utils.findRequiredView(source, R.id.content_container, "field 'content_container'");
    // The id checkbox and the field checkBox differ in case, so renaming one does not rename the
    // other.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.headInfo = Utils.findRequiredViewAsType(source, R.id.head_info, "field 'headInfo'", HeadInfoView.class);
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
    // Bound from the id recycler_view although the field is named picListView; renaming that id in
    // the layout requires changing this line too.
    target.picListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'picListView'", RecyclerView.class);

    // The context is taken from the source view rather than the activity, so for the one-argument
    // constructor it is the decor view's context.
    Context context = source.getContext();
    // The string is read once at bind time and stored as a plain value. unbind() below does not
    // reset it, so ensureMoney keeps its text after unbinding.
    target.ensureMoney = context.getResources().getString(R.string.ensure_money);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local variable so it can be cleared before the view fields are
    // nulled through the local copy.
    HomeOrderDetailActivity target = this.target;
    // A second unbind() call finds target null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released, so no later call on this object can
    // reach the activity.
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree. After this, any
    // activity code that still reads these fields gets null and must check for it.
    target.rlTitleLayout = null;
    target.llHomeOrderDetailNum = null;
    target.tvHomeOrderDetailGongzhogn = null;
    target.tvGrHomeOrderType = null;
    target.tvGrHomeNeedTime = null;
    target.tvHomeOrderDetailAddress = null;
    target.tvHomeOrderDetailStartDate = null;
    target.tvHomeOrderDetailContent = null;
    target.tvHomeOrderDetailDemandNum = null;
    target.tvHomeOrderDetailLimit = null;
    target.tvHomeOrderDetailPrice = null;
    target.tvHomeOrderDetailOvertime = null;
    target.tvHomeOrderDetailMessage = null;
    target.tvHomeOrderDetailDescribe = null;
    target.tvHomeOrderDetailZhu = null;
    target.tvHomeOrderDetailNum = null;
    target.llHomeOrderDetailDescribe = null;
    target.llHomeOrderDetailContent = null;
    target.ivHomeOrderDetailIconBao = null;
    target.ivHomeOrderDetailIconDian = null;
    target.tvHomeOrderDetailType = null;
    target.btGrHomeOrderBtnType = null;
    target.tvHomeOrderDetailGuarantyGold = null;
    target.llHomeOrderDetailGuarantyGold = null;
    target.tvHomeOrderDetailPer = null;
    target.tv_home_order_detail_distance = null;
    target.tv_order_detail_tibs = null;
    target.llHomeOrderDetailAddress = null;
    target.rl_xuqiurenshu = null;
    target.tvHomeOrderDetailBudgetaryPrice = null;
    target.tvHomeOrderDetailBudgetaryPriceTibs = null;
    target.llHomeOrderDetailBudgetaryPrice = null;
    target.tvRadioBroadcastContent = null;
    target.ivRadioBroadcastTibs = null;
    target.rlRadioBroadcast = null;
    target.content_container = null;
    target.checkBox = null;
    target.headInfo = null;
    target.tv_pay_name = null;
    // The list ends with the same views in the same order as the constructor; a view field added
    // there needs a matching line here, or it keeps its view after unbinding.
    target.picListView = null;
  }
}
