/*
 * Binds a layout that declares no variables or observables and hands thirty views to the base
 * class. The only binding work is calling setVisible with true on tvTitle and tvExtra. Bit 0x2 of
 * mDirtyFlags is the whole state. The constructor and invalidateAll set it, and executeBindings
 * consumes it and makes both calls.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class EditorActivityBinding3 extends EditorLayoutBaseBinding {

    /**
     * Maps the 28 views without expressions to slots 3–30. Slots 1 and 2 hold tvTitle and tvExtra,
     * found through their layout tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tbTitle, 3);
        sViewIdMap.put(R.id.ivBack, 4);
        sViewIdMap.put(R.id.newbieGuide2Area, 5);
        sViewIdMap.put(R.id.llTopArea, 6);
        sViewIdMap.put(R.id.ivLock, 7);
        sViewIdMap.put(R.id.ivCopy, 8);
        sViewIdMap.put(R.id.ivMultipleChoice, 9);
        sViewIdMap.put(R.id.ivLayerUp, 10);
        sViewIdMap.put(R.id.ivLayerDown, 11);
        sViewIdMap.put(R.id.scrollLayout, 12);
        sViewIdMap.put(R.id.barEditorBg, 13);
        sViewIdMap.put(R.id.barEditor, 14);
        sViewIdMap.put(R.id.ivOpeHide, 15);
        sViewIdMap.put(R.id.tvInfo, 16);
        sViewIdMap.put(R.id.newbieGuide3Area, 17);
        sViewIdMap.put(R.id.newbieGuide5Area, 18);
        sViewIdMap.put(R.id.svOpeArea, 19);
        sViewIdMap.put(R.id.tvOpeText, 20);
        sViewIdMap.put(R.id.tvOpeImage, 21);
        sViewIdMap.put(R.id.tvOpeBubble, 22);
        sViewIdMap.put(R.id.tvOpeStick, 23);
        sViewIdMap.put(R.id.tvOpeGraffiti, 24);
        sViewIdMap.put(R.id.tvOpeDate, 25);
        sViewIdMap.put(R.id.tvOpeCode, 26);
        sViewIdMap.put(R.id.tvOpeLine, 27);
        sViewIdMap.put(R.id.vpOpe, 28);
        sViewIdMap.put(R.id.clBottomOpe, 29);
        sViewIdMap.put(R.id.tvPrint, 30);
    }

    private final LinearLayout mRootLayout;
    // 记录所有变量的当前状态的每个bit标志，以便绑定表达式仅在变量影响表达式时重新执行。
    private long mDirtyFlags = -1;

    public EditorActivityBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View view) {
        // The array length 31 must exceed the highest slot used, 30.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 31, sViewIdMap));
    }

    private EditorActivityBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange can always return false.
        super(_bindingComponent, view, 0
                , (com.evbelor.complexeditor.BarEditor) bindings[14]
                , (com.evbelor.complexeditor.BarEditor) bindings[13]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (com.evbelor.complexeditor.extension.EditorScrollLayout) bindings[12]
                , (android.widget.HorizontalScrollView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[28]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tags on the root and the two bound views are cleared once mapping is done.
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvExtra.setTag(null);

        // Lets the binding be looked up later from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only bit 0x2 is ever used; it drives the two setVisible calls on the first pass.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            HPRTAndroidSDK.BindingAdapters.setVisible(this.tvTitle, true);
            HPRTAndroidSDK.BindingAdapters.setVisible(this.tvExtra, true);
        }
    }

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
