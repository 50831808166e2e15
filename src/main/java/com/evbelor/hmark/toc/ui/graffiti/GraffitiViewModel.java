/*
 * Holds graffiti screen state as mutable LiveData: a selected index starting at 0 and a
 * drawing-enabled flag starting false, so writers and observers share the same instance.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import androidx.lifecycle.MutableLiveData;

import com.evbelor.lib.mvvm.base.BaseViewModel;

public final class GraffitiViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> drawingEnabled = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getDrawingEnabled() {
        return this.drawingEnabled;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }
}
