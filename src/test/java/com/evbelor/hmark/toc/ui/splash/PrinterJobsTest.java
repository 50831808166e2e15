/*
 * Tests printer jobs from the main screen through StartDriver. manageAfterStart and the firmware
 * test launch the app and put a saved printer entity into App's printer list. They then set its
 * model as App's message and tap the Home card's connect, and after that its details, following
 * each screen that opens. setUp grants the Bluetooth permissions, enables the adapter and clears
 * App's printers and live printer. tearDown closes the port and clears the printer system
 * properties, so that no connection or property set by one test reaches the next. The properties
 * must be set before the connect click so that the connection sees them.
 */
package com.evbelor.hmark.toc.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.ui.manage.PrinterManageActivity;
import com.evbelor.hmark.toc.widget.PrinterExceptionPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The printer jobs from the main screen, on the printer stand-in: the Home card reconnects the
 * saved printer and opens its management, which offers the newer firmware of the
 * stand-in server and sends it to the printer, calibrates the paper and gives help
 * for the printer's errors.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {
    /**
     * One address is shared by every entity and every assertion that checks the connected printer.
     */
    private static final String MAC = "00:11:22:33:44:55";

    @Before
    public void setUp() {
        MmkvStore.isPolicyAccepted();
        // The first series in the catalog's order is stored, so the tests do not depend on any
        // series name.
        MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.getAllSeriesNames().get(0));
        // The scan, connect and fine-location permissions are granted, so the app's permission
        // checks pass without a prompt.
        shadowOf(App.Companion.getInstance()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // App's printer list and live printer are static, so earlier tests' entries would still be
        // there.
        App.getPrinters().clear();
        App.getPrinterLiveData().setValue(null);
    }

    @After
    public void tearDown() {
        // Closes the port that a connection opened, and clears the model, cover and battery
        // properties set by the tests.
        HPRTAndroidSDK.UiState.closePort();
        System.clearProperty("hprt.printer.model");
        System.clearProperty("hprt.printer.lidOpen");
        System.clearProperty("hprt.printer.battery");
    }

    private static View home(Activity main) {
        // The Home fragment is found by its simple class name; the cast throws ClassCastException
        // if main is not a FragmentActivity.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("HomeFragment")) {
                return fragment.requireView();
            }
        }
        // Reached when no attached fragment has that name, for example before the main screen has
        // added its tabs.
        throw new AssertionError("no Home tab");
    }

    @Test
    public void homeCardReconnectsManagesAndUpdatesTheFirmware() throws Exception {
        Activity main = StartDriver.launch();
        String model = "HM-T260"; // the model the stand-in server has firmware for
        // The model is set after launch and before the connect click, which is when the connection
        // happens.
        System.setProperty("hprt.printer.model", model);
        App.getPrinters().add(new PrinterEntity(MAC, model + "_4455", model, model, "001122334455"));
        App.getMessageLiveData().setValue(model);
        StartDriver.find(home(main), "tvInfoConnect").performClick();
        StartDriver.follow(main);
        // Connecting from the Home card publishes the entity whose address is MAC as the live
        // printer.
        PrinterEntity connected = App.getPrinterLiveData().getValue();
        assertNotNull("connected from the Home card", connected);
        assertEquals(MAC, connected.getMac());

        StartDriver.find(home(main), "tvMoreDetail").performClick();
        Activity manage = StartDriver.follow(main);
        assertEquals("PrinterManageActivity", manage.getClass().getSimpleName());

        // The stand-in server offers 1.0.6 for the printer's 1.0.0: the firmware row shows it is
        // there; confirmed, it is downloaded and sent.
        View firmwareRow = ((com.evbelor.hmark.toc.ui.manage.PrinterManageActivity) manage).getBinding().tvType;
        // The firmware row is shown, and its activated state marks it as an update.
        assertEquals(View.VISIBLE, firmwareRow.getVisibility());
        assertTrue("marked as an update", firmwareRow.isActivated());
        firmwareRow.performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // tvOperationL is the confirm dialog's button that starts the update screen.
        StartDriver.find(confirm.getWindow().getDecorView(), "tvOperationL").performClick();
        Activity update = StartDriver.follow(manage);
        assertEquals("UpdateFirmwareActivity", update.getClass().getSimpleName());
        // Each follow pumps the looper for at least QUIET_MS, so this loop repeats until the
        // update screen finishes or 20 s of real time pass.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!update.isFinishing() && System.currentTimeMillis() < deadline) {
            StartDriver.follow(update);
        }
        // The result code is checked even when the deadline ended the loop, so an update that
        // never finishes fails here.
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
    }

    /** From the app's start, the Home card connects the saved HM-T260 and opens its management. */
    private static PrinterManageActivity manageAfterStart() throws Exception {
        Activity main = StartDriver.launch();
        System.setProperty("hprt.printer.model", "HM-T260");
        App.getPrinters().add(new PrinterEntity(MAC, "HM-T260_4455", "HM-T260", "HM-T260", "001122334455"));
        App.getMessageLiveData().setValue("HM-T260");
        StartDriver.find(home(main), "tvInfoConnect").performClick();
        StartDriver.follow(main);
        StartDriver.find(home(main), "tvMoreDetail").performClick();
        return (PrinterManageActivity) StartDriver.follow(main);
    }

    /** With the cover open, the management screen's status opens the printer-error help. */
    @Test
    public void managementShowsHelpForAnOpenCover() throws Exception {
        // The open cover is set only for the connection and the opening of the management screen,
        // and it is cleared before the status is tapped.
        System.setProperty("hprt.printer.lidOpen", "true");
        PrinterManageActivity manage = manageAfterStart();
        System.clearProperty("hprt.printer.lidOpen");
        manage.getBinding().tvSubtitle.performClick();
        StartDriver.follow(manage);
        assertTrue(PrinterManageActivity.getExceptionPopupOf(manage).isShowing());
    }

    /** At 4% battery the status says the battery is low and opens the low-battery help. */
    @Test
    public void managementShowsHelpForALowBattery() throws Exception {
        // The battery property reads "4", and the status must then name the low-battery label.
        System.setProperty("hprt.printer.battery", "4");
        PrinterManageActivity manage = manageAfterStart();
        manage.getBinding().tvSubtitle.performClick();
        StartDriver.follow(manage);
        assertTrue(manage.getBinding().tvSubtitle.getText().toString().contains(manage.getString(R.string.printer_exception_low_battery_label)));
        PrinterExceptionPopup help = PrinterManageActivity.getExceptionPopupOf(manage);
        assertTrue(help.isShowing());
        // The help popup shows its low-battery section.
        assertEquals(View.VISIBLE, StartDriver.find(help.getContentView(), "llLowBattery").getVisibility());
    }

    /**
     * The paper type's calibration dialog shows the picture of the paper picked: the long strip
     * for continuous paper, the label for label paper.
     */
    @Test
    public void paperStudyShowsThePictureOfThePaperPicked() throws Exception {
        PrinterManageActivity manage = manageAfterStart();
        // Each pass opens the paper type popup, picks one paper and closes the progress dialog
        // with tvCancel, so the next pass starts from the management screen again.
        for (String paper : new String[]{"llContinuous", "llLabel"}) {
            manage.getBinding().tvDate.performClick();
            StartDriver.follow(manage);
            StartDriver.find(PrinterManageActivity.getPaperTypePopupOf(manage).getContentView(), paper).performClick();
            StartDriver.follow(manage);
            View dialog = PrinterManageActivity.getProgressDialogOf(manage).getWindow().getDecorView();
            Drawable picture = ((ImageView) StartDriver.find(dialog, "ivPreview")).getDrawable();
            assertNotNull(paper, picture);
            // Only the continuous paper's picture is more than twice as wide as it is tall; the
            // message names the paper that failed.
            assertEquals(paper, paper.equals("llContinuous"), picture.getIntrinsicWidth() > 2 * picture.getIntrinsicHeight());
            StartDriver.find(dialog, "tvCancel").performClick();
        }
    }
}
