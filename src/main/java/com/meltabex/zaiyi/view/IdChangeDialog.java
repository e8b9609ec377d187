/*
 * Shows a dialog with two choices, gongrenLay and guzhuLay, plus a close button, sized to nearly
 * the full screen width. initView highlights the choice that matches the role stored in
 * PreferenceUtil and then wires the clicks. Choosing the role already held just dismisses the
 * dialog. Choosing the other role writes a new "identity" preference, resets the account step,
 * opens the matching home activity and finishes the host activity. The three views must be bound
 * before initView runs, since it dereferences each of them.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;

public class IdChangeDialog extends BaseDialog {

    @BindView(R.id.ll_shenfen_gongren)
    View gongrenLay;
    @BindView(R.id.ll_shenfen_guzhu)
    View guzhuLay;
    @BindView(R.id.iv_select_identity_close)
    View iv_select_identity_close;
    int identity = 1;

    public IdChangeDialog(@NonNull Context context) {
        super(context);
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Sets the selected state on every non-group descendant of view, descending through nested
     * groups. The groups themselves keep their own state, and a view that is not a ViewGroup is
     * left unchanged.
     */
    private void setSelectedRecursive(View view, boolean selected) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    setSelectedRecursive((ViewGroup) child, selected);
                } else {
                    child.setSelected(selected);
                }
            }
        }
    }

    @Override
    public void initView() {
        // Width is the screen width minus the pixel value of 30 dp, taken once per side. For
        // example, 1080 px less 2 × 60 gives 960 px when CommonUtils.dpToPx maps 30 dp to 60.
        int max = CommonUtils.getScreenWidth(getActivity()) - CommonUtils.dpToPx(getActivity(), 30) * 2;
        setWidth(max);
        // When isEmployer() is true gongrenLay is highlighted, otherwise guzhuLay, so exactly one
        // choice shows as selected on opening.
        if (PreferenceUtil.isEmployer()) {
            setSelectedRecursive(gongrenLay, true);
            setSelectedRecursive(guzhuLay, false);
        } else {
            setSelectedRecursive(gongrenLay, false);
            setSelectedRecursive(guzhuLay, true);
        }
        gongrenLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same role test that chose the highlight: clicking the highlighted choice
                // changes nothing and only closes the dialog.
                if (PreferenceUtil.isEmployer()) {
                    dismiss();
                    return;
                }
                PreferenceUtil.putString("identity", "27");
                PreferenceUtil.resetAccountStep();
                // The order is to start the home screen, dismiss the dialog, finish the host, and
                // then tell the optional listener the clicked view's id.
                Intent intent = new Intent();
                intent.setClass(getContext(), GrHomeActivity.class);
                getActivity().startActivity(intent);
                dismiss();
                getActivity().finish();
                if (getOnViewClickListener() != null) {
                    getOnViewClickListener().onViewClick(view.getId());
                }
            }
        });
        guzhuLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the gongrenLay handler with the role test inverted. Here the account
                // step is reset before "identity" is set to "26" and GzHomeActivity opens.
                if (PreferenceUtil.isWorker()) {
                    dismiss();
                    return;
                }
                PreferenceUtil.resetAccountStep();
                PreferenceUtil.putString("identity", "26");
                Intent intent = new Intent();
                intent.setClass(getContext(), GzHomeActivity.class);
                getActivity().startActivity(intent);
                dismiss();
                getActivity().finish();
                if (getOnViewClickListener() != null) {
                    getOnViewClickListener().onViewClick(view.getId());
                }
            }
        });
        iv_select_identity_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_identity_layout;
    }
}
