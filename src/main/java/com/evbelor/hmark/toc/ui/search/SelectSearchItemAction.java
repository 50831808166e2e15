/*
 * Connects to a device chosen from the search results. It reads the item at the stored position
 * from the search adapter, logs its name and MAC at debug level, and passes them to
 * connectWithBluetooth.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.model.bean.SearchPrinterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectSearchItemAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchPrinterActivity activity;
    final int position;

    @Override
    public Unit invoke() {
        // This reads the search adapter rather than the saved-printer adapter, and the index must
        // be valid when invoked.
        SearchPrinterItem item =
                SearchPrinterActivity.getSearchAdapterOf(this.activity).getData().get(this.position);
        HPRTAndroidSDK.BindingAdapters.logDebug$default("device -> " + item.getName() + ' ' + item.getMac(), (String)null, 1);
        SearchPrinterActivity.connectWithBluetooth(this.activity, item.getMac(), item.getName());
        return Unit.INSTANCE;
    }

    SelectSearchItemAction(SearchPrinterActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }
}
