/*
 * Builds the LoadSir instance the activity registers on its banner view. It combines the
 * BindingAdapters default callbacks with the banner loading and banner error callbacks that
 * onBannerStateChanged switches between. The shared INSTANCE is held in a lazy field, so it builds
 * once per activity.
 */
package com.evbelor.hmark.toc.ui.template.main;

import HPRTAndroidSDK.BindingAdapters;

import com.kingja.loadsir.core.LoadSir;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainLoadSirFactory extends Lambda implements Function0 {
    public static final MainLoadSirFactory INSTANCE = new MainLoadSirFactory();

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "beginBuilder()");
        BindingAdapters.addDefaultCallbacks(builder);
        return builder.addCallback(new BannerLoadingCallback()).addCallback(new BannerErrorCallback()).build();
    }

    MainLoadSirFactory() {
        super(0);
    }
}
