package com.evbelor.hmark.toc.ui.font;

import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.hmark.toc.widget.MessageDialog;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

final class FontItemClickAction extends l_2 implements g.t.b.l_2 {
  final FontManageActivity activity;

  @Override
  public Object e(Object fontItem) {
    FontItem it = (FontItem) fontItem;
    k_2.f(it, "it");
    String name = it.getName();
    FontInfo.Companion companion = FontInfo.Companion;
    // The default font can be neither downloaded nor deleted.
    if (!k_2.a(name, FontInfo.getDefaultName())) {
      // A cached font can be deleted, but only after a confirmation prompt. An uncached font
      // starts downloading at once, with no prompt.
      if (it.hasCache()) {
        MessageDialog dialog = FontManageActivity.access$getConfirmDialog(activity);
        dialog.setTitleRes(R.string.font_manage_whether_delete_font);
        MessageDialog.setNegativeRes(dialog, R.string.cancel, null, 2);
        dialog.setCancelRes(R.string.confirm, new DeleteFontAction(activity, it));
        dialog.show();
      } else {
        FontManageActivity.access$getViewModel(activity).downloadFont(it);
      }
    }
    return m_2.a;
  }

  FontItemClickAction(FontManageActivity activity) {
    super(1);
    this.activity = activity;
  }
}
