/*
 * Shows an image fitted to its padded bounds, dims everything outside an adjustable crop rectangle
 * and lets one finger move the rectangle or drag its corners, optionally keeping a fixed
 * width-to-height ratio. onMeasure sizes the view to the image's aspect ratio and, when a reset is
 * pending, places the crop rect. onTouchEvent edits cropRect in place and dispatchDraw paints the
 * mask and handles from it. cropToBitmap renders the view offset by the rect's top-left into a
 * bitmap of the rect's size. setImageDrawable and setCropRatio flag the rect for re-placement on
 * the next measure.
 */
package com.evbelor.hmark.toc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.math.MathKt;

public final class ImageCropView extends AppCompatImageView {
   /**
    * Crop area in view pixels, padding included. The starting 300x300 is replaced on the first
    * measure after needsLayout is set.
    */
   private final RectF cropRect = new RectF(0.0F, 0.0F, 300.0F, 300.0F);
   /**
    * Wanted crop width divided by height, used when aspectLocked is on.
    */
   private float cropRatio;
   /**
    * Image intrinsic width divided by height, set by setImageDrawable.
    */
   private float aspectRatio;
   private boolean aspectLocked;
   /**
    * When true, the next onMeasure re-places cropRect and clears this flag; otherwise user edits
    * persist across measures.
    */
   private boolean needsLayout;
   private float handleOffset;
   /**
    * Serves both as the corner hit radius for touches and as the side of each drawn handle square.
    */
   private float touchRadius;
   private int minWidth;
   private int minHeight;
   /**
    * Shared by every mask, handle and clear draw; its xfermode and color are rewritten before each
    * use.
    */
   private final Paint maskPaint;
   private final RectF handleRect;
   /**
    * Finger position from the previous event; each move's delta is measured from it.
    */
   private final PointF lastTouch;
   private ImageCropView.DragTarget dragTarget;
   /**
    * Reused buffer for getLocationOnScreen, so touch handling allocates nothing.
    */
   private final int[] screenLocation;

   public final Bitmap cropToBitmap() {
      // Width and height are rounded to whole pixels. A 250.4 by 199.6 rect gives a 250x200
      // bitmap.
      Bitmap bitmap = Bitmap.createBitmap(MathKt.roundToInt(this.cropRect.width()), MathKt.roundToInt(this.cropRect.height()), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.save();
      // Shifts drawing so the rect's top-left lands at the bitmap origin and everything outside
      // the rect falls off the bitmap.
      canvas.translate(-this.cropRect.left, -this.cropRect.top);
      // draw also runs dispatchDraw, but the mask is cleared inside the crop rect, so the captured
      // area shows the image pixels.
      this.draw(canvas);
      canvas.restore();
      return bitmap;
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);
      if (canvas != null) {
         // An offscreen layer keeps the later CLEAR confined to the mask; drawn straight onto the
         // canvas it would also erase the image underneath.
         int layerId = canvas.saveLayer((RectF)null, (Paint)null);
         float maskLeft = (float)this.getPaddingLeft();
         float maskTop = (float)this.getPaddingTop();
         float maskRight = (float)this.getMeasuredWidth() - (float)this.getPaddingLeft();
         float maskBottom = (float)this.getMeasuredHeight() - (float)this.getPaddingTop();
         Paint paint = this.maskPaint;
         // The previous frame left CLEAR on this paint, so the mode must be reset before the dim
         // fill.
         paint.setXfermode(null);
         paint.setColor(-1728053248);
         canvas.drawRect(maskLeft, maskTop, maskRight, maskBottom, paint);
         paint = this.maskPaint;
         paint.setXfermode(null);
         paint.setColor(-1);
         // Dividing by the view's scale keeps the handles the same on-screen size when the view is
         // scaled.
         float handlerRadius = this.touchRadius / this.getScaleX();
         float handlerOffset = this.handleOffset / this.getScaleX();
         this.handleRect.set(0.0F, 0.0F, handlerRadius, handlerRadius);
         RectF handle = this.handleRect;
         RectF crop = this.cropRect;
         // Each handle square sticks out past its corner by handlerOffset and reaches
         // handlerRadius - handlerOffset into the crop area. With 100 and 10, that is 90 pixels
         // inward.
         handle.offsetTo(crop.left - handlerOffset, crop.top - handlerOffset);
         canvas.drawRect(this.handleRect, this.maskPaint);
         handle = this.handleRect;
         crop = this.cropRect;
         handle.offsetTo(crop.right + handlerOffset - handlerRadius, crop.top - handlerOffset);
         canvas.drawRect(this.handleRect, this.maskPaint);
         handle = this.handleRect;
         crop = this.cropRect;
         handle.offsetTo(crop.left - handlerOffset, crop.bottom + handlerOffset - handlerRadius);
         canvas.drawRect(this.handleRect, this.maskPaint);
         handle = this.handleRect;
         crop = this.cropRect;
         handle.offsetTo(crop.right + handlerOffset - handlerRadius, crop.bottom + handlerOffset - handlerRadius);
         canvas.drawRect(this.handleRect, this.maskPaint);
         // Punch the crop area out of the dimmed layer
         RectF clearRect = this.cropRect;
         Paint clearPaint = this.maskPaint;
         // Clearing the crop rect after the handles erases their inner parts, so each handle shows
         // only as an L-shaped strip handlerOffset wide around its corner.
         clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
         clearPaint.setColor(0);
         canvas.drawRect(clearRect, clearPaint);
         canvas.restoreToCount(layerId);
      }

   }

