/*
 * Binds the cache-clear dialog layout by inflating it with no parent, then looking up six child
 * views one after another. Each lookup happens only if the previous one succeeded. When all six
 * are found, the root, which is cast to FrameLayout, and the views go to the private constructor.
 * The first missing view stops the chain, and its id is reported in a NullPointerException.
 * Callers reach the dialog through getRoot or getRootView, and through the two public button text
 * views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelor.hmark.toc.intl.R;

public final class CacheClearDialogBinding implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootView0;

    public final TextView tvCancel;
    public final TextView tvConfirm;

    // inflates cache_clear_dialog and checks that every required view is present
    public static CacheClearDialogBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and no parent
        // layout params are generated, so the caller must add it to a window or container.
        View rootView0 = inflater.inflate(R.layout.cache_clear_dialog, null, false);

        // viewIndex is reassigned before every lookup, so on failure it always holds the id of the
        // first view that was not found.
        int viewIndex = R.id.ivLogo;
        ImageView params = (ImageView) rootView0.findViewById(R.id.ivLogo);
        if (params != null) {
            viewIndex = R.id.llOperationDialog;
            ConstraintLayout instance = (ConstraintLayout) rootView0.findViewById(R.id.llOperationDialog);
            if (instance != null) {
                viewIndex = R.id.tvCancel;
                TextView deviceName = (TextView) rootView0.findViewById(R.id.tvCancel);
                if (deviceName != null) {
                    viewIndex = R.id.tvConfirm;
                    TextView versions = (TextView) rootView0.findViewById(R.id.tvConfirm);
                    if (versions != null) {
                        viewIndex = R.id.tvContent;
                        TextView count = (TextView) rootView0.findViewById(R.id.tvContent);
                        if (count != null) {
                            viewIndex = R.id.tvTitle;
                            TextView button = (TextView) rootView0.findViewById(R.id.tvTitle);
                            if (button != null) {
                                // The root is cast to FrameLayout, so a layout whose root is
                                // another view type fails here with ClassCastException instead of
                                // the missing-view exception.
                                return new CacheClearDialogBinding((FrameLayout) rootView0
                                        , params, instance, deviceName, versions, count, button);
                            }
                        }
                    }
                }
            }
        }

        // For example, if tvConfirm is absent, the chain stops with viewIndex equal to
        // R.id.tvConfirm, and the message ends with that id's full resource name.
        String resourceName = rootView0.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView0;
    }

    /**
     * Called only from inflate, after every view has been checked as non-null, so the stored
     * fields are never null.
     */
    private CacheClearDialogBinding(final FrameLayout rootView0, final ImageView ivLogo, final ConstraintLayout llOperationDialog
            , final TextView tvCancel, final TextView tvConfirm, final TextView tvContent, final TextView tvTitle) {

        this.rootView0 = rootView0;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the same object as getRoot, but typed as FrameLayout so callers need no cast.
     */
    public FrameLayout getRootView() {
        return rootView0;
    }
}
