// Stand-in for android.support.v4.app.FragmentManager (support-fragment, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.fragment.app.FragmentManager; this build has no Jetifier. Only ClassicsHeader calls it, as
// getFragments() on the manager of a support FragmentActivity (see FragmentActivity here: never the
// case for the app's activities). A plain abstract base with just that method.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {

    /**
     * The support class returns List<Fragment> here and has many more members.
     */
    public abstract List<?> getFragments();
}
