// Stand-in for Android-PickerView's TimePickerView: a dialog with one NumberPicker per enabled field.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Fields run year..second. Each picker's range follows the range dates and the fields above it;
 * disabled fields keep the values of setDate (clamped into range). Pickers are tagged
 * "year", "month", "day", "hour", "minute", "second"; the buttons read 取消 and 确定.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] MIN = {1900, 0, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 11, 31, 23, 59, 59};

    private final TimePickerBuilder options;
    private final int[] values = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Dialog dialog;
    private View clickView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        dialog = new Dialog(options.context);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(button("取消", v -> dialog.dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("确定", v -> confirm()), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int index = i;
            NumberPicker picker = new NumberPicker(options.context);
            picker.setTag(TAGS[i]);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                values[index] = newVal - offset(index);
                refresh();
            });
            pickers[i] = picker;
            row.addView(picker);
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            label.setTextColor(Color.parseColor("#333333"));
            row.addView(label);
        }
        root.addView(row);
        refresh();
        dialog.setContentView(root);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#333333"));
        button.setPadding(40, 30, 40, 30);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    /** Pickers show months from 1. */
    private static int offset(int index) {
        return index == 1 ? 1 : 0;
    }

    /** Clamps each field into the range its higher fields allow and updates the pickers. */
    private void refresh() {
        boolean atStart = options.startDate != null, atEnd = options.endDate != null;
        for (int i = 0; i < 6; i++) {
            int min = MIN[i];
            int max = i == 2 ? daysInMonth() : MAX[i];
            if (atStart) min = Math.max(min, options.startDate.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, options.endDate.get(FIELDS[i]));
            values[i] = Math.min(Math.max(values[i], min), max);
            atStart = atStart && values[i] == options.startDate.get(FIELDS[i]);
            atEnd = atEnd && values[i] == options.endDate.get(FIELDS[i]);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min + offset(i));
                pickers[i].setMaxValue(max + offset(i));
                pickers[i].setValue(values[i] + offset(i));
            }
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void confirm() {
        // values set on the pickers directly (without a scroll) count too
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) values[i] = pickers[i].getValue() - offset(i);
        }
        refresh();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        dialog.dismiss();
        // The dialog is dismissed before the listener is told, and the listener is called with no
        // null check; the library checks for a listener first and dismisses only after calling it.
        options.listener.onTimeSelect(calendar.getTime(), clickView);
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }
}
