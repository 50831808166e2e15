/*
 * Stand-in for HPRTAndroidSDK.PrinterHelper of the vendor label-printer SDK, which no
 * registry serves; only the firmware update that ui/update/firmware/UpdateFirmwareViewModel.kt
 * calls. The emulated printer of b_2 takes the firmware: the stream is read whole, then sent in
 * packets with the progress in percent reported after each, ending at 100. An empty or unreadable
 * stream, or a closed port, reports onFailure instead. The listener is called on the main thread,
 * since the caller sets LiveData values from it.
 */
package HPRTAndroidSDK;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PrinterHelper {
    public interface FirmwareUpdateListener {
        void onProgress(int progress);

        void onFailure();
    }

    private static final int PACKET_SIZE = 1024;

    private PrinterHelper() {
    }

    /** Sends the firmware read from the stream; the stream is read before this returns. */
    public static void updateFirmware(InputStream firmware, FirmwareUpdateListener listener) {
        byte[] data;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = firmware.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            data = buffer.toByteArray();
        } catch (IOException e) {
            data = null;
        }
        // n() answers only while the port is open.
        if (data == null || data.length == 0 || b_2.n() == null) {
            deliver(listener::onFailure);
            return;
        }
        int reported = -1;
        for (int sent = 0; sent < data.length; ) {
            sent = Math.min(data.length, sent + PACKET_SIZE);
            final int progress = (int) (sent * 100L / data.length);
            if (progress != reported) {
                reported = progress;
                deliver(() -> listener.onProgress(progress));
            }
        }
    }

    private static void deliver(Runnable call) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            call.run();
        } else {
            new Handler(main).post(call);
        }
    }
}
