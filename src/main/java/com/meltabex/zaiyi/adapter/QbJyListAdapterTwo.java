/*
 * A BaseAdapter that fills list rows from items, one JyListBean.DataListBean per row. Each row
 * shows the date, weekday, an unread dot, a signed amount, a type and a colored status. Rows are
 * reused through the passed-in view, with the ViewHolder stored as its tag. setItems only stores
 * the list, so it must be called before the list view counts rows.
 */
package com.meltabex.zaiyi.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.JyListBean;

import java.util.List;

public class QbJyListAdapterTwo extends BaseAdapter {

    private List<JyListBean.DataListBean> items;

    public List<JyListBean.DataListBean> getItems() {
        return items;
    }

    public void setItems(List<JyListBean.DataListBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must already be set, as it is read with no null check.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder saved as the tag only when no reusable view is
        // passed. Otherwise the holder is read back from the tag, so each row view carries its
        // holder through every reuse.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_layout_jylist_two, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        JyListBean.DataListBean bean = items.get(i);
        viewHolder.viewQbjyDate.setText(bean.date);
        viewHolder.viewQbjyDay.setText(bean.week);
        // The dot shows only when isread is exactly "0", and TextUtils.equals makes a null isread
        // hide it. INVISIBLE keeps the dot's space in the row layout.
        if (TextUtils.equals("0", bean.isread)){
            viewHolder.viewQbjyPoint.setVisibility(View.VISIBLE);
        }else {
            viewHolder.viewQbjyPoint.setVisibility(View.INVISIBLE);
        }
        // record_mode "1" gives a plus sign and any other value a minus. For example, mode "1"
        // with money "12.5" shows "+12.5".
        if (bean.record_mode.equals("1")){
            viewHolder.viewQbjyMoney.setText("+"+bean.record_money);
        }else {
            viewHolder.viewQbjyMoney.setText("-"+bean.record_money);
        }
        viewHolder.viewQbjyType.setText(bean.record_type);
        viewHolder.jyListRecordStatus.setText(bean.record_status);
        // Statuses "1" and "-1" each get their own fixed color, and every other status gets a
        // third. In all three cases the text becomes record_statusstr, replacing the raw code set
        // just above.
        if (TextUtils.equals("1",bean.record_status)){
            viewHolder.jyListRecordStatus.setText(bean.record_statusstr);
            viewHolder.jyListRecordStatus.setTextColor(Color.parseColor("#ff7500"));
        }else if (TextUtils.equals("-1",bean.record_status)){
            viewHolder.jyListRecordStatus.setText(bean.record_statusstr);
            viewHolder.jyListRecordStatus.setTextColor(Color.parseColor("#f6aa00"));
        }else {
            viewHolder.jyListRecordStatus.setText(bean.record_statusstr);
            viewHolder.jyListRecordStatus.setTextColor(Color.parseColor("#C90B00"));
        }
        return view;
    }


    static class ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }


}
