/*
 * Shows a message with confirm and cancel, sized to four fifths of the screen. Unlike
 * ConfirmDialog, the views are inflated in onCreate, which runs at the first show. setText must
 * therefore come before that first show, because later text never reaches the view. setOnConfirm
 * works at any time because the block is read on click.
 */
package com.evbelor.hmark.toc.widget;

import HPRTAndroidSDK.BindingAdapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.ErrorDialogBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dialog with one message and two buttons. The confirm button cancels the dialog and then runs
 * onConfirmBlock. The cancel button only cancels it.
 */
public final class ErrorDialog extends Dialog {
    private ErrorDialogBinding binding;
    private String text;
    /**
     * Read at click time, so replacing it after onCreate still changes what confirm does.
     */
    private Function0<Unit> onConfirmBlock;

    public ErrorDialog(Context context) {
        super(context, com.evbelor.hmark.toc.intl.R.style.CommonDialogStyle);
        // Starts as a no-op, so confirming without setOnConfirm does nothing more than close the
        // dialog.
        this.onConfirmBlock = ConfirmEmptyBlock.INSTANCE;
    }

    public final ErrorDialog setText(String text) {
        this.text = text;
        return this;
    }

    public final ErrorDialog setOnConfirm(Function0<Unit> block) {
        onConfirmBlock = block;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the dialog's context, which carries the dialog style given in the
        // constructor.
        ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(LayoutInflater.from(getContext()));
        // If setText was never called, text is null and the view shows no text.
        dialogBinding.contentText.setText(text);
        // The copyText view acts as the confirm button.
        ViewClickUtil.singleClick(dialogBinding.copyText, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                // The dialog is cancelled before the block runs, so the block runs after the close
                // has been requested.
                cancel();
                onConfirmBlock.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(dialogBinding.cancelText, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                // Cancel runs no block, so onConfirmBlock is never called from here.
                cancel();
                return Unit.INSTANCE;
            }
        }, 3);
        this.binding = dialogBinding;
        setContentView(dialogBinding.getRoot());
        // getWindow may return null, hence the check before sizing.
        Window window = getWindow();
        if (window != null) {
            // Four fifths of the screen in each direction
            window.setLayout((BindingAdapters.getScreenWidth() * 4) / 5, (BindingAdapters.getScreenHeight() * 4) / 5);
        }
    }
}