   /**
    * The rect is re-placed at this ratio on the next measure, not immediately.
    */
   public final void setCropRatio(float cropRatio) {
      this.cropRatio = cropRatio;
      this.needsLayout = true;
      this.requestLayout();
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      if (event != null) {
         // Coordinates come from raw screen positions minus the view's screen location, divided by
         // the scale, so they land in the same unscaled space as cropRect.
         this.getLocationOnScreen(this.screenLocation);
         float rawX = event.getRawX();
         int[] location = this.screenLocation;
         float x = (rawX - (float)location[0]) / this.getScaleX();
         float y = (event.getRawY() - (float)this.screenLocation[1]) / this.getScaleY();
         event.setLocation(x, y);
         ImageCropView.DragTarget newTarget = ImageCropView.DragTarget.None;
         switch(event.getActionMasked()) {
         // ACTION_DOWN picks a corner whose center lies within touchRadius. Corners are tested in
         // the order right-bottom, left-bottom, right-top, left-top, so the first listed wins if
         // two circles cover the touch.
         case 0:
            this.lastTouch.set(event.getX(), event.getY());
            if (distance(this.cropRect.right, this.cropRect.bottom, this.lastTouch.x, this.lastTouch.y) <= this.touchRadius) {
               newTarget = ImageCropView.DragTarget.PointRB;
            } else if (distance(this.cropRect.left, this.cropRect.bottom, this.lastTouch.x, this.lastTouch.y) <= this.touchRadius) {
               newTarget = ImageCropView.DragTarget.PointLB;
            } else if (distance(this.cropRect.right, this.cropRect.top, this.lastTouch.x, this.lastTouch.y) <= this.touchRadius) {
               newTarget = ImageCropView.DragTarget.PointRT;
            } else if (distance(this.cropRect.left, this.cropRect.top, this.lastTouch.x, this.lastTouch.y) <= this.touchRadius) {
               newTarget = ImageCropView.DragTarget.PointLT;
            }
            break;
         // ACTION_UP and pointer down/up only record the position. newTarget stays None, so
         // dragTarget is reset after the switch and the next move starts a whole-rect drag.
         case 1:
         case 5:
         case 6:
            this.lastTouch.set(event.getX(), event.getY());
            break;
         // ACTION_MOVE returns early, so dragTarget persists while the finger moves. Moves with
         // more than one pointer are ignored.
         case 2:
            if (event.getPointerCount() != 1) {
               return true;
            }

            float deltaX = event.getX() - this.lastTouch.x;
            float deltaY = event.getY() - this.lastTouch.y;
            switch(this.dragTarget) {
            // The delta of this first move is discarded, but lastTouch is still updated below.
            case None:
               // The first move without a corner only switches to moving the whole rect
               this.dragTarget = ImageCropView.DragTarget.Move;
               break;
            case Move: {
               float dx = deltaX;
               float dy = deltaY;
               if (this.cropRect.left < (float)this.getPaddingLeft() && this.cropRect.right > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                  dx = 0.0F;
               }

               if (this.cropRect.top < (float)this.getPaddingTop() && this.cropRect.bottom > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                  dy = 0.0F;
               }

               // Each delta is clamped so the edge stops exactly at the padded bound. With left at
               // 50, padding 0 and deltaX -80, dx becomes -50 and left ends at 0.
               if (this.cropRect.left + deltaX < (float)this.getPaddingLeft()) {
                  dx = -this.cropRect.left + (float)this.getPaddingLeft();
               }

               if (this.cropRect.right + deltaX > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                  dx = (float)this.getMeasuredWidth() - this.cropRect.right - (float)this.getPaddingRight();
               }

               if (this.cropRect.top + deltaY < (float)this.getPaddingTop()) {
                  dy = -this.cropRect.top + (float)this.getPaddingTop();
               }

               if (this.cropRect.bottom + deltaY > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                  dy = (float)this.getMeasuredHeight() - this.cropRect.bottom - (float)this.getPaddingBottom();
               }

               this.cropRect.offset(dx, dy);
               break;
            }
            case PointLT: {
               float dx = deltaX;
               // Moving the left-top corner changes only left and top. The first clamp keeps left
               // inside the padding; the second keeps width at least minWidth. With left 100,
               // right 350, minWidth 200 and deltaX 80, dx becomes 50 and the width ends at 200.
               if (this.cropRect.left + deltaX < (float)this.getPaddingLeft()) {
                  dx = -this.cropRect.left + (float)this.getPaddingLeft();
               }

               if (this.cropRect.left + deltaX > this.cropRect.right - (float)this.minWidth) {
                  dx = this.cropRect.right - (float)this.minWidth - this.cropRect.left;
               }

               float dy = deltaY;
               if (this.cropRect.top + deltaY < (float)this.getPaddingTop()) {
                  dy = -this.cropRect.top + (float)this.getPaddingTop();
               }

               if (this.cropRect.top + deltaY > this.cropRect.bottom - (float)this.minHeight) {
                  dy = this.cropRect.bottom - (float)this.minHeight - this.cropRect.top;
               }

               if (this.aspectLocked) {
                  // With a locked ratio only a drag along both axes resizes
                  float lockedDx = 0.0F;
                  // When either clamped delta is zero, both end up zero below and the corner does
                  // not move this event.
                  if (dx != 0.0F && dy != 0.0F) {
                     lockedDx = dx;
                  } else {
                     dy = 0.0F;
                  }

                  // The smaller proportional change wins, and the other delta is derived from it.
                  // With ratio 2, dx 40 and dy 10, 40/2 exceeds 10, so dx becomes 20 and dy stays
                  // 10, preserving 2:1.
                  if (Math.abs(lockedDx / this.cropRatio) > Math.abs(dy)) {
                     dx = this.cropRatio * dy;
                  } else {
                     dy = lockedDx / this.cropRatio;
                     dx = lockedDx;
                  }

                  // A crop ratio wider than the image means width reaches its limit first, so x is
                  // clamped again and y follows from it. Otherwise y is clamped and x follows.
                  if (this.cropRatio > this.aspectRatio) {
                     if (this.cropRect.left + dx < (float)this.getPaddingLeft()) {
                        dx = -this.cropRect.left + (float)this.getPaddingLeft();
                        dy = dx / this.cropRatio;
                     } else if (this.cropRect.left + dx > this.cropRect.right - (float)this.minWidth) {
                        dx = this.cropRect.right - (float)this.minWidth - this.cropRect.left;
                        dy = dx / this.cropRatio;
                     }
                  } else if (this.cropRect.top + dy < (float)this.getPaddingTop()) {
                     dy = -this.cropRect.top + (float)this.getPaddingTop();
                     dx = dy * this.cropRatio;
                  } else if (this.cropRect.top + dy > this.cropRect.bottom - (float)this.minHeight) {
                     dy = this.cropRect.bottom - (float)this.minHeight - this.cropRect.top;
                     dx = dy * this.cropRatio;
                  }
               }

               // Only the dragged corner's two edges change; right and bottom stay fixed.
               this.cropRect.left += dx;
               this.cropRect.top += dy;
               break;
            }
            // The left-bottom corner changes left and bottom and uses the same clamps mirrored for
            // the bottom edge.
            case PointLB: {
               float dx = deltaX;
               if (this.cropRect.left + deltaX < (float)this.getPaddingLeft()) {
                  dx = -this.cropRect.left + (float)this.getPaddingLeft();
               }

               if (this.cropRect.left + deltaX > this.cropRect.right - (float)this.minWidth) {
                  dx = this.cropRect.right - (float)this.minWidth - this.cropRect.left;
               }

               float dy = deltaY;
               if (this.cropRect.bottom + deltaY > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                  dy = (float)this.getMeasuredHeight() - this.cropRect.bottom - (float)this.getPaddingBottom();
               }

               if (this.cropRect.bottom + deltaY < this.cropRect.top + (float)this.minHeight) {
                  dy = this.cropRect.top + (float)this.minHeight - this.cropRect.bottom;
               }

               if (this.aspectLocked) {
                  float lockedDx = 0.0F;
                  if (dx != 0.0F && dy != 0.0F) {
                     lockedDx = dx;
                  } else {
                     dy = 0.0F;
                  }

                  // Here dx and dy have opposite signs for growth: leftward grows width, downward
                  // grows height. Hence the negations. With ratio 2, dx -40 and dy 10 give dx -20
                  // and dy 10.
                  if (Math.abs(lockedDx / this.cropRatio) > Math.abs(dy)) {
                     dx = -dy * this.cropRatio;
                  } else {
                     dy = -lockedDx / this.cropRatio;
                     dx = lockedDx;
                  }

                  if (this.cropRatio > this.aspectRatio) {
                     if (this.cropRect.left + dx < (float)this.getPaddingLeft()) {
                        dx = -this.cropRect.left + (float)this.getPaddingLeft();
                        dy = -dx / this.cropRatio;
                     } else if (this.cropRect.left + dx > this.cropRect.right - (float)this.minWidth) {
                        dx = this.cropRect.right - (float)this.minWidth - this.cropRect.left;
                        dy = -dx / this.cropRatio;
                     }
                  } else if (this.cropRect.bottom + dy > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                     dy = (float)this.getMeasuredHeight() - this.cropRect.bottom - (float)this.getPaddingBottom();
                     dx = -dy * this.cropRatio;
                  } else if (this.cropRect.bottom + dy < this.cropRect.top + (float)this.minHeight) {
                     dy = this.cropRect.top + (float)this.minHeight - this.cropRect.bottom;
                     dx = -dy * this.cropRatio;
                  }
               }

               this.cropRect.left += dx;
               this.cropRect.bottom += dy;
               break;
            }
            // The right-top corner changes right and top. Growth has opposite signs again, so the
            // locked branch negates like the left-bottom case.
            case PointRT: {
               float dx = deltaX;
               if (this.cropRect.right + deltaX > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                  dx = (float)this.getMeasuredWidth() - this.cropRect.right - (float)this.getPaddingRight();
               }

               if (this.cropRect.right + deltaX < this.cropRect.left + (float)this.minWidth) {
                  dx = this.cropRect.left + (float)this.minWidth - this.cropRect.right;
               }

               float dy = deltaY;
               if (this.cropRect.top + deltaY < (float)this.getPaddingTop()) {
                  dy = -this.cropRect.top + (float)this.getPaddingTop();
               }

               if (this.cropRect.top + deltaY > this.cropRect.bottom - (float)this.minHeight) {
                  dy = this.cropRect.bottom - (float)this.minHeight - this.cropRect.top;
               }

               if (this.aspectLocked) {
                  float lockedDx = 0.0F;
                  if (dx != 0.0F && dy != 0.0F) {
                     lockedDx = dx;
                  } else {
                     dy = 0.0F;
                  }

                  if (Math.abs(lockedDx / this.cropRatio) > Math.abs(dy)) {
                     dx = -dy * this.cropRatio;
                  } else {
                     dy = -lockedDx / this.cropRatio;
                     dx = lockedDx;
                  }

                  if (this.cropRatio > this.aspectRatio) {
                     if (this.cropRect.right + dx > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                        dx = (float)this.getMeasuredWidth() - this.cropRect.right - (float)this.getPaddingRight();
                        dy = -dx / this.cropRatio;
                     } else if (this.cropRect.right + dx < this.cropRect.left + (float)this.minWidth) {
                        dx = this.cropRect.left + (float)this.minWidth - this.cropRect.right;
                        dy = -dx / this.cropRatio;
                     }
                  } else if (this.cropRect.top + dy < (float)this.getPaddingTop()) {
                     dy = -this.cropRect.top + (float)this.getPaddingTop();
                     dx = -dy * this.cropRatio;
                  } else if (this.cropRect.top + dy > this.cropRect.bottom - (float)this.minHeight) {
                     dy = this.cropRect.bottom - (float)this.minHeight - this.cropRect.top;
                     dx = -dy * this.cropRatio;
                  }
               }

               this.cropRect.right += dx;
               this.cropRect.top += dy;
               break;
            }
            // The right-bottom corner grows with positive dx and dy, so the locked math matches
            // the left-top case without negation.
            case PointRB: {
               float dx = deltaX;
               if (this.cropRect.right + deltaX > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                  dx = (float)this.getMeasuredWidth() - this.cropRect.right - (float)this.getPaddingRight();
               }

               if (this.cropRect.right + deltaX < this.cropRect.left + (float)this.minWidth) {
                  dx = this.cropRect.left + (float)this.minWidth - this.cropRect.right;
               }

               float dy = deltaY;
               if (this.cropRect.bottom + deltaY > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                  dy = (float)this.getMeasuredHeight() - this.cropRect.bottom - (float)this.getPaddingBottom();
               }

               if (this.cropRect.bottom + deltaY < this.cropRect.top + (float)this.minHeight) {
                  dy = this.cropRect.top + (float)this.minHeight - this.cropRect.bottom;
               }

               if (this.aspectLocked) {
                  float lockedDx = 0.0F;
                  if (dx != 0.0F && dy != 0.0F) {
                     lockedDx = dx;
                  } else {
                     dy = 0.0F;
                  }

                  if (Math.abs(lockedDx / this.cropRatio) > Math.abs(dy)) {
                     dx = this.cropRatio * dy;
                  } else {
                     dy = lockedDx / this.cropRatio;
                     dx = lockedDx;
                  }

                  if (this.cropRatio > this.aspectRatio) {
                     if (this.cropRect.right + dx > (float)this.getMeasuredWidth() - (float)this.getPaddingRight()) {
                        dx = (float)this.getMeasuredWidth() - this.cropRect.right - (float)this.getPaddingRight();
                        dy = dx / this.cropRatio;
                     } else if (this.cropRect.right + dx < this.cropRect.left + (float)this.minWidth) {
                        dx = this.cropRect.left + (float)this.minWidth - this.cropRect.right;
                        dy = dx / this.cropRatio;
                     }
                  } else if (this.cropRect.bottom + dy > (float)this.getMeasuredHeight() - (float)this.getPaddingBottom()) {
                     dy = (float)this.getMeasuredHeight() - this.cropRect.bottom - (float)this.getPaddingBottom();
                     dx = dy * this.cropRatio;
                  } else if (this.cropRect.bottom + dy < this.cropRect.top + (float)this.minHeight) {
                     dy = this.cropRect.top + (float)this.minHeight - this.cropRect.bottom;
                     dx = dy * this.cropRatio;
                  }
               }

               this.cropRect.right += dx;
               this.cropRect.bottom += dy;
               break;
            }
            }

            // Every handled move advances lastTouch, so deltas never accumulate.
            this.lastTouch.set(event.getX(), event.getY());
            // Redraws the mask and handles at the new rect.
            this.postInvalidate();
            return true;
         default:
            // Other actions, cancel included, leave dragTarget as it was.
            return true;
         }

         // Reached only from down, up and pointer down/up.
         this.dragTarget = newTarget;
      }

      return true;
   }

