package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.adapter.PrintPreviewAdapter;

final class PrintPreviewAdapterFactory
extends g.t.c.l_2
implements g.t.b.a {
    /**
     * Shared stateless instance; each p() call returns a new PrintPreviewAdapter.
     */
    public static final PrintPreviewAdapterFactory INSTANCE = new PrintPreviewAdapterFactory();

    @Override
    public Object p() {
        return new PrintPreviewAdapter();
    }

    PrintPreviewAdapterFactory() {
        super(0);
    }
}
