/*
 * Connects ConsultationWebViewActivity's three view fields and its back-image click to views in a
 * layout, and undoes that in unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument one does the lookups. Each required lookup fails if the id is
 * absent or the view has the wrong type.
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

public class ConsultationWebViewActivity_ViewBinding implements Unbinder {
  private ConsultationWebViewActivity target;
  
  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewBackImage;

  @UiThread
  public ConsultationWebViewActivity_ViewBinding(ConsultationWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationWebViewActivity_ViewBinding(final ConsultationWebViewActivity target, View source) {
    this.target = target;
    
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", WebViewTitleBarView.class);
    target.webProgressbar = Utils.findRequiredViewAsType(source, R.id.web_progressbar, "field 'webProgressbar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    viewBackImage = view;
    // Butter Knife's debouncing listener lets one click through at a time, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConsultationWebViewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.titleBar = null;
    target.webProgressbar = null;
    // After this point the activity's fields are null, and the null checks in its WebView
    // callbacks handle that.
    target.webview = null;

    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
