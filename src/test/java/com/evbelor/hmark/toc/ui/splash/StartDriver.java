package com.evbelor.hmark.toc.ui.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Runs the app under Robolectric as a user would start it: opens the manifest's launcher activity
 * and every activity that is started after it, letting the main looper (with its clock) and the
 * background work run until no new screen follows for a while. Writes a screen as a PNG and a text
 * dump of its views.
 */
public final class StartDriver {
    /** Real time without a new screen after which the current one counts as reached. */
    private static final long QUIET_MS = 2500;
    private static final long LIMIT_MS = 60_000;

    private StartDriver() {
    }

    public static Activity launch() throws Exception {
        OPENED.clear(); // closeAll closes only this test's activities
        standin.StandInServer.start(); // the stand-in servers; the API clients are built later, by Koin
        Application app = RuntimeEnvironment.getApplication();
        // ARouter initialises once per class loader and keeps the first test's application, from
        // which it starts a screen when the call names no context; point it at this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // utilcode takes its Application once (on a device from its manifest provider) and keeps
        // the screens it has seen open; hand it this one, which also forgets earlier tests' screens.
        com.blankj.utilcode.util.Utils.init(app);
        // App's font list lives as long as the class loader, and an earlier test's download would
        // still be in it; a new process starts with none (the splash fills it from the database).
        com.evbelor.hmark.toc.app.App.Companion.getFonts().clear();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(launch));
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Recreates an activity open() started, as turning the device does; returns the new one. */
    public static Activity recreate(Activity activity) {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> controller : OPENED) {
            if (controller.get() == activity) {
                return controller.recreate().get();
            }
        }
        throw new IllegalArgumentException(activity + " was not opened by open()");
    }

    /** Controllers of the activities open() started, so that a test can close them all. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> OPENED = new java.util.ArrayList<>();

    /**
     * Pauses, stops and destroys every activity open() started, last first: the app's LiveData
     * are static, and an activity left open by an earlier test of the same class would still observe them.
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** Opens each activity the app starts, until none follows; returns the last one. */
    public static Activity follow(Activity top) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long limit = System.currentTimeMillis() + LIMIT_MS;
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        while (System.currentTimeMillis() < limit) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = open(next);
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            } else if (System.currentTimeMillis() > quietUntil) {
                break;
            } else {
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /** The first view under root whose id has the given name, or null. */
    public static View find(View root, String idName) {
        if (root.getId() != View.NO_ID && idName.equals(idName(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes NAME.png (the window drawn with Robolectric's native graphics) and NAME.txt. */
    static void write(View root, File dir, String name) throws IOException {
        dir.mkdirs();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        dump(root, "", text);
        Files.write(new File(dir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(idName(view));
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
