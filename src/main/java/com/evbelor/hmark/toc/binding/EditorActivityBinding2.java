/*
 * Connects the editor screen's layout to typed view references and, on a full rebind, makes two
 * text views visible. The public constructor has mapBindings fill a 32-slot array. The private one
 * passes those slots to BarEditorBinding in its constructor's parameter order and schedules a
 * first pass. The layout takes no variables, so executeBindings does work only when bit 1 of
 * mDirtyFlags is set, which happens at construction and in invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.extension.EditorScrollLayout;
import com.evbelor.hmark.toc.intl.R;
import com.lihang.ShadowLayout;

public class EditorActivityBinding2 extends BarEditorBinding {

    /**
     * Gives each id a fixed array slot; slots 0, 1 and 2 are the root and the two text views cast
     * in the constructor. For example, R.id.barEditor maps to slot 13, which the constructor casts
     * to BarEditor as its first view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.newbieGuide2Area, 5);
        sViewsWithIds.put(R.id.llTopArea, 6);
        sViewsWithIds.put(R.id.ivLock, 7);
        sViewsWithIds.put(R.id.ivCopy, 8);
        sViewsWithIds.put(R.id.ivMultipleChoice, 9);
        sViewsWithIds.put(R.id.ivLayerUp, 10);
        sViewsWithIds.put(R.id.ivLayerDown, 11);
        sViewsWithIds.put(R.id.scrollLayout, 12);
        sViewsWithIds.put(R.id.barEditor, 13);
        sViewsWithIds.put(R.id.ivOpeHide, 14);
        sViewsWithIds.put(R.id.slInfo, 15);
        sViewsWithIds.put(R.id.tvInfo, 16);
        sViewsWithIds.put(R.id.ivSizeLock, 17);
        sViewsWithIds.put(R.id.newbieGuide3Area, 18);
        sViewsWithIds.put(R.id.newbieGuide5Area, 19);
        sViewsWithIds.put(R.id.svOpeArea, 20);
        sViewsWithIds.put(R.id.tvOpeText, 21);
        sViewsWithIds.put(R.id.tvOpeImage, 22);
        sViewsWithIds.put(R.id.tvOpeBubble, 23);
        sViewsWithIds.put(R.id.tvOpeStick, 24);
        sViewsWithIds.put(R.id.tvOpeGraffiti, 25);
        sViewsWithIds.put(R.id.tvOpeDate, 26);
        sViewsWithIds.put(R.id.tvOpeCode, 27);
        sViewsWithIds.put(R.id.tvOpeLine, 28);
        sViewsWithIds.put(R.id.vpOpe, 29);
        sViewsWithIds.put(R.id.clBottomOpe, 30);
        sViewsWithIds.put(R.id.tvPrint, 31);
    }
    private final LinearLayout mRootView;

    public EditorActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 32 is one more than the highest slot, which is 31 for R.id.tvPrint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sViewsWithIds));
    }
    private EditorActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A slot
        // paired with the wrong type throws ClassCastException at construction, but two views of
        // the same type swapped here would not be noticed.
        super(bindingComponent, root, 0
            , (BarEditor) bindings[13]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (View) bindings[18]
            , (View) bindings[19]
            , (EditorScrollLayout) bindings[12]
            , (ShadowLayout) bindings[15]
            , (HorizontalScrollView) bindings[20]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[29]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Clears the tags of the root and the two bound text views once mapping has found them.
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 means rebind everything. It replaces the all-ones value set by the field
        // initializer.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A concurrent invalidateAll therefore leaves a
        // new bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 1 is tested, so visibility is applied once per construction or invalidateAll. A
        // pass that finds the flags at 0 changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setVisible(this.titleText, true);
            BindingAdapters.setVisible(this.moreText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
