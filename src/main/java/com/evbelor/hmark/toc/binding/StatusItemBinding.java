/*
 * Abstract binding for a status row: a subclass passes an icon, a title and a subtitle text view,
 * in that order, to the protected constructor, which stores them in final public fields.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   protected StatusItemBinding(Object paramObject, View paramView, int localizedFieldCount, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2) {
      super(paramObject, paramView, localizedFieldCount);
      this.icon = paramImageView;
      this.titleText = paramTextView1;
      this.subtitleText = paramTextView2;
   }
}
