/*
 * Fills a RecyclerView with person-count buttons, each labelled with a number followed by 人. An
 * item's is_select flag decides whether its button is enabled. For enabled items,
 * is_selected_default chooses the filled style or the outlined style; disabled items get a grey
 * outline. Clicks only pass the view and position to itemListener. The adapter changes no state
 * itself, so moving the highlight means updating the beans and rebinding.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.AddSeekOrderOneInfo;

import java.util.List;

public class PersonNumAdapter2 extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list is shared with the caller; setPersons replaces it without notifying, so a refresh
     * call has to follow.
     */
    private List<AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean> persons;

    public List<AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean> getPersons() {
        return persons;
    }

    public void setPersons(List<AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean> persons) {
        this.persons = persons;
    }

    public PersonNumAdapter2(Context context, List<AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean> persons) {
        this.context = context;
        this.persons = persons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pay_gold_person_num, null);
        return new PersonNumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PersonNumViewHolder holder1 = (PersonNumViewHolder) holder;
        // For example, a select_person_num of 3 shows "3人".
        holder1.numView.setText(persons.get(position).getSelect_person_num() + "人");
        holder1.numView.setBackgroundResource(R.drawable.shape_person_xu_bian);
        // An is_select of 1 enables the button; any other value disables it and turns it grey.
        if (persons.get(position).getIs_select() == 1) {
            holder1.numView.setEnabled(true);
            // For enabled items, a value of 1 gives the solid background with colorWhite text; any
            // other value gives the outlined background with color_c900b00 text.
            if (persons.get(position).getIs_selected_default() == 1) {
                holder1.numView.setBackgroundResource(R.drawable.shape_person_num_shi);
                holder1.numView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                holder1.numView.setBackgroundResource(R.drawable.shape_person_num);
                holder1.numView.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
            }
        } else {
            holder1.numView.setBackgroundResource(R.drawable.shape_person_xu_bian);
            holder1.numView.setTextColor(ContextCompat.getColor(context, R.color.color_c3c3c3));
            holder1.numView.setEnabled(false);
        }

        // The click listener is attached only if itemListener was set before this bind, so a
        // listener set later reaches only rows bound after that. Disabled buttons also get the
        // listener, but a disabled view does not deliver clicks.
        if (itemListener != null) {
            holder1.numView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onItemClick(v, position);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return persons.size();
    }

    class PersonNumViewHolder extends RecyclerView.ViewHolder {
        TextView numView;

        public PersonNumViewHolder(View itemView) {
            super(itemView);
            numView = (TextView) itemView.findViewById(R.id.tv_pay_gold_person_number);
        }
    }

    /**
     * Null until setItemListener is called.
     */
    private OnItemClickListener itemListener;

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Receives the tapped view and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
}
