/*
 * Connects ShareWithdrawalsActivity's fields and clicks to its layout. The constructor looks up
 * the text views and bind row by id and stores them into the activity's package-visible fields. It
 * also routes clicks on the bind row and the submit button to OnViewClick through debouncing
 * listeners. unbind reverses all of this, clearing the activity's fields and both listeners, and
 * works only once per binding.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * 提现
 */
public class ShareWithdrawalsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShareWithdrawalsActivity target;
    /**
     * Kept so unbind can remove the listener from the bind row.
     */
    private View bindZhifubaoView;
    private View submitView;

    @UiThread
    public ShareWithdrawalsActivity_ViewBinding(ShareWithdrawalsActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ShareWithdrawalsActivity_ViewBinding(final ShareWithdrawalsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.earnMoneyTv = Utils.findRequiredViewAsType(source, R.id.earn_money, "field 'earnMoneyTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.wechat_user_name, "field 'userNameTv'", TextView.class);
        target.mNotWithDrawPrice = Utils.findRequiredViewAsType(source, R.id.not_withdrawal_price, "field 'mNotWithDrawPrice'", TextView.class);
        target.mCanWithDrawNum = Utils.findRequiredViewAsType(source, R.id.can_withdrawal_num, "field 'mCanWithDrawNum'", TextView.class);
        View view;
        // The bind row is both a field and a click source, so it is found once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.lv_bind_zhifubao, "field 'mBindZhifubao' and method 'OnViewClick'");
        target.mBindZhifubao = Utils.castView(view, R.id.lv_bind_zhifubao, "field 'mBindZhifubao'", LinearLayout.class);
        bindZhifubaoView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap reaches
        // OnViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'OnViewClick'");
        submitView = view;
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
        ShareWithdrawalsActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.earnMoneyTv = null;
        target.userNameTv = null;
        target.mNotWithDrawPrice = null;
        target.mCanWithDrawNum = null;
        target.mBindZhifubao = null;

        bindZhifubaoView.setOnClickListener(null);
        bindZhifubaoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
