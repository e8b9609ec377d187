/*
 * Hosts up to two job tabs, each backed by an FgtJobInfo, built from the work-type labels in the
 * user's profile. loadUserInfo requests the profile on start, on login and on the
 * BC_RELOAD_PUBLIC_PAGE broadcast, and onResponsed rebuilds the fragment list, labels the tabs and
 * selects tab 0. With no labels a single untyped FgtJobInfo is shown, and the tab bar is visible
 * only when two labels exist. selectedIndex is shared between the tab clicks and onAutoRefresh so
 * refreshes reach only the visible tab.
 */
package com.meltabex.zaiyi.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.bean.GrInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Job tab host fragment.
 */
public class FgtGrJobPublic extends BaseFragment {

    /**
     * Two fixed tab titles; labels beyond this count get no tab.
     */
    @BindViews({ R.id.left_titleId, R.id.right_titleId })
    List<TextView> titles;
    @BindViews({ R.id.left, R.id.right })
    List<RelativeLayout> views;
    @BindView(R.id.tablayout)
    View tablayout;

    /**
     * Rebuilt on every profile response; its indexes match the tab positions in views.
     */
    List<FgtJobInfo> jobFragments;
    private int selectedIndex;
    private List<UserInfoData.WorkTypeLabelListBean> workTypeLabels;

    @Override
    protected void onBCReceiver(String type) {
        super.onBCReceiver(type);
        switch (type) {
            case "BC_RELOAD_PUBLIC_PAGE":
                loadUserInfo();
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("求职发布");
        loadUserInfo();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        if (jobFragments == null) return;
        // Only the selected tab's fragment is asked to refresh.
        for (int i = 0; i < jobFragments.size(); i++) {
            if (i == selectedIndex) {
                jobFragments.get(i).onAutoRefresh();
            }
        }
    }

    private void loadUserInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("roleid", "27");
        execApi(ApiType.getUserInformation, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        disMissDialog();
        switch (request.getApi()) {
            case getUserInformation:
                if (jobFragments != null) {
                    for (FgtJobInfo info : jobFragments) {
                    }
                    jobFragments.clear();
                }
                // Assumes the response data is a GrInfoBean with a data object inside.
                workTypeLabels = ((GrInfoBean) request.getData()).getData().getWork_type_label_list();
                if (CommonUtils.isEmpty(workTypeLabels)) {
                    if (jobFragments == null)
                        jobFragments = new ArrayList<>();
                    // No labels yields one fragment with a null work-type id, shown without the
                    // tab bar.
                    jobFragments.add(FgtJobInfo.newInstance(2, null, null));
                } else {
                    if (workTypeLabels.size() > 2) {
                        // Keeps at most two labels, matching the two tab views, e.g. four labels
                        // become the first two.
                        workTypeLabels = workTypeLabels.subList(0, 2);
                    }
                    bindWorkTypeTabs(workTypeLabels);
                }
                // A single label still gets its fragment but the bar stays hidden, since there is
                // nothing to switch to.
                CommonUtils.setVisibility(tablayout,
                        CommonUtils.isNotEmpty(workTypeLabels) && workTypeLabels.size() >= 2 ?
                                View.VISIBLE : View.GONE);
                // Reset before selecting, so onAutoRefresh and the tabs agree on tab 0 after each
                // rebuild.
                selectedIndex = 0;
                selectTab(0);
                break;
            default:
                break;
        }
    }

    private void bindWorkTypeTabs(List<UserInfoData.WorkTypeLabelListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            // Bounds the loop by the title views so a fragment is only added for a tab that can
            // show it.
            if (i <= titles.size() - 1) {
                CommonUtils.setTextIfNotNull(titles.get(i),
                        data.get(i).getName());
                if (jobFragments == null)
                    jobFragments = new ArrayList<>();
                jobFragments.add(FgtJobInfo.newInstance(2,
                        data.get(i).getId(), null));
            }
        }
        // Listeners are attached to every tab view, even when fewer fragments exist.
        bindTabClicks();
    }

    private void bindTabClicks() {
        for (int i = 0; i < views.size(); i++) {
            final int index = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    selectTab(index);
                }
            });
        }
    }

    private void selectTab(int position) {
        if (views == null) return;
        // Compared by reference below, so exactly one tab gets the active style.
        RelativeLayout activeTab = views.get(position);
        for (RelativeLayout tab : views) {
            styleTab(tab, activeTab == tab);
        }
        showTabFragment(position);
    }

    private void showTabFragment(int position) {
        // No fragments means nothing to show; changeFragment is never called with an empty list.
        if (CommonUtils.isEmpty(jobFragments)) return;
        changeFragment(R.id.public_job_frame_layout, jobFragments.get(position));
    }

    /**
     * Text children switch between the main colour and grey; image children (the underline) become
     * INVISIBLE rather than GONE so the tab keeps its size.
     */
    private void styleTab(RelativeLayout tab, boolean active) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(ContextCompat.getColor(getActivity(),
                        active ? R.color.main_color : R.color.color_999999));
            } else if (child instanceof ImageView) {
                CommonUtils.setVisibility(child, active ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        loadUserInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.fgt_job_public;
    }
}
