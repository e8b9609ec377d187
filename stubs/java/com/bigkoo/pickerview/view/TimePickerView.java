// Stand-in for Android-PickerView's TimePickerView: wheels for the date and time fields the type asks for, kept inside the range; the date goes to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Adds a NumberPicker for each field whose type flag is set, showing months as 1 to 12. A wheel
 * change writes into the copied selected calendar and caps the day at the new month's last day.
 * update() then clamps the date, compared by day only, into start..end and narrows each wheel's
 * bounds. With no start or end, the range falls back to the first of January 1900 or of December
 * 2100.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : year(1900, 0);
        end = options.endDate != null ? options.endDate : year(2100, 11);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                final String label = options.isCenterLabel ? "" : LABELS[i];
                final int field = FIELDS[i];
                pickers[i] = addWheel(options.cyclic);
                pickers[i].setFormatter(value -> value + label);
                pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                    // the day is set aside so that a shorter month does not roll the date over
                    int day = selected.get(Calendar.DAY_OF_MONTH);
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                    if (field != Calendar.DAY_OF_MONTH) {
                        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    update();
                });
            }
        }
        update();
    }

    private static Calendar year(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        return calendar;
    }

    /** Keeps the selection inside the range and each wheel's values to what the range and month allow. */
    private void update() {
        if (day(selected) < day(start)) {
            selected.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        } else if (day(selected) > day(end)) {
            selected.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        }
        boolean startYear = selected.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        boolean endYear = selected.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        boolean startMonth = startYear && selected.get(Calendar.MONTH) == start.get(Calendar.MONTH);
        boolean endMonth = endYear && selected.get(Calendar.MONTH) == end.get(Calendar.MONTH);
        set(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        set(1, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12, selected.get(Calendar.MONTH) + 1);
        set(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, selected.get(Calendar.MINUTE));
        set(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private static int day(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void set(int index, int min, int max, int value) {
        NumberPicker picker = pickers[index];
        if (picker != null) {
            picker.setMinValue(0);
            picker.setMaxValue(max);
            picker.setMinValue(min);
            picker.setValue(value);
            picker.setWrapSelectorWheel(options.cyclic);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
