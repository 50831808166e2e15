package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.config.CoilImageEngine;

import g.t.c.l_2;

/**
 * Creates the CoilImageEngine that the picture selector uses to load images.
 */
final class ImageEngineFactory extends l_2 implements g.t.b.a {
    public static final ImageEngineFactory instance = new ImageEngineFactory();

    ImageEngineFactory() {
        super(0);
    }

    @Override
    public Object p() {
        return new CoilImageEngine();
    }
}
