/*
 * Binding for a text-style options panel inside a NestedScrollView that has no bound variables. It
 * locates the orientation, alignment and line-spacing radio groups, their radio buttons and four
 * style check boxes, and passes them to its superclass. Its only dirty bit marks the pending first
 * pass, which executeBindings clears without touching any view.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class TextStyleBindingImpl2 extends OptionsGroupBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // All 19 option views are found by id in slots 1 to 19; slot 0 is the scroll root, which
        // is located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgOrientation, 1);
        sViewsWithIds.put(R.id.rbVertical, 2);
        sViewsWithIds.put(R.id.rbHorizontal, 3);
        sViewsWithIds.put(R.id.rgAlign, 4);
        sViewsWithIds.put(R.id.rbAlignLeft, 5);
        sViewsWithIds.put(R.id.rbAlignCenter, 6);
        sViewsWithIds.put(R.id.rbAlignRight, 7);
        sViewsWithIds.put(R.id.cbBold, 8);
        sViewsWithIds.put(R.id.cbItalic, 9);
        sViewsWithIds.put(R.id.cbUnderline, 10);
        sViewsWithIds.put(R.id.cbDeleteLine, 11);
        sViewsWithIds.put(R.id.rgLineSpace, 12);
        sViewsWithIds.put(R.id.rbLineSpace10, 13);
        sViewsWithIds.put(R.id.rbLineSpace15, 14);
        sViewsWithIds.put(R.id.rbLineSpace20, 15);
        sViewsWithIds.put(R.id.rbLineSpace25, 16);
        sViewsWithIds.put(R.id.rbLineSpace30, 17);
        sViewsWithIds.put(R.id.rbLineSpace35, 18);
        sViewsWithIds.put(R.id.rbLineSpace40, 19);
    }
    private final NestedScrollView scrollRoot;

    public TextStyleBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus the 19 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }
    private TextStyleBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: check boxes 8, 11, 9,
        // 10, then buttons 6, 5, 7, 3, 13 to 19, 2, and last the groups rgAlign 4, rgLineSpace 12
        // and rgOrientation 1; swapping any two same-typed slots would compile but wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[1]
            );
        // The root is kept only here and not passed to the superclass.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The single initial bit keeps hasPendingBindings true until the first pass has
                // run.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flag is cleared
        synchronized(this) {
            // The lock matches the one hasPendingBindings and invalidateAll take, so a concurrent
            // invalidateAll either happens before this clear or sets the bit again afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this is always false.
        boolean result = false;
        return result;
    }
}
