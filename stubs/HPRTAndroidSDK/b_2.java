/*
 * Stand-in for HPRTAndroidSDK.b_2, the port and command class of the vendor label-printer SDK,
 * which no registry serves. The app opens, reads and closes the port and sets the paper type
 * through UiState, whose plain names stand for b, m, D and B here. Written from the calls in repository/PrinterRepository.kt,
 * ui/search/ConnectViewModel.kt and service/PrintPageTypeListener.java. There is no device: one
 * printer is emulated in memory, its settings outlive the port like a printer's own memory, and
 * each printed bitmap is written as a PNG file, as the paper shows it: every dark dot burnt at the
 * grey the density gives (the app's 95 nearly black, 35 a light grey), the rest white.
 *
 * System properties, read when they are used:
 *   hprt.printer.model            model the printer reports (default "HM-T260", a model with a
 *                                 series in PrinterCatalog); also sent as the internal model
 *   hprt.printer.outDir           folder that receives the printed PNGs
 *                                 (default <java.io.tmpdir>/hprt-printer)
 *   hprt.printer.sn               serial number (default: the port's MAC address without colons)
 *   hprt.printer.hardwareVersion  "a.b.c", parts 0..127 (default "1.0.0")
 *   hprt.printer.firmwareVersion  "a.b.c", parts 0..127 (default "1.0.0")
 *   hprt.printer.battery          battery level in percent, 0..100 (default 100); at 10 or less
 *                                 the status reports low battery
 *   hprt.printer.lidOpen          "true" when the cover is open (default false)
 *   hprt.printer.paperEnd         "true" when the printer is out of paper (default false)
 */
