/*
 * Binds the view fields of a MyFragment to views found under a given root view, and later clears
 * them. The constructor looks up each id in source and stores the cast view on the target, so the
 * target's fields are usable once construction returns. unbind nulls those same fields and drops
 * the reference to the target. The two calls must run in that order, and unbind can run only once,
 * because a second call finds target already null and throws.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how unbind detects a repeated call.
   */
  private MyFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if source has no view with the id or the view
   * has a different type, so the layout and these field types must stay in step. The quoted string
   * only names the field in that error message.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.ivMyUserInfoAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_my_user_info_authentication, "field 'ivMyUserInfoAuthentication'", ImageView.class);
    target.tvMyUserInfoAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_my_user_info_authentication, "field 'tvMyUserInfoAuthentication'", TextView.class);
    target.tv_my_fragment_no_login = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_no_login, "field 'tv_my_fragment_no_login'", TextView.class);
    target.ll_my_user_info_authentication = Utils.findRequiredViewAsType(source, R.id.ll_my_user_info_authentication, "field 'll_my_user_info_authentication'", LinearLayout.class);
    target.iv_wode_toux = Utils.findRequiredViewAsType(source, R.id.iv_wode_toux, "field 'iv_wode_toux'", CircleImageView.class);
    target.tv_my_gongzhong_z = Utils.findRequiredViewAsType(source, R.id.tv_my_gongzhong_z, "field 'tv_my_gongzhong_z'", TextView.class);
    target.tv_my_gongzhong_c = Utils.findRequiredViewAsType(source, R.id.tv_my_gongzhong_c, "field 'tv_my_gongzhong_c'", TextView.class);
    target.ll_my_gongzhong = Utils.findRequiredViewAsType(source, R.id.ll_my_gongzhong, "field 'll_my_gongzhong'", LinearLayout.class);
    target.tvInvalidPointWallet = Utils.findRequiredViewAsType(source, R.id.tv_invalid_point_wallet, "field 'tvInvalidPointWallet'", TextView.class);
    target.tvInvalidPointMsg = Utils.findRequiredViewAsType(source, R.id.tv_invalid_point_msg, "field 'tvInvalidPointMsg'", TextView.class);
    target.tvAppEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_app_environment, "field 'tvAppEnvironment'", TextView.class);
    // Bound as ImageView, so the layout view with this id must be an image view or the lookup
    // throws.
    target.tvInsuranceNewShow = Utils.findRequiredViewAsType(source, R.id.tv_insurance_new_show, "field 'tvInsuranceNewShow'", ImageView.class);
    // The lookup goes by the id rl_my_fragment_yzzx; the field name does not have to match it.
    target.rlMyFragmentYzxx = Utils.findRequiredViewAsType(source, R.id.rl_my_fragment_yzzx, "field 'rlMyFragmentYzxx'", RelativeLayout.class);
    target.rlMyInviteFriends = Utils.findRequiredViewAsType(source, R.id.rl_my_invite_friends, "field 'rlMyInviteFriends'", RelativeLayout.class);
    target.rlMyInsurance = Utils.findRequiredViewAsType(source, R.id.rl_my_insurance, "field 'rlMyInsurance'", RelativeLayout.class);
    target.rlMyFragmentSyzn = Utils.findRequiredViewAsType(source, R.id.rl_my_fragment_syzn, "field 'rlMyFragmentSyzn'", RelativeLayout.class);
    target.tvWodeYzzxNewShow = Utils.findRequiredViewAsType(source, R.id.tv_wode_yzzx_new_show, "field 'tvWodeYzzxNewShow'", ImageView.class);
    target.tvWodeSyzlNewShow = Utils.findRequiredViewAsType(source, R.id.tv_wode_syzl_new_show, "field 'tvWodeSyzlNewShow'", ImageView.class);
    target.tvInviteFriendsNewShow = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends_new_show, "field 'tvInviteFriendsNewShow'", ImageView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment, even though the fragment's view
    // fields are nulled next.
    this.target = null;

    // Nulls every field set in the constructor, so the fragment keeps no references into the
    // discarded view tree.
    target.ivMyUserInfoAuthentication = null;
    target.tvMyUserInfoAuthentication = null;
    target.tv_my_fragment_no_login = null;
    target.ll_my_user_info_authentication = null;
    target.iv_wode_toux = null;
    target.tv_my_gongzhong_z = null;
    target.tv_my_gongzhong_c = null;
    target.ll_my_gongzhong = null;
    target.tvInvalidPointWallet = null;
    target.tvInvalidPointMsg = null;
    target.tvAppEnvironment = null;
    target.tvInsuranceNewShow = null;
    target.rlMyFragmentYzxx = null;
    target.rlMyInviteFriends = null;
    target.rlMyInsurance = null;
    target.rlMyFragmentSyzn = null;
    target.tvWodeYzzxNewShow = null;
    target.tvWodeSyzlNewShow = null;
    target.tvInviteFriendsNewShow = null;
  }
}
