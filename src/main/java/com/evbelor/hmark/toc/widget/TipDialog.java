/*
 * A modal message with one button, set up in three steps. The constructor inflates the binding and
 * sets a no-op callback, the chained setters store the text and callback, and show copies the
 * stored text into the views. onCreate sets the content and wires the click on tvOperation once;
 * that click calls whichever callback is stored when the tap happens. The static $default methods
 * supply a no-op callback when bit 2 of their mask is set.
 */
package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.TipDialogBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-button modal tip dialog. The setters only store text and the callback, and show() copies
 * the text into the views, so call the setters before showing.
 */
public final class TipDialog extends Dialog {
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private TipDialogBinding binding;
    private String buttonText;
    private String message;
    private Function0<Unit> onConfirm;

    public TipDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // The default callback does nothing, so a click before setConfirmButton only closes the dialog.
        this.onConfirm = NoOpCallback.instance;
        this.binding = TipDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * The click class reads onConfirm through this accessor at click time, so a setConfirmButton call
     * after onCreate still takes effect.
     */
    public static final Function0 access$getOnConfirm$p(TipDialog confirmDialog3) {
        return confirmDialog3.onConfirm;
    }

    public static TipDialog setConfirmButton$default(TipDialog confirmDialog3, int i2, Function0 function0, int i3) {
        // Example: a mask of 2 replaces function0 with NoOpAction whatever it holds, while a mask
        // of 0 passes function0 on, which must then be non-null.
        confirmDialog3.setConfirmButton(i2, (i3 & 2) != 0 ? NoOpAction.instance : function0);
        return confirmDialog3;
    }

    public static TipDialog setConfirmButton$default(TipDialog confirmDialog3, String str, Function0 function0, int i2) {
        // Same rule as the int form, except that bit 2 supplies NoOpDismissAction.
        confirmDialog3.setConfirmButton(str, (i2 & 2) != 0 ? NoOpDismissAction.instance : function0);
        return confirmDialog3;
    }

    /**
     * Resolves textId through the context and then acts like setConfirmButton. block must be non-null.
     */
    public final TipDialog setConfirmButton(int textId, Function0<Unit> block) {
        // The null check runs before the string lookup, so a null block fails even with a valid
        // id.
        Intrinsics.checkNotNullParameter(block, "block");
        // getString throws Resources.NotFoundException for an unknown id.
        String string = getContext().getString(textId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId)");
        setConfirmButton(string, block);
        return this;
    }

    /** A button that only closes the dialog. */
    public final TipDialog setConfirmButton(int textId) {
        return setConfirmButton(textId, NoOpAction.instance);
    }

    /**
     * Replaces any earlier text and callback. Both must be non-null.
     */
    public final TipDialog setConfirmButton(String text, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(block, "block");
        this.buttonText = text;
        // Only the stored values change here; the button text reaches the view at the next show.
        this.onConfirm = block;
        return this;
    }

    public final TipDialog setMessageRes(int textId) {
        // The id is resolved at once, and only the resulting string is kept for show.
        String string = getContext().getString(textId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId)");
        setMessage(string);
        return this;
    }

    public final TipDialog setMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.message = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TipDialogBinding tipDialogBinding = this.binding;
        Intrinsics.checkNotNull(tipDialogBinding);
        setContentView(tipDialogBinding.getRoot());
        // Back press and outside touches are ignored, so the button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TipDialogBinding tipDialogBinding2 = this.binding;
        if (tipDialogBinding2 != null) {
            // The dialog is cancelled before onConfirm runs, so the callback sees it already
            // closed and may open another dialog.
            final class ConfirmClick extends Lambda implements Function1 {
                ConfirmClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    TextView textView = (TextView) obj;
                    Intrinsics.checkNotNullParameter(textView, "it");
                    cancel();
                    ((Function0) access$getOnConfirm$p(TipDialog.this)).invoke();
                    return Unit.INSTANCE;
                }
            }

            // Mask 3 marks the 0L and false arguments as unset, so the helper's own defaults
            // apply.
            ViewClickUtil.singleClick(tipDialogBinding2.tvOperation, 0L, false, new ConfirmClick(), 3);
        }
    }

    @Override
    public void show() {
        TipDialogBinding tipDialogBinding = this.binding;
        if (tipDialogBinding != null) {
            // A null message or button text shows as empty text.
            tipDialogBinding.tvTipMsg.setText(this.message);
            tipDialogBinding.tvOperation.setText(this.buttonText);
        }
        // The views can be filled before the first onCreate because the binding already exists
        // from the constructor.
        super.show();
    }

    /**
     * Shared no-op callbacks. Each returns Unit and does nothing else.
     */
    static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction instance = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    static final class NoOpCallback extends Lambda implements Function0 {
        /**
         * NoOpCallback serves only as the constructor's initial value, and any setConfirmButton
         * call replaces it.
         */
        public static final NoOpCallback instance = new NoOpCallback();

        NoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    static final class NoOpDismissAction extends Lambda implements Function0 {
        /**
         * NoOpDismissAction is used only by the String $default form. Like the others it does
         * nothing, and closing is left to the click's cancel.
         */
        public static final NoOpDismissAction instance = new NoOpDismissAction();

        NoOpDismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
