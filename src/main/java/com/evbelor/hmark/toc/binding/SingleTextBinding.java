/*
 * Abstract binding that exposes one TextView, tvName; the LinearLayout-rooted name item subclass
 * supplies it from its mapped views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView tvName;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

}
