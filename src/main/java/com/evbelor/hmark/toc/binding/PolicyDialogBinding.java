/*
 * View binding for the policy dialog layout: inflate builds the view tree, checks that the agree,
 * agreement-content and disagree texts exist, and returns an instance holding them together with
 * the FrameLayout root. The first view that is missing ends inflation with a NullPointerException
 * naming that view's resource.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.hmark.toc.intl.R;

public final class PolicyDialogBinding implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootFrame;

    public final TextView agreeText;

    public final TextView agreementContentText;

    public final TextView disagreeText;

    public static PolicyDialogBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching so the layout parameters still come from the parent; when
        // attachToRoot is true the view is added next, so parent must then be non-null.
        View rootView = inflater.inflate(R.layout.policy_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Each lookup sets id first and breaks on null; the checks run agree, content, disagree,
        // so only the first missing view is reported.
        missingId: {
            id = R.id.tvAgree;
            TextView agreeText = rootView.findViewById(id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tvAgreementContent;
            TextView agreementContentText = rootView.findViewById(id);
            if (agreementContentText == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView disagreeText = rootView.findViewById(id);
            if (disagreeText == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a FrameLayout, otherwise a
            // ClassCastException is thrown.
            return new PolicyDialogBinding((FrameLayout) rootView, agreeText, agreementContentText,
                    disagreeText);
        }
        // Turns the missing id into its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PolicyDialogBinding(FrameLayout rootFrame, TextView agreeText,
                                TextView agreementContentText, TextView disagreeText) {
        this.rootFrame = rootFrame;
        this.agreeText = agreeText;
        this.agreementContentText = agreementContentText;
        this.disagreeText = disagreeText;
    }

    @Override
    public View getRoot() {
        return rootFrame;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }
}
