/*
 * Binds the views of ActivityCxFbDianGong into its fields through ButterKnife and clears them
 * again on unbind. The constructor resolves each id against one root view in the order listed. It
 * writes each typed result straight into a field of the activity, so those fields must keep
 * matching names and types. unbind nulls the same set of fields and can run only once per binding.
 * After it, any activity code that touches these fields sees null.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActivityCxFbDianGong_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private ActivityCxFbDianGong target;

  @UiThread
  public ActivityCxFbDianGong_ViewBinding(ActivityCxFbDianGong target) {
    // Delegates with the window's decor view as source, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCxFbDianGong_ViewBinding(ActivityCxFbDianGong target, View source) {
    // Stored before any lookup, so the target is recorded even if a later lookup throws.
    this.target = target;

    // Six selectable rows follow, each bound as three views sharing a suffix: an ImageView, a
    // TextView and a LinearLayout. A layout missing any of these eighteen ids fails the whole
    // binding with IllegalStateException.
    target.iv_select_type_or_worker_ng = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_ng, "field 'iv_select_type_or_worker_ng'", ImageView.class);
    target.tv_select_type_or_worker_ng = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_ng, "field 'tv_select_type_or_worker_ng'", TextView.class);
    target.ll_select_type_or_worker_ng = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_ng, "field 'll_select_type_or_worker_ng'", LinearLayout.class);
    target.iv_select_type_or_worker_yg = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_yg, "field 'iv_select_type_or_worker_yg'", ImageView.class);
    target.tv_select_type_or_worker_yg = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_yg, "field 'tv_select_type_or_worker_yg'", TextView.class);
    target.ll_select_type_or_worker_yg = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_yg, "field 'll_select_type_or_worker_yg'", LinearLayout.class);
    target.iv_select_type_or_worker_sg = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_sg, "field 'iv_select_type_or_worker_sg'", ImageView.class);
    target.tv_select_type_or_worker_sg = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_sg, "field 'tv_select_type_or_worker_sg'", TextView.class);
    target.ll_select_type_or_worker_sg = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_sg, "field 'll_select_type_or_worker_sg'", LinearLayout.class);
    target.iv_select_type_or_worker_dg = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_dg, "field 'iv_select_type_or_worker_dg'", ImageView.class);
    target.tv_select_type_or_worker_dg = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_dg, "field 'tv_select_type_or_worker_dg'", TextView.class);
    target.ll_select_type_or_worker_dg = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_dg, "field 'll_select_type_or_worker_dg'", LinearLayout.class);
    target.iv_select_type_or_worker_mg = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_mg, "field 'iv_select_type_or_worker_mg'", ImageView.class);
    target.tv_select_type_or_worker_mg = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_mg, "field 'tv_select_type_or_worker_mg'", TextView.class);
    target.ll_select_type_or_worker_mg = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_mg, "field 'll_select_type_or_worker_mg'", LinearLayout.class);
    // Last of the six rows. Adding a row means adding its three lookups here and its three null
    // assignments in unbind.
    target.iv_select_type_or_worker_xg = Utils.findRequiredViewAsType(source, R.id.iv_select_type_or_worker_xg, "field 'iv_select_type_or_worker_xg'", ImageView.class);
    target.tv_select_type_or_worker_xg = Utils.findRequiredViewAsType(source, R.id.tv_select_type_or_worker_xg, "field 'tv_select_type_or_worker_xg'", TextView.class);
    target.ll_select_type_or_worker_xg = Utils.findRequiredViewAsType(source, R.id.ll_select_type_or_worker_xg, "field 'll_select_type_or_worker_xg'", LinearLayout.class);
    // Standalone ImageView outside the six rows.
    target.iv_fb_bg_add_right = Utils.findRequiredViewAsType(source, R.id.iv_fb_bg_add_right, "field 'iv_fb_bg_add_right'", ImageView.class);
    // The city label is a TextView, while its row is requested as a RelativeLayout. If the
    // layout's view with that id is another class, the cast check throws.
    target.tv_billing_hourly_work_city = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_work_city, "field 'tv_billing_hourly_work_city'", TextView.class);
    target.rl_billing_select_city = Utils.findRequiredViewAsType(source, R.id.rl_billing_select_city, "field 'rl_billing_select_city'", RelativeLayout.class);
    // Bound as an EditText, so the activity reads the address as editable text.
    target.et_billing_hourly_address_info = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_address_info, "field 'et_billing_hourly_address_info'", EditText.class);
    // Two RadioButtons are bound one by one, together with their parent. The parent is requested
    // as a LinearLayout rather than a RadioGroup, so the activity field must accept a
    // LinearLayout. A RadioGroup in the layout still passes, because RadioGroup extends
    // LinearLayout.
    target.rb_select_worker_bai_10 = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_bai_10, "field 'rb_select_worker_bai_10'", RadioButton.class);
    target.rb_select_worker_bai_8 = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_bai_8, "field 'rb_select_worker_bai_8'", RadioButton.class);
    target.rg_select_worker_bai = Utils.findRequiredViewAsType(source, R.id.rg_select_worker_bai, "field 'rg_select_worker_bai'", LinearLayout.class);
    // Same shape as the pair above, again with a parent typed as LinearLayout.
    target.rb_select_worker_hei_10 = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_hei_10, "field 'rb_select_worker_hei_10'", RadioButton.class);
    target.rb_select_worker_hei_8 = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_hei_8, "field 'rb_select_worker_hei_8'", RadioButton.class);
    target.rg_select_worker_hei = Utils.findRequiredViewAsType(source, R.id.rg_select_worker_hei, "field 'rg_select_worker_hei'", LinearLayout.class);
    // Unlike the two pairs above, this pair's parent is requested as a RadioGroup, so a plain
    // LinearLayout with this id would fail the type check.
    target.rb_select_worker_overtime_yes = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_overtime_yes, "field 'rb_select_worker_overtime_yes'", RadioButton.class);
    target.rb_select_worker_overtime_no = Utils.findRequiredViewAsType(source, R.id.rb_select_worker_overtime_no, "field 'rb_select_worker_overtime_no'", RadioButton.class);
    target.rg_select_worker_overtime_yes_or_no = Utils.findRequiredViewAsType(source, R.id.rg_select_worker_overtime_yes_or_no, "field 'rg_select_worker_overtime_yes_or_no'", RadioGroup.class);
    // Reduce icon, price EditText and add icon for the overtime price, with their LinearLayout
    // container bound last.
    target.iv_billing_overtime_worker_reduce = Utils.findRequiredViewAsType(source, R.id.iv_billing_overtime_worker_reduce, "field 'iv_billing_overtime_worker_reduce'", ImageView.class);
    target.et_billing_overtime_worker_price = Utils.findRequiredViewAsType(source, R.id.et_billing_overtime_worker_price, "field 'et_billing_overtime_worker_price'", EditText.class);
    target.iv_billing_overtime_worker_add = Utils.findRequiredViewAsType(source, R.id.iv_billing_overtime_worker_add, "field 'iv_billing_overtime_worker_add'", ImageView.class);
    target.ll_billing_worker_overtime = Utils.findRequiredViewAsType(source, R.id.ll_billing_worker_overtime, "field 'll_billing_worker_overtime'", LinearLayout.class);
    // The same reduce, edit and add trio for the main price, without a separate container field.
    target.iv_billing_price_reduce = Utils.findRequiredViewAsType(source, R.id.iv_billing_price_reduce, "field 'iv_billing_price_reduce'", ImageView.class);
    target.et_billing_worker_price = Utils.findRequiredViewAsType(source, R.id.et_billing_worker_price, "field 'et_billing_worker_price'", EditText.class);
    target.iv_billing_price_add = Utils.findRequiredViewAsType(source, R.id.iv_billing_price_add, "field 'iv_billing_price_add'", ImageView.class);
    // Bound as an EditText, so any numeric use of this value has to start from its text.
    target.et_billing_hourly_xuyao_person_number = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_xuyao_person_number, "field 'et_billing_hourly_xuyao_person_number'", EditText.class);
    // A TextView and a LinearLayout sharing the kgrq suffix, bound as a pair.
    target.tv_billing_contractor_kgrq = Utils.findRequiredViewAsType(source, R.id.tv_billing_contractor_kgrq, "field 'tv_billing_contractor_kgrq'", TextView.class);
    target.ll_select_kgrq = Utils.findRequiredViewAsType(source, R.id.ll_select_kgrq, "field 'll_select_kgrq'", LinearLayout.class);
    // Two more EditText inputs follow; each holds free text that the activity reads itself.
    target.et_billing_hourly_xuyao_day = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_xuyao_day, "field 'et_billing_hourly_xuyao_day'", EditText.class);
    target.et_billing_hourly_shigong_content = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_shigong_content, "field 'et_billing_hourly_shigong_content'", EditText.class);
    // The two contact fields are bound as plain TextViews rather than EditTexts.
    target.tv_billing_hourly_lianxiren = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_lianxiren, "field 'tv_billing_hourly_lianxiren'", TextView.class);
    target.tv_billing_hourly_lianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_lianxidianhua, "field 'tv_billing_hourly_lianxidianhua'", TextView.class);
    // A message EditText and a separate counter TextView; this binding only supplies both
    // references.
    target.et_billing_hourly_liuyan = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_liuyan, "field 'et_billing_hourly_liuyan'", EditText.class);
    target.tv_billing_hourly_liuyan_number = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_liuyan_number, "field 'tv_billing_hourly_liuyan_number'", TextView.class);
    // Lookups run in order and assign at once, so if this last one throws, every field above has
    // already been set on the activity.
    target.tv_billing_hourly_fabu = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_fabu, "field 'tv_billing_hourly_fabu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the member is nulled before the fields are cleared through it.
    ActivityCxFbDianGong target = this.target;
    // A second call lands here, because the first call left the member null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the check above rejects any later call.
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order. A field
    // added above but not here would keep its view after unbinding.
    target.iv_select_type_or_worker_ng = null;
    target.tv_select_type_or_worker_ng = null;
    target.ll_select_type_or_worker_ng = null;
    target.iv_select_type_or_worker_yg = null;
    target.tv_select_type_or_worker_yg = null;
    target.ll_select_type_or_worker_yg = null;
    target.iv_select_type_or_worker_sg = null;
    target.tv_select_type_or_worker_sg = null;
    target.ll_select_type_or_worker_sg = null;
    target.iv_select_type_or_worker_dg = null;
    target.tv_select_type_or_worker_dg = null;
    target.ll_select_type_or_worker_dg = null;
    target.iv_select_type_or_worker_mg = null;
    target.tv_select_type_or_worker_mg = null;
    target.ll_select_type_or_worker_mg = null;
    target.iv_select_type_or_worker_xg = null;
    target.tv_select_type_or_worker_xg = null;
    target.ll_select_type_or_worker_xg = null;
    // The standalone fields are cleared in the same order in which they were bound.
    target.iv_fb_bg_add_right = null;
    target.tv_billing_hourly_work_city = null;
    target.rl_billing_select_city = null;
    target.et_billing_hourly_address_info = null;
    target.rb_select_worker_bai_10 = null;
    target.rb_select_worker_bai_8 = null;
    target.rg_select_worker_bai = null;
    target.rb_select_worker_hei_10 = null;
    target.rb_select_worker_hei_8 = null;
    target.rg_select_worker_hei = null;
    target.rb_select_worker_overtime_yes = null;
    target.rb_select_worker_overtime_no = null;
    target.rg_select_worker_overtime_yes_or_no = null;
    target.iv_billing_overtime_worker_reduce = null;
    target.et_billing_overtime_worker_price = null;
    target.iv_billing_overtime_worker_add = null;
    target.ll_billing_worker_overtime = null;
    target.iv_billing_price_reduce = null;
    target.et_billing_worker_price = null;
    target.iv_billing_price_add = null;
    target.et_billing_hourly_xuyao_person_number = null;
    target.tv_billing_contractor_kgrq = null;
    target.ll_select_kgrq = null;
    target.et_billing_hourly_xuyao_day = null;
    target.et_billing_hourly_shigong_content = null;
    target.tv_billing_hourly_lianxiren = null;
    target.tv_billing_hourly_lianxidianhua = null;
    target.et_billing_hourly_liuyan = null;
    target.tv_billing_hourly_liuyan_number = null;
    // Last field cleared; after this the activity holds none of the views bound above.
    target.tv_billing_hourly_fabu = null;
  }
}
