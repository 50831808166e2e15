/*
 * View binding for the paper study dialog layout, built without data binding. inflate loads the
 * layout and looks up each required child by id, and only when all are found does it construct the
 * binding with a FrameLayout root. The first missing view stops the lookup and is reported as a
 * NullPointerException naming its resource. llOperationDialog must be present for inflation to
 * succeed, but it is not kept as a field.
 */
package com.evbelor.hmark.toc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evbelor.hmark.toc.intl.R;

public final class PaperStudyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContinuous;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvOpeMsg;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTip;

    private PaperStudyDialogBinding(@NonNull FrameLayout rootView2, @NonNull ImageView ivPreview2, @NonNull LinearLayout llOperationDialog, @NonNull TextView tvCancel2, @NonNull TextView tvContinuous2, @NonNull TextView tvLabel2, @NonNull TextView tvOpeMsg2, @NonNull TextView tvStart2, @NonNull TextView tvTip2) {
        this.rootView = rootView2;
        this.ivPreview = ivPreview2;
        this.tvCancel = tvCancel2;
        this.tvContinuous = tvContinuous2;
        this.tvLabel = tvLabel2;
        this.tvOpeMsg = tvOpeMsg2;
        this.tvStart = tvStart2;
        this.tvTip = tvTip2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaperStudyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so no LayoutParams are generated here
        // from layout attributes declared on the root.
        View rootView2 = inflater.inflate(R.layout.paper_study_dialog, null, false);
        // id always holds the id currently being looked up, so when a check fails the code after
        // the nested ifs reports exactly that view. For example, if tvLabel is absent, id is
        // R.id.tvLabel.
        int id = R.id.ivPreview;
        ImageView ivPreview2 = (ImageView) rootView2.findViewById(R.id.ivPreview);
        if (ivPreview2 != null) {
            id = R.id.llOperationDialog;
            LinearLayout llOperationDialog = (LinearLayout) rootView2.findViewById(R.id.llOperationDialog);
            if (llOperationDialog != null) {
                id = R.id.tvCancel;
                TextView tvCancel2 = (TextView) rootView2.findViewById(R.id.tvCancel);
                if (tvCancel2 != null) {
                    id = R.id.tvContinuous;
                    TextView tvContinuous2 = (TextView) rootView2.findViewById(R.id.tvContinuous);
                    if (tvContinuous2 != null) {
                        id = R.id.tvLabel;
                        TextView tvLabel2 = (TextView) rootView2.findViewById(R.id.tvLabel);
                        if (tvLabel2 != null) {
                            id = R.id.tvOpeMsg;
                            TextView tvOpeMsg2 = (TextView) rootView2.findViewById(R.id.tvOpeMsg);
                            if (tvOpeMsg2 != null) {
                                id = R.id.tvStart;
                                TextView tvStart2 = (TextView) rootView2.findViewById(R.id.tvStart);
                                if (tvStart2 != null) {
                                    id = R.id.tvTip;
                                    TextView tvTip2 = (TextView) rootView2.findViewById(R.id.tvTip);
                                    if (tvTip2 != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new PaperStudyDialogBinding((FrameLayout) rootView2, ivPreview2, llOperationDialog, tvCancel2, tvContinuous2, tvLabel2, tvOpeMsg2, tvStart2, tvTip2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which goes
        // into the exception message.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
