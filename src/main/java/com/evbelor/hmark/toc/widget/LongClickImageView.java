/*
 * An image view that, once long-pressed, keeps firing a listener at a fixed interval for as long
 * as it stays pressed. The long-click listener starts a background thread that runs the shared
 * RepeatRunnable. That thread polls the pressed state and posts each callback through a
 * main-looper Handler, so the listener always runs on the UI thread. setRepeatListener must be
 * called to replace the empty default block and to set the interval.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

/**
 * 长按监听ImageView，可长按不断重复回调监听
 */
public final class LongClickImageView extends AppCompatImageView {

    /**
     * 每次回调的时间间隔，单位毫秒
     */
    private long pressInterval;

    /**
     * 长按回调监听器
     */
    private kotlin.jvm.functions.Function0<Unit> repeatListener = EmptyBlock.INSTANCE;
    private MainHandler mainHandler = new MainHandler();
    private RepeatRunnable repeatRunnable = new RepeatRunnable();

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setOnLongClickListener(new ImageLongClickListener());
    }

    /**
     * defaultMask 的第 2 位置位时，使用默认间隔 100 毫秒
     */
    public static void setRepeatListener(LongClickImageView view, kotlin.jvm.functions.Function0<Unit> listener,
                                         long pressInterval, int defaultMask) {
        long interval = (defaultMask & 2) != 0 ? 100L : pressInterval;
        view.repeatListener = listener;
        view.pressInterval = interval;
    }

    private final class RepeatRunnable implements Runnable {

        private int tickCount;

        public RepeatRunnable() {
        }

        @Override
        public void run() {
            // With a 100 ms interval the thread sleeps 20 ms per tick and posts on ticks 5, 10 and
            // so on. tickCount is never reset, so a later press may post its first callback sooner
            // than a full interval.
            while (isPressed()) {
                tickCount++;
                // 每隔 pressInterval/5 检查一次按下状态，每 5 次（即每个 pressInterval）回调一次，松开后结束
                if (tickCount % 5 == 0) {
                    mainHandler.post(new LongClickRunnable());
                }
                SystemClock.sleep(pressInterval / 5);
            }
        }
    }

    private static final class MainHandler extends Handler {

        public MainHandler() {
            super(Looper.getMainLooper());
        }
    }

    private final class LongClickRunnable implements Runnable {

        @Override
        public void run() {
            LongClickImageView.this.repeatListener.invoke();
        }
    }

    private final class ImageLongClickListener implements android.view.View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View view) {
            // Returning true consumes the long click. Every long press starts a new thread on the
            // same runnable instance.
            new Thread(LongClickImageView.this.repeatRunnable).start();
            return true;
        }
    }
}
