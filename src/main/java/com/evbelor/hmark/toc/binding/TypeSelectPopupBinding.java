/*
 * Abstract base binding for the type-selection popup, exposing its RecyclerView and title text
 * view. bind attaches a binding to a view that has already been inflated, by asking the
 * data-binding framework for the implementation registered for type_select_pop_up.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

public abstract class TypeSelectPopupBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleView;

    // binds an already inflated type_select_pop_up layout
    public static TypeSelectPopupBinding bind(final View binding) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing null as the component means the default component applies. The returned binding
        // is cast to this type, so a view of another layout fails here.
        return (TypeSelectPopupBinding) ViewDataBinding.bind(null, binding, R.layout.type_select_pop_up);
    }

    /**
     * The third argument is passed to the base class as its count of observable fields.
     */
    protected TypeSelectPopupBinding(final Object data_binder, final View view, final int save_allowance
            , final RecyclerView recyclerView, final TextView tbTitle) {

        super(data_binder, view, save_allowance);

        this.recyclerView = recyclerView;
        // The tbTitle view is exposed to callers as titleView.
        titleView = tbTitle;
    }
}
