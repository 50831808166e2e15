/*
 * Lazy initializer for the search-result preview corners: converts 9 dp to pixels for the current
 * display and uses that radius on all four corners.
 */
package com.evbelor.hmark.toc.adapter;

import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TemplateFunSearchCorners extends Lambda implements Function0 {
    public static final TemplateFunSearchCorners INSTANCE = new TemplateFunSearchCorners();

    TemplateFunSearchCorners() {
        super(0);
    }

    @Override
    public RoundedCornersTransformation invoke() {
        float radius = com.blankj.utilcode.util.SizeUtils.dp2px(9.0f);
        return new RoundedCornersTransformation(radius, radius, radius, radius);
    }
}
