/*
 * Shows a user card with avatar, name, star rating, a value view and a call button, filled by
 * setData from a HeadData. The two toHeadData overloads turn two kinds of order-detail response
 * into a HeadData. They differ only in which phone getter supplies the mobile number, and both
 * return null when the response or its data is missing, which setData then ignores. Tapping the
 * avatar opens the evaluation screen for the stored user. Tapping call shows a confirmation
 * AlertView and then dials if the call permission is held. Both click paths read the data field,
 * so a non-null value must have reached setData first.
 */
package com.meltabex.zaiyi.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.worker.SeeEvaluateActivity;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.HeadData;
import com.meltabex.zaiyi.bean.getSeekOrderOneInfo;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ToastUtils;

/**
 * 用户信息
 */
public class HeadInfoView extends LinearLayout implements View.OnClickListener{

    private ImageView avatarView;
    private ImageView callButton;
    private ImageView sexIcon;
    private TextView nameText;
    private View stateView;
    private XLHRatingBar ratingBar;
    private XYValueView xyValueView;
    private CardView cardView;

    /**
     * Last value accepted by setData; null until then, and onClick dereferences it without a
     * check.
     */
    private HeadData data;

    public HeadInfoView(Context context) {
        super(context);
        initView();
    }

    public HeadInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        // Inflates into this layout so the lookups below find the card's children.
        LayoutInflater.from(getContext()).inflate(R.layout.head_info_view, this);
        nameText = findViewById(R.id.username);
        avatarView = findViewById(R.id.head_icon);
        sexIcon = findViewById(R.id.sex);
        cardView = findViewById(R.id.card_view);
        stateView = findViewById(R.id.id_state);
        callButton = findViewById(R.id.call);
        ratingBar = findViewById(R.id.star);
        xyValueView = findViewById(R.id.xy_value);

        avatarView.setOnClickListener(this);
        callButton.setOnClickListener(this);
    }

    /**
     * Only true changes anything: it clears the card's top, left and right margins and sets an 8dp
     * corner radius and 10dp elevation. False leaves the earlier look in place rather than
     * restoring it. The cast assumes the card's layout params are LinearLayout params.
     */
    public void setCompact(boolean isCompact) {
        if (isCompact) {
            LayoutParams params = (LayoutParams) cardView.getLayoutParams();
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            cardView.setRadius(CommonUtils.dpToPx(getContext(), 8.0F));
            cardView.setCardElevation(CommonUtils.dpToPx(getContext(), 10.0F));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.head_icon:
                // 查看评价
                intent.setClass(getContext(), SeeEvaluateActivity.class);
                // Passes the stored user id and a fixed role id string to the evaluation screen.
                intent.putExtra("userId", data.getUserid());
                intent.putExtra("roleid", "26");
                getContext().startActivity(intent);
                break;
            case R.id.call:
                // 拨打电话
                new AlertView(null, data.getMobile(), "取消", new String[] {"拨打"}, null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int position) {
                        if (position == 0) {
                            makeCall(data.getMobile());
                        }
                    }
                }).show();
                break;
        }
    }

    private void makeCall(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is checked before starting it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Without the permission only a toast appears; no permission request is made here.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort("请通过设置选项，允许拨打电话权限，再执行本操作");
        } else {
            getContext().startActivity(intent);
        }
    }

    public HeadData toHeadData(GetWorkerOrderOneInfo orderInfo) {
        final HeadData data;
        // Returns null when either the response or its data is absent; setData treats null as "no
        // change".
        if (orderInfo != null && orderInfo.getData() != null) {
            GetWorkerOrderOneInfo.DataBean bean = orderInfo.getData();
            data = new HeadData();
            data.setUserid(bean.getUserid());
            data.setHeadpic(bean.getHeadpic());
            data.setLianxiren(bean.getLianxiren());
            data.setEmployer_star(bean.getEmployer_star());
            data.setSex(bean.getSex());
            // The phone number comes from getLianxidianhua here, whereas the other overload uses
            // getMobile.
            data.setMobile(bean.getLianxidianhua());
            data.setXYValue(bean.getEmCredit());
        } else {
            data = null;
        }
        return data;
    }

    public HeadData toHeadData(getSeekOrderOneInfo orderInfo) {
        final HeadData data;
        if (orderInfo != null && orderInfo.getData() != null) {
            getSeekOrderOneInfo.DataBean bean = orderInfo.getData();
            data = new HeadData();
            data.setUserid(bean.getUserid());
            data.setHeadpic(bean.getHeadpic());
            data.setLianxiren(bean.getLianxiren());
            data.setEmployer_star(bean.getEmployer_star());
            data.setSex(bean.getSex());
            data.setMobile(bean.getMobile());
            data.setXYValue(bean.getEmCredit());
        } else {
            data = null;
        }
        return data;
    }

    public void setData(HeadData data) {
        if (data == null) {
            // A null value keeps the previous data and leaves every view as it was.
            return;
        }
        this.data = data;
        ImageLoader.loadHeadImage(getContext(), data.getHeadpic(), avatarView, 1);
        CommonUtils.setTextIfNotNull(nameText, data.getLianxiren());
        // The call button shows only when the mobile number is non-empty, and is removed from
        // layout otherwise.
        CommonUtils.setVisibility(callButton, CommonUtils.isNotEmpty((Object) data.getMobile()) ? View.VISIBLE : View.GONE);
        // The star value arrives as a string and is converted by parseIntSafe before it becomes
        // the selected star count.
        ratingBar.setCountSelected(CommonUtils.parseIntSafe(data.getEmployer_star()));
        xyValueView.setValue(data.getXYValue());
    }

    /**
     * Overrides the visibility chosen by setData; a later setData call sets it again from the
     * mobile number.
     */
    public void setCallVisible(boolean visible) {
        CommonUtils.setVisibility(callButton, visible ? VISIBLE : GONE);
    }
}
