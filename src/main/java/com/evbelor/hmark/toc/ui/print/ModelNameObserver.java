/*
 * Displays the observed printer model on the preview's third text view. The model is shown as is
 * when the app's printer list holds an entry with exactly that model, and otherwise is replaced by
 * the display name PrinterCatalog gives for it.
 */
package com.evbelor.hmark.toc.ui.print;

import android.widget.TextView;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.DetailPageBinding;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ModelNameObserver implements androidx.lifecycle.Observer {
    public final PrintPreviewActivity activity;

    public ModelNameObserver(PrintPreviewActivity printPreviewActivity) {
        activity = printPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String model = (String) obj;
        TextView modelText = ((DetailPageBinding) activity.getBinding()).thirdText;
        List list = App.getPrinterList();
        boolean known = false;
        // An empty list skips the search and leaves known false; a null model matches an entry
        // only if that entry's model is null too.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The loop stops at the first entry whose model is equal, so duplicates in the
                // list change nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((PrinterEntity) iterator.next()).getPrinterModel(), model)) {
                    known = true;
                    break;
                }
            }
        }
        // Models missing from the printer list are shown in their formatted form
        if (!known) {
            model = PrinterCatalog.INSTANCE.getPrinterDisplayName(model);
        }
        modelText.setText(model);
    }
}
