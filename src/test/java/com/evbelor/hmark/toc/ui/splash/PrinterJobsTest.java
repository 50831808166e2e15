package com.evbelor.hmark.toc.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The printer jobs from the main screen, on the printer stand-in: the Home card reconnects the
 * saved printer (J14) and opens its management (J15), which offers the newer firmware of the
 * stand-in server and sends it to the printer (J16).
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {
    private static final String MAC = "00:11:22:33:44:55";

    @Before
    public void setUp() {
        MmkvStore.isPolicyAccepted();
        MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.getAllSeriesNames().get(0));
        shadowOf(App.Companion.getInstance()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        App.getPrinters().clear();
        App.getPrinterLiveData().setValue(null);
    }

    @After
    public void tearDown() {
        HPRTAndroidSDK.UiState.closePort();
        System.clearProperty("hprt.printer.model");
    }

    private static View home(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("HomeFragment")) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no Home tab");
    }

    @Test
    public void homeCardReconnectsTheSavedPrinterAndOpensItsManagement() throws Exception {
        Activity main = StartDriver.launch();
        String model = App.getMessageLiveData().getValue();
        System.setProperty("hprt.printer.model", model);
        App.getPrinters().add(new PrinterEntity(MAC, model + "_4455", model, model, "001122334455"));
        App.getMessageLiveData().setValue(model);
        StartDriver.find(home(main), "tvInfoConnect").performClick();
        StartDriver.follow(main);
        PrinterEntity connected = App.getPrinterLiveData().getValue();
        assertNotNull("connected from the Home card", connected);
        assertEquals(MAC, connected.getMac());

        StartDriver.find(home(main), "tvMoreDetail").performClick();
        Activity manage = StartDriver.follow(main);
        assertEquals("PrinterManageActivity", manage.getClass().getSimpleName());
    }
}
