/*
 * Connects the second editor layout to typed view references and, on a full rebind, makes its
 * title and caption text views visible. The public constructor has mapBindings fill a 26-slot
 * array. The private one casts those slots in EditorActivityBinding's parameter order and
 * schedules a first pass. No variables are accepted, so only bit 1 of mDirtyFlags, set at
 * construction and in invalidateAll, leads executeBindings to touch the views.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.extension.EditorScrollLayout;
import com.evbelor.complexeditor.extension.EditorTextView;
import com.evbelor.hmark.toc.intl.R;

public class EditorV2ActivityBinding extends EditorActivityBinding {

    /**
     * Slots 0, 1 and 2 are the root and the two text views cast in the constructor, so the ids
     * start at 3. For example, R.id.editorTextView maps to slot 10, which is cast to
     * EditorTextView as the third view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTitle, 3);
        sViewsWithIds.put(R.id.ivLayerDown, 4);
        sViewsWithIds.put(R.id.ivLayerUp, 5);
        sViewsWithIds.put(R.id.ivMultipleChoice, 6);
        sViewsWithIds.put(R.id.ivCopy, 7);
        sViewsWithIds.put(R.id.ivLock, 8);
        sViewsWithIds.put(R.id.scrollLayout, 9);
        sViewsWithIds.put(R.id.editorTextView, 10);
        sViewsWithIds.put(R.id.barEditor, 11);
        sViewsWithIds.put(R.id.ivOpeHide, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.svOpeArea, 14);
        sViewsWithIds.put(R.id.tvOpeText, 15);
        sViewsWithIds.put(R.id.tvOpeImage, 16);
        sViewsWithIds.put(R.id.tvOpeBubble, 17);
        sViewsWithIds.put(R.id.tvOpeStick, 18);
        sViewsWithIds.put(R.id.tvOpeGraffiti, 19);
        sViewsWithIds.put(R.id.tvOpeDate, 20);
        sViewsWithIds.put(R.id.tvOpeCode, 21);
        sViewsWithIds.put(R.id.tvOpeLine, 22);
        sViewsWithIds.put(R.id.vpOpe, 23);
        sViewsWithIds.put(R.id.clBottomOpe, 24);
        sViewsWithIds.put(R.id.tvPrint, 25);
    }
    private final LinearLayout mRootView;

    public EditorV2ActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 26 is one more than the highest slot, which is 25 for R.id.tvPrint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sViewsWithIds));
    }
    private EditorV2ActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. A wrong cast throws
        // ClassCastException at construction, while swapped views of the same type would not be
        // noticed.
        super(bindingComponent, root, 0
            , (BarEditor) bindings[11]
            , (ConstraintLayout) bindings[24]
            , (EditorTextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (EditorScrollLayout) bindings[9]
            , (HorizontalScrollView) bindings[14]
            , (Toolbar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[23]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Clears the tags of the root and the two bound text views after mapping.
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 requests a full rebind and replaces the all-ones initializer value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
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
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        // Taking and clearing the flags together means an invalidateAll during the pass sets a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 1 is tested. After construction the flags are 0x2, so both views are made
        // visible; a later pass without invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setVisible(this.titleText, true);
            BindingAdapters.setVisible(this.captionText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
