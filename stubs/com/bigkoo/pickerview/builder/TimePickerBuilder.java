// Stand-in for Android-PickerView's TimePickerBuilder: collects the options and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** year, month, day, hour, minute, second shown or not */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The dialog always shows in its own window, so the parent is not used. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    // Options the callers set under these names only; accepted and not used.
    public TimePickerBuilder ILil(boolean value) {
        return this;
    }

    public TimePickerBuilder iI丨LLL1(int value) {
        return this;
    }

    public TimePickerBuilder 丨il(int value) {
        return this;
    }

    public TimePickerBuilder I1I(int value) {
        return this;
    }

    public TimePickerBuilder ILL(String value) {
        return this;
    }

    public TimePickerBuilder I丨L(int value) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