package HPRTAndroidSDK;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class b_2 {
    /** Print-done callback of t; called once for each printed bitmap. */
    public interface e_2 {
        void a();
    }

    /** Result of B: 0 when the paper type was set, another code when not. */
    public interface b_3 {
        void a(int result);
    }

    private static final String DEFAULT_MODEL = "HM-T260";
    private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");

    /** Status bits of n()[0], as PrinterRepository.getPrinterStatus reads them. */
    private static final int STATUS_LID_OPEN = 0x01;
    private static final int STATUS_LOW_BATTERY = 0x02;
    private static final int STATUS_PAPER_END = 0x08;
    /** The battery level, in percent, at or below which the status reports low battery. */
    private static final int LOW_BATTERY_PERCENT = 10;

    /** MAC address of the open port, null while it is closed. */
    private static String openAddress;
    private static int printCount;

    // Settings the app sends; they are kept until changed.
    private static int paperType;
    private static int density = 55;
    private static int darkness;
    private static int printMode;
    private static int pwm;
    private static int threshold;
    private static int savedPwm;
    private static int savedThreshold;

    private b_2() {
    }

    /**
     * Opens the port "Bluetooth,<mac>". Returns 0 when it is open, -6 for any other text (the app
     * gives its generic connect failure for codes outside -1..-5). An open port to another address
     * is closed first.
     */
    static synchronized int b(String port) {
        if (port == null) {
            return -6;
        }
        int comma = port.indexOf(',');
        if (comma < 0 || !"Bluetooth".equalsIgnoreCase(port.substring(0, comma).trim())) {
            return -6;
        }
        String address = port.substring(comma + 1).trim();
        if (!MAC.matcher(address).matches()) {
            return -6;
        }
        openAddress = address.toUpperCase(Locale.ROOT);
        return 0;
    }

    /** Closes the port; a print in progress gets no further commands. True once it is closed. */
    static synchronized boolean D() {
        openAddress = null;
        return true;
    }

    /** Disconnects the printer; true once the port is closed. */
    public static boolean a() {
        return D();
    }

    /**
     * Printer information, 94 bytes, or null while the port is closed: 0-31 internal model,
     * 32-55 model, 56-87 serial number (ASCII, padded with spaces), 88-90 hardware version and
     * 91-93 firmware version (one byte for each part).
     */
    static synchronized byte[] m() {
        if (openAddress == null) {
            return null;
        }
        String model = property("hprt.printer.model", DEFAULT_MODEL);
        byte[] info = new byte[94];
        Arrays.fill(info, (byte) ' ');
        putText(info, 0, 32, model.toUpperCase(Locale.ROOT));
        putText(info, 32, 24, model);
        putText(info, 56, 32, property("hprt.printer.sn", openAddress.replace(":", "")));
        putVersion(info, 88, property("hprt.printer.hardwareVersion", "1.0.0"));
        putVersion(info, 91, property("hprt.printer.firmwareVersion", "1.0.0"));
        return info;
    }

    /**
     * Status, 8 bytes, or null while the port is closed: [0] status bits (0x01 cover open, 0x02
     * low battery, 0x08 out of paper), [1] 0, [3] battery percent, [7] paper type.
     */
    public static synchronized byte[] n() {
        if (openAddress == null) {
            return null;
        }
        int status = 0;
        if (Boolean.parseBoolean(property("hprt.printer.lidOpen", "false"))) {
            status |= STATUS_LID_OPEN;
        }
        if (Boolean.parseBoolean(property("hprt.printer.paperEnd", "false"))) {
            status |= STATUS_PAPER_END;
        }
        int battery = Integer.parseInt(property("hprt.printer.battery", "100").trim());
        if (battery < 0 || battery > 100) {
            throw new IllegalArgumentException("hprt.printer.battery out of 0..100: " + battery);
        }
        if (battery <= LOW_BATTERY_PERCENT) {
            status |= STATUS_LOW_BATTERY;
        }
        byte[] reply = new byte[8];
        reply[0] = (byte) status;
        reply[3] = (byte) battery;
        reply[7] = (byte) paperType;
        return reply;
    }

    /** Paper study (calibration); fails when the port is closed or the printer has no paper. */
    public static synchronized int E() {
        requireOpen();
        if (Boolean.parseBoolean(property("hprt.printer.paperEnd", "false"))) {
            throw new IllegalStateException("printer is out of paper");
        }
        return 0;
    }

    /** Sets the print mode sent before a job (the app sends 0). */
    public static synchronized int c(int mode) {
        requireOpen();
        printMode = mode;
        return 0;
    }

    /** Sets the darkness sent before a job (the app sends 35). */
    public static synchronized int F(int value) {
        requireOpen();
        darkness = value;
        return 0;
    }

    /**
     * Prints one bitmap: writes it as a PNG into the output folder, then calls the callback. The
     * second argument (the app sends 0) and the packet size do not change the image.
     */
    public static void t(Bitmap bitmap, int mode, int packetSize, e_2 callback) {
        synchronized (b_2.class) {
            requireOpen();
            if (bitmap == null) {
                throw new IllegalArgumentException("no bitmap to print");
            }
            File dir = new File(property("hprt.printer.outDir",
                    new File(System.getProperty("java.io.tmpdir"), "hprt-printer").getPath()));
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            printCount++;
            String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ROOT).format(new Date());
            File file = new File(dir, String.format(Locale.ROOT, "print-%s-%04d.png", stamp, printCount));
            try (OutputStream out = new FileOutputStream(file)) {
                if (!burnt(bitmap).compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IllegalStateException("cannot encode the bitmap");
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + file, e);
            }
        }
        if (callback != null) {
            callback.a();
        }
    }

    /** Feeds continuous paper by the given number of lines after a print. */
    public static synchronized int w(int lines) {
        requireOpen();
        return 0;
    }

    /** Feeds label paper by the given number of dots to the next gap after a print. */
    public static synchronized int A(int dots) {
        requireOpen();
        return 0;
    }

    /** Sets the print density (the app sends 35, 55, 75 or 95); false when closed or not 0..100. */
    public static synchronized boolean z(int value) {
        if (openAddress == null || value < 0 || value > 100) {
            return false;
        }
        density = value;
        return true;
    }

    /** Sets the paper type (0 or 1) and reports 0 to the callback, or -1 when closed or unknown. */
    static void B(int type, b_3 callback) {
        int result;
        synchronized (b_2.class) {
            if (openAddress == null || (type != 0 && type != 1)) {
                result = -1;
            } else {
                paperType = type;
                result = 0;
            }
        }
        if (callback != null) {
            callback.a(result);
        }
    }

    /** Sets the pwm value of the printer's default settings. */
    public static synchronized int y(int value) {
        requireOpen();
        pwm = value;
        return 0;
    }

    /** Sets the threshold value of the printer's default settings. */
    public static synchronized int G(int value) {
        requireOpen();
        threshold = value;
        return 0;
    }

    /** Saves the pwm and threshold set by y and G as the printer's defaults. */
    public static synchronized int u() {
        requireOpen();
        savedPwm = pwm;
        savedThreshold = threshold;
        return 0;
    }

    /** The bitmap as printed: a dot darker than mid-grey (transparent counts as white) is burnt at the density's grey. */
    private static Bitmap burnt(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int grey = 255 * (100 - density) / 100;
        int ink = 0xFF000000 | grey << 16 | grey << 8 | grey;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int alpha = c >>> 24;
            int luminance = (299 * (c >> 16 & 0xFF) + 587 * (c >> 8 & 0xFF) + 114 * (c & 0xFF)) / 1000;
            pixels[i] = (luminance * alpha + 255 * (255 - alpha)) / 255 < 128 ? ink : 0xFFFFFFFF;
        }
        Bitmap paper = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paper.setPixels(pixels, 0, width, 0, 0, width, height);
        return paper;
    }

    private static void requireOpen() {
        if (openAddress == null) {
            throw new IllegalStateException("printer port is not open");
        }
    }

    private static String property(String key, String fallback) {
        String value = System.getProperty(key);
        return value == null || value.trim().isEmpty() ? fallback : value;
    }

    private static void putText(byte[] target, int offset, int length, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, target, offset, Math.min(bytes.length, length));
    }

    private static void putVersion(byte[] target, int offset, String version) {
        String[] parts = version.trim().split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("version is not a.b.c: " + version);
        }
        for (int i = 0; i < 3; i++) {
            int part = Integer.parseInt(parts[i]);
            // Parts above 127 would not survive the app's String(bytes) decoding.
            if (part < 0 || part > 127) {
                throw new IllegalArgumentException("version part out of 0..127: " + version);
            }
            target[offset + i] = (byte) part;
        }
    }
}
