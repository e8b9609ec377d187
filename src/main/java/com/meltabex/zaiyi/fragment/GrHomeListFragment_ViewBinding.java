/*
 * Binds a GrHomeListFragment to its layout: the constructor finds eight required views by id and
 * stores each in a fragment field. It then routes clicks on the rl_home_gps view to the fragment's
 * onClick. unbind may run only once; it nulls those fields and detaches the listener, so the
 * fragment no longer refers to its views.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CustomActivitysView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GrHomeListFragment_ViewBinding implements Unbinder {

    private com.meltabex.zaiyi.fragment.GrHomeListFragment target;
    /**
     * Kept only so unbind can detach the click listener; the clickable view itself has no field on
     * the fragment.
     */
    private View homeGpsView;

    @UiThread
    public GrHomeListFragment_ViewBinding(final com.meltabex.zaiyi.fragment.GrHomeListFragment target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent from source or the view is of another
        // class, so the layout must contain all of these ids.
        target.qd_containter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qd_containter, "field 'qd_containter'", FrameLayout.class);
        target.qdlist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qdlist, "field 'qdlist'", RecyclerView.class);
        target.tvHomeAdress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_home_adress, "field 'tvHomeAdress'", TextView.class);
        target.ivHomeTobBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_home_tob_bottom, "field 'ivHomeTobBottom'", ImageView.class);
        target.tvGrHomeStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_gr_home_status, "field 'tvGrHomeStatus'", TextView.class);
        target.customActivitys = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.custom_activitys, "field 'customActivitys'", CustomActivitysView.class);
        target.xr_qd_refresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xr_qd_refresh, "field 'xr_qd_refresh'", SmartRefreshLayout.class);
        target.loadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        View view;
        // The description mentions only the method, since this view is bound for its click and not
        // stored on the fragment.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_home_gps, "method 'onClick'");
        homeGpsView = view;
        // The listener captures target, and its debouncing base filters out rapid repeat taps
        // before onClick runs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.meltabex.zaiyi.fragment.GrHomeListFragment target = this.target;
        // A second unbind call throws here instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field lets the views be released while the fragment object lives on.
        target.qd_containter = null;
        target.qdlist = null;
        target.tvHomeAdress = null;
        target.ivHomeTobBottom = null;
        target.tvGrHomeStatus = null;
        target.customActivitys = null;
        target.xr_qd_refresh = null;
        target.loadingLayout = null;
        // Detaching the listener drops the fragment reference that the view held through the
        // captured target.
        homeGpsView.setOnClickListener(null);
        homeGpsView = null;
    }
}
