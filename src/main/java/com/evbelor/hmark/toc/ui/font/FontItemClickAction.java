/*
 * Click handler for a row in the font list. For any font other than the default, a cached font
 * opens a confirm dialog whose button deletes it, and an uncached font is handed to the view model
 * for download.
 */
package com.evbelor.hmark.toc.ui.font;

import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FontItemClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
  final FontManageActivity activity;

  @Override
  public Object invoke(Object fontItem) {
    FontItem it = (FontItem) fontItem;
    // A null row item throws here, before any dialog or view model call.
    Intrinsics.checkNotNullParameter(it, "it");
    String name = it.getName();
    FontInfo.Companion companion = FontInfo.Companion;
    // The default font can be neither downloaded nor deleted.
    if (!Intrinsics.areEqual(name, FontInfo.getDefaultName())) {
      // hasCache picks between the two paths. The delete runs only when the dialog button wired to
      // DeleteFontAction is pressed, not on the click itself.
      if (it.hasCache()) {
        MessageDialog dialog = FontManageActivity.access$getConfirmDialog(activity);
        dialog.setTitleRes(R.string.font_manage_whether_delete_font);
        MessageDialog.setMessageResDefault$default(dialog, R.string.cancel, null, 2);
        dialog.setCancelRes(R.string.confirm, new DeleteFontAction(activity, it));
        dialog.show();
      } else {
        FontManageActivity.access$getViewModel(activity).download(it);
      }
    }
    return Unit.INSTANCE;
  }

  FontItemClickAction(FontManageActivity activity) {
    super(1);
    this.activity = activity;
  }
}
