/*
 * Base binding for a dialog layout that keeps its divider, shadow container and title, message and
 * confirm text views as public final fields.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class DialogItemBinding extends ViewDataBinding {

	public final View divider;
	public final ShadowLayout shadowLayout;
	public final TextView titleText;
	public final TextView messageText;
	public final TextView confirmText;

    /**
     * The frame and linear layout arguments are taken but not stored; only the five views below
     * are kept.
     */
    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                                LinearLayout linearLayout, View line, ShadowLayout shadowLayout, TextView tvTitle,
                                TextView tvMessage, TextView tvConfirm
    ) {
        // The local field count is passed through to ViewDataBinding as given by the subclass.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.divider = line;
        this.shadowLayout = shadowLayout;
        this.titleText = tvTitle;
        this.messageText = tvMessage;
        this.confirmText = tvConfirm;
    }


}
