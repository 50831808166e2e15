/*
 * Resolves ForgetPwdViewModel for a component. It hands the component, the ForgetPwdViewModel
 * Kotlin class and a stored producer to HPRTAndroidSDK.BindingAdapters.resolveViewModel and
 * returns the result.
 */
package com.evbelor.hmark.toc.ui.forget;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
    final ComponentCallbacks $owner;
    final Function0 $parameters;

    @Override
    public Object invoke() {
        ComponentCallbacks owner = this.$owner;
        Function0 parameters = this.$parameters;
        // ForgetPwdActivity wraps this in a NONE-mode lazy, so it runs once and later reads reuse
        // the returned instance.
        return HPRTAndroidSDK.BindingAdapters.resolveViewModel(owner, null, Reflection.getOrCreateKotlinClass(ForgetPwdViewModel.class), parameters, null);
    }

    public ViewModelResolver(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.$owner = owner;
        // The producer kept is the third constructor argument, which ForgetPwdActivity supplies as
        // its ViewModelStoreProvider.
        this.$parameters = ownerProducer;
    }
}
