/*
 * Variable-free binding for a layout whose root is itself the ImageView. It maps one view, passes
 * it to ImageBaseBinding, stores itself on the root and requests an initial rebind, which only
 * clears the dirty flag.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends ImageBaseBinding {
    private long mDirtyFlags;

    public ImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no id table, the bindings array holds only the root, so slot 0 is
        // the ImageView. The cast throws if the layout root is of another type.
        super(bindingComponent, root, 0, (ImageView) mapBindings(bindingComponent, root, 1, null)[0]);
        this.mDirtyFlags = -1;
        this.imageView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
