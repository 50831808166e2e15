/*
 * Supplies the printAdapter lazy in PrintPreviewActivity. invoke builds one PrintPreviewAdapter,
 * and kotlin.Lazy calls it at most once per activity, so each screen keeps its own adapter.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.adapter.PrintPreviewAdapter;

final class PrintPreviewAdapterFactory
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    /**
     * Shared stateless instance; each invoke() call returns a new PrintPreviewAdapter.
     */
    public static final PrintPreviewAdapterFactory INSTANCE = new PrintPreviewAdapterFactory();

    @Override
    public Object invoke() {
        return new PrintPreviewAdapter();
    }

    PrintPreviewAdapterFactory() {
        super(0);
    }
}
