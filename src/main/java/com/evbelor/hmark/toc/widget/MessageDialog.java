/*
 * Two-button message dialog set up through chained setters that store a title, a message text, a
 * cancel text, a cancelable flag and two Function0 actions. onCreate sets the inflated binding as
 * content and wires the two buttons. show copies the stored texts and the flag into the dialog
 * each time it runs, so a setter called while the dialog is visible takes effect only on the next
 * show.
 */
package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.OperationDialogBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageDialog extends Dialog {
    private OperationDialogBinding binding;
    private Function0<Unit> cancelBlock;
    private String cancelText;
    private Function0<Unit> confirmBlock;
    /**
     * False by default, which keeps the back key and outside touches from closing the dialog until
     * setCancelable2(true) is called.
     */
    private boolean cancelable;
    private String message;
    private String title;

    public MessageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.confirmBlock = MessageConfirmEmptyBlock.INSTANCE;
        this.cancelBlock = MessageCancelEmptyBlock.INSTANCE;
        this.binding = OperationDialogBinding.inflate(getLayoutInflater());
    }

    public final MessageDialog setCancelable2(boolean set) {
        this.cancelable = set;
        return this;
    }

    /**
     * Default-argument bridge: when mask has the bit of value 2 set, the caller left out block and
     * MessageDismissEmptyBlock replaces it. With mask 2 the passed block is ignored; with mask 0
     * it is kept.
     */
    public static MessageDialog setMessageResDefault$default(MessageDialog messageDialog, int textId, Function0 block, int mask) {
        if ((mask & 2) != 0) {
            block = MessageDismissEmptyBlock.INSTANCE;
        }
        return messageDialog.setMessageRes(textId, block);
    }

    public final MessageDialog setMessage(String text, Function0<Unit> block) {
        this.message = text;
        this.confirmBlock = block;
        return this;
    }

    /**
     * The string is resolved at once through the dialog's context, so an unknown id fails here
     * rather than at show time.
     */
    public final MessageDialog setMessageRes(int textId, Function0<Unit> block) {
        String string = getContext().getString(textId);
        return setMessage(string, block);
    }

    public final MessageDialog setTitle(String text) {
        this.title = text;
        return this;
    }

    public final MessageDialog setTitleRes(int textId) {
        String string = getContext().getString(textId);
        return setTitle(string);
    }

    public final MessageDialog setCancel(String text, Function0<Unit> block) {
        this.cancelText = text;
        this.cancelBlock = block;
        return this;
    }

    public final MessageDialog setCancelRes(int textId, Function0<Unit> block) {
        String string = getContext().getString(textId);
        return setCancel(string, block);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OperationDialogBinding operationDialogBinding = this.binding;
        setContentView(operationDialogBinding.getRoot());
        OperationDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            // Left button: cancel() closes the dialog and then confirmBlock runs. The field is
            // read at click time, so a block set after onCreate still applies.
            ViewClickUtil.singleClick(dialogBinding.tvOperationL, 0L, false, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView view) {
                    cancel();
                    confirmBlock.invoke();
                    return Unit.INSTANCE;
                }
            }, 3);
            // The right button works the same way, with cancelBlock.
            ViewClickUtil.singleClick(dialogBinding.tvOperationR, 0L, false, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView view) {
                    cancel();
                    cancelBlock.invoke();
                    return Unit.INSTANCE;
                }
            }, 3);
        }
    }

    @Override
    public void show() {
        // Applied again on every show because setCancelable2 may change the flag between shows.
        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.cancelable);
        OperationDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            // The title goes into tvOperationMsg, the message text labels the left button and the
            // cancel text labels the right one.
            dialogBinding.tvOperationMsg.setText(this.title);
            dialogBinding.tvOperationL.setText(this.message);
            dialogBinding.tvOperationR.setText(this.cancelText);
        }
        super.show();
    }
}
