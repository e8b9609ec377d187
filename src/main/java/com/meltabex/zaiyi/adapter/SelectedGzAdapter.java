/*
 * Shows the chosen work types in fixed slots. Position 0 is the primary slot, tagged "主要" and
 * drawn in white on the first shape. Position 1 is the secondary slot, tagged "次要"; when its name
 * is null or empty it shows an add icon in place of the item. Positions from 2 on only hide the
 * delete icon. setItems does not notify the list, so callers must call notifyDataSetChanged.
 */
package com.meltabex.zaiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GZBean;

import java.util.List;

public class SelectedGzAdapter extends BaseAdapter {

    private List<GZBean> items;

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
        SelectedGzHolder holder;
        if (convertView == null) {
            holder = new SelectedGzHolder();
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.griditem_selected_gz_layout, null);
            holder.addView = (ImageView) convertView.findViewById(R.id.iv_tianjia);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_delete_gz);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_gz_name);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_selected_item);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_gz_zc);
            convertView.setTag(holder);
        } else {
            holder = (SelectedGzHolder) convertView.getTag();
        }

        GZBean bean = items.get(i);
        // Visibility is reset on every bind so a recycled cell does not keep the add icon or a
        // hidden item from its last slot.
        holder.addView.setVisibility(View.GONE);
        holder.itemLayout.setVisibility(View.VISIBLE);
        holder.deleteView.setVisibility(View.VISIBLE);

        // The slot's role comes from its position alone, not from any field of the bean.
        switch (i) {
            case 0: {
                //第一个是主要工种
                holder.tagView.setText("主要");
                holder.nameView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.colorWhite));
                holder.nameView.setBackgroundDrawable(viewGroup.getContext().getResources().getDrawable(R.drawable.gz_selected_first_shape));
                // The empty-string prefix turns a null name into the text "null".
                holder.nameView.setText("" + bean.getName());
            }
            break;
            case 1: {
                // A null or empty name marks an empty secondary slot; the item layout is hidden
                // and the add icon is shown.
                if (bean.getName() == null || bean.getName().equals("")) {
                    holder.addView.setVisibility(View.VISIBLE);
                    holder.itemLayout.setVisibility(View.GONE);
                } else {
                    holder.nameView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.colorWhite));
                    holder.nameView.setBackgroundDrawable(viewGroup.getContext().getResources().getDrawable(R.drawable.gz_selected_secend_shape));
                    holder.nameView.setText("" + bean.getName());
                }
                // The tag is set in both cases, so even an empty secondary slot carries the "次要"
                // tag.
                holder.tagView.setText("次要");
            }
            break;
            default:
                // Positions from 2 on only lose the delete icon; their text, colors and tag are
                // not set here.
                holder.deleteView.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    class SelectedGzHolder {
        private TextView nameView;
        private TextView tagView;
        private ImageView addView;
        private ImageView deleteView;
        private RelativeLayout itemLayout;

    }
}
