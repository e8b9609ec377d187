/*
 * Looks up each view of the order detail screen by resource id and stores it in a field of
 * MyOrderListDetailActivity, then clears those fields again when asked. One constructor searches
 * the activity's window decor view and the other searches any given root view, and both run the
 * same sequence of required lookups. Each lookup throws if its id is absent from the layout or the
 * view has another type. The binding keeps the activity in its own target field, and unbind uses
 * that field both to reach the activity and to detect a second call. Binding must therefore happen
 * after the activity's layout is set, and unbind at most once afterwards.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

/**
 * Holds the bound activity from construction until unbind; implementing Unbinder lets the activity
 * keep this object and release all its views through the single unbind call.
 */
public class MyOrderListDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound and set to null by unbind, which is how a repeated unbind is
	 * recognised.
	 */
	private MyOrderListDetailActivity target;

	/**
	 * Binds an activity using the window's decor view as the search root, so the activity's
	 * content view must already be set or the first required lookup throws.
	 */
	@UiThread
	public MyOrderListDetailActivity_ViewBinding(MyOrderListDetailActivity target) {
		// Delegating keeps one lookup sequence for both entry points.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Searches below source for each id; source may be any view that contains the whole detail
	 * layout, not only a decor view.
	 */
	@UiThread
	public MyOrderListDetailActivity_ViewBinding(MyOrderListDetailActivity target, View source) {
		this.target = target;

		// Each lookup finds the view with the given id under source, checks that it is an instance
		// of the given class and writes it straight into the activity's field, so these fields
		// must be visible to this package rather than private. The quoted text only names the
		// field in the exception raised when the id is missing or the type does not match, for
		// example if the layout had a TextView under cv_home_order_user_icon instead of a
		// CircleImageView.
		target.cvHomeOrderUserIcon = Utils.findRequiredViewAsType(source, R.id.cv_home_order_user_icon, "field 'cvHomeOrderUserIcon'", CircleImageView.class);
		target.ivHomeOrderDetailSex = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_sex, "field 'ivHomeOrderDetailSex'", ImageView.class);
		target.rlHomeOrderDetailIcon = Utils.findRequiredViewAsType(source, R.id.rl_home_order_detail_icon, "field 'rlHomeOrderDetailIcon'", RelativeLayout.class);
		target.tvHomeOrderUsername = Utils.findRequiredViewAsType(source, R.id.tv_home_order_username, "field 'tvHomeOrderUsername'", TextView.class);
		target.tvYirenzheng = Utils.findRequiredViewAsType(source, R.id.tv_yirenzheng, "field 'tvYirenzheng'", TextView.class);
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
		// The six scene images are bound one by one rather than as a list, so the layout must
		// contain all six ids or binding fails at the first one missing.
		target.ivSceneOne = Utils.findRequiredViewAsType(source, R.id.iv_scene_one, "field 'ivSceneOne'", ImageView.class);
		target.ivSceneTwo = Utils.findRequiredViewAsType(source, R.id.iv_scene_two, "field 'ivSceneTwo'", ImageView.class);
		target.ivSceneThree = Utils.findRequiredViewAsType(source, R.id.iv_scene_three, "field 'ivSceneThree'", ImageView.class);
		target.ivSceneFourth = Utils.findRequiredViewAsType(source, R.id.iv_scene_fourth, "field 'ivSceneFourth'", ImageView.class);
		target.ivSceneFive = Utils.findRequiredViewAsType(source, R.id.iv_scene_five, "field 'ivSceneFive'", ImageView.class);
		target.ivSceneSix = Utils.findRequiredViewAsType(source, R.id.iv_scene_six, "field 'ivSceneSix'", ImageView.class);
		target.llHomeOrderDetailLive = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_live, "field 'llHomeOrderDetailLive'", LinearLayout.class);
		target.tvHomeOrderDetailZhu = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_zhu, "field 'tvHomeOrderDetailZhu'", TextView.class);
		target.tvMyOrderType = Utils.findRequiredViewAsType(source, R.id.tv_my_order_type, "field 'tvMyOrderType'", TextView.class);
		// The field name and the id differ here; the lookup depends only on the id, while the
		// quoted text uses the field name, so an error for this view names tvMyOrderEeeAgreement
		// rather than tv_my_order_see_agreement.
		target.tvMyOrderEeeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_my_order_see_agreement, "field 'tvMyOrderEeeAgreement'", TextView.class);
		target.llOrderInvalid = Utils.findRequiredViewAsType(source, R.id.ll_order_invalid, "field 'llOrderInvalid'", LinearLayout.class);
		target.rlOrderListDetailInvalid = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_invalid, "field 'rlOrderListDetailInvalid'", RelativeLayout.class);
		target.rl_xuqiurenshu = Utils.findRequiredViewAsType(source, R.id.rl_xuqiurenshu, "field 'rl_xuqiurenshu'", RelativeLayout.class);
		// The rating bar comes from an external library; the type check passes only if the layout
		// declares this XLHRatingBar class or a subclass of it.
		target.ratingBarMyOrderDetail = Utils.findRequiredViewAsType(source, R.id.ratingBar_my_order_detail, "field 'ratingBarMyOrderDetail'", XLHRatingBar.class);
		target.tvMyOrderBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_left, "field 'tvMyOrderBottomLeft'", TextView.class);
		target.llMyOrderBottomLeft = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_left, "field 'llMyOrderBottomLeft'", LinearLayout.class);
		target.tvMyOrderBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_center, "field 'tvMyOrderBottomCenter'", TextView.class);
		target.llMyOrderBottomCenter = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_center, "field 'llMyOrderBottomCenter'", LinearLayout.class);
		target.tvMyOrderBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_my_order_bottom_right, "field 'tvMyOrderBottomRight'", TextView.class);
		target.llMyOrderBottomRight = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom_right, "field 'llMyOrderBottomRight'", LinearLayout.class);
		target.ivOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_message, "field 'ivOrderDetailMessage'", ImageView.class);
		target.llMyOrderBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_order_bottom, "field 'llMyOrderBottom'", LinearLayout.class);
		target.tvHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_guaranty_gold, "field 'tvHomeOrderDetailGuarantyGold'", TextView.class);
		target.tv_order_detail_tibs = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tibs, "field 'tv_order_detail_tibs'", TextView.class);
		target.llHomeOrderDetailGuarantyGold = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_guaranty_gold, "field 'llHomeOrderDetailGuarantyGold'", LinearLayout.class);
		target.ll_home_order_detail_second = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_second, "field 'll_home_order_detail_second'", LinearLayout.class);
		target.ivHomeOrderDetailIconBao = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_bao, "field 'ivHomeOrderDetailIconBao'", ImageView.class);
		target.ivHomeOrderDetailIconDian = Utils.findRequiredViewAsType(source, R.id.iv_home_order_detail_icon_dian, "field 'ivHomeOrderDetailIconDian'", ImageView.class);
		target.tvHomeOrderDetailType = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_type, "field 'tvHomeOrderDetailType'", TextView.class);
		// findRequiredView skips the type check and returns a plain View, so any widget type with
		// this id is accepted and only its absence throws.
		target.vMyOrderBottomRight = Utils.findRequiredView(source, R.id.v_my_order_bottom_right, "field 'vMyOrderBottomRight'");
		target.vMyOrderBottomLeft = Utils.findRequiredView(source, R.id.v_my_order_bottom_left, "field 'vMyOrderBottomLeft'");
		target.tvHomeOrderDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_distance, "field 'tvHomeOrderDetailDistance'", TextView.class);
		target.tvHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price, "field 'tvHomeOrderDetailBudgetaryPrice'", TextView.class);
		target.tvHomeOrderDetailBudgetaryPriceTibs = Utils.findRequiredViewAsType(source, R.id.tv_home_order_detail_budgetary_price_tibs, "field 'tvHomeOrderDetailBudgetaryPriceTibs'", TextView.class);
		target.llHomeOrderDetailBudgetaryPrice = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_budgetary_price, "field 'llHomeOrderDetailBudgetaryPrice'", LinearLayout.class);
		// Also bound as a plain View, so its widget type can change in the layout without touching
		// this binding.
		target.content_container = Utils.findRequiredView(source, R.id.content_container, "field 'content_container'");
		// The field checkBox maps to the id checkbox; a view with that id that is not a CheckBox
		// makes binding fail.
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reads the target into a local first, because the field itself is cleared before the
		// views are released.
		MyOrderListDetailActivity target = this.target;
		// A second unbind finds target already null and throws instead of doing nothing, so
		// callers must unbind exactly once per binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the binding stops referencing the activity even before the
		// fields are reset.
		this.target = null;

		// Setting each bound field to null drops the activity's references to its views, so the
		// view tree does not stay reachable through the activity object. Any later read of these
		// fields in the activity sees null.
		target.cvHomeOrderUserIcon = null;
		target.ivHomeOrderDetailSex = null;
		target.rlHomeOrderDetailIcon = null;
		target.tvHomeOrderUsername = null;
		target.tvYirenzheng = null;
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
		target.ivSceneOne = null;
		target.ivSceneTwo = null;
		target.ivSceneThree = null;
		target.ivSceneFourth = null;
		target.ivSceneFive = null;
		target.ivSceneSix = null;
		target.llHomeOrderDetailLive = null;
		target.tvHomeOrderDetailZhu = null;
		target.tvMyOrderType = null;
		target.tvMyOrderEeeAgreement = null;
		target.llOrderInvalid = null;
		target.rlOrderListDetailInvalid = null;
		target.rl_xuqiurenshu = null;
		target.ratingBarMyOrderDetail = null;
		target.tvMyOrderBottomLeft = null;
		target.llMyOrderBottomLeft = null;
		target.tvMyOrderBottomCenter = null;
		target.llMyOrderBottomCenter = null;
		target.tvMyOrderBottomRight = null;
		target.llMyOrderBottomRight = null;
		target.ivOrderDetailMessage = null;
		target.llMyOrderBottom = null;
		target.tvHomeOrderDetailGuarantyGold = null;
		target.tv_order_detail_tibs = null;
		target.llHomeOrderDetailGuarantyGold = null;
		target.ll_home_order_detail_second = null;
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
		target.checkBox = null;
	}
}
