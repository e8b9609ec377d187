/*
 * Looks up the list, pull-to-refresh container and loading-state layout of a FgtGrOrderPublic
 * inside its root view and stores them in the fragment's fields; unbind later nulls those fields
 * so the fragment no longer holds the views.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FgtGrOrderPublic_ViewBinding implements Unbinder {

    private com.meltabex.zaiyi.fragment.FgtGrOrderPublic target;

    @UiThread
    public FgtGrOrderPublic_ViewBinding(com.meltabex.zaiyi.fragment.FgtGrOrderPublic target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing from source or the view has another class;
        // the quoted text names the field in that error.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_fragment_gr_my_order_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_order_list_xrefresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.meltabex.zaiyi.fragment.FgtGrOrderPublic target = this.target;
        // A second unbind call ends here with an exception instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
