/*
 * Debounces a view's clicks in two ways, both taking an interval and a mask of the Kotlin default
 * arguments the caller left out. The listener form (bind) fills in the defaults, can add a
 * shrink-while-pressed effect, and installs a DebouncedClickListener that keeps its own timestamp.
 * The inline form (run) is for code already inside a click callback. It keeps the last accepted
 * time per view in one shared weak map and runs action only once the interval has passed.
 * setOnTextChanged reports a field's full text after every edit.
 */
package com.evbelor.lib.mvvm.util;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The debounced click helper that every screen calls as singleClick, in one of two forms, with
 * the arguments in the order of Kotlin's $default bridges (the last int is the mask of arguments
 * the caller left out: bit 1 the interval, bit 2 the flag):
 * <ul>
 * <li>(view, interval, pressedScale, action, mask): sets a DebouncedClickListener on the view that
 * passes the view to action; with pressedScale (the default) the view also shrinks while
 * pressed, as MainActivity does by hand for its confirm tab;</li>
 * <li>(view, interval, action, mask): called from a click or item-click callback, runs action now
 * unless the same view let a click through less than the interval ago.</li>
 * </ul>
 * The default interval is DebouncedClickListener.DEFAULT_INTERVAL.
 */
public final class ViewClickUtil {
    private static final float PRESSED_SCALE = 0.8f;

    /**
     * Last time each view let a click through; weak so the views can still be collected.
     */
    private static final Map<View, Long> LAST_CLICK_TIMES = new WeakHashMap<>();

    private ViewClickUtil() {
    }

    private static <T extends View> void bind(T view, long interval, boolean pressedScale,
            Function1<? super T, ?> action, int mask) {
        // Bit 1 set means the interval was left out, so whatever value came in is replaced by the
        // 500 ms default.
        if ((mask & 1) != 0) {
            interval = DebouncedClickListener.DEFAULT_INTERVAL;
        }
        // Bit 2 means the flag was left out, and its default is on, so the view shrinks to 0.8
        // while pressed.
        if ((mask & 2) != 0) {
            pressedScale = true;
        }
        if (pressedScale) {
            ClickUtils.applyPressedViewScale(view, PRESSED_SCALE);
        }
        // This replaces any click listener already on the view. Each call makes a new listener
        // with a fresh timestamp, so binding again lets the next click through at once.
        view.setOnClickListener(new DebouncedClickListener<T>(interval, action));
    }

    private static void run(View view, long interval, Function0<?> action, int mask) {
        // Only bit 1 is read here, because this form has no pressedScale argument.
        if ((mask & 1) != 0) {
            interval = DebouncedClickListener.DEFAULT_INTERVAL;
        }
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK_TIMES.get(view);
        // A view with no entry has never passed a click, so its first call always runs. A dropped
        // call leaves the stored time as it was, so the window counts from the last accepted
        // click, not the last attempt.
        if (last != null && now - last < interval) {
            return;
        }
        // The time is stored before action runs, so a call on the same view made from inside
        // action gives 0 < interval and is dropped.
        LAST_CLICK_TIMES.put(view, now);
        action.invoke();
    }

    /**
     * Passes the field's whole text to action after every change.
     */
    public static void setOnTextChanged(TextView view, final Function1<? super String, ?> action) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is passed on as an empty string, so action always gets a
                // non-null text.
                action.invoke(s == null ? "" : s.toString());
            }
        });
    }

    public static <T extends View> void singleClick(T view, long interval, boolean pressedScale,
            Function1<? super T, ?> action, int mask) {
        bind(view, interval, pressedScale, action, mask);
    }

    public static void singleClick(View view, long interval, Function0<?> action, int mask) {
        run(view, interval, action, mask);
    }
}
