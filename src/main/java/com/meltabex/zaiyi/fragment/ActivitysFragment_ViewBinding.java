/*
 * Fills ActivitysFragment's banner and close-button fields from a root view and clears them on
 * unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hdzs.workzp.R;

public class ActivitysFragment_ViewBinding implements Unbinder {
  private ActivitysFragment target;

  @UiThread
  public ActivitysFragment_ViewBinding(ActivitysFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitysFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mClose = null;
  }
}
