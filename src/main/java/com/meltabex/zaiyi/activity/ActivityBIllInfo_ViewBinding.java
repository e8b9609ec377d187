/*
 * Connects ActivityBIllInfo's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * a given root, looks up each id and casts it to the field's type. unbind nulls the same fields
 * and can succeed only once per binding object.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;

public class ActivityBIllInfo_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private ActivityBIllInfo target;

  @UiThread
  public ActivityBIllInfo_ViewBinding(ActivityBIllInfo target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBIllInfo_ViewBinding(ActivityBIllInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view found has another class. A layout change that drops or retypes any
    // of these ids therefore fails here rather than later.
    target.riv_bill_info_pic = Utils.findRequiredViewAsType(source, R.id.riv_bill_info_pic, "field 'riv_bill_info_pic'", CircleImageView.class);
    target.tv_bill_info_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_name, "field 'tv_bill_info_name'", TextView.class);
    target.tv_bill_info_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_money, "field 'tv_bill_info_money'", TextView.class);
    target.tv_bill_info_status = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_status, "field 'tv_bill_info_status'", TextView.class);
    target.ll_bill_info_list = Utils.findRequiredViewAsType(source, R.id.ll_bill_info_list, "field 'll_bill_info_list'", NoScrollListView.class);
    target.tv_bill_info_pay_order = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_pay_order, "field 'tv_bill_info_pay_order'", TextView.class);
    target.tvBillInfoTransactionProgress = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_transaction_progress, "field 'tvBillInfoTransactionProgress'", TextView.class);
    target.ivBillInfoTurnOut = Utils.findRequiredViewAsType(source, R.id.iv_bill_info_turn_out, "field 'ivBillInfoTurnOut'", ImageView.class);
    // vFirst and vSecond are plain View fields, so findRequiredView skips the cast and only checks
    // that the id exists.
    target.vFirst = Utils.findRequiredView(source, R.id.v_first, "field 'vFirst'");
    target.ivBillInfoApply = Utils.findRequiredViewAsType(source, R.id.iv_bill_info_apply, "field 'ivBillInfoApply'", ImageView.class);
    target.vSecond = Utils.findRequiredView(source, R.id.v_second, "field 'vSecond'");
    target.ivBillInfoResult = Utils.findRequiredViewAsType(source, R.id.iv_bill_info_result, "field 'ivBillInfoResult'", ImageView.class);
    target.tvBillInfoTurnOutSuccess = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_turn_out_success, "field 'tvBillInfoTurnOutSuccess'", TextView.class);
    target.tvBillInfoTurnOutSuccessDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_turn_out_success_date, "field 'tvBillInfoTurnOutSuccessDate'", TextView.class);
    target.tvBillInfoApply = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_apply, "field 'tvBillInfoApply'", TextView.class);
    target.tvBillInfoResult = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_result, "field 'tvBillInfoResult'", TextView.class);
    target.tvBillInfoResultDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_result_date, "field 'tvBillInfoResultDate'", TextView.class);
    target.tvBillInfoTibs = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_tibs, "field 'tvBillInfoTibs'", TextView.class);
    target.tvBillInfoType = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_type, "field 'tvBillInfoType'", TextView.class);
    target.tvBillInfoTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_type_title, "field 'tvBillInfoTypeTitle'", TextView.class);
    target.tvBillInfoTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_type_value, "field 'tvBillInfoTypeValue'", TextView.class);
    target.tvBillInfoPayType = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_pay_type, "field 'tvBillInfoPayType'", TextView.class);
    target.tvBillInfoPayDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_pay_date, "field 'tvBillInfoPayDate'", TextView.class);
    // This is the last binding; each field assigned in this constructor has a matching null
    // assignment in unbind.
    target.rlBillInfoTransactionProgress = Utils.findRequiredViewAsType(source, R.id.rl_bill_info_transaction_progress, "field 'rlBillInfoTransactionProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing this.target keeps the fields reachable for the
    // null assignments below.
    ActivityBIllInfo target = this.target;
    if (target == null) {
      // A second unbind call finds target null and throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields means any later call hits the check above.
    this.target = null;

    // Drops the activity's references to its views so these fields no longer hold the view tree.
    target.riv_bill_info_pic = null;
    target.tv_bill_info_name = null;
    target.tv_bill_info_money = null;
    target.tv_bill_info_status = null;
    target.ll_bill_info_list = null;
    target.tv_bill_info_pay_order = null;
    target.tvBillInfoTransactionProgress = null;
    target.ivBillInfoTurnOut = null;
    target.vFirst = null;
    target.ivBillInfoApply = null;
    target.vSecond = null;
    target.ivBillInfoResult = null;
    target.tvBillInfoTurnOutSuccess = null;
    target.tvBillInfoTurnOutSuccessDate = null;
    target.tvBillInfoApply = null;
    target.tvBillInfoResult = null;
    target.tvBillInfoResultDate = null;
    target.tvBillInfoTibs = null;
    target.tvBillInfoType = null;
    target.tvBillInfoTypeTitle = null;
    target.tvBillInfoTypeValue = null;
    target.tvBillInfoPayType = null;
    target.tvBillInfoPayDate = null;
    target.rlBillInfoTransactionProgress = null;
  }
}
