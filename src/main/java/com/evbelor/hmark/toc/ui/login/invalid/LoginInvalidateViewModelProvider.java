/*
 * Supplies the LoginInvalidateViewModel for a lazy delegate. invoke() passes the stored owner, the
 * LoginInvalidateViewModel class and the stored parameters supplier to
 * BindingAdapters.getViewModel.
 */
package com.evbelor.hmark.toc.ui.login.invalid;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginInvalidateViewModelProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final Function0 parameters;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        Function0 parameters = this.parameters;
        return BindingAdapters.getViewModel(callbacks, null, Reflection.getOrCreateKotlinClass(LoginInvalidateViewModel.class), parameters, null);
    }

    /**
     * Of the four arguments, only owner and parameters are kept. LoginInvalidateActivity passes a
     * ViewModelStoreOwnerProvider as parameters.
     */
    public LoginInvalidateViewModelProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, Function0 extraProperties) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
