/*
 * Opens the system app-details settings screen through AppUtils, using the fragment's activity and
 * 8993.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenAppSettingsAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings(this.fragment.requireActivity(), 8993);
        return Unit.INSTANCE;
    }

    OpenAppSettingsAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
