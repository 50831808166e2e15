/*
 * Lazy initializer for the template data thumbnail corners, returning a transformation whose first
 * two corner radii are 6 dp converted to pixels and whose last two are zero.
 */
package com.evbelor.hmark.toc.adapter;

import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TemplateFunDataCorners extends Lambda implements Function0 {
    public static final TemplateFunDataCorners INSTANCE = new TemplateFunDataCorners();

    TemplateFunDataCorners() {
        super(0);
    }

    // Only the top corners are rounded
    @Override
    public RoundedCornersTransformation invoke() {
        return new RoundedCornersTransformation(com.blankj.utilcode.util.SizeUtils.dp2px(6.0f), com.blankj.utilcode.util.SizeUtils.dp2px(6.0f), 0.0f, 0.0f);
    }
}
