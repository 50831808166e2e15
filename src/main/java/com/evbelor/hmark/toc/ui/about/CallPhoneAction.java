package com.evbelor.hmark.toc.ui.about;

import android.content.Intent;
import android.net.Uri;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

final class CallPhoneAction extends l_2 implements g.t.b.l_2 {
    public static final CallPhoneAction INSTANCE = new CallPhoneAction();

    CallPhoneAction() {
        super(1);
    }

    @Override
    public Object e(Object o) {
        this.invoke((String) o);
        return m_2.a;
    }

    public final void invoke(String phone) {
        k_2.f(phone, "it");
        // Uri.encode keeps characters such as '#' or spaces intact in the tel: URI. ACTION_DIAL
        // only opens the dialer and does not place the call. 268435456 is FLAG_ACTIVITY_NEW_TASK,
        // which is required when starting from a non-activity context.
        com.blankj.utilcode.util.a.r().startActivity(((new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(phone)))).addFlags(268435456)));
    }
}
