// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any
// registry): a date/time picker laid over the bottom of the activity, with one NumberPicker wheel
// for each shown column (year, month, day, hours, minutes, seconds) kept inside the range date,
// and the custom layout of TimePickerBuilder.setLayoutRes above the wheels. returnData passes the
// picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // taps on the picker itself must not reach the outside-cancel listener
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
        }
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            // Each column here is a platform NumberPicker, while Android-PickerView draws its own
            // WheelView columns.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheelRow.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        content.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setDate(null);
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    /**
     * Selects the given moment, or now for null, moved into the range date.
     */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clampToRange();
        refreshWheels();
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        if (rootView.getParent() != null) {
            return;
        }
        Activity activity = findActivity(options.context);
        if (activity == null) {
            throw new IllegalStateException("TimePickerView needs an Activity context to show");
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView);
    }

    /**
     * The picker is taken off the window at once in this stub, with no slide-out animation, while
     * Android-PickerView animates it out before removing it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    /**
     * Passes the selected date to the OnTimeSelectListener of the builder.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // This stub passes the picker's root view as the second argument, while
            // Android-PickerView passes the view given to show(View), which is null after a plain
            // show().
            options.timeSelectListener.onTimeSelect(selected.getTime(), rootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        // a day past the end of the new month or year moves back to that month's last day
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampToRange();
        refreshWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    /**
     * Each wheel runs over its natural range, narrowed to the start (end) of the range date while
     * all the larger fields equal the start (end).
     */
    private void refreshWheels() {
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = selected.get(field);
            int min = field == Calendar.YEAR ? 1 : selected.getActualMinimum(field);
            int max = field == Calendar.YEAR ? 9999 : selected.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, options.startDate.get(field));
                atStart = value == options.startDate.get(field);
            }
            if (atEnd) {
                max = Math.min(max, options.endDate.get(field));
                atEnd = value == options.endDate.get(field);
            }
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            // the old range may not hold the new bounds, so widen it before narrowing
            wheel.setMinValue(Math.min(wheel.getMinValue(), min + shift));
            wheel.setMaxValue(Math.max(wheel.getMaxValue(), max + shift));
            wheel.setValue(value + shift);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }
}
