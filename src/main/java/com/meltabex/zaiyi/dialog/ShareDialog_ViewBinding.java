/*
 * Connects ShareDialog's views to its fields and its click handler. The constructor looks up the
 * title TextView and six tap targets under a root view, and gives each target a
 * DebouncingOnClickListener that forwards to ShareDialog.OnClick. The target views are kept in
 * fields so unbind can detach their listeners later. unbind works once per binding; a second call
 * throws.
 */
package com.meltabex.zaiyi.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View selectCloseView;

  private View complainView;

  private View shareQqFriendView;

  private View shareQqZoneView;

  private View shareWxCircleView;

  private View shareWxFriendView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches the dialog's window decor view, so the dialog's content must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type; the quoted string only names the field or method in that error message.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_title, "field 'dialogTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_qqfriend, "method 'OnClick'");
    shareQqFriendView = view;
    // The debouncing wrapper suppresses taps that arrive in quick succession, so a double tap does
    // not run OnClick, and with it a share, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqzone, "method 'OnClick'");
    shareQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wxfriend, "method 'OnClick'");
    shareWxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wxcircle, "method 'OnClick'");
    shareWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_close, "method 'OnClick'");
    selectCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complain, "method 'OnClick'");
    complainView = view;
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
    // Copying target to a local and nulling the field first makes any later call hit the exception
    // below.
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's field and every listener stops the views from calling back into the
    // dialog after unbinding.
    target.dialogTitleTv = null;

    shareQqFriendView.setOnClickListener(null);
    shareQqFriendView = null;
    shareQqZoneView.setOnClickListener(null);
    shareQqZoneView = null;
    shareWxFriendView.setOnClickListener(null);
    shareWxFriendView = null;
    shareWxCircleView.setOnClickListener(null);
    shareWxCircleView = null;
    selectCloseView.setOnClickListener(null);
    selectCloseView = null;
    complainView.setOnClickListener(null);
    complainView = null;
  }
}
