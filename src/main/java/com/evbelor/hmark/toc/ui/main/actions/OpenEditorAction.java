/*
 * Click action for the continuous card. It picks a horizontal or vertical editor from the
 * catalog's type checks on the current model value, and shows a toast when neither type applies.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenEditorAction extends Lambda implements Function1 {
    public static final OpenEditorAction INSTANCE = new OpenEditorAction();

    OpenEditorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        String model;
        String address = (String) App.Companion.getMessageLiveData().getValue();
        // A null model becomes an empty string, so the catalog checks always receive a non-null
        // value.
        if (address == null) {
            model = "";
        } else {
            model = address;
        }
        PrinterCatalog catalog = PrinterCatalog.INSTANCE;
        // Type two is checked first, so a model that has both types opens the horizontal editor.
        if (catalog.hasTypeTwo(model)) {
            ARouter.getInstance().build("/App/EditorHorizontal").navigation();
        } else if (catalog.hasTypeThree(model)) {
            ARouter.getInstance().build("/App/EditorVertical").navigation();
        } else {
            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getWhiteTextToast(), R.string.un_open);
        }
        return Unit.INSTANCE;
    }
}
