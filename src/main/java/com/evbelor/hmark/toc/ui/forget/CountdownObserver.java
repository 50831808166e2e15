/*
 * Keeps the send-code control in step with a countdown value. While the value is above zero the
 * control is disabled and shows the interval text; at zero or below it is enabled again with the
 * plain send-code text.
 */
package com.evbelor.hmark.toc.ui.forget;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.ForgetPasswordBinding;
import com.evbelor.hmark.toc.intl.R;

public final class CountdownObserver implements Observer<Integer> {
    public final ForgetPwdActivity activity;

    public CountdownObserver(ForgetPwdActivity forgetPwdActivity) {
        this.activity = forgetPwdActivity;
    }

    @Override
    public final void onChanged(Integer num) {
        ForgetPwdActivity activity = this.activity;
        int defaultCode = ForgetPwdActivity.DEFAULT_CODE;
        ForgetPasswordBinding binding = activity.getBinding();
        TextView textView = binding.tvTitle;
        // Example: 30 disables tvTitle and formats the interval string with 30, while 0 or a
        // negative value enables it again. The value must not be null, because unboxing it throws.
        textView.setEnabled(num.intValue() <= 0);
        binding.tvTitle.setText(num.intValue() <= 0 ? activity.getString(R.string.user_service_send_verify_code) : activity.getString(R.string.user_service_send_verify_code_interval_time, new Object[]{num}));
    }
}
