/*
 * Connects the five view fields of MineContentAdapter.ViewHolder to the views in an inflated row,
 * then releases them again. The constructor looks up each view by resource id in the given source
 * view and stores it on the target holder. unbind drops every reference and may run only once per
 * binding.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class MineContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that receives the looked-up views. unbind sets it to null, which marks the
   * binding as cleared.
   */
  private MineContentAdapter.ViewHolder target;

  @UiThread
  public MineContentAdapter$ViewHolder_ViewBinding(MineContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view is not of the requested class. A layout lacking any of these ids fails here.
    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    target.icon_view = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'icon_view'", ImageView.class);
    target.icon_name = Utils.findRequiredViewAsType(source, R.id.icon_name, "field 'icon_name'", TextView.class);
    target.point_label = Utils.findRequiredViewAsType(source, R.id.point_label, "field 'point_label'", TextView.class);
    target.new_label = Utils.findRequiredViewAsType(source, R.id.new_label, "field 'new_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineContentAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content_view = null;
    target.icon_view = null;
    target.icon_name = null;
    target.point_label = null;
    target.new_label = null;
  }
}
