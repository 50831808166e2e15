/*
 * Non-cancelable dialog that shows a message and a progress value. setProgressInfo resolves the
 * message string and stores the progress, and show copies both into the views, so a new
 * ProgressInfo becomes visible only on the next show. ProgressInfo is an immutable pair of text id
 * and progress, compared by both fields.
 */
package com.evbelor.hmark.toc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evbelor.hmark.toc.binding.NumberProgressDialogBinding;
import com.evbelor.hmark.toc.intl.R;

public final class ProgressDialog extends Dialog {
    private NumberProgressDialogBinding binding;
    private String message;
    private int progress;

    public ProgressDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.binding = NumberProgressDialogBinding.inflate(getLayoutInflater());
    }

    public final ProgressDialog setProgressInfo(ProgressInfo progressInfo) {
        // The text id is resolved now, so an unknown id fails here rather than when the dialog is
        // shown.
        message = getContext().getString(progressInfo.getTextId());
        progress = progressInfo.getProgress();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NumberProgressDialogBinding numberProgressDialogBinding = this.binding;
        setContentView(numberProgressDialogBinding.getRoot());
        // The back key and outside touches cannot close this dialog, so its owner must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        NumberProgressDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            dialogBinding.messageView.setText(this.message);
            dialogBinding.progressView.setProgress(this.progress);
        }
        super.show();
    }

    public static final class ProgressInfo {
        private final int textId;
        private final int progress;

        public ProgressInfo(int textId, int progress) {
            this.textId = textId;
            this.progress = progress;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final int getTextId() {
            return this.textId;
        }

        @Override
        public String toString() {
            return "ZProgressInfo(textId=" + this.textId + ", progress=" + this.progress + ')';
        }

        @Override
        public int hashCode() {
            // Both fields feed the hash, to match equals; textId 5 with progress 40 gives 5 * 31 +
            // 40 = 195.
            return (this.textId * 31) + this.progress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressInfo)) {
                return false;
            }
            ProgressInfo progressInfo = (ProgressInfo) obj;
            if (this.textId != progressInfo.textId || this.progress != progressInfo.progress) {
                return false;
            }
            return true;
        }
    }
}
