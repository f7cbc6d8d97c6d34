// Stands in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by any registry.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a TimePickerView; build() makes it.
 */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Unlike the library, which leaves both button texts empty and then shows its own string
     * resources, this stub starts them as fixed English words.
     */
    public String textCancel = "Cancel";
    public String textSubmit = "OK";
    public String textTitle = "";
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public boolean cancelable = true;
    public boolean cyclic = false;
    /**
     * The library's default button colour is a lighter blue (0xFF057DFF), not Color.BLUE.
     */
    public int textColorSubmit = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    /**
     * The library's default title bar is light grey (0xFFF5F5F5), not white.
     */
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public boolean centerLabel = true;
    public boolean isDialog = false;
    public int itemsVisibleCount = 7;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second get a wheel.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String textCancel) {
        this.textCancel = textCancel;
        return this;
    }

    public TimePickerBuilder setSubmitText(String textSubmit) {
        this.textSubmit = textSubmit;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setTitleSize(int textSizeTitle) {
        this.textSizeTitle = textSizeTitle;
        return this;
    }

    public TimePickerBuilder setTitleText(String textTitle) {
        this.textTitle = textTitle;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorSubmit) {
        this.textColorSubmit = textColorSubmit;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        this.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int bgColorTitle) {
        this.bgColorTitle = bgColorTitle;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) {
        this.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * The time shown first; now when not set.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * true: the label follows only the centre item of each wheel; false: every item.
     */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /**
     * true: a centred dialog; false: a sheet along the bottom of the screen.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
