/*
 * Immutable holder for a text style choice: family name, text, available fonts, selected font,
 * bold flag and printer data. All are fixed once in the constructor and read back through getters.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo;

import java.util.List;

public final class TextStyleState {
    private final String familyName;
    private final String text;
    private final List<FontItem> fontList;
    private final FontItem selectedFont;
    private final boolean bold;
    private final PrinterDataInfo printerData;

    // Each bit of defaultsMask replaces the matching argument with its default value.
    public TextStyleState(String familyName, String text, List fontList, FontItem selectedFont, boolean bold, PrinterDataInfo printerData, int defaultsMask) {
        // The bits map as 1 familyName, 2 text, 4 fontList, 8 selectedFont, 16 bold and 32
        // printerData; the defaults are null, or false for bold. For example, a mask of 33 (1 +
        // 32) sets familyName and printerData to null and keeps the other four arguments as
        // passed.
        String familyNameValue;
        if ((defaultsMask & 1) != 0) {
            familyNameValue = null;
        } else {
            familyNameValue = familyName;
        }
        String textValue;
        if ((defaultsMask & 2) != 0) {
            textValue = null;
        } else {
            textValue = text;
        }
        List fontListValue;
        if ((defaultsMask & 4) != 0) {
            fontListValue = null;
        } else {
            fontListValue = fontList;
        }
        FontItem selectedFontValue;
        if ((defaultsMask & 8) != 0) {
            selectedFontValue = null;
        } else {
            selectedFontValue = selectedFont;
        }
        boolean boldValue;
        if ((defaultsMask & 16) != 0) {
            boldValue = false;
        } else {
            boldValue = bold;
        }
        PrinterDataInfo printerDataValue;
        if ((defaultsMask & 32) != 0) {
            printerDataValue = null;
        } else {
            printerDataValue = printerData;
        }
        // Fields are assigned only after all six bits are resolved; with a mask of 0, every
        // argument is kept unchanged.
        this.familyName = familyNameValue;
        this.text = textValue;
        this.fontList = fontListValue;
        this.selectedFont = selectedFontValue;
        this.bold = boldValue;
        this.printerData = printerDataValue;
    }

    /**
     * Each getter returns the stored reference as it is, so a value defaulted by the mask reaches
     * the caller as null, or false for isBold.
     */
    public final FontItem getSelectedFont() {
        return this.selectedFont;
    }

    public final String getText() {
        return this.text;
    }

    public final List<FontItem> getFontList() {
        return this.fontList;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final PrinterDataInfo getPrinterData() {
        return this.printerData;
    }

    public final boolean isBold() {
        return this.bold;
    }
}
