/*
 * Drives a history screen's visibility and selection state from three integer LiveData values of a
 * view model. The constructor maps sixteen view slots, passes thirteen of them to the base class,
 * keeps the root and two plain views, and sets the initial bit 0x10. Each LiveData is registered
 * as local field 0, 1 or 2, and a change in one sets bit 0, 1 or 2 through onFieldChange;
 * replacing the view model sets bit 3. executeBindings reads only the LiveData whose bits are
 * dirty, turns each value into booleans by comparing it with 1 or 2, and updates only the views
 * that depend on those booleans.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.main.history.HistoryViewModel;

import HPRTAndroidSDK.BindingAdapters;

public class HistoryMainBinding extends HistoryBindingBase {

    /**
     * Maps the ids of views without binding expressions to slots 8 to 15; slots 0 to 7 have no id
     * entry here.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final View mboundView1;
    private final View mboundView2;
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit reads as dirty until the constructor sets it to 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.statusBarLine, 8);
        idToIndex.put(R.id.tbTitle, 9);
        idToIndex.put(R.id.ivBack, 10);
        idToIndex.put(R.id.tvCenterTitle, 11);
        idToIndex.put(R.id.llTypeArea, 12);
        idToIndex.put(R.id.llContinuous, 13);
        idToIndex.put(R.id.llLabel, 14);
        idToIndex.put(R.id.flContainer, 15);
    }


    public HistoryMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, idToIndex));
    }

    private HistoryMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, is the count of local observed fields. It matches the
        // registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3, (FrameLayout) bindings[15],
                (ImageView) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[12],
                (View) bindings[8],
                (FrameLayout) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        mboundView1 = (View) bindings[5];
        mboundView1.setTag(null);

        mboundView2 = (View) bindings[7];
        mboundView2.setTag(null);

        tvTitle.setTag(null);
        tvSubtitle.setTag(null);
        tvDate.setTag(null);
        tvCount.setTag(null);
        tvStatus.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 4 is part of every mask in executeBindings, so the first pass reads all three
            // LiveData and updates every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Applies the current values of the dirty variables to the views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.historyModel == variableId) {
            setHistoryModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean tabType2 = false;
        HistoryViewModel model = this.mViewModel;
        boolean tabType1 = false;
        boolean layoutType1 = false;
        boolean viewMode2 = false;

        // Holds whether layoutType == 2. It drives both the visibility of mboundView1 and the
        // selection of tvTitle.
        boolean mboundView2ViewModelLayoutTypeValue1 = false;
        /*
         * 第0、1、2位：tabType、layoutType、viewMode 对应的 LiveData 发生了变化
         * 第3位：ViewModel 被重新设置
         * 第4位：首次绑定
         */
        LiveData<Integer> tabType0;
        if ((dirtyFlags0 & 0x1fL) != 0L) {
            // The mask 0x19 covers bits 0, 3 and 4: the tab LiveData changed, the view model was
            // replaced, or a full rebind was requested.
            if ((dirtyFlags0 & 0x19L) != 0L) {
                tabType0 = model != null ? model.getTabType() : null;
                // Registering at slot 0 moves observation to the current LiveData, or drops it
                // when the model is null. Later value changes then arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, tabType0);
                // 通过LiveData获取tab的类型
                int innerTabType = ViewDataBinding.safeUnbox(
                        tabType0 != null ? tabType0.getValue() : null);
                // Unboxing turns null into 0, so a missing model or unset value selects neither
                // tab. For example, value 2 gives tabType2 true and tabType1 false.
                tabType2 = innerTabType == 2; // 判断是否是第2项
                tabType1 = innerTabType == 1; // 判断是否是第1项
            }
            // The mask 0x1a covers bits 1, 3 and 4, for the layout type LiveData.
            if ((dirtyFlags0 & 0x1aL) != 0L) {
                tabType0 = model != null ? model.getLayoutType() : null;
                updateLiveDataRegistration(1, tabType0);
                // 通过LiveData获取当前的布局类型
                int layoutType = ViewDataBinding.safeUnbox(
                        tabType0 != null ? tabType0.getValue() : null);
                // For example, layout 2 gives true here and false for layoutType1; value 0 from
                // null makes both false.
                mboundView2ViewModelLayoutTypeValue1 = (layoutType == 2);
                layoutType1 = (layoutType == 1);
            }
            // The mask 0x1c covers bits 2, 3 and 4, for the view mode LiveData.
            if ((dirtyFlags0 & 0x1cL) != 0L) {
                tabType0 = model != null ? model.getViewMode() : null;
                // The same local variable is reused for the view mode LiveData, which is
                // registered at slot 2.
                updateLiveDataRegistration(2, tabType0);
                // 通过LiveData获取页面模式
                int viewMode = ViewDataBinding.safeUnbox(
                        tabType0 != null ? tabType0.getValue() : null);
                viewMode2 = (viewMode == 2);
            }
        }
        // Each view update repeats the mask of the read that feeds it. Views are touched only when
        // their boolean was just recomputed; otherwise the false defaults would overwrite them.
        if ((dirtyFlags0 & 0x1aL) != 0L) {
            BindingAdapters.setVisible(mboundView1, mboundView2ViewModelLayoutTypeValue1);
            BindingAdapters.setVisible(mboundView2, layoutType1);
            BindingAdapters.setSelected(tvTitle, mboundView2ViewModelLayoutTypeValue1);
            BindingAdapters.setSelected(tvSubtitle, layoutType1);
        }
        if ((dirtyFlags0 & 0x1cL) != 0L) {
            BindingAdapters.setSelected(tvDate, viewMode2);
        }
        if ((dirtyFlags0 & 0x19L) != 0L) {
            BindingAdapters.setSelected(tvCount, tabType2);
            BindingAdapters.setSelected(tvStatus, tabType1);
        }
    }

    /**
     * @return true if any binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty when one of the observed LiveData fields changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is tab type, 1 is layout
        // type and 2 is view mode.
        switch (localFieldId) {
            case 0: {
                return onChangeHistoryModelTabType((LiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeHistoryModelLayoutType((LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeHistoryModelViewMode((LiveData<Integer>) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeHistoryModelTabType(LiveData<Integer> viewModelTab, int ov1) {
        // Only fieldId 0, a change of the whole value, sets bit 0. Returning true lets the runtime
        // request a rebind; false leaves the mask as it was.
        if (ov1 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryModelLayoutType(LiveData<Integer> viewModelTab, int ov1) {
        // Same rule as the tab handler, setting bit 1 for the layout type.
        if (ov1 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryModelViewMode(LiveData<Integer> viewModelTab, int ov1) {
        // Same rule again, setting bit 2 for the view mode.
        if (ov1 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryModel(HistoryViewModel historyModel) {
        // Bit 3 is in all three read masks, so a new model re-reads and re-registers all of its
        // LiveData on the next pass.
        this.mViewModel = historyModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.historyModel);
        requestRebind();
    }

}
