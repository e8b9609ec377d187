/*
 * Looks up the six views of an award list row by ID and assigns them to an
 * AwardListAdapter.ViewHolder, then nulls them on unbind() so the holder drops its references.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class AwardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AwardListAdapter.ViewHolder target;

  @UiThread
  public AwardListAdapter$ViewHolder_ViewBinding(AwardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    // title_line is fetched as a plain View with no type check, while each other field must match
    // its declared widget class or the lookup throws.
    target.title_line = Utils.findRequiredView(source, R.id.title_line, "field 'title_line'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardListAdapter.ViewHolder target = this.target;
    // A second unbind() throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content_view = null;
    target.title_line = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_state = null;
  }
}
