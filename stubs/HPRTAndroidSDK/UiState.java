/*
 * Stand-in for HPRTAndroidSDK.UiState of the vendor label-printer SDK, which no registry
 * serves; the port calls of service/ConnectService.kt and repository/PrinterRepository.kt.
 * openPort, closePort, getPrintInfo and setPaperType are the SDK calls that b_2.b, b_2.D, b_2.m and
 * b_2.B stand for; they run on b_2's emulated printer.
 */
package HPRTAndroidSDK;

public final class UiState {
    private UiState() {
    }

    /** Opens "Bluetooth,<mac>"; 0 when open. */
    public static int openPort(String port) {
        return b_2.b(port);
    }

    public static boolean closePort() {
        return b_2.D();
    }

    /** Printer information (layout at b_2.m), or null while the port is closed. */
    public static byte[] getPrintInfo() {
        return b_2.m();
    }

    public static void setPaperType(int type, b_2.b_3 callback) {
        b_2.B(type, callback);
    }

    /** Called once the app has stored the connected printer; the emulated printer needs nothing. */
    public static void notifyConnected() {
    }
}
