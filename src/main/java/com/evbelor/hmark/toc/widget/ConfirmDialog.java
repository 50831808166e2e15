package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.OperationDialogBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modal dialog with a message, a positive button and an optional negative button. The setters only
 * store texts and blocks; show copies them into the views, so call the setters before showing. The
 * negative button stays hidden until setNegativeButton is called. Each button cancels the dialog
 * before running its block.
 */
public final class ConfirmDialog extends Dialog {
    /**
     * Inflated in the constructor, so show can write to the views even before onCreate has run.
     */
    private final OperationDialogBinding binding;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * No-op defaults let a button without a block be clicked with no null check.
     */
    private Function0<Unit> positiveBlock = ConfirmEmptyBlock.INSTANCE;
    private Function0<Unit> negativeBlock = ConfirmEmptyBlock.INSTANCE;
    /**
     * Applied only in show, so a change made while the dialog is showing takes effect at the next
     * show.
     */
    private boolean outsideCancelable;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.binding = OperationDialogBinding.inflate(getLayoutInflater());
    }

    public final ConfirmDialog setMessage(String text) {
        this.message = text;
        return this;
    }

    /**
     * The resource is turned into a string now, using the dialog's context.
     */
    public final ConfirmDialog setMessage(int textId) {
        return setMessage(getContext().getString(textId));
    }

    /**
     * Same effect as setMessage(int).
     */
    public final ConfirmDialog setMessageRes(int textId) {
        return setMessage(textId);
    }

    /**
     * Same effect as setMessageRes: the text goes to the message view.
     */
    public final ConfirmDialog setTitleRes(int textId) {
        return setMessage(textId);
    }

    /**
     * The text is looked up from resources now, and the block is kept until the click.
     */
    public final ConfirmDialog setPositiveButton(int textId, Function0<Unit> block) {
        this.positiveText = getContext().getString(textId);
        this.positiveBlock = block;
        return this;
    }

    /** Mask bit 2 replaces block with a block that does nothing. */
    public static ConfirmDialog setPositiveButton$default(ConfirmDialog dialog, int textId, Function0<Unit> block, int mask) {
        // For example, mask 3 also has bit 2 set (3 & 2 = 2) and gives the no-op, while mask 0
        // keeps block.
        return dialog.setPositiveButton(textId, (mask & 2) != 0 ? ConfirmEmptyBlock.INSTANCE : block);
    }

    public final ConfirmDialog setNegativeButton(int textId, Function0<Unit> block) {
        // Setting this text is what makes the right button visible in show.
        this.negativeText = getContext().getString(textId);
        this.negativeBlock = block;
        return this;
    }

    /** Whether a back press or a touch outside closes the dialog; off by default. */
    public final ConfirmDialog setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The left view is the positive button. cancel runs first, so the dialog is already
        // closing when the block starts. The block field is read at click time, so a block set
        // after onCreate still counts.
        ViewClickUtil.singleClick(binding.tvOperationL, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                cancel();
                positiveBlock.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
        // The right view is the negative button, handled in the same order.
        ViewClickUtil.singleClick(binding.tvOperationR, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                cancel();
                negativeBlock.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
    }

    @Override
    public void show() {
        // The back key and outside touches both follow the one flag.
        setCancelable(outsideCancelable);
        setCanceledOnTouchOutside(outsideCancelable);
        binding.tvOperationMsg.setText(message);
        binding.tvOperationL.setText(positiveText);
        binding.tvOperationR.setText(negativeText);
        // A null text hides the right button; for example, a dialog set up with only
        // setPositiveButton shows one button.
        binding.tvOperationR.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
        super.show();
    }
}