   private final float distance(float x1, float y1, float x2, float y2) {
      // Euclidean distance; (0,0) to (3,4) gives 5.
      return (float)Math.sqrt((double)(((float)Math.pow((double)(x1 - x2), (double)2) + (float)Math.pow((double)(y1 - y2), (double)2))));
   }

   public final void setAspectLocked(boolean aspectLocked) {
      // onMeasure reads this only when needsLayout is set, so it shapes placement at the next
      // reset; during drags it applies at once.
      this.aspectLocked = aspectLocked;
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Available space is the measure-spec size minus padding, regardless of spec mode.
      int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
      int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
      int drawWidth;
      int drawHeight;
      // Fit the image's aspect ratio into the available space
      if ((float)availableWidth / this.aspectRatio > (float)availableHeight) {
         drawWidth = MathKt.roundToInt((float)availableHeight * this.aspectRatio);
         drawHeight = availableHeight;
      } else {
         drawWidth = availableWidth;
         drawHeight = MathKt.roundToInt((float)availableWidth / this.aspectRatio);
      }

      if (this.needsLayout) {
         if (this.aspectLocked) {
            // Largest rect with the crop ratio, centered in the image
            int cropWidth;
            int cropHeight;
            // Fits the crop ratio into the draw area. For 1000x667 and ratio 1 it gives 667x667,
            // with left at 166.5 plus padding.
            if ((float)drawWidth / this.cropRatio > (float)drawHeight) {
               cropWidth = MathKt.roundToInt((float)drawHeight * this.cropRatio);
               cropHeight = drawHeight;
            } else {
               cropHeight = MathKt.roundToInt((float)drawWidth / this.cropRatio);
               cropWidth = drawWidth;
            }

            float cropLeft = (float)(drawWidth - cropWidth) / 2.0F + (float)this.getPaddingLeft();
            float cropTop = (float)(drawHeight - cropHeight) / 2.0F + (float)this.getPaddingTop();
            this.cropRect.set(cropLeft, cropTop, (float)cropWidth + cropLeft, (float)cropHeight + cropTop);
         } else {
            // Without a ratio lock the crop covers the whole drawn image.
            this.cropRect.set((float)this.getPaddingLeft(), (float)this.getPaddingTop(), (float)this.getPaddingLeft() + (float)drawWidth, (float)this.getPaddingTop() + (float)drawHeight);
         }

         // Clearing the flag here keeps later measures from overwriting the user's edits.
         this.needsLayout = false;
      }

      int measuredWidth = this.getPaddingLeft() + drawWidth + this.getPaddingRight();
      // The view demands exactly the padded draw size in both directions.
      int widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
      int measuredHeight = this.getPaddingTop() + drawHeight + this.getPaddingBottom();
      super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
   }

