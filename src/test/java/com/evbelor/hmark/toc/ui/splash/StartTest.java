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

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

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

    @Test
    public void freshAppPicksASeriesAndOpensTheHomeTab() throws Exception {
        // The store and App's state outlive a test in this JVM; a fresh app has neither the consent nor a series.
        Field store = MmkvStore.class.getDeclaredField("store");
        store.setAccessible(true);
        ((MMKV) store.get(null)).removeValueForKey("policy");
        ((MMKV) store.get(null)).removeValueForKey("PrinterSeries");
        App.getMessageLiveData().setValue(null);
        Activity top = StartDriver.launch();
        assertNotNull("consent asked on the first start", ((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("policy"));
        // turned while it asks, the screen asks again
        top = StartDriver.follow(StartDriver.recreate(top));
        DialogFragment policy = (DialogFragment) ((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("policy");
        assertNotNull("consent asked again after turning", policy);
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

    private static Fragment tab(Activity main, String name) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }

    /** The main screen's bottom bar shows one tab at a time; the Mine tab leads to the log-in. */
    @Test
    public void mainScreenSwitchesTabsAndMineOpensTheLogIn() throws Exception {
        MmkvStore.isPolicyAccepted();
        MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.getAllSeriesNames().get(0));
        Activity main = StartDriver.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        View root = main.getWindow().getDecorView();

        StartDriver.find(root, "tvHistory").performClick();
        StartDriver.follow(main);
        assertTrue(tab(main, "HistoryFragment").isVisible());
        assertTrue(tab(main, "HomeFragment").isHidden());

        StartDriver.find(root, "tvMine").performClick();
        StartDriver.follow(main);
        assertTrue(tab(main, "MineFragment").isVisible());
        assertTrue(tab(main, "HistoryFragment").isHidden());

        StartDriver.find(tab(main, "MineFragment").requireView(), "tvLogin").performClick();
        assertEquals("PwdLoginActivity", StartDriver.follow(main).getClass().getSimpleName());
    }
}
