/*
 * Resolves the ConnectViewModel for the given component through BindingAdapters.getViewModel.
 * PrinterManageActivity wraps this provider in a lazy delegate, so resolution happens on first
 * access.
 */
package com.evbelor.hmark.toc.ui.manage;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelLazyProvider extends Lambda implements Function0 {
	final ComponentCallbacks callbacks;
	final Function0 parameters;

	@Override
	public Object invoke() {
		ComponentCallbacks owner = callbacks;
		Function0 extra = parameters;
		return BindingAdapters.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(ConnectViewModel.class), extra, null);
	}

	public SearchViewModelLazyProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extra, Function0 parameters) {
		super(0);
		this.callbacks = owner;
		// The third constructor argument, the store-owner provider, is kept and later passed as
		// the fourth argument to getViewModel. The qualifier and the last argument are not stored.
		this.parameters = extra;
	}
	
}
