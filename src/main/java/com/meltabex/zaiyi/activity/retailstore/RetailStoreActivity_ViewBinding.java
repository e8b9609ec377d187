/*
 * Connects RetailStoreActivity to its layout in two steps. First, each of the 30 annotated fields
 * is looked up under a root view and assigned. Second, 11 clickable views get listeners that all
 * forward to OnViewClick, where the view id picks the action. Every lookup is required, so the
 * layout must be in place before construction, and a missing view fails at once. unbind undoes
 * both steps by nulling the activity's fields and detaching every listener, and it may run only
 * once.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.BoldSmallTextView;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.MyRefreshView;
import com.zhouwei.mzbanner.MZBannerView;

public class RetailStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is cleared at the start of unbind, and that null value then marks
   * this binding as used up.
   */
  private RetailStoreActivity target;

  /**
   * Each of these fields holds one clicked view so that unbind can remove the listener it was
   * given; there is one field per id in the activity's OnClick list.
   */
  private View view2131297038;

  private View view2131297039;

  private View view2131297037;

  private View view2131297032;

  private View view2131297041;

  private View view2131297040;

  private View view2131297033;

  private View view2131297028;

  private View view2131296312;

  private View view2131298302;

  private View view2131298081;

  @UiThread
  public RetailStoreActivity_ViewBinding(RetailStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailStoreActivity_ViewBinding(final RetailStoreActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view while its listener is attached.
    View view;
    // The quoted text names the target field in the exception thrown when the id is absent or the
    // view can't be cast to the given class.
    target.mRetialLogo = Utils.findRequiredViewAsType(source, R.id.iv_retial_toux, "field 'mRetialLogo'", CircleImageView.class);
    target.mRetialNameTv = Utils.findRequiredViewAsType(source, R.id.retial_name_tv, "field 'mRetialNameTv'", BoldSmallTextView.class);
    target.mGoldImage = Utils.findRequiredViewAsType(source, R.id.gold_image, "field 'mGoldImage'", ImageView.class);
    target.mRetialUserName = Utils.findRequiredViewAsType(source, R.id.retial_user_name, "field 'mRetialUserName'", BoldSmallTextView.class);
    target.mRetialUserId = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'mRetialUserId'", BoldSmallTextView.class);
    target.mRetialProgressBar = Utils.findRequiredViewAsType(source, R.id.retial_progress_bar, "field 'mRetialProgressBar'", ProgressBar.class);
    target.mRetialProssValue = Utils.findRequiredViewAsType(source, R.id.retial_progress_bar_value, "field 'mRetialProssValue'", BoldSmallTextView.class);
    target.mRetialOnlinePerson = Utils.findRequiredViewAsType(source, R.id.retial_online_person, "field 'mRetialOnlinePerson'", BoldSmallTextView.class);
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mzBannerView'", MZBannerView.class);
    target.mAllIncome = Utils.findRequiredViewAsType(source, R.id.all_income, "field 'mAllIncome'", BoldSmallTextView.class);
    target.mAllIncomeMoney = Utils.findRequiredViewAsType(source, R.id.all_income_money, "field 'mAllIncomeMoney'", BoldSmallTextView.class);
    target.mAllIncomeTip = Utils.findRequiredViewAsType(source, R.id.all_income_tip, "field 'mAllIncomeTip'", BoldSmallTextView.class);
    target.mWaitCash = Utils.findRequiredViewAsType(source, R.id.wait_cash, "field 'mWaitCash'", BoldSmallTextView.class);
    target.mWaitCashMoney = Utils.findRequiredViewAsType(source, R.id.wait_cash_money, "field 'mWaitCashMoney'", BoldSmallTextView.class);
    target.mWaitCashTip = Utils.findRequiredViewAsType(source, R.id.wait_cash_tip, "field 'mWaitCashTip'", BoldSmallTextView.class);
    target.mShareIncomeTitle = Utils.findRequiredViewAsType(source, R.id.share_income_title, "field 'mShareIncomeTitle'", BoldSmallTextView.class);
    target.mRegisterIncomw = Utils.findRequiredViewAsType(source, R.id.tv_register_income, "field 'mRegisterIncomw'", BoldSmallTextView.class);
    target.mRegisterIncomwMoney = Utils.findRequiredViewAsType(source, R.id.tv_register_income_money, "field 'mRegisterIncomwMoney'", BoldSmallTextView.class);
    target.mDealIncome = Utils.findRequiredViewAsType(source, R.id.tv_deal_income, "field 'mDealIncome'", BoldSmallTextView.class);
    target.mDealIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_income_money, "field 'mDealIncomeMoney'", BoldSmallTextView.class);
    target.mTixianIncomme = Utils.findRequiredViewAsType(source, R.id.tv_tixian_income, "field 'mTixianIncomme'", BoldSmallTextView.class);
    target.mTiXianIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_income_money, "field 'mTiXianIncomeMoney'", BoldSmallTextView.class);
    target.mTeamTitle = Utils.findRequiredViewAsType(source, R.id.my_team_title, "field 'mTeamTitle'", BoldSmallTextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", BoldSmallTextView.class);
    target.mShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mShareNum'", BoldSmallTextView.class);
    target.mGunaLianTv = Utils.findRequiredViewAsType(source, R.id.tv_guanlian, "field 'mGunaLianTv'", BoldSmallTextView.class);
    target.mGuanLianPerson = Utils.findRequiredViewAsType(source, R.id.tv_guanlian_person, "field 'mGuanLianPerson'", BoldSmallTextView.class);
    target.mChengDan = Utils.findRequiredViewAsType(source, R.id.tv_chengdan, "field 'mChengDan'", BoldSmallTextView.class);
    target.mChengDanNum = Utils.findRequiredViewAsType(source, R.id.tv_chengdan_num, "field 'mChengDanNum'", BoldSmallTextView.class);
    target.myRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'myRefreshView'", MyRefreshView.class);
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, which keeps a
    // double tap from opening a screen twice. In the activity, lv_retial_share shows the share
    // dialog.
    view = Utils.findRequiredView(source, R.id.lv_retial_share, "method 'OnViewClick'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_retial_tixian: the activity opens ShareWithdrawalsActivity.
    view = Utils.findRequiredView(source, R.id.lv_retial_tixian, "method 'OnViewClick'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_register_income: the earnings screen opens on tab 0.
    view = Utils.findRequiredView(source, R.id.lv_register_income, "method 'OnViewClick'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_deal_income: the earnings screen opens on tab 1.
    view = Utils.findRequiredView(source, R.id.lv_deal_income, "method 'OnViewClick'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_tixian_income: the earnings screen opens on tab 2.
    view = Utils.findRequiredView(source, R.id.lv_tixian_income, "method 'OnViewClick'");
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_share_num: the team screen opens on tab 0.
    view = Utils.findRequiredView(source, R.id.lv_share_num, "method 'OnViewClick'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_guanlian: the team screen opens on tab 1.
    view = Utils.findRequiredView(source, R.id.lv_guanlian, "method 'OnViewClick'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // lv_chengdan: the team screen opens on tab 2.
    view = Utils.findRequiredView(source, R.id.lv_chengdan, "method 'OnViewClick'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // all_income_lay has the same target as lv_register_income: the earnings screen on tab 0.
    view = Utils.findRequiredView(source, R.id.all_income_lay, "method 'OnViewClick'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // wait_cash_lay: the earnings screen opens on tab 3.
    view = Utils.findRequiredView(source, R.id.wait_cash_lay, "method 'OnViewClick'");
    view2131298302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tv_retial_ruler: the activity opens the rules page in a web view.
    view = Utils.findRequiredView(source, R.id.tv_retial_ruler, "method 'OnViewClick'");
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * May run only once: a second call finds target already null and throws IllegalStateException.
   * Any override must call this method as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    RetailStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as used even if a later step
    // fails.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that runs afterwards,
    // such as the checks on myRefreshView and mzBannerView, then sees null.
    target.mRetialLogo = null;
    target.mRetialNameTv = null;
    target.mGoldImage = null;
    target.mRetialUserName = null;
    target.mRetialUserId = null;
    target.mRetialProgressBar = null;
    target.mRetialProssValue = null;
    target.mRetialOnlinePerson = null;
    target.mzBannerView = null;
    target.mAllIncome = null;
    target.mAllIncomeMoney = null;
    target.mAllIncomeTip = null;
    target.mWaitCash = null;
    target.mWaitCashMoney = null;
    target.mWaitCashTip = null;
    target.mShareIncomeTitle = null;
    target.mRegisterIncomw = null;
    target.mRegisterIncomwMoney = null;
    target.mDealIncome = null;
    target.mDealIncomeMoney = null;
    target.mTixianIncomme = null;
    target.mTiXianIncomeMoney = null;
    target.mTeamTitle = null;
    target.mShareTv = null;
    target.mShareNum = null;
    target.mGunaLianTv = null;
    target.mGuanLianPerson = null;
    target.mChengDan = null;
    target.mChengDanNum = null;
    target.myRefreshView = null;

    // Removing each listener breaks the link from the view back to the activity that the listener
    // holds; the stored view is then released.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131298302.setOnClickListener(null);
    view2131298302 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
  }
}
