/*
 * Text field that shows a clear icon at its end while it has focus and holds text, and empties
 * itself when that icon is tapped. An optional start icon is read from the ClearEditText styled
 * attributes at construction. Every later update of the compound drawables keeps the start icon
 * and carries the top and bottom drawables over unchanged.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.intl.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEditText extends AppCompatEditText {
    private final Drawable clearDrawable;
    private final Drawable startDrawable;

    public ClearEditText(Context context, AttributeSet attr) {
        super(context, attr, R.attr.editTextStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attr, com.evbelor.hmark.toc.R.styleable.ClearEditText);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr….styleable.ClearEditText)");
        // Attribute index 0 is the clear icon, with a built-in resource id as fallback. Index 1 is
        // the start icon, where -1 means none.
        int clearIcon = typedArray.getResourceId(0, 2131230824);
        int startIcon = typedArray.getResourceId(1, -1);
        this.clearDrawable = ContextCompat.getDrawable(context, clearIcon);
        this.startDrawable = startIcon < 0 ? null : ContextCompat.getDrawable(context, startIcon);
        // The end slot starts empty, so no clear icon shows until the field has both focus and
        // text.
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        // Recycled only after both ids have been read, since the array cannot be used afterwards.
        typedArray.recycle();
    }

    private final void updateCompoundDrawables(boolean isShow) {
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, getCompoundDrawables()[1], (isShow) ? clearDrawable : null, getCompoundDrawables()[3]);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when text remains. Gaining focus with text shows it.
        updateCompoundDrawables(focused && length() > 0);
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Typing into an empty focused field shows the icon, and deleting the last character hides
        // it.
        updateCompoundDrawables(
                hasFocus() && length() > 0
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Integer valid = null;
        if (event == null) {
            valid = null;
        } else {
            valid = event.getAction();
        }
        if (valid != null && valid == MotionEvent.ACTION_UP) {
            // The end drawable exists only while the clear icon is shown, so taps there do nothing
            // at other times.
            Drawable drawable = getCompoundDrawables()[2];
            // Only the icon's horizontal span, measured back from the right padding edge, counts
            // as a hit. For example, with width 500, paddingRight 20 and an icon 40 wide, x from
            // 440 to 480 clears the text. The vertical position is not checked.
            if (drawable != null && event.getX() <= (getWidth() - getPaddingRight()) && event.getX() >= (getWidth() - getPaddingRight() - drawable.getBounds().width())) {
                setText("");
            }
        }
        // The event always goes on to the base class, so normal cursor and keyboard handling still
        // run.
        return super.onTouchEvent(event);
    }
}
