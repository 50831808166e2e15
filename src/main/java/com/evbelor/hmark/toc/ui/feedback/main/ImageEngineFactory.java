/*
 * Zero-argument factory that returns a new CoilImageEngine on each call; the activity's lazy calls
 * it once to get the picker's image engine.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.config.CoilImageEngine;

import kotlin.jvm.internal.Lambda;

final class ImageEngineFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ImageEngineFactory instance = new ImageEngineFactory();

    ImageEngineFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CoilImageEngine();
    }
}
