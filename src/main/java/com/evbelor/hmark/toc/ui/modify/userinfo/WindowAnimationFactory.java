/*
 * Creates the window animation style for the picture selector. The activity wraps the shared
 * INSTANCE in a lazy, so the style is built once and reused for each gallery launch.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import com.evbelor.hmark.toc.intl.R;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WindowAnimationFactory extends Lambda<PictureWindowAnimationStyle> implements Function0<PictureWindowAnimationStyle> {
  public static final WindowAnimationFactory INSTANCE = new WindowAnimationFactory();

  @Override // * 根据 `Function0` 接口的 `invoke()` 多态重写的方法
  public PictureWindowAnimationStyle invoke() {
    PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
    // The same enter and exit resource pair is applied to all of the selector's windows through
    // ofAllAnimation.
    animationStyle.ofAllAnimation(R.anim.right_to_center_view, R.anim.center_to_right_view);
    return animationStyle;
  }

  WindowAnimationFactory() {
    super(0);
  }
}
