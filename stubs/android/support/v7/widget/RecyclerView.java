// Stand-in for android.support.v7.widget.RecyclerView (recyclerview-v7, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.recyclerview.widget.RecyclerView; this build has no Jetifier. SmartRefreshLayout's
// SmartUtil.fling(View, int) tests "instanceof RecyclerView" and then calls fling(int, int), inherited
// from the AndroidX view, which does the work. The app's layouts use the AndroidX class itself, so the
// test is false for them and SmartRefreshLayout does not hand on to such a list the rest of a fling
// it ran on its own header/footer (SmartRefreshLayout.FlingRunnable); the list still flings on its
// own touches.
package android.support.v7.widget;

import android.content.Context;

/**
 * AndroidX subclass, Context constructor only; the support class extends ViewGroup, with
 * AttributeSet constructors too.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }
}
