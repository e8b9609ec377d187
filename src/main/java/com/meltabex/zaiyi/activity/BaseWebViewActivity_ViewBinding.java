/*
 * Wires BaseWebViewActivity's title bar, progress bar and WebView fields to views found under a
 * root view, and forwards clicks on the back image to the activity's onClick. The required-view
 * lookups fail when an id is missing from the layout. unbind nulls the fields and detaches the
 * click listener, and can run only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.WebViewTitleBarView;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  private View backImageView;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", WebViewTitleBarView.class);
    target.webProgressbar = Utils.findRequiredViewAsType(source, R.id.web_progressbar, "field 'webProgressbar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    backImageView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webProgressbar = null;
    target.webview = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
