/*
 * Fills ActBasePay.ensureMoney from the ensure_money string resource. Both other constructors end
 * in the Context one, taking the context from the target or from the source view, and unbind has
 * nothing to release because only a string is bound.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.hdzs.workzp.R;

public class ActBasePay_ViewBinding implements Unbinder {

    @UiThread
    public ActBasePay_ViewBinding(ActBasePay target) {
        this(target, target);
    }

    @Deprecated
    @UiThread
    public ActBasePay_ViewBinding(ActBasePay target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public ActBasePay_ViewBinding(ActBasePay target, Context context) {
        Resources res = context.getResources();
        target.ensureMoney = res.getString(R.string.ensure_money);

    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
