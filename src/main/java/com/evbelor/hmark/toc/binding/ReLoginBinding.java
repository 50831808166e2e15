/*
 * Abstract holder for the re-login layout that keeps its single TextView; bindingComponent, root
 * and localFieldCount go unchanged to the ViewDataBinding constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReLoginBinding extends ViewDataBinding {
    // view fields
    public final TextView tvReLogin;

    protected ReLoginBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView tvReLogin
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvReLogin = tvReLogin;
    }
}
