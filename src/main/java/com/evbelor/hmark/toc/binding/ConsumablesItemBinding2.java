/*
 * Binds a consumables item to two text views of an inflated layout, and keeps the bitmask that
 * decides when they are refreshed. The public constructor asks mapBindings for a six-slot view
 * array, and the private one hands those slots to the superclass and schedules a first pass.
 * setItem and invalidateAll mark bits in mDirtyFlags, and executeBindings reads and clears them,
 * then copies the item's specCode and title into the views. Every access to mDirtyFlags holds the
 * instance lock.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

public class ConsumablesItemBinding2 extends ConsumablesItemBinding {

    /**
     * Gives each listed id a fixed slot in the array that mapBindings returns. Slot 0 holds the
     * root and slots 1 and 2 hold the two text views cast in the constructor, so the ids here
     * start at 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPreview, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.tvPaperType, 5);
    }
    private final ConstraintLayout mRootView;

    public ConsumablesItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 must be one more than the highest slot used, which is 5 for
        // R.id.tvPaperType.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ConsumablesItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the view tags on the root and the two bound text views once mapping has found
        // them.
        this.mRootView.setTag(null);
        this.statusText.setTag(null);
        this.percentText.setTag(null);
        // Stores this binding on the root under the dataBinding id, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 (rebind all) so the first pass fills the views even before any item is set.
        // This replaces the all-ones value left by the field initializer.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setItem(ConsumablesItem Item) {
        // The item is stored before bit 0 is set under the lock, so a pass that takes the bit also
        // sees the new item. A null item is accepted, and both texts are then set to null.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is taken. An object of another type passed with this id fails the cast, and
        // any other id returns false.
        if (BR.item == variableId) {
            setItem((ConsumablesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setItem that arrives during this pass
        // therefore sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConsumablesItem item = this.item;
        String javaLangStringItemTitleItemSpecCode = null;
        java.lang.String javaLangStringItemTitle = null;

        // The mask 0x3 covers both bits. After setItem the flags are 0x1, and after construction
        // or invalidateAll they are 0x2; either gives a non-zero result, while 0 leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.specCode
                    javaLangStringItemTitleItemSpecCode = item.getSpecCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // statusText receives specCode and percentText receives title, both read once from the
            // local item above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, javaLangStringItemTitleItemSpecCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, javaLangStringItemTitle);
        }
    }
    // dirty flags: bit 0 = item, bit 1 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
