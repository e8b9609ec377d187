/*
 * Feeds a RecyclerView with one row per insured-user record, and each row shows three label/value
 * pairs: name, ID number and purchase count. The list passed to the constructor is read directly
 * by getItemCount and onBindViewHolder. onCreateViewHolder inflates the row layout, and the holder
 * caches its six text views so that binding only copies strings into them.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.InsuranceInitial;

import java.util.List;

public class InsuranceUserAdapter extends RecyclerView.Adapter{

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Backing list whose size is the item count; changes to it appear only after the RecyclerView
     * is told to refresh.
     */
    private List<InsuranceInitial.DataBean.InsuranceUserInfosBean> infos;

    public InsuranceUserAdapter(Context context, List<InsuranceInitial.DataBean.InsuranceUserInfosBean> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the layout_ attributes on the XML root are not applied to the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_infos, null);
        return new InsuranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InsuranceViewHolder viewHolder = (InsuranceViewHolder) holder;
        // Both the label and the value of each pair come from the same record, so the label text
        // changes with the data rather than being fixed in the layout.
        viewHolder.titleNameView.setText(infos.get(position).getTitle_name());
        viewHolder.valueNameView.setText(infos.get(position).getValue_name());

        viewHolder.titleIdView.setText(infos.get(position).getTitle_idnumber());
        viewHolder.valueIdView.setText(infos.get(position).getValue_idnumber());

        viewHolder.titleBuyView.setText(infos.get(position).getTitle_buy_number());
        viewHolder.valueBuyView.setText(infos.get(position).getValue_buy_number());
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    class InsuranceViewHolder extends RecyclerView.ViewHolder{
        TextView titleNameView;
        TextView valueNameView;
        TextView titleIdView;
        TextView valueIdView;
        TextView titleBuyView;
        TextView valueBuyView;
        public InsuranceViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per holder, and later binds reuse the references.
            titleNameView = (TextView) itemView.findViewById(R.id.tv_insurance_title_name);
            valueNameView = (TextView) itemView.findViewById(R.id.tv_insurance_value_name);

            titleIdView = (TextView) itemView.findViewById(R.id.tv_insurance_title_idnumber);
            valueIdView = (TextView) itemView.findViewById(R.id.tv_insurance_value_idnumber);

            titleBuyView = (TextView) itemView.findViewById(R.id.tv_insurance_title_buy_number);
            valueBuyView = (TextView) itemView.findViewById(R.id.tv_insurance_value_buy_number);
        }
    }
}
