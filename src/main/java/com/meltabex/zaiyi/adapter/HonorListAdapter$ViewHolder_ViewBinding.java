/*
 * Binds the three views of a HonorListAdapter row to its holder: the clickable content area, the
 * delete button and the image. Unbind clears them once and throws on a repeated call.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class HonorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HonorListAdapter.ViewHolder target;

  @UiThread
  public HonorListAdapter$ViewHolder_ViewBinding(HonorListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    // The delete control is a RelativeLayout, not an image view, so the layout must declare it as
    // one.
    target.icon_delete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'icon_delete'", RelativeLayout.class);
    target.honor_image = Utils.findRequiredViewAsType(source, R.id.honor_image, "field 'honor_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorListAdapter.ViewHolder target = this.target;
    // Stops a second release, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content_view = null;
    target.icon_delete = null;
    target.honor_image = null;
  }
}
