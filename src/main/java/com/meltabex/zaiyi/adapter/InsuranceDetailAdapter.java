/*
 * Lists the insured people on an insurance order, one card per person. Each card pairs title
 * labels with values for name, ID number and three coverage amounts, plus a contact text. Every
 * label and value string comes from the bean, so the adapter only copies text into views. Taps on
 * the contact text go to the InsuranceDetailClickListener with the row position. The listener must
 * be set before binding, because the handler is attached only when one exists.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.InsuranceDetailBean;

import java.util.List;

public class InsuranceDetailAdapter extends RecyclerView.Adapter{

    /**
     * Kept by reference: getItemCount and onBindViewHolder read this list on each call, so the
     * caller's list must not be null.
     */
    private List<InsuranceDetailBean.DataBean.InsuranceUserInfosBean> items;

    private Context context;
    private InsuranceDetailClickListener itemClickListener;

    public InsuranceDetailAdapter(Context context, List<InsuranceDetailBean.DataBean.InsuranceUserInfosBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

         // Inflated with a null parent, so the root's layout width and height from the XML are not
         // applied and the layout manager supplies default params.
         View view  = LayoutInflater.from(context).inflate(R.layout.item_insurance_infos,null);

         return new InsuranceDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        InsuranceDetailViewHolder detailViewHolder = (InsuranceDetailViewHolder) holder;
        // Each line repeats items.get(position) and copies the getter's text as is; a null value
        // leaves that view empty.
        detailViewHolder.titleName.setText(items.get(position).getTitle_name());
        detailViewHolder.valueName.setText(items.get(position).getValue_name());
        detailViewHolder.titleIdNumber.setText(items.get(position).getTitle_idnumber());
        detailViewHolder.valueIdNumber.setText(items.get(position).getValue_idnumber());
        detailViewHolder.titleAccidentDie.setText(items.get(position).getTitle_accident_die());
        detailViewHolder.valueAccidentDie.setText(items.get(position).getValue_accident_die());
        detailViewHolder.titleAccidentDisability.setText(items.get(position).getTitle_accident_disability());
        detailViewHolder.valueAccidentDisability.setText(items.get(position).getValue_accident_disability());
        detailViewHolder.titleAccidentMedical.setText(items.get(position).getTitle_accident_medical());
        detailViewHolder.valueAccidentMedical.setText(items.get(position).getValue_accident_medical());
        detailViewHolder.tellHim.setText(items.get(position).getTell_text());

        //条目点击事件
        if(itemClickListener != null) {
            // Only the contact text is clickable; the rest of the card takes no tap.
            detailViewHolder.tellHim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // position is the value captured at bind time, not the holder's current
                    // adapter position.
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(InsuranceDetailClickListener listener) {

        this.itemClickListener = listener;
    }

    /**
     * Holds the eleven text views, found once per inflated row, so binding does no repeated
     * lookups.
     */
    class InsuranceDetailViewHolder extends RecyclerView.ViewHolder{

        TextView titleName,valueName,titleIdNumber,valueIdNumber,titleAccidentDie,valueAccidentDie;
        TextView titleAccidentDisability,valueAccidentDisability,titleAccidentMedical,valueAccidentMedical,tellHim;
        public InsuranceDetailViewHolder(View itemView) {
            super(itemView);

            titleName = itemView.findViewById(R.id.tv_insurance_title_name);
            valueName = itemView.findViewById(R.id.tv_insurance_value_name);
            titleIdNumber = itemView.findViewById(R.id.tv_insurance_title_idnumber);
            valueIdNumber = itemView.findViewById(R.id.tv_insurance_value_idnumber);
            titleAccidentDie = itemView.findViewById(R.id.tv_insurance_title_buy_number);
            valueAccidentDie = itemView.findViewById(R.id.tv_insurance_value_buy_number);
            titleAccidentDisability = itemView.findViewById(R.id.tv_insurance_title_accident_die);
            valueAccidentDisability = itemView.findViewById(R.id.tv_insurance_value_accident_die);
            titleAccidentMedical = itemView.findViewById(R.id.tv_insurance_title_accident_medical);
            valueAccidentMedical = itemView.findViewById(R.id.tv_insurance_value_accident_medical);
            tellHim = itemView.findViewById(R.id.tv_insurance_tell_him);

        }
    }

    /**
     * Callback for contact taps; it receives the tapped text view and the bound position.
     */
    public interface InsuranceDetailClickListener {
        void onItemClick(View view, int position);
    }
}
