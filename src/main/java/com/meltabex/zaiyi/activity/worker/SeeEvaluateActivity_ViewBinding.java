/*
 * Binds four views of the evaluation screen into fields of the activity and later clears them. The
 * constructor looks up each view by id under the given root, and the lookup fails if a view is
 * missing or has the wrong type. unbind nulls those fields once, and a second call throws.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.hdzs.workzp.R;

public class SeeEvaluateActivity_ViewBinding implements Unbinder {
  private SeeEvaluateActivity target;

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target, View source) {
    this.target = target;

    // Each description string names the target field in the error raised when the id is absent or
    // the type does not match.
    target.tvSeeEvaluateHave = Utils.findRequiredViewAsType(source, R.id.tv_see_evaluate_have, "field 'tvSeeEvaluateHave'", TextView.class);
    target.rlSeeEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_see_evaluate, "field 'rlSeeEvaluate'", RecyclerView.class);
    target.evaluateXrefreshView = Utils.findRequiredViewAsType(source, R.id.evaluate_xrefresh_view, "field 'evaluateXrefreshView'", XRefreshView.class);
    target.rlSeeEvaluateHave = Utils.findRequiredViewAsType(source, R.id.rl_see_evaluate_have, "field 'rlSeeEvaluateHave'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluateActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: a repeated call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeEvaluateHave = null;
    target.rlSeeEvaluate = null;
    target.evaluateXrefreshView = null;
    target.rlSeeEvaluateHave = null;
  }
}
