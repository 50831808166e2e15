// Stand-in for android.support.v4.view.NestedScrollingParentHelper (support-compat, not on the class
// path): SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.view.NestedScrollingParentHelper; this build has no Jetifier. SmartRefreshLayout
// creates one with (ViewGroup) and calls getNestedScrollAxes, onNestedScrollAccepted(View, View, int)
// and onStopNestedScroll(View), all inherited from the AndroidX helper, which does the work.
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Subclasses the AndroidX helper; the support helper extends Object and carries its own
 * implementation.
 */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
