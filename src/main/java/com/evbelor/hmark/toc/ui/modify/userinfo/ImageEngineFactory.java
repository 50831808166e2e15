/*
 * Supplies the CoilImageEngine for the avatar picker. The activity wraps the shared INSTANCE in a
 * lazy, so invoke runs once per activity and that one engine is reused on every gallery launch.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import com.evbelor.hmark.toc.config.CoilImageEngine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageEngineFactory extends Lambda<CoilImageEngine> implements Function0<CoilImageEngine> {
  public static final ImageEngineFactory INSTANCE = new ImageEngineFactory();

  @Override // * 根据 `Function0` 接口的 `invoke()` 多态重写的方法
  public CoilImageEngine invoke() {
    return new CoilImageEngine();
  }

  ImageEngineFactory() {
    super(0);
  }
}
