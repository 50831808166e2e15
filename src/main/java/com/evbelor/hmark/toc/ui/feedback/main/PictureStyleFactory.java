/*
 * Builds one PictureWindowAnimationStyle in which every picker window enters with
 * right_to_center_view and exits with center_to_right_view; the activity's lazy creates it once
 * for all gallery openings.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.intl.R;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import kotlin.jvm.internal.Lambda;

final class PictureStyleFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PictureStyleFactory instance = new PictureStyleFactory();

    PictureStyleFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        PictureWindowAnimationStyle windowStyle = new PictureWindowAnimationStyle();
        windowStyle.ofAllAnimation(R.anim.right_to_center_view, R.anim.center_to_right_view);
        return windowStyle;
    }
}
