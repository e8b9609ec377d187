/*
 * Lists date strings from LargeDaysListBean entries as text rows for an AdapterView, reusing rows
 * through a holder stored in each view's tag. The list is set only through setLargeDaysList, and
 * it must be set before the adapter is attached because getCount calls size() on it. getItem and
 * getItemId return fixed values, so a selected entry is read from getLargeDaysList by position.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;

import java.util.List;

public class LargeDaysAdapter extends BaseAdapter {

    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysList;

    public List<OrderConfigInfoBean.DataBean.LargeDaysListBean> getLargeDaysList() {
        return largeDaysList;
    }

    public void setLargeDaysList(List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysList) {
        this.largeDaysList = largeDaysList;
    }

    @Override
    public int getCount() {
        return largeDaysList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View root;
        DateViewHolder viewHolder = null;
        // A new row stores its holder as the tag, and a recycled convertView brings that tag back,
        // so findViewById runs once per row view.
        if (convertView == null) {
            viewHolder = new DateViewHolder();
            root = View.inflate(parent.getContext(), R.layout.item_select_kgrq_layout, null);
            viewHolder.dateText = root.findViewById(R.id.tv_select_kgre_item);
            root.setTag(viewHolder);

        } else {
            root = convertView;
            viewHolder = (DateViewHolder) convertView.getTag();
        }
        // Text is set on every call because a reused row still shows its previous date.
        viewHolder.dateText.setText(largeDaysList.get(position).getDateStr());
        return root;
    }


    class DateViewHolder {
        TextView dateText;
    }
}
