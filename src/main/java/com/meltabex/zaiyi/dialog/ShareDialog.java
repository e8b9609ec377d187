/*
 * Shows a bottom sheet that stores share data ahead of time and passes it to ShareUtil for a QQ or
 * WeChat destination when one of its targets is tapped, or opens the complaint screen. Callers
 * fill pageUrl, title, content and imageUrl through setShareInfo. If a complaint entry is wanted,
 * they also call setComplainInfo, which reveals the bottom row. These values are read only when a
 * target is tapped, so they must be set before then. The setters that return ShareDialog can be
 * chained.
 */
package com.meltabex.zaiyi.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActComplain;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.ShareUtil;
import com.meltabex.zaiyi.view.BaseDialog;

public class ShareDialog extends BaseDialog {
    @BindView(R.id.tv_dialog_share_title)
    TextView dialogTitleTv;
    String pageUrl;
    String title;
    String content;
    String imageUrl;
    String complainId;
    String complainName;

    public ShareDialog setDialogTitle(String title) {
        CommonUtils.setTextIfNotNull(dialogTitleTv, title);
        return this;
    }

    public ShareDialog setBottomVisible(boolean isShow) {
        // The bottom area and its divider line are toggled together; false uses GONE, so they are
        // removed from layout rather than only hidden.
        CommonUtils.setVisibility(findViewById(R.id.bottom_lay), isShow ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(findViewById(R.id.bottom_line), isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置分享信息,点击分享时会用到这些信息
     *
     * @param pageUrl  分享跳转的url
     * @param title    分享的标题
     * @param content  分享的内容
     * @param imageUrl 分享的imageUrl
     */
    public void setShareInfo(String pageUrl, String title, String content, String imageUrl) {
        this.pageUrl = pageUrl;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;

        LogUtils.debug("shareInfo:pageUrl=" + pageUrl + "  title=" + title + "  content=" + content + "  imageUrl=" + imageUrl);
    }

    public void setComplainInfo(String id, String name) {
        this.complainId = id;
        this.complainName = name;
        setBottomVisible(true);
    }

    public void setShareInfo(String pageUrl, String title, String content) {
        // Same as the four-argument form with imageUrl set to null.
        setShareInfo(pageUrl, title, content, null);
    }

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupWindow() {
        // Full screen width plus bottom gravity make the dialog span the screen at the bottom,
        // using the action-sheet window animation.
        setWidth(CommonUtils.getScreenWidth(getActivity()));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }


    @OnClick({R.id.share_qqfriend, R.id.share_qqzone, R.id.share_wxfriend, R.id.share_wxcircle, R.id.select_close, R.id.complain})
    public void OnClick(View v) {
        // The outside view-click listener is told first, and the dialog is dismissed before any
        // share or complaint starts, so every bound target closes the sheet.
        super.onClick(v);
        if (getOnViewClickListener() != null) {
            getOnViewClickListener().onViewClick(v.getId());
        }
        dismiss();

        // 1: QQ好友, 2: QQ空间, 3: 微信好友, 4: 微信朋友圈
        int toShareType = 0;
        int viewId = v.getId();
        if (viewId == R.id.share_qqfriend) {
            toShareType = 1;
        } else if (viewId == R.id.share_qqzone) {
            toShareType = 2;
        } else if (viewId == R.id.share_wxfriend) {
            toShareType = 3;
        } else if (viewId == R.id.share_wxcircle) {
            toShareType = 4;
        } else if (viewId == R.id.close) {
            dismiss();
        } else if (viewId == R.id.complain) {
            // Uses the id and name stored by setComplainInfo; both stay null if it was never
            // called. The return skips the share step.
            ActComplain.start(getActivity(), complainId, complainName);
            return;
        }
        if (toShareType == 0) return;
        // A tap on the WeChat friend target, for example, sets type 3 and passes the stored fields
        // unchanged. imageUrl is null when the three-argument setShareInfo was used.
        ShareUtil.shareWithImage(getActivity(), toShareType, pageUrl, title, content, imageUrl);
    }

    /**
     * 设置分享Icon的可见性
     */
    public void setShareIconsVisibility(int visibility) {
        // Only the WeChat moments and QQ zone icons change; the two friend targets keep their
        // visibility.
        CommonUtils.setVisibility(findViewById(R.id.share_wxcircle), visibility);
        CommonUtils.setVisibility(findViewById(R.id.share_qqzone), visibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_dialog;
    }
}
