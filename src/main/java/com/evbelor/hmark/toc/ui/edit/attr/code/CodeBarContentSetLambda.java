/*
 * Popup callback that stores the entered string as the content of the fragment's current barcode.
 * It does nothing when no barcode is selected, and it applies no format check.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.BarcodeElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CodeBarContentSetLambda extends Lambda implements Function1 {
    CodeBarContentSetLambda(CodeBarAttrFragment codebarattrfragment) {
        super(1);
        this.owner = codebarattrfragment;
    }

    @Override
    public Object invoke(Object barcode) {
        String content = (String) barcode;
        BarcodeElement element = CodeBarAttrFragment.getCurrentElement(this.owner);
        if (element != null) {
            element.setContent(content);
        }

        return Unit.INSTANCE;
    }

    final CodeBarAttrFragment owner;
}
