// Stand-in for android.support.v4.view.NestedScrollingParentHelper (support-compat, not on the
// class path): SmartRefreshLayout 2.0.5 is built against the support library and names it; an
// Android build rewrites the name to androidx.core.view.NestedScrollingParentHelper (Jetifier).
// Here it is that androidx class under the support name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
