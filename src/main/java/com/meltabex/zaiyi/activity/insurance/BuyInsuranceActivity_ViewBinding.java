/*
 * Binds the views of a BuyInsuranceActivity to its fields and later clears them. The constructor
 * looks up each view id in a source view, casts it to the field's type and assigns it straight
 * into the activity's package-visible fields. unbind() releases the activity and nulls the same
 * fields in the same order. The binding must be created after the activity's content view is set,
 * and unbind() may run only once per binding.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class BuyInsuranceActivity_ViewBinding implements Unbinder {
  private BuyInsuranceActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's whole view tree
   * can be found, including those inside the content layout.
   */
  @UiThread
  public BuyInsuranceActivity_ViewBinding(BuyInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception that names the field, using the
   * quoted string, when the id is absent from source or the view is not of the given class. A
   * layout that lacks any of these thirteen ids therefore cannot be bound.
   */
  @UiThread
  public BuyInsuranceActivity_ViewBinding(BuyInsuranceActivity target, View source) {
    this.target = target;

    target.ivBuyInsuranceTitle = Utils.findRequiredViewAsType(source, R.id.iv_buy_insurance_title, "field 'ivBuyInsuranceTitle'", ImageView.class);
    target.tvInsuranceContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_insurance_content_detail, "field 'tvInsuranceContentDetail'", TextView.class);
    target.llInsuranceContent = Utils.findRequiredViewAsType(source, R.id.ll_insurance_content, "field 'llInsuranceContent'", LinearLayout.class);
    target.tvChoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_choice_date, "field 'tvChoiceDate'", TextView.class);
    target.llAddInsurance = Utils.findRequiredViewAsType(source, R.id.ll_add_insurance, "field 'llAddInsurance'", LinearLayout.class);
    target.tvAddInsurance = Utils.findRequiredViewAsType(source, R.id.tv_add_insurance, "field 'tvAddInsurance'", TextView.class);
    target.tvInsuranceTotlaPrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_totla_price, "field 'tvInsuranceTotlaPrice'", TextView.class);
    target.tvImmediatelyInsure = Utils.findRequiredViewAsType(source, R.id.tv_immediately_insure, "field 'tvImmediatelyInsure'", TextView.class);
    target.rvInsuranceMeal = Utils.findRequiredViewAsType(source, R.id.rv_insurance_meal, "field 'rvInsuranceMeal'", RecyclerView.class);
    target.tvTipAgreeText = Utils.findRequiredViewAsType(source, R.id.tv_tip_agree_text, "field 'tvTipAgreeText'", TextView.class);
    target.tvBuyInsuranceNumbers = Utils.findRequiredViewAsType(source, R.id.tv_buy_insurance_numbers, "field 'tvBuyInsuranceNumbers'", TextView.class);
    target.llAgreeDocList = Utils.findRequiredViewAsType(source, R.id.ll_agree_doc_list, "field 'llAgreeDocList'", LinearLayout.class);
    target.ivSelectorAgreement = Utils.findRequiredViewAsType(source, R.id.iv_selector_agreement, "field 'ivSelectorAgreement'", ImageView.class);
  }

  /**
   * Clears target before nulling the fields, so a second call sees null and throws instead of
   * clearing an activity that is no longer held.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuyInsuranceTitle = null;
    target.tvInsuranceContentDetail = null;
    target.llInsuranceContent = null;
    target.tvChoiceDate = null;
    target.llAddInsurance = null;
    target.tvAddInsurance = null;
    target.tvInsuranceTotlaPrice = null;
    target.tvImmediatelyInsure = null;
    target.rvInsuranceMeal = null;
    target.tvTipAgreeText = null;
    target.tvBuyInsuranceNumbers = null;
    target.llAgreeDocList = null;
    target.ivSelectorAgreement = null;
  }
}
