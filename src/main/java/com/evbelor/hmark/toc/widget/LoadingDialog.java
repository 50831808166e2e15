/*
 * A non-cancelable progress dialog whose content is a bound layout with a message text and an
 * animation view. setMessage and setMessageRes only store the text, and show copies it into the
 * view and starts the animation before showing.
 */
package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evbelor.hmark.toc.binding.ProgressDialogBinding;
import com.evbelor.hmark.toc.intl.R;

public final class LoadingDialog extends Dialog {

    private ProgressDialogBinding binding;
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        // Inflated here, so the binding already exists when onCreate or show reads it.
        binding = ProgressDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns this for chaining, for example new LoadingDialog(ctx).setMessage(text).show().
     */
    public final LoadingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public final LoadingDialog setMessageRes(int textId) {
        this.message = getContext().getString(textId);
        return this;
    }

    @Override
    public void dismiss() {
        // pauseAnimation() is called on the animation view only while isAnimating() reports true, and always before the
        // dialog is dismissed.
        if (binding != null && binding.animationView.isAnimating()) {
            binding.animationView.pauseAnimation();
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRootLayout());
        // Neither the back key nor a touch outside closes the dialog, so only dismiss ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        if (binding != null) {
            // The text is copied only here, so a message set while the dialog is showing appears
            // on the next show.
            binding.progressMsgText.setText(message);
            if (!binding.animationView.isAnimating()) {
                binding.animationView.playAnimation();
            }
        }
        super.show();
    }
}
