// Stand-in for android.support.v4.view.ViewCompat (support-compat, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.view.ViewCompat; this build has no Jetifier. SmartRefreshLayout calls the static
// ViewCompat.isNestedScrollingEnabled(View), which resolves to the AndroidX class's inherited method.
package android.support.v4.view;

/**
 * Subclasses the AndroidX class; the support ViewCompat extends Object.
 */
public class ViewCompat extends androidx.core.view.ViewCompat {

    protected ViewCompat() {
    }
}
