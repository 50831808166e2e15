/*
 * Resolves the FeedbackMainViewModel for its owner when the activity's lazy first reads it, by
 * passing the owner, the view model's Kotlin class and the stored params factory to
 * HPRTAndroidSDK.BindingAdapters.resolveViewModel, with null in the other two slots.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;
    final kotlin.jvm.functions.Function0 paramsFactory;

    @Override
    public Object invoke() {
        return HPRTAndroidSDK.BindingAdapters.resolveViewModel(
                this.owner,
                null,
                Reflection.getOrCreateKotlinClass(FeedbackMainViewModel.class),
                this.paramsFactory,
                null
        );
    }

    /**
     * Only owner and paramsFactory are kept; the qualifier and parameters arguments are accepted
     * but never stored or forwarded.
     */
    public ViewModelResolver(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 paramsFactory,
                             kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.paramsFactory = paramsFactory;
    }
}
