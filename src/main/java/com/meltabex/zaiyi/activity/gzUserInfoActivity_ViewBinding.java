/*
 * Butter Knife binding for gzUserInfoActivity. The constructors look up the four @BindView
 * TextViews under the given root, which defaults to the window's decor view, and assign them to
 * the activity's fields. They throw if a required view is missing or has another type. unbind
 * clears those fields and the stored target.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class gzUserInfoActivity_ViewBinding implements Unbinder {
  private gzUserInfoActivity target;

  @UiThread
  public gzUserInfoActivity_ViewBinding(gzUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public gzUserInfoActivity_ViewBinding(gzUserInfoActivity target, View source) {
    this.target = target;

    target.tvUserInfoGzNameXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gz_name_xing, "field 'tvUserInfoGzNameXing'", TextView.class);
    target.tvUserInfoGzSexXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gz_sex_xing, "field 'tvUserInfoGzSexXing'", TextView.class);
    target.tvUserInfoGzIdNumXing = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gz_id_num_xing, "field 'tvUserInfoGzIdNumXing'", TextView.class);
    target.wodeGzHjX = Utils.findRequiredViewAsType(source, R.id.wode_gz_hj_x, "field 'wodeGzHjX'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gzUserInfoActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserInfoGzNameXing = null;
    target.tvUserInfoGzSexXing = null;
    target.tvUserInfoGzIdNumXing = null;
    target.wodeGzHjX = null;
  }
}
