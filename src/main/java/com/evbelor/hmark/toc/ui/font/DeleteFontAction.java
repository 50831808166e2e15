package com.evbelor.hmark.toc.ui.font;

import com.evbelor.hmark.toc.model.bean.FontItem;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

final class DeleteFontAction extends l_2 implements a {
  final FontManageActivity activity;

  final FontItem item;

  @Override
  public Object p() {
    // Runs from the confirm button of the delete prompt, for the item captured when it was tapped.
    FontManageActivity.access$getViewModel(activity).deleteFont(item);
    return m_2.a;
  }

  DeleteFontAction(FontManageActivity activity, FontItem fontItem) {
    super(0);
    this.activity = activity;
    this.item = fontItem;
  }
}
