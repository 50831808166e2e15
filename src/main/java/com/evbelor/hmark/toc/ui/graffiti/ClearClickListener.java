package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

/**
 * One tap wipes the whole sketchpad; this handler asks for no confirmation.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final GraffitiBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GraffitiBinding binding = this.binding;
        int defaultCode = GraffitiActivity.DEFAULT_CODE;
        binding.sketchpad.clear();
    }

    public ClearClickListener(GraffitiBinding graffitiBinding) {
        this.binding = graffitiBinding;
    }
}
