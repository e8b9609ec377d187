package com.meltabex.zaiyi.activity.gz;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import be.g_2;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Scratch screen that opens a date picker from show(); the layout and initView() are unrelated to
 * the picker.
 */
public class TestActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.fgt_job_info;
    }

    @Override
    public void initView() {

    }

    bg.c_2 pickerView;
    public void show(View view) {

        showDatePicker();
    }

    /**
     * Shows a date picker at the bottom of the screen, limited to today and the following nine days.
     */
    private void showDatePicker() {

        // Built only once and then reused, so the allowed date range is fixed on the first call
        // and is not moved forward on later calls.
        if (pickerView == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
            // Calendar is lenient by default, so adding 9 to the day rolls into the next month.
            // For example, Jan 28 + 9 becomes Feb 6.
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 9);

            pickerView = new bc.b_2(this, new g_2() {
                @Override
                public void a(Date date, View v) {

                }
            }).a(new boolean[]{true, true, true, false, false, false}).b("取消")
                    .a("确定")
                    .i(18)
                    .h(20)
                    .g(14)
                    .c("")
                    .c(true)
                    .b(false)
                    .f(0xFF000000)
                    .b(0xFF000000)
                    .c(0xFF000000)
                    .a(selectedDate)
                    .a(startDate, endDate)
                    .e(false)
                    .a(true)
                    .a(17)
                    .a();
        }


        Window window = null;
        // When k() returns null, the window adjustments are skipped, but d() is still called.
        if (pickerView.k() != null) {
            window = pickerView.k().getWindow();
        }
        if (window != null) {
            LogUtils.log("设置window参数");
            window.setGravity(Gravity.BOTTOM);
            // The cast assumes j() has FrameLayout.LayoutParams; any other parent layout type
            // throws ClassCastException here.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pickerView.j().getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            window.getAttributes().width = CommonUtils.getScreenWidth(this);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }

        pickerView.d();
    }
}
