// Stand-in for Android-PickerView's TimePickerView (not served): date and time wheels in a custom layout shown over the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final ViewGroup dialogContainerLayout;
    private final WheelView[] wheels = new WheelView[6];
    /** Year, month (1-12), day, hour, minute, second; hidden columns keep the set date's value. */
    private final int[] values;
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        decorView = options.decorView != null ? options.decorView
                : ((Activity) context).findViewById(android.R.id.content);
        // A dimmed layer over the decor view; the custom layout sits in it at the gravity set.
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        dialogContainerLayout = (ViewGroup) LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        dialogContainerLayout.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, options.gravity);
        rootView.addView(dialogContainerLayout, params);

        Calendar startDate = options.startDate != null ? options.startDate : yearsFromNow(-100);
        Calendar endDate = options.endDate != null ? options.endDate : yearsFromNow(100);
        start = fields(startDate);
        end = fields(endDate);
        values = fields(options.date != null ? options.date : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : dialogContainerLayout.findViewById(id);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            int column = i;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setCyclic(options.cyclic);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setOnItemSelectedListener(index -> {
                values[column] = bounds(column)[0] + index;
                refresh();
            });
        }
        refresh();
        if (options.customListener != null) {
            options.customListener.customLayout(dialogContainerLayout);
        }
    }

    /** The inflated custom layout. */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public void show() {
        if (rootView.getParent() == null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        decorView.removeView(rootView);
    }

    /** Hands the picked date (milliseconds zero) to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }

    /** Narrows every column to the range the columns before it allow, keeps each value inside. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int[] bounds = bounds(i);
            values[i] = Math.max(bounds[0], Math.min(bounds[1], values[i]));
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(bounds[0], bounds[1]));
                wheels[i].setCurrentItem(values[i] - bounds[0]);
            }
        }
    }

    /** A column spans its natural range, cut at the range's start or end while all columns before it sit there. */
    private int[] bounds(int column) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1] - 1, 1);
        int[] natural = {1, 1, 1, 0, 0, 0};
        int[] naturalMax = {9999, 12, month.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < column; i++) {
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
        }
        return new int[]{atStart ? start[column] : natural[column], atEnd ? end[column] : naturalMax[column]};
    }

    private static int[] fields(Calendar calendar) {
        int[] fields = new int[6];
        for (int i = 0; i < 6; i++) {
            fields[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return fields;
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }
}
