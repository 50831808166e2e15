/*
 * Lazy initializer for the font preview corners: converts 3 dp to pixels and returns a
 * transformation that rounds all four corners by that radius.
 */
package com.evbelor.hmark.toc.adapter;

import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FontCorners extends Lambda implements Function0 {
    public static final FontCorners INSTANCE = new FontCorners();

    FontCorners() {
        super(0);
    }

    @Override
    public RoundedCornersTransformation invoke() {
        float radius = com.blankj.utilcode.util.SizeUtils.dp2px(3.0f);
        return new RoundedCornersTransformation(radius, radius, radius, radius);
    }
}
