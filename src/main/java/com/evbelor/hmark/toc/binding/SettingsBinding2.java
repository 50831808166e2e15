/*
 * Binds the settings screen layout to a SettingsViewModel and keeps three views in step with it.
 * Two observables read from the model, an update-available BooleanObservable and a cache-size
 * StringObservable, are registered as local fields 0 and 1; their changes arrive in onFieldChange
 * and set dirty bits 0x1 and 0x2. setItem sets bit 0x4 and invalidateAll sets 0x8. Each
 * executeBindings pass snapshots and clears the bits, re-reads only the observables whose bits
 * call for it, then sets dividerLine visibility and the accountText text, and on a full pass calls
 * setVisible with false on tvValue2.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.settings.SettingsViewModel;
import com.evbelor.lib.mvvm.observable.BooleanObservable;
import com.evbelor.lib.mvvm.observable.StringObservable;

import HPRTAndroidSDK.BindingAdapters;

public class SettingsBinding2 extends SettingsBinding {
    /**
     * Ids start at slot 4. Slots 0 to 3 are not in this map: slot 0 is the root and slot 1 is
     * accountText.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 4);
        sViewsWithIds.put(R.id.tvCenterTitle, 5);
        sViewsWithIds.put(R.id.llAccount, 6);
        sViewsWithIds.put(R.id.ivAccount, 7);
        sViewsWithIds.put(R.id.tvAccountLabel, 8);
        sViewsWithIds.put(R.id.tvAccount, 9);
        sViewsWithIds.put(R.id.llCache, 10);
        sViewsWithIds.put(R.id.llVersion, 11);
        sViewsWithIds.put(R.id.tvVersion, 12);
        sViewsWithIds.put(R.id.llReGuide, 13);
        sViewsWithIds.put(R.id.llSwitchLanguage, 14);
        sViewsWithIds.put(R.id.llAbout, 15);
        sViewsWithIds.put(R.id.tvAbout, 16);
        sViewsWithIds.put(R.id.btnLogout, 17);
    }

    /**
     * Bits: 0x1 update flag changed, 0x2 cache string changed, 0x4 item replaced, 0x8 full pass.
     * The -1 start marks all of them until the constructor sets 0x8.
     */
    private long dirtyFlags
            = -1;
    private final ConstraintLayout rootLayout;
    private final TextView accountText;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 slots: the root, three unmapped views and the fourteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sViewsWithIds));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 matches the two observables this binding listens to, indices
        // 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2
                , (Button) bindings[17], (View) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (Toolbar) bindings[4], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[12]
        );
        this.dividerLine.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[1];
        this.accountText.setTag(null);
        this.tvValue2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the full-pass bit; it makes every mask in executeBindings match on the first
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the slot given to updateRegistration: 0 for the update flag, 1 for the
        // cache-size string. Any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasUpdate((BooleanObservable) object, fieldId);
            case 1:
                return onChangeViewModelEndOfDate((StringObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasUpdate(BooleanObservable ViewModelHasUpdate, int fieldId) {
        // fieldId 0 (BR._all) means the whole observable changed. Only that case marks the bit and
        // returns true, which asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndOfDate(StringObservable ViewModelEndOfDate, int fieldId) {
        // Same rule as above, marking bit 0x2 for the cache-size string.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel item = this.mItem;
        // Defaults to false, so when no item or observable is present, dividerLine still gets an
        // explicit false.
        boolean viewModelHasUpdateViewModelGetVisibilityVISIBLEViewModelGetVisibilityGONE = false;
        BooleanObservable viewModelHasUpdate = null;
        Boolean viewModelHasUpdateGet = null;
        StringObservable viewModelEndOfDate = null;
        String viewModelEndOfDateGet = null;

        // 0xf matches any bit, so observables are only read when something is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the update flag is re-read when it changed, when the item was
            // replaced or on a full pass. A lone cache change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    viewModelHasUpdate = item.getUpdateAvailable();
                }
                // updateRegistration moves the slot 0 listener to the current observable and drops
                // the old one. A null observable leaves the slot with no listener.
                updateRegistration(0, viewModelHasUpdate);


                if (viewModelHasUpdate != null) {
                    viewModelHasUpdateGet = viewModelHasUpdate.get();
                }

                // safeUnbox turns a null Boolean into false.
                viewModelHasUpdateViewModelGetVisibilityVISIBLEViewModelGetVisibilityGONE = safeUnbox(viewModelHasUpdateGet);
            }
            // 0xe is 0x2|0x4|0x8: the cache string is re-read when it changed, when the item was
            // replaced or on a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    viewModelEndOfDate = item.getCacheSize();
                }
                // Moves the slot 1 listener to the current cache-size observable, so later changes
                // reach onFieldChange case 1.
                updateRegistration(1, viewModelEndOfDate);


                if (viewModelEndOfDate != null) {
                    viewModelEndOfDateGet = viewModelEndOfDate.get();
                }
            }
        }
        // Example: a cache change alone leaves the flags at 0x2. Since 0x2 & 0xd = 0, this call is
        // skipped, while 0x2 & 0xe = 0x2 updates only the text below.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible(this.dividerLine, viewModelHasUpdateViewModelGetVisibilityVISIBLEViewModelGetVisibilityGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // accountText receives the string from getCacheSize, or null when there is no item or
            // observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, viewModelEndOfDateGet);
        }
        // Only the constructor and invalidateAll set 0x8, so this constant call runs only on full
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setVisible(this.tvValue2, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(SettingsViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only 0x4 is added. The observable bits come later, from changes on the observables
            // that executeBindings registers.
            dirtyFlags |= 0x4L;
        }
        // Tells listeners registered for BR.item on this binding that the model was replaced.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
