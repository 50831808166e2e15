// Stand-in for android.support.v4.view.NestedScrollingChildHelper (support-compat, not on the class
// path): SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.view.NestedScrollingChildHelper; this build has no Jetifier. SmartRefreshLayout
// creates one with (View) and calls setNestedScrollingEnabled, startNestedScroll, stopNestedScroll,
// dispatchNestedScroll, dispatchNestedPreScroll, dispatchNestedFling and dispatchNestedPreFling,
// all inherited from the AndroidX helper, which does the work.
package android.support.v4.view;

import android.view.View;

/**
 * Subclasses the AndroidX helper; the support helper extends Object and carries its own
 * implementation.
 */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
