// Stand-in for android.support.v4.widget.NestedScrollView (support-core-ui, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.widget.NestedScrollView; this build has no Jetifier. SmartRefreshLayout's
// SmartUtil.fling(View, int) tests "instanceof NestedScrollView" and then calls fling(int), inherited
// from the AndroidX view, which does the work. The app's layouts use the AndroidX class itself, so the
// test is false for them and SmartRefreshLayout does not hand on to such a view the rest of a fling
// it ran on its own header/footer (SmartRefreshLayout.FlingRunnable); the view still flings on its
// own touches.
package android.support.v4.widget;

import android.content.Context;

/**
 * AndroidX subclass, Context constructor only; the support class extends FrameLayout, with
 * AttributeSet constructors too.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }
}
