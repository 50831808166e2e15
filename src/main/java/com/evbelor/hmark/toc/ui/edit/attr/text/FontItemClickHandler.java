/*
 * Handles a tap on a font in the list by giving the current text element a typeface through one of
 * three routes: the default font, a selectFont request to the view model for a font not yet
 * cached, or a direct load of the cached file.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.graphics.Typeface;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FontItem;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FontItemClickHandler extends Lambda implements Function1 {
    FontItemClickHandler(FontAttrFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        FontItem it = (FontItem)object;
        // Tapping a font that is already marked selected does nothing.
        if (!it.isSelected()) {
            if (Intrinsics.areEqual(it.getName(), FontInfo.getDefaultName())) {
                TextElement textElement = FontAttrFragment.elementOf(this.fragment);
                if (textElement != null) {
                    textElement.setTypeface(FontInfo.getDefault());
                }
            } else if (!it.hasCache()) {
                // For an uncached font only selectFont is called; FontAttrFragment's UI-state
                // observer applies a typeface once the state carries a selected font.
                FontAttrFragment.viewModelOf(this.fragment).selectFont(it);
            } else {
                try {
                    // The cached file is read from filesDir/font under getFileName, the same place
                    // FontAttrFragment's observer loads from.
                    File saveFile = App.Companion.getContext().getFilesDir();
                    saveFile = new File(saveFile, "font");
                    if (!saveFile.exists()) {
                        saveFile.mkdirs();
                    }
                    Typeface typeface = Typeface.createFromFile(new File(saveFile, it.getFileName()));
                    TextElement textElement = FontAttrFragment.elementOf(this.fragment);
                    if (textElement != null) {
                        String name = it.getName();
                        textElement.setTypeface(new FontInfo(name, typeface));
                    }
                } catch (Exception e) {
                    // Any Exception is caught here, wider than the RuntimeException caught in
                    // FontAttrFragment, so every load failure shows the error toast.
                    e.printStackTrace();
                    ToastPresets toastPresets = ToastPresets.INSTANCE;
                    toastPresets.setTextRes(toastPresets.getWhiteTextToast(), R.string.edit_attr_font_file_error_tips);
                    // fall back to the default font when the cached file can't be loaded
                    TextElement textElement = FontAttrFragment.elementOf(this.fragment);
                    if (textElement != null) {
                        textElement.setTypeface(FontInfo.getDefault());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    final FontAttrFragment fragment;
}
