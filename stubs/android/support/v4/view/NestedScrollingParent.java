// Stand-in for android.support.v4.view.NestedScrollingParent (support-compat, not on the class
// path): SmartRefreshLayout 2.0.5 is built against the support library and implements this
// interface; an Android build rewrites the name to androidx.core.view.NestedScrollingParent
// (Jetifier). The methods are those of the support library's interface.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {

    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
