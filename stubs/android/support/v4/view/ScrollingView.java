// Stand-in for android.support.v4.view.ScrollingView (support-compat, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.core.view.ScrollingView; this build has no Jetifier. SmartRefreshLayout only tests
// "view instanceof ScrollingView" (SmartUtil.isScrollableView) and calls none of its methods, so the
// interface declares none. The app's RecyclerViews/NestedScrollViews implement the AndroidX
// interface, not this one, so the test is false for them: the content wrapper then falls back to the
// content view itself (and its canScrollVertically) for the refresh/load-more boundary checks.
package android.support.v4.view;

/**
 * Empty; the support interface declares computeVerticalScrollRange and five more scroll-metric
 * methods.
 */
public interface ScrollingView {
}
