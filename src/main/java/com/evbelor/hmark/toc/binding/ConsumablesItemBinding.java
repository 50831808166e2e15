/*
 * Abstract binding for one consumables list row. The constructor stores the row's icon and four
 * text views, and a subclass supplies setItem to hold the ConsumablesItem shown in the row.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

public abstract class ConsumablesItemBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView quantityText;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView percentText;

   /**
    * Set through setItem; it stays null until a subclass stores a row's item.
    */
   protected ConsumablesItem item;

   protected ConsumablesItemBinding(Object paramObject, View paramView, int localizedFieldCount, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
      super(paramObject, paramView, localizedFieldCount);
      this.icon = paramImageView;
      this.nameText = paramTextView1;
      this.quantityText = paramTextView2;
      this.statusText = paramTextView3;
      this.percentText = paramTextView4;
   }

   /**
    * Takes a nullable item, so an implementation must handle null when it binds the row.
    */
   public abstract void setItem(@Nullable ConsumablesItem paramConsumablesItem);
}
