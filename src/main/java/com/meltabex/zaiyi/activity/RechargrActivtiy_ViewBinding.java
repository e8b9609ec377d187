/*
 * Binds four views of RechargrActivtiy by id and releases them again. The one-argument constructor
 * looks them up from the activity's decor view, the two-argument one from any given root, and
 * unbind clears the fields and may be called only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class RechargrActivtiy_ViewBinding implements Unbinder {
  private RechargrActivtiy target;

  @UiThread
  public RechargrActivtiy_ViewBinding(RechargrActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargrActivtiy_ViewBinding(RechargrActivtiy target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivWithdrawalsWeixinSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_weixin_select, "field 'ivWithdrawalsWeixinSelect'", ImageView.class);
    target.rlWithdrawalsWeixin = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_weixin, "field 'rlWithdrawalsWeixin'", RelativeLayout.class);
    target.ivWithdrawalsZhifubaoSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_zhifubao_select, "field 'ivWithdrawalsZhifubaoSelect'", ImageView.class);
    target.rlWithdrawalsZhifubao = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_zhifubao, "field 'rlWithdrawalsZhifubao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargrActivtiy target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWithdrawalsWeixinSelect = null;
    target.rlWithdrawalsWeixin = null;
    target.ivWithdrawalsZhifubaoSelect = null;
    target.rlWithdrawalsZhifubao = null;
  }
}
