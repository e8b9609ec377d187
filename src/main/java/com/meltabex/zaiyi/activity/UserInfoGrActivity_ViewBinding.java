/*
 * Binds the views of UserInfoGrActivity's layout into forty-three fields and nulls every one of
 * them in unbind. Binding goes through findRequiredViewAsType, which casts each view to the listed
 * class. It throws with the quoted field name if the id is missing or the class differs, so every
 * id must exist in the layout the activity inflates. The fields are assigned directly on the
 * target, so they must be accessible from this package and declared with a compatible type.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.NoScrollGridView;
import com.meltabex.zaiyi.view.TextAutoLineView;

public class UserInfoGrActivity_ViewBinding implements Unbinder {
  private UserInfoGrActivity target;

  @UiThread
  public UserInfoGrActivity_ViewBinding(UserInfoGrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this constructor runs; otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoGrActivity_ViewBinding(UserInfoGrActivity target, View source) {
    // Kept so unbind can reach the same activity later; a null here marks the binding as already
    // cleared.
    this.target = target;

    // The five title_layout views: two ImageViews, two TextViews and their RelativeLayout
    // container.
    target.ivTitleLayoutBack = Utils.findRequiredViewAsType(source, R.id.iv_title_layout_back, "field 'ivTitleLayoutBack'", ImageView.class);
    target.tvTitleLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_layout_title, "field 'tvTitleLayoutTitle'", TextView.class);
    target.tvTitleLayoutRight = Utils.findRequiredViewAsType(source, R.id.tv_title_layout_right, "field 'tvTitleLayoutRight'", TextView.class);
    target.ivTitleLayoutRight = Utils.findRequiredViewAsType(source, R.id.iv_title_layout_right, "field 'ivTitleLayoutRight'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etUserInfoGrName = Utils.findRequiredViewAsType(source, R.id.et_user_info_gr_name, "field 'etUserInfoGrName'", EditText.class);
    // The sex_m and sex_g entries each have a RadioButton inside the rgUserInfoGrSex RadioGroup,
    // plus a separate ImageView and TextView bound just after.
    target.rbUserInfoGrSexM = Utils.findRequiredViewAsType(source, R.id.rb_user_info_gr_sex_m, "field 'rbUserInfoGrSexM'", RadioButton.class);
    target.rbUserInfoGrSexG = Utils.findRequiredViewAsType(source, R.id.rb_user_info_gr_sex_g, "field 'rbUserInfoGrSexG'", RadioButton.class);
    target.rgUserInfoGrSex = Utils.findRequiredViewAsType(source, R.id.rg_user_info_gr_sex, "field 'rgUserInfoGrSex'", RadioGroup.class);
    target.ivUserInfoGrSexM = Utils.findRequiredViewAsType(source, R.id.iv_user_info_gr_sex_m, "field 'ivUserInfoGrSexM'", ImageView.class);
    target.tvUserInfoGrSexM = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_sex_m, "field 'tvUserInfoGrSexM'", TextView.class);
    target.ivUserInfoGrSexG = Utils.findRequiredViewAsType(source, R.id.iv_user_info_gr_sex_g, "field 'ivUserInfoGrSexG'", ImageView.class);
    target.tvUserInfoGrSexG = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_sex_g, "field 'tvUserInfoGrSexG'", TextView.class);
    target.etUserInfoGrIdNum = Utils.findRequiredViewAsType(source, R.id.et_user_info_gr_id_num, "field 'etUserInfoGrIdNum'", EditText.class);
    // The hj, gongzhong and now_address rows each pair TextViews with a right-side ImageView; the
    // worker_age row binds only a TextView here.
    target.wodeGrHjX = Utils.findRequiredViewAsType(source, R.id.wode_gr_hj_x, "field 'wodeGrHjX'", TextView.class);
    target.tvWodeGrHjTitle = Utils.findRequiredViewAsType(source, R.id.tv_wode_gr_hj_title, "field 'tvWodeGrHjTitle'", TextView.class);
    target.ivWodeHjRight = Utils.findRequiredViewAsType(source, R.id.iv_wode_hj_right, "field 'ivWodeHjRight'", ImageView.class);
    target.tvUserInfoGrAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_address, "field 'tvUserInfoGrAddress'", TextView.class);
    target.wodeGrGongzhong = Utils.findRequiredViewAsType(source, R.id.wode_gr_gongzhong, "field 'wodeGrGongzhong'", TextView.class);
    target.ivWodeGongzhongRight = Utils.findRequiredViewAsType(source, R.id.iv_wode_gongzhong_right, "field 'ivWodeGongzhongRight'", ImageView.class);
    target.wodeGrWorkerAgeX = Utils.findRequiredViewAsType(source, R.id.wode_gr_worker_age_x, "field 'wodeGrWorkerAgeX'", TextView.class);
    target.ivWodeNowAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_wode_now_address_right, "field 'ivWodeNowAddressRight'", ImageView.class);
    target.tvUserInfoNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_info_now_address, "field 'tvUserInfoNowAddress'", TextView.class);
    target.etUserInfoGrStreet = Utils.findRequiredViewAsType(source, R.id.et_user_info_gr_street, "field 'etUserInfoGrStreet'", EditText.class);
    target.etGrUserInfoDesc = Utils.findRequiredViewAsType(source, R.id.et_gr_user_info_desc, "field 'etGrUserInfoDesc'", EditText.class);
    target.tvBillingDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_billing_desc_number, "field 'tvBillingDescNumber'", TextView.class);
    // gvUserInfoGr is bound as NoScrollGridView, so the layout must declare that exact class or a
    // subclass; a plain GridView would fail the type check.
    target.gvUserInfoGr = Utils.findRequiredViewAsType(source, R.id.gv_user_info_gr, "field 'gvUserInfoGr'", NoScrollGridView.class);
    // tvUpdateComplete and tvWodeGrGrzlTs are plain TextViews; this binding only assigns fields
    // and attaches no click handling to them.
    target.tvUpdateComplete = Utils.findRequiredViewAsType(source, R.id.tv_update_complete, "field 'tvUpdateComplete'", TextView.class);
    target.tvWodeGrGrzlTs = Utils.findRequiredViewAsType(source, R.id.tv_wode_gr_grzl_ts, "field 'tvWodeGrGrzlTs'", TextView.class);
    // From here on, several fields keep underscore names that match their ids; they bind the same
    // way, and only the Java field names differ in style.
    target.iv_add_user_info_gr_pic = Utils.findRequiredViewAsType(source, R.id.iv_add_user_info_gr_pic, "field 'iv_add_user_info_gr_pic'", ImageView.class);
    target.tv_user_info_gongrhong = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gongrhong, "field 'tv_user_info_gongrhong'", TextView.class);
    target.gz_info_gr_cy_name = Utils.findRequiredViewAsType(source, R.id.gz_info_gr_cy_name, "field 'gz_info_gr_cy_name'", TextView.class);
    target.gz_info_gr_zy_name = Utils.findRequiredViewAsType(source, R.id.gz_info_gr_zy_name, "field 'gz_info_gr_zy_name'", TextView.class);
    // A second worker_age view, this one an EditText, alongside the wodeGrWorkerAgeX TextView
    // bound above.
    target.et_user_info_worker_age = Utils.findRequiredViewAsType(source, R.id.et_user_info_worker_age, "field 'et_user_info_worker_age'", EditText.class);
    target.llUserInfoGongrhong = Utils.findRequiredViewAsType(source, R.id.ll_user_info_gongrhong, "field 'llUserInfoGongrhong'", LinearLayout.class);
    target.tvWodeGzGrzlTsDetail = Utils.findRequiredViewAsType(source, R.id.tv_wode_gz_grzl_ts_detail, "field 'tvWodeGzGrzlTsDetail'", TextView.class);
    // The three *_xing TextViews belong to the name, sex and id_num entries bound near the top.
    target.tvUserInfoGrNameXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_name_xing, "field 'tvUserInfoGrNameXing'", TextView.class);
    target.tvUserInfoGrSexXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_sex_xing, "field 'tvUserInfoGrSexXing'", TextView.class);
    target.tvUserInfoGrIdNumXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gr_id_num_xing, "field 'tvUserInfoGrIdNumXing'", TextView.class);
    // Container views: a ScrollView and the ll_parent LinearLayout.
    target.srUserInfoGr = Utils.findRequiredViewAsType(source, R.id.sr_user_info_gr, "field 'srUserInfoGr'", ScrollView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The field name autoLineView does not follow its id skill_labels, and mSkillLabel binds
    // rl_skill_label; the quoted description uses the field name, so errors report autoLineView.
    target.autoLineView = Utils.findRequiredViewAsType(source, R.id.skill_labels, "field 'autoLineView'", TextAutoLineView.class);
    target.mSkillLabel = Utils.findRequiredViewAsType(source, R.id.rl_skill_label, "field 'mSkillLabel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoGrActivity target = this.target;
    // Guards against a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields on the activity itself, in the same order as the lookups, so the activity
    // stops referencing the views after unbind; a field left out here would keep its view.
    target.ivTitleLayoutBack = null;
    target.tvTitleLayoutTitle = null;
    target.tvTitleLayoutRight = null;
    target.ivTitleLayoutRight = null;
    target.rlTitleLayout = null;
    target.etUserInfoGrName = null;
    target.rbUserInfoGrSexM = null;
    target.rbUserInfoGrSexG = null;
    target.rgUserInfoGrSex = null;
    target.ivUserInfoGrSexM = null;
    target.tvUserInfoGrSexM = null;
    target.ivUserInfoGrSexG = null;
    target.tvUserInfoGrSexG = null;
    target.etUserInfoGrIdNum = null;
    target.wodeGrHjX = null;
    target.tvWodeGrHjTitle = null;
    target.ivWodeHjRight = null;
    target.tvUserInfoGrAddress = null;
    target.wodeGrGongzhong = null;
    target.ivWodeGongzhongRight = null;
    target.wodeGrWorkerAgeX = null;
    target.ivWodeNowAddressRight = null;
    target.tvUserInfoNowAddress = null;
    target.etUserInfoGrStreet = null;
    target.etGrUserInfoDesc = null;
    target.tvBillingDescNumber = null;
    target.gvUserInfoGr = null;
    target.tvUpdateComplete = null;
    target.tvWodeGrGrzlTs = null;
    target.iv_add_user_info_gr_pic = null;
    target.tv_user_info_gongrhong = null;
    target.gz_info_gr_cy_name = null;
    target.gz_info_gr_zy_name = null;
    target.et_user_info_worker_age = null;
    target.llUserInfoGongrhong = null;
    target.tvWodeGzGrzlTsDetail = null;
    target.tvUserInfoGrNameXing = null;
    target.tvUserInfoGrSexXing = null;
    target.tvUserInfoGrIdNumXing = null;
    target.srUserInfoGr = null;
    target.llParent = null;
    // The last two fields are cleared like the rest; any field added to the constructor needs a
    // matching null assignment here.
    target.autoLineView = null;
    target.mSkillLabel = null;
  }
}
