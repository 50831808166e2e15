/*
 * Supplies, through one shared INSTANCE, a Coil transformation that rounds all four corners by 6dp
 * converted to pixels for the screen density. Adapters pass it to LazyKt.lazy, so the
 * transformation is built only on first use.
 */
package com.evbelor.hmark.toc.adapter;

import com.blankj.utilcode.util.SizeUtils;

import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CornerRadius6dp extends Lambda<RoundedCornersTransformation> implements Function0<RoundedCornersTransformation> {
    public static final CornerRadius6dp INSTANCE = new CornerRadius6dp();

    CornerRadius6dp() {
        // 0 is the arity of Function0, because invoke takes no arguments.
        super(0);
    }

    public RoundedCornersTransformation invoke() {
        float dp = (float) 6;
        return new RoundedCornersTransformation(
                SizeUtils.dp2px(dp),
                SizeUtils.dp2px(dp),
                SizeUtils.dp2px(dp),
                SizeUtils.dp2px(dp)
        );
    }
}
