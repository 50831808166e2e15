/*
 * Passes the screen width in pixels straight through from BindingAdapters.getScreenWidth; nothing
 * is cached.
 */
package HPRTAndroidSDK;

/**
 * Screen size helper of the editor.
 */
public final class Utils {

    private Utils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return BindingAdapters.getScreenWidth();
    }
}
