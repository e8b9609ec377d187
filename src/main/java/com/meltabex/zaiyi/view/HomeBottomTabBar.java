/*
 * A bottom navigation bar that switches four fragments (home list, orders, job publishing, mine)
 * inside one container. Each show method hides every existing fragment and resets all tab styles.
 * It then adds its own fragment on first use, or shows and refreshes the existing one, and finally
 * marks its own icon selected and colors its label. Icons get selector drawables in initView, so
 * the selected state drives the icon image, and a non-default stored skin setting switches three
 * tabs to a different icon set. The order and job tabs need a stored token, and the job tab may
 * first run a step check that reports loading to an optional DialogChangeListener. One of the
 * setup overloads must run before any tab is shown.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.fragment.FgtGrJobPublic;
import com.meltabex.zaiyi.fragment.GrHomeListFragment;
import com.meltabex.zaiyi.fragment.GrMyOrderListFragment;
import com.meltabex.zaiyi.fragment.MineFragment;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.util.ViewBackgrounds;

/**
 * 首页底部Tab
 */
public class HomeBottomTabBar extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout homeLayout;
    private RelativeLayout orderLayout;
    private RelativeLayout jobOrderLayout;
    private RelativeLayout myLayout;

    private TextView homeText;
    private TextView orderText;
    private TextView jobOrderText;
    private TextView myText;

    private ImageView homeIcon;
    private ImageView orderIcon;
    private ImageView jobOrderIcon;
    private ImageView myIcon;
    private TextView orderBadge;
    private TextView jobOrderBadge;
    private TextView myBadge;

    /**
     * Fragments are created lazily on first show and afterwards only hidden or shown; three are
     * public so other code can reach them directly.
     */
    public GrHomeListFragment homeListFragment;
    private GrMyOrderListFragment orderListFragment;
    public MineFragment mineFragment;
    public FgtGrJobPublic jobPublicFragment;

    private int containerId;
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Optional; while null, loading changes from the step check are ignored.
     */
    private DialogChangeListener dialogChangeListener;

    public HomeBottomTabBar(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HomeBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HomeBottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this bar as root attaches the layout's children to it, so the lookups
        // below search inside the bar.
        View view = LayoutInflater.from(context).inflate(R.layout.home_bottom_bar, this);
        this.context = context;

        homeLayout = view.findViewById(R.id.ll_gz_home_sy);
        orderLayout = view.findViewById(R.id.ll_gz_home_order);
        jobOrderLayout = view.findViewById(R.id.ll_gz_home_job_order);
        myLayout = view.findViewById(R.id.ll_gz_home_my);

        homeText = view.findViewById(R.id.tv_gz_home_sy);
        orderText = view.findViewById(R.id.tv_gz_home_order);
        jobOrderText = view.findViewById(R.id.tv_gz_home_job_order);
        myText = view.findViewById(R.id.tv_gz_home_my);

        homeIcon = view.findViewById(R.id.iv_gz_home_sy);
        orderIcon = view.findViewById(R.id.iv_gz_home_order);
        jobOrderIcon = view.findViewById(R.id.iv_gz_home_job_order);
        myIcon = view.findViewById(R.id.iv_gz_home_my);

        orderBadge = view.findViewById(R.id.tv_invalid_point_order);
        myBadge = view.findViewById(R.id.tv_invalid_point_my);

        // In the skin branch each call passes the same image twice, so those icons look the same
        // whether selected or not, and the job icon gets no selector. The other branch gives all
        // four icons two distinct images.
        if (isSkinEnabled()) {
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.icon_festival_home, R.mipmap.icon_festival_home, homeIcon);
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.icon_festival_mine, R.mipmap.icon_festival_mine, myIcon);
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.icon_festival_order, R.mipmap.icon_festival_order, orderIcon);
        } else {
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.shouye_huise, R.mipmap.shouye_lvse, homeIcon);
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.qiuzhifubu_normal, R.mipmap.qiuzhifubu_select, jobOrderIcon);
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.wode_huise, R.mipmap.wode_lvse, myIcon);
            ViewBackgrounds.setViewSelector(this.context, R.mipmap.dingdang_huise, R.mipmap.dingdang_lvse, orderIcon);
        }

        homeLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        jobOrderLayout.setOnClickListener(this);
        myLayout.setOnClickListener(this);
    }

    /**
     * Always opens the home tab; the isRefresh argument is only written to the log.
     */
    public void setup(int containerId, FragmentManager fragmentManager, String isRefresh) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        Log.e("zhangsan", isRefresh);
        TextUtils.equals("0", isRefresh);
        showHome();
    }

    /**
     * When isShowOrder is false nothing is shown, so the caller must choose a tab itself. When it
     * is true, the order tab opens with no sub-tab argument.
     */
    public void setup(int containerId, FragmentManager fragmentManager, boolean isShowOrder) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        if (isShowOrder) {
            showOrder();
        }
    }

    public void showHome() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (homeListFragment == null) {
            homeListFragment = new GrHomeListFragment();
            transaction.add(containerId, homeListFragment);
        } else {
            transaction.show(homeListFragment);
            // Only an existing fragment gets onAutoRefresh; a newly added one receives no refresh
            // call here.
            homeListFragment.onAutoRefresh();
        }
        transaction.commitAllowingStateLoss();
        homeIcon.setSelected(true);
        homeText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    /**
     * The result callback opens the job tab whatever step and success values arrive. Loading
     * changes are forwarded to the listener so the host can show or hide a dialog meanwhile.
     */
    private void getStep() {
        StepChecker.loadStepInfo(context, "27", false, new StepChecker.StepCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (dialogChangeListener != null) {
                    dialogChangeListener.onDialogChange(isLoading);
                }
            }

            @Override
            public void onStepResult(int step, boolean success) {
                showJobPublic();
            }
        });
    }

    public void showJobPublic() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (jobPublicFragment == null) {
            jobPublicFragment = new FgtGrJobPublic();
            transaction.add(containerId, jobPublicFragment);
        } else {
            transaction.show(jobPublicFragment);
            jobPublicFragment.onAutoRefresh();
        }
        // commitAllowingStateLoss lets the switch proceed even after the host has saved its state,
        // at the cost that the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        jobOrderIcon.setSelected(true);
        jobOrderText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    public void showMine() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(containerId, mineFragment);
        } else {
            transaction.show(mineFragment);
            // Reselecting the mine tab reloads its menu items and user info; a newly added
            // fragment gets neither call here.
            mineFragment.loadMenuItems();
            mineFragment.refreshUserInfo();
        }
        transaction.commitAllowingStateLoss();
        myIcon.setSelected(true);
        myText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    /**
     * orderTab only matters when the fragment is first created, where orderTab[0] picks its
     * starting sub-tab. For example, a first showOrder(2) builds GrMyOrderListFragment(2), and a
     * later showOrder(1) just shows and refreshes that same fragment.
     */
    public void showOrder(int... orderTab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (orderListFragment == null) {
            if (CommonUtils.hasElementsInt(orderTab)) {
                orderListFragment = new GrMyOrderListFragment(orderTab[0]);
            } else {
                orderListFragment = new GrMyOrderListFragment();
            }
            transaction.add(containerId, orderListFragment);
        } else {
            transaction.show(orderListFragment);
            orderListFragment.onAutoRefresh();
        }
        transaction.commitAllowingStateLoss();
        orderIcon.setSelected(true);
        orderText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    /**
     * Resets every tab first, then hides only the fragments that exist, so the caller's show
     * leaves one visible fragment and one selected tab.
     */
    private void hideFragments(FragmentTransaction transaction) {
        resetTabColors();
        if (homeListFragment != null) {
            transaction.hide(homeListFragment);
        }
        if (jobPublicFragment != null) {
            transaction.hide(jobPublicFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (orderListFragment != null) {
            transaction.hide(orderListFragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gz_home_sy:
                showHome();
                break;
            case R.id.ll_gz_home_order:
                // A missing token reads as an empty string, so both missing and empty tokens open
                // the login screen and keep the current tab.
                if (!TextUtils.equals("", BaseActivity.sp.getString("token", ""))) {
                    showOrder();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_gz_home_job_order:
                if (!TextUtils.equals("", BaseActivity.sp.getString("token", ""))) {
                    // When the stored step flag reports finished, the job tab opens at once;
                    // otherwise it opens only from getStep's callback.
                    if (PreferenceUtil.isStepFinished()) {
                        showJobPublic();
                    } else {
                        getStep();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_gz_home_my:
                // The mine tab opens without any token check.
                showMine();
                break;
        }
    }

    /**
     * Deselecting every icon lets the selectors show their normal images; all labels go back to
     * the same idle color.
     */
    private void resetTabColors() {
        homeIcon.setSelected(false);
        jobOrderIcon.setSelected(false);
        myIcon.setSelected(false);
        orderIcon.setSelected(false);
        myText.setTextColor(Color.parseColor("#000000"));
        homeText.setTextColor(Color.parseColor("#000000"));
        jobOrderText.setTextColor(Color.parseColor("#000000"));
        orderText.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Takes View visibility constants such as View.VISIBLE or View.GONE and applies them unchanged
     * to the order and my badges.
     */
    public void setBadgeVisibility(int orderVisibility, int myVisibility) {
        orderBadge.setVisibility(orderVisibility);
        myBadge.setVisibility(myVisibility);
    }

    /**
     * True only when the stored app_skin_them value is non-empty and not "default". A missing key
     * reads as empty, so it means no skin. The log line uses a different fallback and does not
     * affect the result.
     */
    public boolean isSkinEnabled() {
        Log.e("zhangsan", PreferenceUtil.getString("app_skin_them", "123") + "---------");
        return !TextUtils.isEmpty(PreferenceUtil.getString("app_skin_them", ""))
                && !TextUtils.equals("default", PreferenceUtil.getString("app_skin_them", ""));
    }

    public void setDialogChange(DialogChangeListener dialogChangeListener) {
        this.dialogChangeListener = dialogChangeListener;
    }

    /**
     * Receives the step check's loading flag unchanged, once for each loading change that
     * StepChecker reports.
     */
    public interface DialogChangeListener {
        void onDialogChange(boolean isShow);
    }
}
