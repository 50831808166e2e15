/*
 * Resolves the PrinterManageViewModel for the given component through
 * BindingAdapters.getViewModel. The activity's lazy delegate calls it once, on first access.
 */
package com.evbelor.hmark.toc.ui.manage;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
	final ComponentCallbacks callbacks;
	final Function0 parameters;

	@Override
	public Object invoke() {
		ComponentCallbacks owner = callbacks;
		Function0 extra = parameters;
		return BindingAdapters.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(PrinterManageViewModel.class), extra, null);
	}
	
	public ViewModelLazyProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extra, Function0 parameters) {
		super(0);
		this.callbacks = owner;
		// The third argument, the store-owner provider, is kept and becomes the fourth argument to
		// getViewModel; the qualifier and the last argument are dropped.
		this.parameters = extra;
	}
}
