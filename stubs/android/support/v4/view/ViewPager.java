// Stand-in for android.support.v4.view.ViewPager (support-core-ui, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.viewpager.widget.ViewPager; this build has no Jetifier. SmartRefreshLayout only tests
// "view instanceof ViewPager" (SmartUtil.isContentView, RefreshContentWrapper.findScrollableViewByPoint).
// This class is the AndroidX ViewPager under the support name; the app's layouts use the AndroidX
// class itself, so the test is false for them (a ViewPager is then not taken as the content view or
// searched for its current page's scrollable view).
package android.support.v4.view;

import android.content.Context;

/**
 * AndroidX subclass with a Context constructor only; the support ViewPager extends ViewGroup and
 * takes an AttributeSet too.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }
}
