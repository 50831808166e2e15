// Stand-in for android.support.v4.app.FragmentActivity (support-fragment, not on the class path):
// SmartRefreshLayout 2.0.5 (io.github.scwang90 refresh-layout-kernel/-header-classics) is built
// against the support library and expects Jetifier to rewrite this name to
// androidx.fragment.app.FragmentActivity; this build has no Jetifier. ClassicsHeader's constructor
// tests "context instanceof FragmentActivity" and then calls getSupportFragmentManager().getFragments()
// to stamp a fresh last-update time when the activity already holds fragments. The AndroidX
// FragmentActivity cannot be extended here (its getSupportFragmentManager returns the AndroidX
// manager), so this is a plain abstract base with just that method. The app's activities are AndroidX
// ones, never this class, so the test is false for them and ClassicsHeader reads its last update
// time from its SharedPreferences as it does for any other context.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {

    /**
     * This method is abstract here, unlike in the support FragmentActivity, whose
     * getSupportFragmentManager returns the activity's own fragment manager.
     */
    public abstract FragmentManager getSupportFragmentManager();
}
