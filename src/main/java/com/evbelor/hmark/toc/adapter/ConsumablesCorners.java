/*
 * Serves as the lazy initializer for the consumables thumbnail corners, returning a rounded-corner
 * transformation with the same 1 dp radius on all four corners.
 */
package com.evbelor.hmark.toc.adapter;

import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConsumablesCorners extends Lambda implements Function0 {
    public static final ConsumablesCorners INSTANCE = new ConsumablesCorners();

    ConsumablesCorners() {
        super(0);
    }

    @Override
    public RoundedCornersTransformation invoke() {
        // Converted from dp to pixels for the current screen density.
        float radius = com.blankj.utilcode.util.SizeUtils.dp2px(1.0f);
        return new RoundedCornersTransformation(radius, radius, radius, radius);
    }
}
