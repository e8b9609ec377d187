/*
 * Feeds a ListView one row per entry and writes each entry's title and value into two TextViews.
 */
package com.meltabex.zaiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.BillInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情里的明细列表，每行一个标题和值
 */
public class BillInfoAdapter extends BaseAdapter {
    /**
     * setData stores the caller's list by reference. Later changes show only after another
     * notifyDataSetChanged.
     */
    private List<BillInfoBean.DataBean.DynamiclistBean> data = new ArrayList<>();

    public void setData(List<BillInfoBean.DataBean.DynamiclistBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled and only new ones are inflated. Both texts are overwritten on
            // every call, so a reused row keeps no old values.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_info, parent, false);
        }
        BillInfoBean.DataBean.DynamiclistBean item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_bill_info_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_item_bill_info_value)).setText(item.getValue());
        return convertView;
    }
}
