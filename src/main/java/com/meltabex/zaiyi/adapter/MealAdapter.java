/*
 * Shows plans as tappable labels. A plan whose selected flag is "1" gets white text on the
 * highlighted background; every other plan gets dark text on the unselected image. Taps are
 * reported with the position, and the adapter never changes the selected flags itself, so the
 * listener has to update the data and notify the adapter for the highlight to move.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.InsuranceConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择套餐的适配器
 */
public class MealAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnMealClickListener listener;
    /**
     * The empty list is replaced by the constructor's argument, so it only matters if that
     * argument is null.
     */
    private List<InsuranceConfigBean.DataBean.InsuranceTypeBean> meals = new ArrayList<>();

    public MealAdapter(Context context, List<InsuranceConfigBean.DataBean.InsuranceTypeBean> meals) {
        this.context = context;
        this.meals = meals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_meal, null);
        return new MealHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MealHolder mealHolder = (MealHolder) holder;
        mealHolder.numberView.setText(meals.get(position).getTitle());

        //选中背景
        if (TextUtils.equals("1", meals.get(position).getSelected())) {
            // Both branches set text color and background, so a recycled label never keeps the
            // previous look.
            mealHolder.numberView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            mealHolder.numberView.setBackgroundResource(R.drawable.tab_insurance_bg);
        } else {
            mealHolder.numberView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            mealHolder.numberView.setBackgroundResource(R.mipmap.icon_meal_unselected);
        }

        // Without a listener no handler is set, so a recycled holder keeps a handler from an
        // earlier bind.
        if (listener != null) {
            mealHolder.numberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    public void setOnMealClickListener(OnMealClickListener listener) {
        this.listener = listener;
    }

    class MealHolder extends RecyclerView.ViewHolder {

        TextView numberView;

        public MealHolder(View view) {
            super(view);
            numberView = (TextView) view.findViewById(R.id.tv_choice_meal_number);
        }
    }

    public interface OnMealClickListener {
        void onItemClick(View view, int position);

    }
}
