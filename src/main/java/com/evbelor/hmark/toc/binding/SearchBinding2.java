/*
 * Binds a printer search screen. Two adapters go into two lists, and a boolean observable on the
 * view model decides the setGone state of the empty hint and the history list. The constructor
 * maps eight view slots, passes the two image views, both lists, the toolbar and the title to the
 * base class, keeps the root and the hint, and sets the initial bit 0x10. The header adapter,
 * search model and record adapter setters raise bits 1, 2 and 3, and a change in the observed
 * boolean raises bit 0. executeBindings snapshots and clears the mask, then reads and updates only
 * what the set bits touch.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.PrinterAdapter;
import com.evbelor.hmark.toc.adapter.SearchPrinterAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.search.SearchPrinterViewModel;
import com.evbelor.lib.mvvm.observable.BooleanObservable;

import HPRTAndroidSDK.BindingAdapters;

public class SearchBinding2 extends SearchBindingBase {

    /**
     * Only the toolbar, the title and the two image views are found by id; slots 0 to 3 have no id
     * entry here.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.tbTitle, 4);
        idToIndex.put(R.id.tvSearchTitle, 5);
        idToIndex.put(R.id.ivSearchQuestion, 6);
        idToIndex.put(R.id.ivRefresh, 7);
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, idToIndex));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 matches the single registration slot, 0, used for the printers
        // observable.
        super(bindingComponent, root, 1,
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[4],
                (TextView) bindings[5]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // A final field may be assigned in the constructor even though its declaration appears
        // below it.
        tvEmptyHint = (TextView) bindings[1];
        tvEmptyHint.setTag(null);
        rvHistory.setTag(null);
        rvResult.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is in each of the masks 0x15, 0x12 and 0x18, so the first pass fills both
            // lists and the setGone state.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private final TextView tvEmptyHint;

    private boolean onChangeSearchModelPrinters(BooleanObservable searchModelPrinters, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0. Returning true lets the runtime
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0: {
                return onChangeSearchModelPrinters((BooleanObservable) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles three variable ids and returns false for any other.
        boolean variableSet = true;
        if (BR.headerAdapter == variableId) {
            setHeaderAdapter((PrinterAdapter) variable);
        }
        else if (BR.searchModel == variableId) {
            setSearchModel((SearchPrinterViewModel) variable);
        }
        else if (BR.recordAdapter == variableId) {
            setRecordAdapter((SearchPrinterAdapter) variable);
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
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        PrinterAdapter headerAdapter = mHeaderAdapter;
        boolean searchModelPrintersIsEmpty = false;
        SearchPrinterViewModel searchModel = mSearchViewModel;
        SearchPrinterAdapter recordAdapter = mRecordAdapter;
        BooleanObservable searchModelPrinters = null;


        // The mask 0x15 covers bits 0, 2 and 4: the observable changed, the model was replaced, or
        // a full rebind was requested.
        if ((dirtyFlags0 & 0x15L) != 0L) {
            searchModelPrinters = searchModel != null ? searchModel.getHasPrinters()
                    : null;
            // Registering at slot 0 moves observation to the current model's observable. After the
            // model is replaced, changes to the old one no longer mark this binding dirty.
            updateRegistration(0, searchModelPrinters);
            // A null model or null value unboxes to false, which makes the flag true. For example,
            // hasPrinters true gives false.
            searchModelPrintersIsEmpty = !ViewDataBinding.safeUnbox(searchModelPrinters != null ? searchModelPrinters.get() : null);
        }

        // Repeats the read mask, so setGone runs only when the flag was just computed rather than
        // with its false default.
        if ((dirtyFlags0 & 0x15L) != 0L) {
            BindingAdapters.setGone(tvEmptyHint, searchModelPrintersIsEmpty);
            BindingAdapters.setGone(rvHistory, searchModelPrintersIsEmpty);
        }
        // The mask 0x12 covers bit 1 (header adapter set) and bit 4.
        if ((dirtyFlags0 & 0x12L) != 0L) {
            BindingAdapters.setAdapter(rvHistory, headerAdapter);
        }
        // The mask 0x18 covers bit 3 (record adapter set) and bit 4.
        if ((dirtyFlags0 & 0x18L) != 0L) {
            BindingAdapters.setAdapter(rvResult, recordAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void setHeaderAdapter(PrinterAdapter headerAdapter) {
        this.mHeaderAdapter = headerAdapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerAdapter);
        requestRebind();
    }

    @Override
    public void setSearchModel(SearchPrinterViewModel searchModel) {
        this.mSearchViewModel = searchModel;
        synchronized (this) {
            // Bit 2 makes the next pass read hasPrinters from the new model and move the
            // registration to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchModel);
        requestRebind();
    }

    @Override
    public void setRecordAdapter(SearchPrinterAdapter recordAdapter) {
        this.mRecordAdapter = recordAdapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordAdapter);
        requestRebind();
    }

}
