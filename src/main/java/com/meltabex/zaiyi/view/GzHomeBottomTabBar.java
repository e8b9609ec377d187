/*
 * A bottom navigation bar that swaps four fragments inside one container. Each tab click calls a
 * show method, which first calls hideFragments to hide every fragment created so far and reset all
 * four tabs to the idle look. The show method then adds its own fragment on first use, or shows
 * the existing one, and highlights its own icon and label. setup must run before any tab is shown,
 * because it supplies the container id and FragmentManager and immediately opens the map tab.
 * Fragments are created lazily and kept in fields, so switching tabs keeps their state instead of
 * recreating them.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.fragment.BillingFragment;
import com.meltabex.zaiyi.fragment.GzMyOrderListFragment;
import com.meltabex.zaiyi.fragment.MapFragment;
import com.meltabex.zaiyi.fragment.MyFragment;

/**
 * 首页底部Tab
 */
@Deprecated
public class GzHomeBottomTabBar extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout homeLayout;
    private RelativeLayout orderLayout;
    private RelativeLayout myLayout;
    private RelativeLayout zrLayout;

    private TextView homeText;
    private TextView orderText;
    private TextView myText;
    private TextView zrText;

    private ImageView homeIcon;
    private ImageView orderIcon;
    private ImageView myIcon;
    private ImageView zrIcon;
    private TextView orderBadge;
    private TextView myBadge;

    /**
     * Each fragment stays null until its tab is first shown; after that it is only hidden and
     * shown, never removed.
     */
    private MapFragment mapFragment;
    private GzMyOrderListFragment orderFragment;
    private MyFragment myFragment;
    private BillingFragment billingFragment;

    /**
     * Both are set by setup; until then containerId is zero and fragmentManager is null.
     */
    private int containerId;
    private FragmentManager fragmentManager;
    private Context context;

    public GzHomeBottomTabBar(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public GzHomeBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public GzHomeBottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this bar as root attaches the layout's children to it, so the lookups
        // below search inside the bar.
        View view = LayoutInflater.from(context).inflate(R.layout.gz_home_bottom_tab_bar, this);
        this.context = context;

        homeLayout = view.findViewById(R.id.ll_gz_home_sy);
        orderLayout = view.findViewById(R.id.ll_gz_home_order);
        myLayout = view.findViewById(R.id.ll_gz_home_my);
        zrLayout = view.findViewById(R.id.ll_gz_home_zr);

        homeText = view.findViewById(R.id.tv_gz_home_sy);
        orderText = view.findViewById(R.id.tv_gz_home_order);
        myText = view.findViewById(R.id.tv_gz_home_my);
        zrText = view.findViewById(R.id.tv_gz_home_zr);

        homeIcon = view.findViewById(R.id.iv_gz_home_sy);
        orderIcon = view.findViewById(R.id.iv_gz_home_order);
        myIcon = view.findViewById(R.id.iv_gz_home_my);
        zrIcon = view.findViewById(R.id.iv_gz_home_zr);

        orderBadge = view.findViewById(R.id.tv_invalid_point_order);
        myBadge = view.findViewById(R.id.tv_invalid_point_my);

        homeLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        myLayout.setOnClickListener(this);
        zrLayout.setOnClickListener(this);
    }

    /**
     * Must be called before any show method or tab click, since all of them begin a transaction on
     * fragmentManager.
     */
    public void setup(int containerId, FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        showMap();
    }

    public void showBilling() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Resetting every tab here and styling only this tab afterwards leaves exactly one tab
        // highlighted.
        hideFragments(transaction);
        // First visit adds the fragment to the container; later visits only show the instance
        // already added.
        if (billingFragment == null) {
            billingFragment = new BillingFragment();
            transaction.add(containerId, billingFragment);
        } else {
            transaction.show(billingFragment);
        }
        // commitAllowingStateLoss lets the switch proceed even after the host has saved its state,
        // at the cost that the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        zrIcon.setImageResource(R.mipmap.zhaoren_lvse);
        zrText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    public void showMy() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (myFragment == null) {
            myFragment = new MyFragment();
            transaction.add(containerId, myFragment);
        } else {
            transaction.show(myFragment);
        }
        transaction.commitAllowingStateLoss();
        myIcon.setImageResource(R.mipmap.wode_lvse);
        myText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    public void showOrder() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (orderFragment == null) {
            orderFragment = new GzMyOrderListFragment();
            transaction.add(containerId, orderFragment);
        } else {
            transaction.show(orderFragment);
        }
        transaction.commitAllowingStateLoss();
        orderIcon.setImageResource(R.mipmap.dingdang_lvse);
        orderText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    public void showMap() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (mapFragment == null) {
            mapFragment = new MapFragment();
            transaction.add(containerId, mapFragment);
        } else {
            transaction.show(mapFragment);
        }
        transaction.commitAllowingStateLoss();
        homeIcon.setImageResource(R.mipmap.shouye_lvse);
        homeText.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
    }

    /**
     * Only fragments that already exist are hidden; a tab never opened has nothing in the
     * container to hide.
     */
    private void hideFragments(FragmentTransaction transaction) {
        resetTabColors();
        if (billingFragment != null) {
            transaction.hide(billingFragment);
        }
        if (mapFragment != null) {
            transaction.hide(mapFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gz_home_sy:
                showMap();
                break;
            case R.id.ll_gz_home_order:
                // A missing token reads as an empty string, so both missing and empty tokens open
                // the login screen. In that case no transaction runs and the current tab stays
                // highlighted.
                if (!TextUtils.equals("", BaseActivity.sp.getString("token", ""))) {
                    showOrder();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                break;
            // The my and zr tabs open without any token check.
            case R.id.ll_gz_home_my:
                showMy();
                break;
            case R.id.ll_gz_home_zr:
                showBilling();
                break;
        }
    }

    /**
     * Puts all four icons and labels back to their idle image and color; the caller then restyles
     * only the chosen tab.
     */
    private void resetTabColors() {
        homeIcon.setImageResource(R.mipmap.shouye_huise);
        myIcon.setImageResource(R.mipmap.wode_huise);
        orderIcon.setImageResource(R.mipmap.dingdang_huise);
        zrIcon.setImageResource(R.mipmap.zhaoren_huise);

        zrText.setTextColor(Color.parseColor("#888888"));
        myText.setTextColor(Color.parseColor("#888888"));
        homeText.setTextColor(Color.parseColor("#888888"));
        orderText.setTextColor(Color.parseColor("#888888"));
    }

    /**
     * Takes View visibility constants such as View.VISIBLE or View.GONE and applies them
     * unchanged; only the order and my tabs have badges.
     */
    public void setBadgeVisibility(int orderVisibility, int myVisibility) {
        orderBadge.setVisibility(orderVisibility);
        myBadge.setVisibility(myVisibility);
    }
}
