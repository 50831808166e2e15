/*
 * Inflates the operation dialog layout and exposes its message view and two side text views as a
 * ViewBinding, without data binding. inflate looks up each required view by id and stops at the
 * first one that is missing, throwing with that id's resource name. Only when all four are found
 * does it build the binding around the root.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbelor.hmark.toc.intl.R;

public final class OperationDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvOperationL;

    @NonNull
    public final TextView tvOperationMsg;

    @NonNull
    public final TextView tvOperationR;

    private OperationDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOperationDialog,
            @NonNull TextView tvOperationL, @NonNull TextView tvOperationMsg,
            @NonNull TextView tvOperationR) {
        this.rootView = rootView;
        this.tvOperationL = tvOperationL;
        this.tvOperationMsg = tvOperationMsg;
        this.tvOperationR = tvOperationR;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The caller therefore decides
        // where the root goes, and no parent layout params are applied to it.
        View root = inflater.inflate(R.layout.z_operation_dialog, null, false);
        int id;
        // id is set before each lookup, so after a break it names the view that was missing. For
        // example, if tvOperationMsg is absent, the exception message ends with the resource name
        // of R.id.tvOperationMsg.
        missingId: {
            id = R.id.llOperationDialog;
            LinearLayout llOperationDialog = root.findViewById(R.id.llOperationDialog);
            if (llOperationDialog == null) {
                break missingId;
            }

            id = R.id.tvOperationL;
            TextView tvOperationL = root.findViewById(R.id.tvOperationL);
            if (tvOperationL == null) {
                break missingId;
            }

            id = R.id.tvOperationMsg;
            TextView tvOperationMsg = root.findViewById(R.id.tvOperationMsg);
            if (tvOperationMsg == null) {
                break missingId;
            }

            id = R.id.tvOperationR;
            TextView tvOperationR = root.findViewById(R.id.tvOperationR);
            if (tvOperationR == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            return new OperationDialogBinding((FrameLayout) root, llOperationDialog, tvOperationL,
                    tvOperationMsg, tvOperationR);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
