// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served):
// the one-method interface that the plain view bindings and ViewDataBinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    /**
     * The outermost view of the inflated layout.
     */
    View getRoot();
}
