/*
 * Shows records in a RecyclerView where each entry is either a date header or a detail row,
 * depending on whether week is null. Detail rows show weekday, date, unread dot, signed amount,
 * type and a colored status. Tapping a detail row checks the network, then opens ActivityBIllInfo
 * with the record value as the "id" extra. The list comes only through the constructor.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActivityBIllInfo;
import com.meltabex.zaiyi.bean.JyListBean;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ToastUtils;

import java.util.List;

/**
 * 钱包
 * 交易记录
 */
public class QbjyListAdapterOne extends RecyclerView.Adapter<QbjyListAdapterOne.ViewHolder> {

    private Context context;
    /**
     * One list holds headers and details in display order. A null list shows no rows.
     */
    private List<JyListBean.DataListBean> items;

    public QbjyListAdapterOne(Context context, List<JyListBean.DataListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_jylist_tiem_one, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        final JyListBean.DataListBean item = items.get(i);

        // A null week marks a header, which shows only the date text with the detail container
        // hidden, so headers need only date set. Each branch sets both visibilities because
        // holders are recycled between the two kinds of row.
        if (item.week == null) {
            //date
            viewHolder.jyListOneDate.setVisibility(View.VISIBLE);
            viewHolder.rl_item_view.setVisibility(View.GONE);
            viewHolder.jyListOneDate.setText(item.date);

        } else {
            viewHolder.jyListOneDate.setVisibility(View.GONE);
            viewHolder.rl_item_view.setVisibility(View.VISIBLE);

            viewHolder.viewQbjyDate.setText(item.date);
            viewHolder.viewQbjyDay.setText(item.week);
            if (TextUtils.equals("0", item.isread)) {
                viewHolder.viewQbjyPoint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewQbjyPoint.setVisibility(View.INVISIBLE);
            }
            // record_mode must be non-null here, since equals is called on it. Mode "1" with money
            // "30" shows "+30", and any other mode shows "-30".
            if (item.record_mode.equals("1")) {
                viewHolder.viewQbjyMoney.setText("+" + item.record_money);
            } else {
                viewHolder.viewQbjyMoney.setText("-" + item.record_money);
            }
            viewHolder.viewQbjyType.setText(item.record_type);
            viewHolder.jyListRecordStatus.setText(item.record_status);
            // Statuses "1", "-1" and all others each map to a color resource. In every case the
            // text becomes record_statusstr, replacing the raw status set on the line above.
            if (TextUtils.equals("1", item.record_status)) {
                CommonUtils.setTextAndColor(context, viewHolder.jyListRecordStatus, item.record_statusstr, R.color.f6aa00);
            } else if (TextUtils.equals("-1", item.record_status)) {
                CommonUtils.setTextAndColor(context, viewHolder.jyListRecordStatus, item.record_statusstr, R.color.color_666666);
            } else {
                CommonUtils.setTextAndColor(context, viewHolder.jyListRecordStatus, item.record_statusstr, R.color.main_color);
            }
        }

        // This listener is attached on header rows too, but there the container is GONE and cannot
        // receive taps.
        viewHolder.rl_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network, the tap ends after a short toast and the dot stays visible.
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                    return;
                }

                // Only the view is changed; the item's isread is left as it was. A later rebind of
                // an item whose isread is still "0" shows the dot again.
                viewHolder.viewQbjyPoint.setVisibility(View.INVISIBLE);

                Intent intent = new Intent();
                intent.setClass(context, ActivityBIllInfo.class);
                intent.putExtra("id", item.record);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jy_list_one_date)
        TextView jyListOneDate;
        @BindView(R.id.rl_item_view)
        RelativeLayout rl_item_view;
        @BindView(R.id.view_qbjy_point)
        View viewQbjyPoint;
        @BindView(R.id.view_qbjy_day)
        TextView viewQbjyDay;
        @BindView(R.id.view_qbjy_date)
        TextView viewQbjyDate;
        @BindView(R.id.view_qbjy_money)
        TextView viewQbjyMoney;
        @BindView(R.id.view_qbjy_type)
        TextView viewQbjyType;
        @BindView(R.id.jy_list_record_status)
        TextView jyListRecordStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
