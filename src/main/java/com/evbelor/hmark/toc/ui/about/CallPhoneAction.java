/*
 * Singleton dial callback handed to the About screen's call popup. Given a number, it opens the
 * dialer with that number filled in, without placing the call.
 */
package com.evbelor.hmark.toc.ui.about;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallPhoneAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CallPhoneAction INSTANCE = new CallPhoneAction();

    CallPhoneAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String phone) {
        Intrinsics.checkNotNullParameter(phone, "it");
        // Uri.encode escapes the number for the tel: URI. Flag 268435456 is
        // FLAG_ACTIVITY_NEW_TASK, which is needed because the activity is started from the
        // application context.
        com.blankj.utilcode.util.Utils.getApp().startActivity(((new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(phone)))).addFlags(268435456)));
    }
}
