// Stands in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by any registry.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A time picker: a title bar (cancel, title, confirm) over one wheel per field chosen by setType
 * (year, month, day, hour, minute, second). The day wheel follows the chosen year and month.
 * Confirm hands the chosen time, kept inside the range, to the OnTimeSelectListener and closes.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mOptions;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mFirst = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        // Without a range, this stub spans from 100 years before now to 100 years after. The
        // library's default year range is 1900 to 2100.
        mStart = options.startDate != null ? options.startDate : yearsFromNow(-100);
        mEnd = options.endDate != null ? options.endDate : yearsFromNow(100);
        // This stub always uses a Dialog. In the library, with isDialog false, the picker is
        // instead added as a view to the activity's decor view.
        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        mDialog.setContentView(createContent());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    private View createContent() {
        android.content.Context context = mOptions.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mOptions.bgColorWheel);

        FrameLayout titleBar = new FrameLayout(context);
        titleBar.setBackgroundColor(mOptions.bgColorTitle);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = titleButton(context, mOptions.textCancel, mOptions.textColorCancel, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = titleButton(context, mOptions.textTitle, 0xFF000000, padding);
        title.setTextSize(mOptions.textSizeTitle);
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView submit = titleButton(context, mOptions.textSubmit, mOptions.textColorSubmit, padding);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.timeSelectListener != null) {
                    mOptions.timeSelectListener.onTimeSelect(getSelectedCalendar().getTime(), v);
                }
                dismiss();
            }
        });
        titleBar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        OnItemSelectedListener dayFollower = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (i >= mOptions.type.length || !mOptions.type[i]) continue;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(mOptions.cyclic);
            wheel.setTextSize(mOptions.textSizeContent);
            wheel.setItemsVisibleCount(mOptions.itemsVisibleCount);
            wheel.setLabel(mOptions.labels[i], mOptions.centerLabel);
            if (i < 2) wheel.setOnItemSelectedListener(dayFollower);
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setRange(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        // Months always run 1 to 12 and days cover the whole month, even in the first and last
        // year of the range. The library narrows these wheels at the range ends; here
        // getSelectedCalendar only clamps the result to mStart or mEnd.
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView titleButton(android.content.Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void setRange(int field, int from, int to) {
        mFirst[field] = from;
        if (mWheels[field] == null) return;
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        mWheels[field].setAdapter(new ArrayWheelAdapter<>(values));
    }

    private int wheelValue(int field, int fallback) {
        return mWheels[field] == null ? fallback : mFirst[field] + mWheels[field].getCurrentItem();
    }

    private void updateDays() {
        if (mWheels[2] == null) return;
        int current = mWheels[2].getCurrentItem();
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheelValue(0, mStart.get(Calendar.YEAR)), wheelValue(1, 1) - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(2, 1, days);
        mWheels[2].setCurrentItem(Math.min(current, days - 1));
    }

    private void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] == null || i == 2) continue;
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mWheels[i].setCurrentItem(Math.max(0, value - mFirst[i]));
        }
        updateDays();
        if (mWheels[2] != null) mWheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private Calendar getSelectedCalendar() {
        Calendar now = mOptions.date != null ? mOptions.date : Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheelValue(0, now.get(Calendar.YEAR)), wheelValue(1, now.get(Calendar.MONTH) + 1) - 1,
                wheelValue(2, now.get(Calendar.DAY_OF_MONTH)), wheelValue(3, 0), wheelValue(4, 0), wheelValue(5, 0));
        if (calendar.before(mStart)) return (Calendar) mStart.clone();
        if (calendar.after(mEnd)) return (Calendar) mEnd.clone();
        return calendar;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
