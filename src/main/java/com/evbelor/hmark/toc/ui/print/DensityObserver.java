/*
 * Shows the current print density as text on the preview's first text view each time the observed
 * value changes.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.binding.DetailPageBinding;
import com.evbelor.hmark.toc.intl.R;

public final class DensityObserver implements androidx.lifecycle.Observer {
    public final PrintPreviewActivity activity;

    public DensityObserver(PrintPreviewActivity printPreviewActivity) {
        activity = printPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Maps 1 to light, 2 to moderate, 3 to standard and any other value, null included, to
        // thick; for example 3 fails the first two tests and picks standard.
        Integer density = (Integer) obj;
        ((DetailPageBinding) activity.getBinding()).firstText
                .setText(density == null || density.intValue() != 1
                ? density == null || density.intValue() != 2
                ? density == null || density.intValue() != 3 ? R.string.print_preview_density_thick
                : R.string.print_preview_density_standard : R.string.print_preview_density_moderate
                : R.string.print_preview_density_light);
    }
}
