/*
 * Drives a list of work types for an AdapterView. Each row shows a name from workTypeList.data, a
 * badge counting the selected labels of the skillList entry at the same index, and a highlighted
 * style when its index equals selectedPosition. The two lists are matched only by index, so
 * skillList needs an entry for every position of workTypeList.data. Rows are reused through a
 * holder kept in each view's tag.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetWorkTypeLabelListBean;
import com.meltabex.zaiyi.bean.WorkSkillModel;

import java.util.List;

public class WorkTypeAdapter extends BaseAdapter {

    private Context context;
    private GetWorkTypeLabelListBean workTypeList;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    List<WorkSkillModel> skillList;

    public WorkTypeAdapter(Context context, GetWorkTypeLabelListBean workTypeList, List<WorkSkillModel> skills) {
        this.context = context;
        this.workTypeList = workTypeList;
        inflater = LayoutInflater.from(this.context);
        this.skillList = skills;

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for the rows to be
     * restyled.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null bean or a null data list gives zero rows, so getView is never reached for them.
        return workTypeList == null || workTypeList.data == null ? 0 : workTypeList.data.size();
    }

    @Override
    public Object getItem(int position) {
        return workTypeList.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkTypeViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_worker_types, null);
            viewHolder = new WorkTypeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WorkTypeViewHolder) convertView.getTag();
        }

        // The badge count is the size of selected_labels for the skill at the same index. With 2
        // selected labels the badge shows "2"; with none it is hidden and reset to "0", so a
        // recycled row keeps no old count.
        if (skillList.get(position).selected_labels.size() > 0) {
            viewHolder.selectCountLayout.setVisibility(View.VISIBLE);
            viewHolder.labelCount.setText(skillList.get(position).selected_labels.size() + "");
        } else {
            viewHolder.selectCountLayout.setVisibility(View.GONE);
            viewHolder.labelCount.setText("0");
        }

        // Every styled property is set in both branches because rows are recycled. The selected
        // row gets color_c90b00 text and border at 20dip; the others get color_666666 names at
        // 15dip with a color_000000 count and border.
        if (selectedPosition == position) {
            viewHolder.selectLabelView.setVisibility(View.VISIBLE);
            viewHolder.workTypeName.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
            viewHolder.workTypeName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            viewHolder.labelCount.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
            viewHolder.selectCountLayout.setBackgroundResource(R.drawable.shape_bian_c90b00);
        } else {
            viewHolder.selectLabelView.setVisibility(View.GONE);
            viewHolder.workTypeName.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            viewHolder.workTypeName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            viewHolder.labelCount.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            viewHolder.selectCountLayout.setBackgroundResource(R.drawable.shape_bian_000000);
        }
        viewHolder.workTypeName.setText(workTypeList.data.get(position).name);
        return convertView;
    }

    public class WorkTypeViewHolder {
        private RelativeLayout skillTypeLayout;
        private TextView workTypeName;
        private View selectLabelView;
        private RelativeLayout selectCountLayout;
        private TextView labelCount;

        public WorkTypeViewHolder(View itemView) {
            skillTypeLayout = itemView.findViewById(R.id.rl_skill_type);
            workTypeName = itemView.findViewById(R.id.work_type_name);
            selectLabelView = itemView.findViewById(R.id.v_select_label);
            selectCountLayout = itemView.findViewById(R.id.rl_select_count);
            labelCount = itemView.findViewById(R.id.label_count);
        }
    }
}
