/*
 * Backs a ListView of payment methods, and each row shows a check image, an icon and a name. The
 * check state lives in the PayTypeBean objects rather than in the views. getView copies isCheck
 * into the check image's selected state. Tapping an unchecked type clears every bean, marks the
 * tapped one, redraws through notifyDataSetChanged and reports the choice to the listener. The
 * list starts empty and can be replaced with setPayTypes.
 */
package com.meltabex.zaiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount returns 0 before setPayTypes is called.
     */
    private List<PayTypeBean> payTypes = new ArrayList<>();
    private ItemListeners.PayTypeSelectListener listener;

    public void setListener(ItemListeners.PayTypeSelectListener listener) {
        this.listener = listener;
    }

    public List<PayTypeBean> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayTypeBean> payTypes) {
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows return their holder from the tag; new rows inflate the layout and cache
        // three view lookups.
        PayTypeViewHolder holder = null;
        if (convertView == null) {
            holder = new PayTypeViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_pay_type_layout, null);
            holder.checkView = (ImageView) convertView.findViewById(R.id.cb_pay);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_recharge_wx);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_pay_name);

            convertView.setTag(holder);
        } else {
            holder = (PayTypeViewHolder) convertView.getTag();
        }
        final PayTypeBean payType = payTypes.get(position);
        // The selected state is reset from the bean on every bind, so a recycled row does not keep
        // the previous type's check.
        holder.checkView.setSelected(payType.isCheck());
        holder.checkView.setTag(payType);
        // The listener is attached again on every bind so that it captures this row's bean.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an already-checked type does nothing. Otherwise this type replaces the
                // checked one, the rows are redrawn and the listener hears of the choice.
                if (payType.isCheck()) {
                    return;
                }
                // Clearing every bean first leaves only the tapped type checked, even if several
                // were checked before.
                for (PayTypeBean type : payTypes) {
                    type.setCheck(false);
                }
                payType.setCheck(true);
                // Rows draw their check from the beans, so without this redraw the previously
                // checked row would still look selected.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onPayTypeSelected(payType);
                }
            }
        });

        // The icon comes from the bean's drawable resource ID, resolved through the parent view's
        // resources.
        holder.iconView.setImageDrawable(parent.getResources().getDrawable(payType.getImageId()));
        holder.nameView.setText(payType.getName());


        return convertView;
    }

    class PayTypeViewHolder {
        ImageView checkView;
        ImageView iconView;
        TextView nameView;
    }
}
