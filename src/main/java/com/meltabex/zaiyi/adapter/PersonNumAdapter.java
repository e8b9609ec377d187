/*
 * Lists head-count options as text rows, using item_select_kgrq_layout and the same tag-held
 * holder reuse as LargeDaysAdapter. The list is fixed by the constructor. getItem and getItemId
 * return fixed values, so a selection has to be read from the caller's own list by position.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;

import java.util.List;

public class PersonNumAdapter extends BaseAdapter {

    private List<OrderConfigInfoBean.DataBean.PersonNumList> personNumList;

    public PersonNumAdapter(List<OrderConfigInfoBean.DataBean.PersonNumList> personNumList) {
        this.personNumList = personNumList;
    }

    @Override
    public int getCount() {
        return personNumList.size();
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
        PersonNumViewHolder viewHolder = null;
        // Inflates and tags once per new row; recycled rows reuse the tagged holder.
        if (convertView == null) {
            viewHolder = new PersonNumViewHolder();
            root = View.inflate(parent.getContext(), R.layout.item_select_kgrq_layout,null);
            viewHolder.numText = root.findViewById(R.id.tv_select_kgre_item);
            root.setTag(viewHolder);
        } else {
            root = convertView;
            viewHolder = (PersonNumViewHolder) convertView.getTag();
        }
        // The number is concatenated with the 人 suffix, so a getNum of 3 shows "3人".
        viewHolder.numText.setText(personNumList.get(position).getNum() + "人");
        return root;
    }

    class PersonNumViewHolder {
        TextView numText;
    }
}
