/*
 * Binds each published job order to a card showing its code, publish time, view count, a work-type
 * icon and a line chart of per-date counts. convert fills the text and icon. bindChart then sets
 * up a static, non-interactive chart whose x positions are list indexes labelled with each entry's
 * date, and setChartData turns the list into one filled red line. The look_me child is registered
 * as a child click, so taps there reach the item-child click listener set on this adapter.
 */
package com.meltabex.zaiyi.adapter;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GrOrderJobBean;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GrOrderJobAdapter extends BaseQuickAdapter<GrOrderJobBean, BaseViewHolder> {
    public GrOrderJobAdapter() {
        super(R.layout.item_gr_my_order_public_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GrOrderJobBean item) {
        // Margins are reset on every bind because views are recycled: a card that was last and
        // later moves up must lose its 20dp bottom margin.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        if (params != null) {
            if (holder.getAdapterPosition() == getItemCount() - 1) {
                params.bottomMargin = CommonUtils.dpToPx(mContext, 20);
            } else {
                params.bottomMargin = CommonUtils.dpToPx(mContext, 0);
            }

        }
        CommonUtils.setTextIfNotNull(((TextView) holder.getView(R.id.order_num)), "订单编号：" + item.getJob_code());
        CommonUtils.setTextIfNotNull(((TextView) holder.getView(R.id.public_time)), "发布时间：" + CommonUtils.formatTimestampSeconds(item.getCreate_time(), "yyyy-MM-dd   HH:mm"));
        CommonUtils.setTextIfNotNull(((TextView) holder.getView(R.id.scan_num)), String.format("被浏览%s次", item.getJob_view_num()));
        // The item's work id is mapped to a work type and then to a drawable resource, which
        // ImageLoader loads into the type icon.
        ImageLoader.loadImage(mContext, CommonUtils.workIconRes(CommonUtils.workTypeOf(item.getWorkId())), (ImageView) holder.getView(R.id.gr_image_type));
        bindChart((LineChart) holder.getView(R.id.chart1), item);
        holder.addOnClickListener(R.id.look_me);

    }

    private void bindChart(LineChart mchart, GrOrderJobBean item) {
        // With no chart view, no item or an empty data list, earlier chart content is cleared so a
        // recycled card does not show another order's curve. This return also keeps getMaxNumber
        // from reading index 0 of an empty list.
        if (mchart == null || item == null || CommonUtils.isEmpty(item.getData_list())) {
            if (mchart != null) {
                mchart.clear();
            }
            return;
        }
        mchart.setHardwareAccelerationEnabled(false);
        mchart.setExtraRightOffset(35);
        final List<GrOrderJobBean.TimeData> list = item.getData_list();
        mchart.setMaxVisibleValueCount(list.size());
        LogUtils.log("list.size = " + list.size());
        mchart.setDrawGridBackground(false);
        mchart.setExtraBottomOffset(10);
        // no description text
        mchart.getDescription().setEnabled(false);

        // disable touch gestures
        mchart.setTouchEnabled(false);

        mchart.setDragEnabled(false);
        mchart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        mchart.setPinchZoom(false);

        XAxis xAxis = mchart.getXAxis();
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setXOffset(0f);
        xAxis.setYOffset(10);
        // Labels normally span indexes 0 to size-1. With fewer than three points the axis is
        // widened to 0..6, e.g. a 2-entry list plots at x=0 and x=1 on an axis ending at 6. A
        // 5-entry list gives labelCount 4 and an axis of 0..4.
        int labelCount = list.size() - 1;
        if (list.size() < 3) {
            labelCount = 6;
        }
        xAxis.setLabelCount(labelCount, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(labelCount);
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{10, 10}, 0f));
        // Label text shrinks as points are added: 14 for up to 6 entries, 13 for exactly 7, and 12
        // for 8 or more.
        float size = 14f;
        if (list.size() > 7) {
            size = 12;
        } else if (list.size() > 6) {
            size = 13;
        }
        xAxis.setTextSize(size);
        xAxis.setSpaceMax(0.5f);


        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.log("x value=" + value);
                // The float axis value is truncated to an index; positions outside 0..size-1, such
                // as the extra slots on a widened axis, get an empty label.
                int p = (int)value;
                if (p < 0){
                    return "";
                }
                if (p > list.size() -1){
                    return "";
                }
                return list.get(p).getDate();
            }
        });

        YAxis axisRight = mchart.getAxisRight();
        axisRight.setEnabled(false);
        YAxis leftAxis = mchart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setEnabled(true);
        leftAxis.setInverted(false);
        leftAxis.enableGridDashedLine(10,10,0);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setXOffset(20f);
        // Forcing four labels splits the fixed range evenly: e.g. counts 3, 8, 5 give a maximum of
        // 8+10=18, so labels fall at 0, 6, 12 and 18.
        leftAxis.setLabelCount(4, true);
        leftAxis.setTextSize(14);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setAxisMinimum(0f);


        mchart.getLegend().setEnabled(false);


        // leave headroom above the highest point
        leftAxis.setAxisMaximum(getMaxNumber(list) + 10);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.log("y value=" + value);
                // Y labels are truncated to whole numbers, so a non-integer step is shown rounded
                // down.
                return (int) value + "";
            }
        });
        // Data is set only after both axes are configured, and invalidate redraws the reused chart
        // with this order's data.
        setChartData(mchart, list);
        mchart.invalidate();
    }

    private int getMaxNumber(List<GrOrderJobBean.TimeData> list) {
        // Starts from the first element, so the list must be non-empty; bindChart checks this
        // before calling.
        int max = list.get(0).getNumber();
        for (GrOrderJobBean.TimeData d : list) {
            max = Math.max(d.getNumber(), max);
        }
        Log.d("life_http  ", " max = " + max);
        return max;
    }

    /**
     * Same scan as getMaxNumber but keeps the smallest count; it also needs a non-empty list.
     */
    private int getMinNumber(List<GrOrderJobBean.TimeData> list) {
        int min = list.get(0).getNumber();
        for (GrOrderJobBean.TimeData d : list) {
            min = Math.min(d.getNumber(), min);
        }
        Log.d("life_http  ", " min = " + min);
        return min;
    }

    private void setChartData(LineChart mchart, List<GrOrderJobBean.TimeData> list) {
        if (mchart == null) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            Math.random();
            // Each entry's x is its list index, which matches the index-to-date lookup in the
            // x-axis formatter.
            values.add(new Entry(i, list.get(i).getNumber()));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "DataSet 1");

        set1.setDrawFilled(true);


        // Fill was enabled just above, so this branch always runs: the line is drawn red and
        // without point circles.
        if (set1.isDrawFilledEnabled()) {
            set1.setColor(Color.parseColor("#C90B00"));
            set1.setDrawCircles(false);
        }
        LogUtils.log("circleRadius=" + set1.getCircleRadius());
        set1.setLineWidth(1.8f);
        set1.setDrawValues(false);
        set1.setCircleColor(Color.parseColor("#C90B00"));

        // create a data object with the data sets
        LineData data = new LineData(set1);

        // set data
        mchart.setData(data);
    }

}
