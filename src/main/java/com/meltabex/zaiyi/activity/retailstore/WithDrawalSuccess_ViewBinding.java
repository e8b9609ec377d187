/*
 * Binds WithDrawalSuccess's three text views by id and forwards clicks on the back text to
 * OnViewClick through a debouncing listener. unbind clears those fields and the listener, and
 * throws if called twice.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * 提现成功
 */

public class WithDrawalSuccess_ViewBinding implements Unbinder {

    private WithDrawalSuccess target;
    private View tvBackView;

    @UiThread
    public WithDrawalSuccess_ViewBinding(WithDrawalSuccess target) {
        // Looks views up from the decor view, so the activity's content must already be set.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public WithDrawalSuccess_ViewBinding(final WithDrawalSuccess target, View source) {
        this.target = target;
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.zhifubao_account, "field 'mAccount'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceTv'", TextView.class);
        View view;
        // The back text is found once and used both as the mBackTv field and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mBackTv' and method 'OnViewClick'");
        target.mBackTv = Utils.castView(view, R.id.tv_back, "field 'mBackTv'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawalSuccess target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAccount = null;
        target.mPriceTv = null;
        target.mBackTv = null;

        // Removing the listener drops its captured reference to the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
