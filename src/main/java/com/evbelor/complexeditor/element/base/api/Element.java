package com.evbelor.complexeditor.element.base.api;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.evbelor.complexeditor.element.base.ElementView;

/**
 * Implementations are passed to ElementListener.onElementChanged, which forwards them to live
 * observers.
 */
public interface Element {

    boolean onTouchEvent2(MotionEvent motionEvent);

    boolean isEditing();

    void draw(Canvas canvas);

    void postTranslate(float dx, float dy);

    public Rect getBounds();

    public ElementView getGroup();

    void setSelected2(boolean selected);

    /** A locked element can't be moved, resized or turned by touch. */
    boolean isLocked();

    void setLocked(boolean locked);

}
