package com.evbelor.hmark.toc.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.config.MmkvStore;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start on a fresh app: the splash screen asks for the policy consent, then goes on
 * to the series selection; a picked series is saved and the main screen opens on its Home tab; the
 * next start goes straight to the main screen. With -Dstart.out=DIR (the README's start command)
 * each screen reached is also written to DIR as a PNG and a text dump.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static final String OUT = System.getProperty("start.out");

    private static void write(View root, String name) throws Exception {
        if (OUT != null) {
            StartDriver.write(root, new File(OUT), name);
        }
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Ignore("runs once the app's data-binding mapper, the Koin modules (di), PrinterRepository and the"
            + " Home/History tabs are in the build")
    @Test
    public void freshAppPicksASeriesAndOpensTheHomeTab() throws Exception {
        Activity top = StartDriver.launch();
        DialogFragment policy = (DialogFragment) ((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("policy");
        assertNotNull("consent asked on the first start", policy);
        View dialog = policy.requireDialog().getWindow().getDecorView();
        write(dialog, "1-policy");
        StartDriver.find(dialog, "tvAgree").performClick();

        top = StartDriver.follow(top);
        assertEquals("SeriesSelectActivity", top.getClass().getSimpleName());
        write(top.getWindow().getDecorView(), "2-series-selection");
        RecyclerView series = list(top.getWindow().getDecorView());
        assertEquals(PrinterCatalog.INSTANCE.getAllSeriesNames().size(), series.getAdapter().getItemCount());
        StartDriver.find(series.getChildAt(0), "itemArea").performClick();

        top = StartDriver.follow(top);
        assertEquals("MainActivity", top.getClass().getSimpleName());
        assertEquals(PrinterCatalog.INSTANCE.getAllSeriesNames().get(0), MmkvStore.getPrinterSeries());
        Fragment home = null;
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("HomeFragment")) {
                home = fragment;
            }
        }
        assertNotNull(home);
        assertTrue("Home tab shown", home.isVisible());
        write(top.getWindow().getDecorView(), "3-main-home");

        top = StartDriver.launch();
        assertEquals("the saved series goes straight to the main screen", "MainActivity", top.getClass().getSimpleName());
        write(top.getWindow().getDecorView(), "4-next-start");
    }
}
