/*
 * Lazy initializer that resolves TemplateFunViewModel for a component through
 * BindingAdapters.getViewModel, forwarding the owner and its owner producer. The activity holds it
 * in a lazy without locking, so resolution happens on the first getViewModel call.
 */
package com.evbelor.hmark.toc.ui.template.main;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelResolver extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    /**
     * Forwarded as the owner producer argument; the activity supplies a ViewModelStoreProvider
     * here.
     */
    final Function0 parameters;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = owner;
        Function0 ownerProducer = parameters;
        return BindingAdapters.getViewModel(callbacks, null, Reflection.getOrCreateKotlinClass(TemplateFunViewModel.class), ownerProducer, null);
    }

    public KoinViewModelResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters, Function0 extrasProducer) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
