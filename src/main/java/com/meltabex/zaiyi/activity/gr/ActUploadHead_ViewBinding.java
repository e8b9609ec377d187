/*
 * ButterKnife view binding for ActUploadHead. The constructor finds the head image, take-photo and
 * album views under a source view, stores the head view in the activity's headIv field, and sends
 * clicks on all three to the activity's OnClick. unbind() undoes this exactly once; a second call
 * throws.
 */
package com.meltabex.zaiyi.activity.gr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActUploadHead_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so null marks a binding that is already
   * cleared.
   */
  private ActUploadHead target;

  private View headView;

  private View takePhotoView;

  private View albumView;

  @UiThread
  public ActUploadHead_ViewBinding(ActUploadHead target) {
    // Uses the window's decor view as the root, so all three ids must be found under it or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActUploadHead_ViewBinding(final ActUploadHead target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head, "field 'headIv' and method 'OnClick'");
    target.headIv = Utils.castView(view, R.id.head, "field 'headIv'", ImageView.class);
    headView = view;
    // The three views share one handler method, and OnClick gets the clicked view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'OnClick'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'OnClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActUploadHead target = this.target;
    // Clearing target first makes a repeat unbind fail fast instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;

    headView.setOnClickListener(null);
    headView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    albumView.setOnClickListener(null);
    albumView = null;
  }
}
