/*
 * Inflates the number-progress dialog layout and exposes its circular progress view and message
 * text view. The private constructor leaves inflate as the only factory shown, and inflate throws
 * at once when either view is missing from the layout.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evbelor.hmark.toc.intl.R;
import com.king.view.circleprogressview.CircleProgressView;

public final class NumberProgressDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    // view fields
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final TextView messageView;

    // methods
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    // inflate method
    @NonNull
    public static NumberProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // dialog or container itself.
        View view = inflater.inflate(R.layout.z_number_progress_dialog, null, false);
        // Holds the id of the view being looked up, so the error below names the lookup that
        // failed: cpProgress if the progress view is missing, tvProgressMsg if only the message is
        // missing.
        int progressId;
        progressId = R.id.cpProgress;

        CircleProgressView progress = (CircleProgressView) view.findViewById(R.id.cpProgress);
        if (progress != null) {
            progressId = R.id.tvProgressMsg;
            TextView message = (TextView) view.findViewById(R.id.tvProgressMsg);
            if (message != null) {
                // The root is cast to FrameLayout, so a layout whose root is another type throws
                // ClassCastException here.
                return new NumberProgressDialogBinding((FrameLayout) view, progress, message);
            }
        }
        String missingId = view.getResources().getResourceName(progressId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    private NumberProgressDialogBinding(@NonNull FrameLayout rootView
        , @NonNull CircleProgressView progressView
        , @NonNull TextView messageView
        ) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
