/*
 * Opens a URL with an ACTION_VIEW intent when invoked, as the confirm action of the leave-app
 * dialog in MallNavigator.
 */
package com.evbelor.hmark.toc.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class OpenUrlAction extends Lambda implements kotlin.jvm.functions.Function0 {
    @NotNull
    final Context context;
    @NotNull
    final String url;

    @Override
    @Nullable
    public Object invoke() {
        try {
            Context target = context;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            target.startActivity(intent);
        } catch (Exception e) {
            // A failure such as no app able to handle the link is printed and swallowed, so invoke
            // still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    OpenUrlAction(@NotNull Context context, @NotNull String url) {
        super(0);
        this.context = context;
        this.url = url;
    }
}
