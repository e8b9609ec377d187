/*
 * Looks up FgtGZHome's banner, list, refresh layout and card views in an inflated view by id and
 * assigns them to its fields, then clears those fields again on unbind. The required lookups fail
 * through ButterKnife's Utils if an id is missing or of the wrong type.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class FgtGZHome_ViewBinding implements Unbinder {
  private FgtGZHome target;

  @UiThread
  public FgtGZHome_ViewBinding(FgtGZHome target, View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.mz_banner, "field 'mzBannerView'", MZBannerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FgtGZHome target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.cardView = null;
  }
}
