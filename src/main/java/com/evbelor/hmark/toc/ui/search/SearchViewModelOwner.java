/*
 * Wraps the activity's ViewModelStore in a Koin ViewModelOwner each time it is invoked. The store
 * is read when invoke runs, not when this lambda is built.
 */
package com.evbelor.hmark.toc.ui.search;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the search screen's own ViewModelStore for its SearchPrinterViewModel, so the view model lives
 * as long as the screen.
 */
final class SearchViewModelOwner extends Lambda implements Function0 {
    final SearchPrinterActivity activity;

    SearchViewModelOwner(SearchPrinterActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Read once per call, so the supplier lambda below always returns this same store.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, this.activity);
    }
}
