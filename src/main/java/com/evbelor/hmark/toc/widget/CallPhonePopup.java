package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.CallCancelBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.m_2;
import g.t.b.l_2;
import g.t.c.k_2;

import n.c.c.a;

import razerdp.basepopup.BasePopupWindow;

public final class CallPhonePopup extends BasePopupWindow {
    private final l_2<String, m_2> callback;
    private String phone;
    private CallCancelBinding binding;

    @Override
    protected Animation k() {
        a<n.c.c.b_2> config = new n.c.c.b_2();
        config.a(n.c.c.d_2.b_7);
        Animation animation = ((n.c.c.b_2) config).b();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation n() {
        a<n.c.c.b_2> config = new n.c.c.b_2();
        config.a(n.c.c.d_2.a_8);
        Animation animation = ((n.c.c.b_2) config).c();
        animation.setDuration(200L);
        return animation;
    }

    public CallPhonePopup(Context context, l_2<? super String, m_2> call) {
        super(context);
        k_2.f(context, "context");
        k_2.f(call, "call");
        this.callback = (l_2<String, m_2>) call;
        this.phone = "";
        CallCancelBinding binding = CallCancelBinding.bind(this.d(R.layout.call_phone_pop_up));
        this.binding = binding;
        this.F(binding.getRoot());
        final class CallClick extends g.t.c.l_2 implements l_2 {
            CallClick() {
                super(1);
            }

            @Override
            public Object e(Object it) {
                TextView textView = (TextView) it;
                k_2.f(textView, "it");
                CallPhonePopup.this.f();
                getCallback(CallPhonePopup.this).e(getPhone(CallPhonePopup.this));
                return m_2.a;
            }
        }
        ViewClickUtil.setSingleClick(binding.tvCall, 0L, false, new CallClick(), 3);
        final class CancelClick extends g.t.c.l_2 implements l_2 {
            CancelClick() {
                super(1);
            }

            @Override
            public Object e(Object it) {
                TextView textView = (TextView) it;
                k_2.f(textView, "it");
                CallPhonePopup.this.f();
                return m_2.a;
            }
        }
        ViewClickUtil.setSingleClick(binding.tvCancel, 0L, false, new CancelClick(), 3);
    }

    public static final l_2 getCallback(CallPhonePopup popup) {
        return popup.callback;
    }

    public static final String getPhone(CallPhonePopup popup) {
        return popup.phone;
    }

    public final CallPhonePopup setPhone(String phone) {
        k_2.f(phone, "phone");
        this.phone = phone;
        CallCancelBinding binding = this.binding;
        TextView view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.tvCall;
        }

        if (view != null) {
            view.setText(this.h().getString(R.string.call_phone_to, this.phone));
        }

        return this;
    }

    @Override
    public void onDestroy() {
        this.binding = null;
        super.onDestroy();
    }
}
