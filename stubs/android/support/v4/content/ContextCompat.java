// Stand-in for android.support.v4.content.ContextCompat (support-compat, not on the class path):
// SmartRefreshLayout 2.0.5 is built against the support library and names it; an Android build
// rewrites the name to androidx.core.content.ContextCompat (Jetifier). Here it is that androidx
// class under the support name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {

    protected ContextCompat() {
    }
}
