/*
 * Looks up FgtGrJobPublic's tab bar, two tab containers and two tab titles by id, gathers the
 * pairs into lists in left-to-right order, and nulls all three fields on unbind. That order fixes
 * which index each tab and title has in the fragment.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class FgtGrJobPublic_ViewBinding implements Unbinder {
  private FgtGrJobPublic target;

  @UiThread
  public FgtGrJobPublic_ViewBinding(FgtGrJobPublic target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    // Index 0 is the left tab and index 1 the right, which selectTab and bindTabClicks rely on.
    target.views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.left, "field 'views'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.right, "field 'views'", RelativeLayout.class));
    target.titles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.left_titleId, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.right_titleId, "field 'titles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FgtGrJobPublic target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.views = null;
    target.titles = null;
  }
}
