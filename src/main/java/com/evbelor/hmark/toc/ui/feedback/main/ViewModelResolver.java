package com.evbelor.hmark.toc.ui.feedback.main;

import android.content.ComponentCallbacks;

import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves FeedbackMainViewModel for the owner, with null qualifier and parameters. The store
 * comes from paramsFactory.
 */
public final class ViewModelResolver extends l_2 implements g.t.b.a {
    final ComponentCallbacks owner;
    final g.t.b.a paramsFactory;

    @Override
    public Object p() {
        return HPRTAndroidSDK.BindingAdapters.resolveViewModel(
                this.owner,
                null,
                x.b(FeedbackMainViewModel.class),
                this.paramsFactory,
                null
        );
    }

    public ViewModelResolver(ComponentCallbacks owner, l.a.c.k.a qualifier, g.t.b.a paramsFactory,
                             g.t.b.a parameters) {
        super(0);
        this.owner = owner;
        this.paramsFactory = paramsFactory;
    }
}
