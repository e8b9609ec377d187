/*
 * Shows income detail entries as a RecyclerView list of name and value rows, one row per
 * DetailBean. RecyclerView calls onCreateViewHolder and onBindViewHolder, which delegate to the
 * typed createHolder and bindHolder. The holder's text views are filled by ButterKnife when the
 * holder is built.
 */
package com.meltabex.zaiyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetIncomeInfoBean;

import java.util.List;

public class AwardDetailsAdapter extends RecyclerView.Adapter {


    /**
     * Public and kept by reference; getItemCount reads its size directly, so it must not be null
     * while the list is shown.
     */
    public List<GetIncomeInfoBean.DetailBean> details;

    public AwardDetailsAdapter(List<GetIncomeInfoBean.DetailBean> details) {
        this.details = details;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters but the row is not attached here (false), since
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_award_details, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.label_name.setText(details.get(position).title);
        holder.label_value.setText(details.get(position).value);
        // Writes each bound row's title to logcat at error level.
        Log.e("---->>>>",details.get(position).title);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label_name)
        TextView label_name;
        @BindView(R.id.label_value)
        TextView label_value;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
