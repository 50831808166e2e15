/*
 * Link action for the service agreement title. Each invoke registers, through
 * ViewClickUtil.singleClick, a handler on the agreement text view whose action is a new
 * PolicyServiceAgreementOpener for the same dialog.
 */
package com.evbelor.hmark.toc.widget;

import android.widget.TextView;

import com.evbelor.hmark.toc.binding.PolicyDialogBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceAgreementLinkAction extends Lambda<Unit> implements Function0<Unit> {
    final PolicyDialogBinding binding;
    final PolicyAgreementDialog dialog;

    @Override
    public Unit invoke() {
        TextView textView = binding.agreementContentText;
        ViewClickUtil.singleClick(textView, 0L, new PolicyServiceAgreementOpener(dialog), 1);
        return Unit.INSTANCE;
    }

    ServiceAgreementLinkAction(PolicyDialogBinding binding, PolicyAgreementDialog dialog) {
        super(0);
        this.binding = binding;
        this.dialog = dialog;
    }
}
