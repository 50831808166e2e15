/*
 * Non-cancelable DialogFragment that asks the user to accept the service agreement and the privacy
 * policy. onCreateView builds the text from a format string and turns each policy title in it into
 * a LinkClickSpan whose action leads to the matching page through openWebPage and ARouter. The
 * agree and disagree buttons pass true or false to the callback before the fragment dismisses
 * itself. A copy that the system rebuilds through the no-argument constructor has no callback and
 * dismisses itself at once.
 */
package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.binding.PolicyDialogBinding;
import com.evbelor.hmark.toc.config.LinkClickSpan;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PolicyAgreementDialog extends DialogFragment {
    private final Function1<Boolean, Unit> callback;

    /**
     * Navigates to the "/App/Web" route with the page address in the "Url" extra and its title in
     * the "title" extra.
     */
    public static final void openWebPage(PolicyAgreementDialog dialog, String title, String url) {
        ARouter.getInstance().build("/App/Web").withString("Url", url).withString("title", title).navigation();
    }

    public PolicyAgreementDialog(Function1<? super Boolean, Unit> callback) {
        super();
        this.callback = (Function1<Boolean, Unit>) callback;
        // With this flag set on the fragment, the back key cannot close the dialog before an
        // answer reaches the callback.
        setCancelable(false);
    }

    /** The form the system uses to restore the dialog, for instance after the device turns. */
    public PolicyAgreementDialog() {
        this(null);
    }

    public final Function1<Boolean, Unit> getCallback() {
        return this.callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored copy has no callback; the recreated screen asks again with a dialog of its own.
        if (callback == null) {
            dismissAllowingStateLoss();
        }
        // Both cancel paths are also turned off on the Dialog itself, so only the two buttons
        // close it.
        Dialog dialog = new Dialog(requireContext(), R.style.CommonDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String appName = getString(com.evbelor.hmark.toc.intl.R.string.app_name);
        PolicyDialogBinding binding = PolicyDialogBinding.inflate(inflater, container, false);
        String agreementTitle = getString(R.string.policy_service_agreement_without);
        String privacyTitle = getString(R.string.policy_privacy_without);
        String agreementContent = getString(R.string.policy_agreement_dialog_content, appName, appName, agreementTitle, privacyTitle);
        // Finds the first case-sensitive match from index 0, and the format string must contain
        // each title so that both starts are non-negative. For example, a title of length 5 found
        // at 12 gets a span from 12 to 17.
        int agreementStart = StringsKt.indexOf(agreementContent, agreementTitle, 0, false);
        int privacyStart = StringsKt.indexOf(agreementContent, privacyTitle, 0, false);
        binding.agreementContentText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView contentView = binding.agreementContentText;
        // Both policy titles inside the text open their pages
        SpannableStringBuilder builder = new SpannableStringBuilder().append(agreementContent);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // pulled into the link.
        builder.setSpan(new LinkClickSpan(new ServiceAgreementLinkAction(binding, this)), agreementStart, agreementTitle.length() + agreementStart, 33);
        builder.setSpan(new LinkClickSpan(new PrivacyPolicyLinkAction(binding, this)), privacyStart, privacyTitle.length() + privacyStart, 33);
        contentView.setText(builder);
        // The answer reaches the callback before the dismissal. The state-loss variant lets the
        // dismissal go through even after the host has saved its state.
        ViewClickUtil.singleClick(binding.disagreeText, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                getCallback().invoke(Boolean.FALSE);
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.agreeText, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                getCallback().invoke(Boolean.TRUE);
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }, 3);
        FrameLayout rootFrame = binding.getRootFrame();
        return rootFrame;
    }
}
