/*
 * View binding for a progress dialog layout: inflate builds the layout with no parent, finds the
 * Lottie animation view and the message text, and returns a binding holding them with the root
 * FrameLayout. If either view is missing it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.hmark.toc.intl.R;

public final class ProgressDialogBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView progressMsgText;

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the dialog
        // must add it itself.
        View root = inflater.inflate(R.layout.z_progress_dialog, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) root.findViewById(R.id.animationView);
        if (animationView != null) {
            // missingId is advanced before each lookup, so the error names the view that was
            // actually absent, for example tvProgressMsg when only the animation view exists.
            missingId = R.id.tvProgressMsg;
            TextView progressMsgText = (TextView) root.findViewById(R.id.tvProgressMsg);
            if (progressMsgText != null) {
                // The cast assumes the layout's root is a FrameLayout; any other root type throws
                // ClassCastException.
                return new ProgressDialogBinding((FrameLayout) root, animationView, progressMsgText);
            }
        }
        // getResourceName returns the full package:type/name form, which makes the error message
        // point to the exact id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    private ProgressDialogBinding(FrameLayout rootLayout
        , LottieAnimationView animationView
        , TextView progressMsgText
    ) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.progressMsgText = progressMsgText;
    }

    /**
     * Returns the same object as getRoot, but typed as FrameLayout.
     */
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
