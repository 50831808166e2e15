/*
 * A password field with an eye icon at its trailing edge. Tapping the icon flips the selected
 * state and switches between hidden and plain text. The touch handler toggles only when the finger
 * lifts within the icon's horizontal span, and it always passes the event on to the superclass.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.intl.R;

/**
 * 密码输入框
 */
public final class PasswordEditText extends AppCompatEditText {
    private final Drawable eyeIcon;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);

        Drawable icon = ContextCompat.getDrawable(context, com.evbelor.hmark.toc.intl.R.drawable.password_edit_show_selected);
        this.eyeIcon = icon;
        // Keeps the left, top and bottom drawables from the style and puts the icon in the right
        // slot, index 2, which onTouchEvent reads back.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((event == null ? null : event.getAction()) != null &&
                event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable == null)
                return super.onTouchEvent(event);
            // The hit test uses x only: with width 300, right padding 20 and a 40-pixel icon, taps
            // from 240 to 280 are accepted.
            if (event.getX() > getWidth() - getPaddingRight() ||
                    event.getX() < getWidth() - getPaddingRight() - drawable.getBounds().width())
                return super.onTouchEvent(event);
            setSelected(!isSelected());
            setTransformationMethod(isSelected() ? HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
        }
        return super.onTouchEvent(event);
    }
}
