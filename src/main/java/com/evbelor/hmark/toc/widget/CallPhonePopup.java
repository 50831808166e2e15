/*
 * Bottom popup that asks the user to confirm calling a phone number and hands that number to a
 * callback from the caller. The number starts empty and is set through the chainable setPhone,
 * which also writes it into the call button's label. If setPhone is never called, a tap passes an
 * empty string. Cancel only dismisses. onDestroy drops the view binding, after which setPhone
 * stores the number without touching any view.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.CallCancelBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.BaseAnimationConfig;

import razerdp.basepopup.BasePopupWindow;

public final class CallPhonePopup extends BasePopupWindow {
    /**
     * Receives the number that is stored at the moment of the tap.
     */
    private final Function1<String, Unit> callback;
    private String phone;
    /**
     * Set to null in onDestroy, so setPhone checks it before each use.
     */
    private CallCancelBinding binding;

    @Override
    protected Animation onCreateDismissAnimation() {
        BaseAnimationConfig<razerdp.util.animation.TranslationConfig> config = new razerdp.util.animation.TranslationConfig();
        ((razerdp.util.animation.TranslationConfig) config).to(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation((razerdp.util.animation.TranslationConfig) config).toDismiss();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        BaseAnimationConfig<razerdp.util.animation.TranslationConfig> config = new razerdp.util.animation.TranslationConfig();
        ((razerdp.util.animation.TranslationConfig) config).from(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation((razerdp.util.animation.TranslationConfig) config).toShow();
        animation.setDuration(200L);
        return animation;
    }

    public CallPhonePopup(Context context, Function1<? super String, Unit> call) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(call, "call");
        // The ? super String callback is stored as Function1<String, Unit>. It is only ever
        // invoked with a String.
        this.callback = (Function1<String, Unit>) call;
        // Starts empty, so a call tap before setPhone passes "" to the callback.
        this.phone = "";
        CallCancelBinding binding = CallCancelBinding.bind(this.createPopupById(R.layout.call_phone_pop_up));
        this.binding = binding;
        this.setContentView(binding.getRoot());
        final class CallClick extends kotlin.jvm.internal.Lambda implements Function1 {
            CallClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                TextView textView = (TextView) it;
                Intrinsics.checkNotNullParameter(textView, "it");
                CallPhonePopup.this.dismiss();
                // The number is read when the tap happens. For example, setPhone("123") followed
                // by a tap passes "123", even if setPhone ran after the popup was built.
                getCallback(CallPhonePopup.this).invoke(getPhone(CallPhonePopup.this));
                return Unit.INSTANCE;
            }
        }
        ViewClickUtil.singleClick(binding.tvCall, 0L, false, new CallClick(), 3);
        final class CancelClick extends kotlin.jvm.internal.Lambda implements Function1 {
            CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                TextView textView = (TextView) it;
                Intrinsics.checkNotNullParameter(textView, "it");
                CallPhonePopup.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        // Cancel dismisses without invoking the callback.
        ViewClickUtil.singleClick(binding.tvCancel, 0L, false, new CancelClick(), 3);
    }

    public static final Function1 getCallback(CallPhonePopup popup) {
        return popup.callback;
    }

    public static final String getPhone(CallPhonePopup popup) {
        return popup.phone;
    }

    /**
     * Returns this so calls can chain, e.g. new CallPhonePopup(ctx, cb).setPhone(number).show().
     */
    public final CallPhonePopup setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        CallCancelBinding binding = this.binding;
        TextView view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.tvCall;
        }

        if (view != null) {
            // Builds the label from the call_phone_to format string, with the number as its
            // argument.
            view.setText(this.getContext().getString(R.string.call_phone_to, this.phone));
        }

        return this;
    }

    @Override
    public void onDestroy() {
        // Dropping the binding releases the views. Later setPhone calls only update the stored
        // number.
        this.binding = null;
        super.onDestroy();
    }
}
