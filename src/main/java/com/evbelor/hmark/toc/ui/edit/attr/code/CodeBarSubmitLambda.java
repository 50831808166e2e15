/*
 * Popup callback for adding a new barcode, with the same check as the edit path: at most 80
 * characters, ASCII apart from four allowed letters. Text that passes goes to the view model's
 * addBarcode, and the popup is dismissed. Text that fails shows the format-error toast.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.hmark.toc.app.ToastPresets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CodeBarSubmitLambda extends Lambda implements Function1 {
    CodeBarSubmitLambda(CodeBarAttrFragment codebarattrfragment) {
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

            // "12345" and "ñ1" pass and "ü1" fails; an empty string passes and is sent to
            // addBarcode.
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

        // Unlike the edit path, this path leaves the currently selected element untouched.
        if (valid) {
            CodeBarAttrFragment.getViewModel(this.owner).addBarcode(content);
            CodeBarAttrFragment.getInputPopup(this.owner).dismiss();
        } else {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setTextRes(toast.getWhiteTextToast(), com.evbelor.hmark.toc.intl.R.string.edit_attr_code_bar_format_error_tips);
        }

        return Unit.INSTANCE;
    }

    final CodeBarAttrFragment owner;
}
