/*
 * Connects JobOperateDialog to its layout. It looks up the three title TextViews and the left and
 * right buttons by id, routes clicks on left, right and close to the dialog's OnClick, and undoes
 * all of it in unbind. The click views are kept in fields so unbind can remove their listeners.
 */
package com.meltabex.zaiyi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class JobOperateDialog_ViewBinding implements Unbinder {
    private JobOperateDialog target;

    private View leftView;
    private View rightView;
    private View closeView;

    @UiThread
    public JobOperateDialog_ViewBinding(JobOperateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobOperateDialog_ViewBinding(final JobOperateDialog target, View source) {
        this.target = target;

        // view is reused for each lookup, so the same found view both fills the dialog's field and
        // receives the listener.
        View view;

        target.titleOneTv = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOneTv'", TextView.class);
        target.titleTwoTv = Utils.findRequiredViewAsType(source, R.id.title_tow, "field 'titleTwoTv'", TextView.class);
        target.titleThreeTv = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThreeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left, "field 'leftTv' and method 'OnClick'");
        target.leftTv = Utils.castView(view, R.id.left, "field 'leftTv'", TextView.class);
        leftView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "field 'rightTv' and method 'OnClick'");
        target.rightTv = Utils.castView(view, R.id.right, "field 'rightTv'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // close has no field on the dialog; it is looked up only to attach the handler, but the
        // layout must still contain it or this throws.
        view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobOperateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleOneTv = null;
        target.titleTwoTv = null;
        target.titleThreeTv = null;
        target.leftTv = null;
        target.rightTv = null;

        // The listeners are removed so the views stop holding the dialog through the anonymous
        // listeners after unbinding.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
