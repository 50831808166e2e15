/*
 * Zero-argument action bound to one FontManageActivity and one FontItem. When invoked, it asks the
 * activity's view model to delete that font and returns Unit.
 */
package com.evbelor.hmark.toc.ui.font;

import com.evbelor.hmark.toc.model.bean.FontItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteFontAction extends Lambda implements Function0 {
  final FontManageActivity activity;

  final FontItem item;

  @Override
  public Object invoke() {
    FontManageActivity.access$getViewModel(activity).deleteFont(item);
    return Unit.INSTANCE;
  }

  DeleteFontAction(FontManageActivity activity, FontItem fontItem) {
    super(0);
    this.activity = activity;
    this.item = fontItem;
  }
}