   @Override
   public void layout(int l, int t, int r, int b) {
      // Centers the measured size within the bounds the parent offers. With l 0, r 1200 and
      // measured width 1000, the view is placed from 100 to 1100.
      l = (r - l - this.getMeasuredWidth()) / 2 + l;
      t = (b - t - this.getMeasuredHeight()) / 2 + t;
      super.layout(l, t, this.getMeasuredWidth() + l, this.getMeasuredHeight() + t);
   }

   @Override
   public void setImageDrawable(Drawable drawable) {
      if (drawable != null) {
         this.needsLayout = true;
         // A null drawable leaves the old ratio and pending state untouched.
         this.aspectRatio = (float)drawable.getIntrinsicWidth() / (float)drawable.getIntrinsicHeight();
      }

      super.setImageDrawable(drawable);
   }

   public ImageCropView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.maskPaint = paint;
      this.handleRect = new RectF();
      this.lastTouch = new PointF();
      // Starts with no drag, a square image and crop ratio, 200-pixel minimum crop sides, a
      // 100-pixel touch radius and a 10-pixel handle outset.
      this.dragTarget = ImageCropView.DragTarget.None;
      this.aspectRatio = 1.0F;
      this.minWidth = 200;
      this.minHeight = 200;
      this.touchRadius = 100.0F;
      this.handleOffset = 10.0F;
      this.cropRatio = 1.0F;
      this.screenLocation = new int[2];
   }

   /**
    * None and Move both drag the whole rect; the four corner values name which two edges a drag
    * changes.
    */
   private static enum DragTarget {
      None,
      Move,
      PointLT,
      PointLB,
      PointRT,
      PointRB;
   }
}
