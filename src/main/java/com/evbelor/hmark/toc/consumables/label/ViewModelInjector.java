package com.evbelor.hmark.toc.consumables.label;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInjector extends Lambda implements Function0 {

    final Fragment fragment;
    final Function0 parameters;

    public ViewModelInjector(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, Function0 clazz) {
        super(0);
        this.fragment = fragment;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Resolves the activity's ConsumablesLabelViewModel (the one its editor and the dialog's pages observe) with a null qualifier,
        // whatever qualifier the constructor received.
        return org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt.getStateViewModel(this.fragment.requireActivity(), null, this.parameters, Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), null);
    }
}
