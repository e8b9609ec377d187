/*
 * Connects AppSettlementAcitivty's annotated fields and click handler to the views of a layout.
 * The constructor looks up each view by id, assigns it to the target's fields, and routes both
 * buttons' clicks to onViewClicked through a debouncing listener. unbind reverses this by nulling
 * each field, detaching both listeners and dropping the target, and a second call throws.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class AppSettlementAcitivty_ViewBinding implements Unbinder {
  private AppSettlementAcitivty target;

  private View viewTvGzJiesuanJj;

  private View viewTvGzJiesuanQr;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public AppSettlementAcitivty_ViewBinding(AppSettlementAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSettlementAcitivty_ViewBinding(final AppSettlementAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.tvSettement = Utils.findRequiredViewAsType(source, R.id.tv_settement, "field 'tvSettement'", TextView.class);
    target.etSettlementWorkerNumbers = Utils.findRequiredViewAsType(source, R.id.et_settlement_worker_numbers, "field 'etSettlementWorkerNumbers'", TextView.class);
    target.tvSettlementNowWagesPer = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_wages_per, "field 'tvSettlementNowWagesPer'", TextView.class);
    target.tvSettlementNowActualDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_actual_date, "field 'tvSettlementNowActualDate'", TextView.class);
    target.tvSettlementNowOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_overtime, "field 'tvSettlementNowOvertime'", TextView.class);
    target.tvSettlementNowActualOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_actual_overtime, "field 'tvSettlementNowActualOvertime'", TextView.class);
    target.llDian = Utils.findRequiredViewAsType(source, R.id.ll_dian, "field 'llDian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gz_jiesuan_jj, "method 'onViewClicked'");
    viewTvGzJiesuanJj = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz_jiesuan_qr, "method 'onViewClicked'");
    viewTvGzJiesuanQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettlementAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.tvSettement = null;
    target.etSettlementWorkerNumbers = null;
    target.tvSettlementNowWagesPer = null;
    target.tvSettlementNowActualDate = null;
    target.tvSettlementNowOvertime = null;
    target.tvSettlementNowActualOvertime = null;
    target.llDian = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    viewTvGzJiesuanJj.setOnClickListener(null);
    viewTvGzJiesuanJj = null;
    viewTvGzJiesuanQr.setOnClickListener(null);
    viewTvGzJiesuanQr = null;
  }
}
