/*
 * Binds an EnsurePayDialog to its layout. The constructor looks up three text views and assigns
 * them straight into the dialog's fields. It also finds three clickable views and sends their
 * clicks to the dialog's single OnClick handler through debouncing listeners. unbind undoes all of
 * this exactly once: it clears the dialog's fields and detaches the listeners. The clickable views
 * are kept in fields here only so they can be detached later.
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

public class EnsurePayDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this field.
   */
  private EnsurePayDialog target;

  private View closeView;

  private View cancelView;

  private View ensureView;

  @UiThread
  public EnsurePayDialog_ViewBinding(EnsurePayDialog target) {
    // Uses the dialog window's decor view as the search root, so every id below is looked up
    // across the dialog's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsurePayDialog_ViewBinding(final EnsurePayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee, "field 'feeTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'totalTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    closeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "method 'OnClick'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnsurePayDialog target = this.target;
    // A repeated unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeTv = null;
    target.totalTv = null;
    target.tipsTv = null;

    // Removing the listeners matters because each anonymous listener captures the dialog, which
    // would otherwise stay reachable from these views.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
