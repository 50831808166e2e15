/*
 * Drives the send-code label on the register screen from the countdown value. While time remains,
 * the label is disabled and shows the remaining count; at zero or below, it is enabled again with
 * the plain send text.
 */
package com.evbelor.hmark.toc.ui.register;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.RegisterBaseBinding;
import com.evbelor.hmark.toc.intl.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownObserver implements Observer {
    public final RegisterActivity activity;

    @Override
    public final void onChanged(Object obj) {
        RegisterActivity activity = this.activity;
        Integer num = (Integer) obj;
        int i2 = RegisterActivity.countdownStart;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RegisterBaseBinding binding = activity.getBinding();
        Intrinsics.checkNotNullExpressionValue(num, "time");
        // Example: 30 gives a disabled label formatted with 30, while 0 or -1 gives an enabled
        // label with the send-code string. A null value fails the check and throws.
        binding.mTvLogin.setEnabled(num.intValue() <= 0);
        TextView textView = binding.mTvLogin;
        if (num.intValue() <= 0) {
            obj = activity.getString(R.string.user_service_send_verify_code);
        } else {
            obj = activity.getString(R.string.user_service_send_verify_code_interval_time, new Object[]{num});
        }
        textView.setText((CharSequence) obj);
    }

    public CountdownObserver(RegisterActivity activity) {
        this.activity = activity;
    }
}
