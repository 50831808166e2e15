// Stand-in for android.support.v4.app.ActivityCompat (support-compat, not on the class path):
// ARouter 1.5.2 (arouter-api) is built against the support library and expects Jetifier to rewrite
// this name to androidx.core.app.ActivityCompat; this build has no Jetifier. _ARouter starts every
// routed activity with the static ActivityCompat.startActivity(Context, Intent, Bundle) and
// startActivityForResult(Activity, Intent, int, Bundle), which resolve to the AndroidX class's
// inherited methods.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
