/*
 * When the keyboard reports a positive height while inputEdit has focus, scrolls the form's
 * scrollView fully so the input stays reachable; zero height, or focus elsewhere, does nothing.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.binding.FeedbackMainBinding;

public final class KeyboardHeightListener implements com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    public final FeedbackMainActivity activity;

    @Override
    public final void onSoftInputChanged(final int height) {
        FeedbackMainBinding binding = activity.getBinding();
        if (height > 0 && binding.inputEdit.isFocused()) {
            binding.scrollView.fullScroll(130);
        }
    }

    public KeyboardHeightListener(FeedbackMainActivity activity) {
        this.activity = activity;
    }
}
