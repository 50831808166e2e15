/*
 * Finds the four views of an image list item and hands them to ImageItemBaseBinding; the layout
 * binds no expressions. Construction maps five slots and schedules a pass whose only effect is to
 * clear mDirtyFlags. As a result, hasPendingBindings turns false once that pass has run.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.hmark.toc.intl.R;

public class ImageItemBinding2 extends ImageItemBaseBinding {

    /**
     * All four views come from this id map, in slots 1 to 4, with slot 0 taken by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPreview, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    private final LinearLayout mRootView;

    public ImageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ImageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are reordered to match the base constructor: border (slot 3), flag (2),
        // preview (1) and name (4).
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0 is the full-rebind bit here. Setting it makes hasPendingBindings true until the
        // scheduled pass runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags under the lock that
        // hasPendingBindings also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
