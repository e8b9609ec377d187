/*
 * Shows a date-only picker when show(View) is called. The picker is built once on the first call
 * and reused afterwards. Its range runs from today to nine days ahead. Before each display, its
 * dialog window is moved to the bottom of the screen, given the screen's full width and assigned a
 * slide animation.
 */
package com.meltabex.zaiyi.activity.gz;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;

import java.util.Calendar;
import java.util.Date;

public class TestActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.fgt_job_info;
    }

    @Override
    public void initView() {

    }

    /**
     * Created lazily on the first show and kept for every later call, so its start, end and
     * default dates stay the ones computed at creation.
     */
    TimePickerView pickerView;
    /**
     * Takes a View so it fits a click-handler signature; the view itself is not used.
     */
    public void show(View view) {

        showDatePicker();
    }

    /**
     * Shows a date picker at the bottom of the screen, limited to today and the following nine days.
     */
    private void showDatePicker() {

        if (pickerView == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar.set(year, month, day) leaves the hour and minute unchanged, so startDate is
            // today at the current time of day.
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
            // Calendar is lenient by default and rolls overflow into the next month, e.g. 25
            // January plus 9 gives day 34, which becomes 3 February.
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 9);

            // The setType flags show year, month and day and hide hour, minute and second.
            // isDialog(true) makes the picker run inside a dialog, whose window is adjusted below.
            pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setSubCalSize(14)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xFF000000)
                    .setSubmitColor(0xFF000000)
                    .setCancelColor(0xFF000000)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .isCenterLabel(false)
                    .isDialog(true)
                    .setGravity(17)
                    .build();
        }


        Window window = null;
        // When getDialog() returns null, the window adjustments are skipped, but show() is still called.
        if (pickerView.getDialog() != null) {
            window = pickerView.getDialog().getWindow();
        }
        if (window != null) {
            LogUtils.log("设置window参数");
            window.setGravity(Gravity.BOTTOM);
            // The cast assumes getDialogContainerLayout() has FrameLayout.LayoutParams; any other parent layout type
            // throws ClassCastException here.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
            // Clearing both side margins and then setting the window width to the screen width
            // lets the picker span from edge to edge.
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            window.getAttributes().width = CommonUtils.getScreenWidth(this);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }

        // Called on every invocation, for both a newly built picker and a reused one.
        pickerView.show();
    }
}
