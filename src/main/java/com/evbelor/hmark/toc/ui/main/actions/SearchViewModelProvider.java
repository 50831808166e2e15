/*
 * Lazy initializer that resolves the ConnectViewModel for a fragment through
 * BindingAdapters.getViewModel. The owner producer decides which ViewModelStore backs the
 * instance.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import HPRTAndroidSDK.BindingAdapters;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SearchViewModelProvider extends Lambda implements Function0 {
    final androidx.fragment.app.Fragment hostFragment;
    final Function0 ownerProducer;

    /**
     * Only the fragment and owner producer are stored. The qualifier and parameters arguments are
     * not kept.
     */
    public SearchViewModelProvider(androidx.fragment.app.Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.hostFragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        androidx.fragment.app.Fragment fragment = this.hostFragment;
        Function0 ownerProducer = this.ownerProducer;
        // The lookup uses ConnectViewModel's Kotlin class, with null in the qualifier and
        // parameters slots.
        return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(ConnectViewModel.class), ownerProducer, null);
    }
}
