/*
 * Stacks its children at the top-start corner and sizes itself around them along one of two axes,
 * chosen by the orientation attribute. onMeasure measures each child with one dimension fixed by
 * the container and the other left free, then grows the container to fit the largest child;
 * onLayout places every child at the same padded origin. Touch events are copied, shifted into
 * each child's coordinates and offered to children from the topmost down. The child that accepted
 * ACTION_DOWN gets later events first, until ACTION_UP clears it.
 */
package com.evbelor.complexeditor.extension;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewGroupKt;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.StyleAttrs;
import com.evbelor.complexeditor.utils.ViewBoundsCalculator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class EditorContainerLayout extends ViewGroup {

  /**
   * 0 selects the branch where children get an unspecified width and an exact height; 1, the
   * default, gives an exact width and an unspecified height. onMeasure handles no other value.
   */
  private int orientation = 1;
  /**
   * Child that accepted the last ACTION_DOWN; cleared on ACTION_UP.
   */
  private View focusedChild;

  public EditorContainerLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
    new ViewBoundsCalculator();
    setFocusable(true);
    setFocusableInTouchMode(true);
    // Lets children draw outside this view's bounds.
    setClipChildren(false);
    if (attrs != null) {
      TypedArray attrArr = context.obtainStyledAttributes(attrs, StyleAttrs.EditorContainerLayout);
      // A missing attribute keeps orientation 1.
      this.orientation = attrArr.getInteger(StyleAttrs.EditorContainerLayout_orientation, 1);
      Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
      while (iterator.hasNext()) {
        View child = iterator.next();
        if (child instanceof BarEditor){
          ((BarEditor) child).requestLayout();
        }
      }
      attrArr.recycle();
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Child measurement reads this view's current measured size, which is the result of the
    // previous measure pass and is zero before the first one.
    if (this.orientation == 0) {
      Iterator<View> childIterator = ViewGroupKt.getChildren(this).iterator();
      while (childIterator.hasNext()) {
        View child = childIterator.next();
        int parentWidth = this.getMeasuredWidth()
                - this.getPaddingStart() - this.getPaddingEnd();
        int childWidth = child.getLayoutParams()
                instanceof MarginLayoutParams ? MarginLayoutParamsCompat
                .getMarginStart((MarginLayoutParams) child.getLayoutParams()) : 0;
        int childHeight = child.getLayoutParams() instanceof MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) child.getLayoutParams()) : 0;
        // For example, with parentWidth 300, getMarginStart 10 and getMarginEnd 20, the result is 270.
        int availableWidth =
                parentWidth - childWidth - childHeight;
        int parentHeight = this.getMeasuredHeight()
                - this.getPaddingTop() - this.getPaddingBottom();
        int topMargin = child.getLayoutParams() instanceof
                MarginLayoutParams ? ((MarginLayoutParams) child.getLayoutParams()).topMargin : 0;
        int availableHeight = parentHeight - topMargin;
        int bottomMargin = child.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
        availableHeight -= bottomMargin;
        // Width is passed with mode UNSPECIFIED (0) and height with EXACTLY (1073741824), so
        // children may grow sideways but fill the height.
        child.measure(MeasureSpec.makeMeasureSpec(availableWidth, 0), MeasureSpec
                .makeMeasureSpec(availableHeight, 1073741824));
      }

      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      // The starting width is the width spec size minus horizontal padding only when the height
      // mode is EXACTLY; AT_MOST (Integer.MIN_VALUE) and UNSPECIFIED start from 0.
      int size = (heightMode != Integer.MIN_VALUE && heightMode != 0
              ? MeasureSpec.getSize(widthMeasureSpec) : 0) - this.getPaddingStart()
              - this.getPaddingEnd();
      // Holds the height spec size minus vertical padding; the padding is added back below, so the
      // final height equals the height spec size.
      int width = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop()
              - this.getPaddingBottom();
      Iterator<View> measuredIterator = ViewGroupKt.getChildren(this).iterator();

      while(measuredIterator.hasNext()) {
        View child = measuredIterator.next();
        int elementWidth = child.getMeasuredWidth()
                + (child.getLayoutParams() instanceof MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) child.getLayoutParams()) : 0);
        // This is the child's full horizontal extent: the measured width plus getMarginStart and getMarginEnd.
        int elementHeight = elementWidth + (child.getLayoutParams()
                instanceof MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) child.getLayoutParams()) : 0);
        size = size < elementHeight ? elementHeight : size;
      }

      // For example, with a width spec of 500, height mode EXACTLY, 8 px padding on each side and
      // a widest child extent of 600, size starts at 484, rises to 600, and the measured width is
      // 616.
      int measuredContentWidth = size + this.getPaddingStart();
      int measuredContentHeight = measuredContentWidth + this.getPaddingEnd();
      int contentHeight = width + this.getPaddingTop();
      this.setMeasuredDimension(measuredContentHeight, contentHeight + this
              .getPaddingBottom());
    } else if (this.orientation == 1) {
      Iterator<View> childIterator = ViewGroupKt.getChildren(this).iterator();
      while (childIterator.hasNext()) {
        View it = childIterator.next();
        int measuredWidth = this.getMeasuredWidth()
                - this.getPaddingStart() - this.getPaddingEnd();
        int widthOffset = it.getLayoutParams()
                instanceof MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) it.getLayoutParams()) : 0;
        int heightOffset = it.getLayoutParams() instanceof MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) it.getLayoutParams()) : 0;
        int widthIncludingMargins = measuredWidth - widthOffset - heightOffset;
        int measuredHeight = this.getMeasuredHeight()
                - this.getPaddingTop() - this.getPaddingBottom();
        int topMargin = it.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) it.getLayoutParams()).topMargin : 0;
        int bottomMargin =
                measuredHeight - topMargin;
        int marginBottom = it.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) it.getLayoutParams()).bottomMargin : 0;
        int availableHeight = bottomMargin - marginBottom;
        // Children get an exact width and an UNSPECIFIED height, so they fill the width and take
        // whatever height they need.
        it.measure(MeasureSpec.makeMeasureSpec(widthIncludingMargins, 1073741824), MeasureSpec
                .makeMeasureSpec(availableHeight, 0));
      }

      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      // Only an EXACTLY height spec sets a minimum height; under AT_MOST or UNSPECIFIED the height
      // comes from the children alone.
      int maxHeight = heightMode != Integer.MIN_VALUE && heightMode != 0 ? MeasureSpec.getSize(heightMeasureSpec) : 0;
      int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingStart() - this.getPaddingEnd();
      int contentHeight = maxHeight - this.getPaddingTop() - this.getPaddingBottom();
      Iterator<View> measuredIterator = ViewGroupKt.getChildren(this).iterator();
      while (measuredIterator.hasNext()) {
        View it = measuredIterator.next();
        int measuredHeight = it.getMeasuredHeight();
        int topMargin = it.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) it.getLayoutParams()).topMargin : 0;
        measuredHeight += topMargin;
        int bottomMargin = it.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) it.getLayoutParams()).bottomMargin : 0;
        measuredHeight += bottomMargin;
        contentHeight = measuredHeight > contentHeight ? measuredHeight : contentHeight;
      }

      // The measured width always equals the width spec size, since the horizontal padding
      // subtracted above is added back.
      int measuredContentWidth = contentWidth + this.getPaddingStart();
      int measuredContentHeight = measuredContentWidth + this.getPaddingEnd();
      // For example, under AT_MOST with 10 px top and bottom padding, contentHeight starts at -20;
      // a 300 px child with 5 px vertical margins raises it to 310, giving a height of 330. With
      // no children the height is 0.
      int paddedHeight = contentHeight + this.getPaddingTop();
      this.setMeasuredDimension(measuredContentHeight, paddedHeight + this
              .getPaddingBottom());
    }

  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // BarEditor children get a fresh layout request each time they are added.
    if (child instanceof BarEditor){
     ((BarEditor) child).requestLayout();
    }
  }

  /**
   * Shifts the event into the child's coordinates, dispatches it, then undoes the shift so the
   * same event can be offered to the next child. For example, with no scroll and a child whose
   * left is 50, x 70 becomes 20 inside the child.
   */
  private boolean dispatchToChild(View child, MotionEvent event) {

    int x = this.getScrollX() - child.getLeft();
    int y = this.getScrollY() - child.getTop();
    event.offsetLocation((float) x, (float) y);
    boolean handled = child.dispatchTouchEvent(event);
    event.offsetLocation((float) (-x), (float) (-y));
    return handled;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {


    if (event == null) {
      return false;
    } else {
      // Works on a copy so the offsets applied per child never touch the caller's event; the copy
      // is recycled before returning.
      MotionEvent childEvent = MotionEvent.obtain(event);
      boolean returnValue = false;
      switch (childEvent.getActionMasked()) {
        // Remember the first child that accepts the event,
        // later events are offered to it first.
        case MotionEvent.ACTION_DOWN: {
          // Counting down from the last child offers the event to the topmost drawn child first.
          for (int i = this.getChildCount() - 1; i >= 0; --i) {
            View child = this.getChildAt(i);
            if (dispatchToChild(child, childEvent)) {
              returnValue = true;
              this.focusedChild = child;
              break;
            }
          }
          break;
        }

        // Events other than ACTION_DOWN and ACTION_UP go to the child that accepted
        // ACTION_DOWN; if it does not handle them, the other children get them.
        default: {
          View child = this.focusedChild;
          if (child != null) {
            if (dispatchToChild(child, childEvent)) {
              returnValue = true;
              break;
            }
          }

          // Reached when there is no focused child or it declined. returnValue ends as the result
          // of the last child dispatched, which is the lowest index other than the focused child.
          for (int i = this.getChildCount() - 1; i >= 0; --i) {
            View child1 = this.getChildAt(i);
            if (!Intrinsics.areEqual(child1, this.focusedChild)) {
              returnValue = dispatchToChild(child1, childEvent);
            }
          }
          break;
        }
        case MotionEvent.ACTION_UP:
          // Clearing first ends the gesture; every child then receives the up event, and with
          // children present the result is that of child 0.
          this.focusedChild = null;


          for (int i = this.getChildCount() - 1; i >= 0; --i) {
            View child = this.getChildAt(i);
            returnValue = dispatchToChild(child, childEvent);
          }
          break;
      }

      childEvent.recycle();
      return returnValue;
    }
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    return new MarginLayoutParams(-1, -2);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(this.getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    // MarginLayoutParams are kept as they are, other params are wrapped, and null gets the same
    // defaults as generateDefaultLayoutParams.
    return p == null ? (LayoutParams)(new MarginLayoutParams(-1, -2)) : (p instanceof MarginLayoutParams ? p : (LayoutParams)(new MarginLayoutParams(p)));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    Iterator iterator = ViewGroupKt.getChildren(this).iterator();

    while(iterator.hasNext()) {
      View child = (View) iterator.next();

      // Every child gets the same origin, padding plus its own start and top margins, at its
      // measured size, so children overlap rather than follow one another.
      int childLeft = this.getPaddingStart() + (child.getLayoutParams() instanceof MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) child.getLayoutParams()) : 0);
      int childTop = this.getPaddingTop() + (child.getLayoutParams() instanceof MarginLayoutParams ? ((MarginLayoutParams) child.getLayoutParams()).topMargin : 0);
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

  }

  @Override
  public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    if (rectangle != null) {
      // Shifts the passed rectangle in place before the parent handles it: horizontally by start
      // padding plus this view's start margin, and vertically by bottom padding plus its top
      // margin.
      rectangle.offset(this.getPaddingStart() + (this.getLayoutParams() instanceof MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) this.getLayoutParams()) : 0), this.getPaddingBottom() + (this.getLayoutParams() instanceof MarginLayoutParams ? ((MarginLayoutParams) this.getLayoutParams()).topMargin : 0));
    }

    return super.requestRectangleOnScreen(rectangle, immediate);
  }

}
