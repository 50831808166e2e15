// Stand-in for android.support.v4.view.ViewPager (support-core-ui, not on the class path):
// SmartRefreshLayout 2.0.5 is built against the support library and names it; an Android build
// rewrites the name to androidx.viewpager.widget.ViewPager (Jetifier). Here it is that androidx
// class under the support name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }
}
