package com.evbelor.hmark.toc.ui.log.list;

import com.evbelor.hmark.toc.adapter.LogFileAdapter;

import g.m_2;
import g.t.c.l_2;

import java.io.File;

final class OpenLogPreviewAction extends l_2 implements g.t.b.a {
    final LogFileAdapter adapter;
    final int position;

    @Override
    public Object p() {
        // Adapter data must hold File objects and position must be in range; the preview screen
        // gets the absolute path under the key log_path.
        f.a.a.a.c.a.c().a("/App/LogPreview")
                .withString("log_path", ((File) this.adapter.getData().get(this.position)).getAbsolutePath())
                .navigation();
        return m_2.a;
    }

    OpenLogPreviewAction(LogFileAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }
}
