// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): the base
// of the per-module mappers that turn an inflated layout into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's abstract convertBrIdToString(int), so mappers here need not implement it.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a layout with one root view, or null when the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a layout with several root views (a merge root), or null.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/web_activity_0", or 0 when the tag is unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The mappers of the modules this one depends on; they are asked too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
