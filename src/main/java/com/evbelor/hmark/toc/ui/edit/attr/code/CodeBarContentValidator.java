/*
 * Popup callback for editing the selected barcode's content. Text that passes the check becomes
 * the barcode's content, and the popup is dismissed. Text that fails shows the format-error
 * message on a white toast, and dismiss is not called.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.hmark.toc.app.ToastPresets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CodeBarContentValidator extends Lambda implements Function1 {
    CodeBarContentValidator(CodeBarAttrFragment codebarattrfragment) {
        super(1);
        this.owner = codebarattrfragment;
    }

    @Override
    public Object invoke(Object it) {
        String content = (String) it;
        boolean valid;
        // At most 80 characters, all ASCII apart from ñ, ò, ó and ô
        if (content.length() <= 80) {
            char[] chars = content.toCharArray();
            valid = true;

            // The loop stops at the first character above 127 that is not one of the four allowed
            // letters. "AB-12" passes and "ABé" fails at é. A string of 81 characters fails
            // without the loop, and an empty string passes.
            for (int index = 0, count = chars.length; index < count; ++index) {
                char c = chars[index];
                if (!(c == 'ñ' || c == 'ò' || c == 'ó' || c == 'ô') && c > 127) {
                    valid = false;
                    break;
                }
            }
        } else {
            valid = false;
        }

        // A valid value with no barcode selected still dismisses the popup and changes nothing.
        if (valid) {
            BarcodeElement element = CodeBarAttrFragment.getCurrentElement(this.owner);
            if (element != null) {
                element.setContent(content);
            }

            CodeBarAttrFragment.getInputPopup(this.owner).dismiss();
        } else {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setTextRes(toast.getWhiteTextToast(), com.evbelor.hmark.toc.intl.R.string.edit_attr_code_bar_format_error_tips);
        }

        return Unit.INSTANCE;
    }

    final CodeBarAttrFragment owner;
}
