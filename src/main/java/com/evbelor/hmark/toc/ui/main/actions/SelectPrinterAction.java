package com.evbelor.hmark.toc.ui.main.actions;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.ui.search.ConnectUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the printer held by the item's insert-printer error back to insertPrinter. The second value
 * must be a PrinterEntity or null, or the cast throws.
 */
final class SelectPrinterAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    final /* synthetic */ HomeFragment fragment;
    final /* synthetic */ ConnectUiState item;

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HomeFragment.getSearchViewModelOf(this.fragment).insertPrinter((PrinterEntity) this.item.getInsertPrinterError().getSecond());
        return Unit.INSTANCE;
    }

    SelectPrinterAction(HomeFragment homeFragment, ConnectUiState connectUiState) {
        super(0);
        this.fragment = homeFragment;
        this.item = connectUiState;
    }
}
