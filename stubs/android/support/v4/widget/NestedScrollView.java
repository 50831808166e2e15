// Stand-in for android.support.v4.widget.NestedScrollView (support-core-ui, not on the class path):
// SmartRefreshLayout 2.0.5 is built against the support library and names it; an Android build
// rewrites the name to androidx.core.widget.NestedScrollView (Jetifier). Here it is that androidx
// class under the support name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }
}
