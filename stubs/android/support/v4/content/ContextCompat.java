// Stand-in for android.support.v4.content.ContextCompat (support-compat, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.content.ContextCompat; this build has no Jetifier. The header/footer classes and
// SmartRefreshLayout call the static ContextCompat.getColor(Context, int), which resolves to the
// AndroidX class's inherited method.
package android.support.v4.content;

/**
 * Subclasses the AndroidX class; the support ContextCompat extends Object.
 */
public class ContextCompat extends androidx.core.content.ContextCompat {

    protected ContextCompat() {
    }
}
