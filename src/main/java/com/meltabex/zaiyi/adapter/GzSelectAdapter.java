/*
 * Grid of named items for choosing one, drawn in three looks. The selected position and the
 * disabled position are both drawn gray; every other cell uses one of two color styles chosen by
 * styleType. Positions default to -1, which matches no cell. None of the setters notify the list,
 * so callers must call notifyDataSetChanged after changing items, positions or style.
 */
package com.meltabex.zaiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GZBean;

import java.util.List;

public class GzSelectAdapter extends BaseAdapter {

    private List<GZBean> items;
    /**
     * -1 means nothing selected.
     */
    private int selectedPosition = -1;
    /**
     * -1 means nothing disabled; it can equal selectedPosition.
     */
    private int disabledPosition = -1;
    /**
     * 1 picks the first colored style; any other value picks the second.
     */
    private int styleType = 1;

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public int getDisabledPosition() {
        return disabledPosition;
    }

    public void setDisabledPosition(int disabledPosition) {
        this.disabledPosition = disabledPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<GZBean> getItems() {
        return items;
    }

    public void setItems(List<GZBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // setItems must be called before the grid first asks for its count.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GzHolder holder;
        if (convertView == null) {
            holder = new GzHolder();
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.griditem_select_gz_layout, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_gz_name);
            convertView.setTag(holder);
        } else {
            holder = (GzHolder) convertView.getTag();
        }
        GZBean gzBean = items.get(i);
        // The empty-string prefix turns a null name into the text "null" instead of passing null.
        holder.nameView.setText("" + gzBean.getName());
        // For example, with selectedPosition 2 and disabledPosition 5, cells 2 and 5 are gray and
        // all others use the style colors. Every branch sets both color and background, so
        // recycled cells never keep an old look.
        if (i == selectedPosition || i == disabledPosition) {
            holder.nameView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_9));
            holder.nameView.setBackgroundResource(R.drawable.gz_selected_gray_shape);
        } else {
            if (styleType == 1) {
                holder.nameView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_c90b00));
                holder.nameView.setBackgroundResource(R.drawable.gz_selec_secend_shape1);
            } else {
                holder.nameView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_ee970f));
                holder.nameView.setBackgroundResource(R.drawable.gz_selec_secend_shape);
            }
        }
        return convertView;
    }

    class GzHolder {
        private TextView nameView;

    }
}
