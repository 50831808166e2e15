// Stand-in for android.support.v7.widget.RecyclerView (recyclerview-v7, not on the class path):
// SmartRefreshLayout 2.0.5 is built against the support library and names it; an Android build
// rewrites the name to androidx.recyclerview.widget.RecyclerView (Jetifier). Here it is that
// androidx class under the support name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }
}
