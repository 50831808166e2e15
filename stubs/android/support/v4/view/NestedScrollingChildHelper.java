// Stand-in for android.support.v4.view.NestedScrollingChildHelper (support-compat, not on the class
// path): SmartRefreshLayout 2.0.5 is built against the support library and names it; an Android
// build rewrites the name to androidx.core.view.NestedScrollingChildHelper (Jetifier). Here it is
// that androidx class under the support name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
