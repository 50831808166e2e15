// Stand-in for android.support.design.widget.AppBarLayout (support design, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// com.google.android.material.appbar.AppBarLayout; this build has no Jetifier. SmartRefreshLayout's
// DesignUtil finds one inside a support CoordinatorLayout, calls addOnOffsetChangedListener with its
// own OnOffsetChangedListener and reads getTotalScrollRange() (inherited) in it. The listener is handed
// on to the Material AppBarLayout, which does the work. The app's layouts use the Material class
// itself, never this one (see CoordinatorLayout here), so DesignUtil never reaches it for them.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    /**
     * Unlike the support AppBarLayout, this class has no (Context, AttributeSet) constructor, so a
     * layout cannot inflate it.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }

    public interface OnOffsetChangedListener {

        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
