// Stand-in for android.support.design.widget.CoordinatorLayout (support design, not on the class
// path): SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.coordinatorlayout.widget.CoordinatorLayout; this build has no Jetifier. SmartRefreshLayout's
// DesignUtil.checkCoordinatorLayout only tests "content instanceof CoordinatorLayout". This class is the
// AndroidX CoordinatorLayout under the support name; the app's layouts use the AndroidX class itself,
// so the test is false for them and SmartRefreshLayout does not follow an AppBarLayout's offset
// inside such a content view.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    /**
     * Unlike the support CoordinatorLayout, this class has no (Context, AttributeSet) constructor,
     * so a layout cannot inflate it.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
