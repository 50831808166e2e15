/*
 * Abstract base for the printer exception popup binding. The protected constructor stores the
 * icon, six LinearLayouts, the RecyclerView and the text views it receives in final public fields,
 * and a subclass implements setItem to attach a PrinterExceptionAdapter. The static bind method
 * binds an already inflated view of the printer_exception_popup layout and returns it as this
 * type.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.PrinterExceptionAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.lihang.ShadowLayout;

public abstract class PrinterExceptionPopupBinding extends ViewDataBinding {
   public final ImageView customerServiceIcon;

   public final LinearLayout contentLayout;

   public final LinearLayout lowBatteryLayout;

   public final LinearLayout lowTemperatureLayout;

   public final LinearLayout missPaperLayout;

   public final LinearLayout positionErrorLayout;

   public final LinearLayout uncapLayout;

   public final RecyclerView list;

   public final TextView title;

   public final TextView missPaperContent;

   public final TextView missPaperLink;

   public final TextView positionErrorLink;

   /**
    * The adapter last given to setItem; PrinterExceptionContentBinding reads it in executeBindings
    * to feed the list.
    */
   protected PrinterExceptionAdapter item;

   @NonNull
   public static PrinterExceptionPopupBinding bind(@NonNull View paramView) {
      androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      // ViewDataBinding.bind uses the layout id to pick the binding class, with a null binding
      // component, so the view must come from printer_exception_popup for the cast to hold.
      return (PrinterExceptionPopupBinding) ViewDataBinding.bind(null, paramView, R.layout.printer_exception_popup);
   }

   /**
    * Arguments are matched by position, so a subclass must keep this order. Views of the same type
    * passed in swapped order would still compile.
    */
   protected PrinterExceptionPopupBinding(Object paramObject, View paramView, int localizedFieldCount, ImageView paramImageView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, LinearLayout paramLinearLayout6, RecyclerView paramRecyclerView, ShadowLayout paramShadowLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
      super(paramObject, paramView, localizedFieldCount);
      this.customerServiceIcon = paramImageView;
      this.contentLayout = paramLinearLayout1;
      this.lowBatteryLayout = paramLinearLayout2;
      this.lowTemperatureLayout = paramLinearLayout3;
      this.missPaperLayout = paramLinearLayout4;
      this.positionErrorLayout = paramLinearLayout5;
      this.uncapLayout = paramLinearLayout6;
      this.list = paramRecyclerView;
      this.title = paramTextView1;
      this.missPaperContent = paramTextView2;
      this.missPaperLink = paramTextView3;
      this.positionErrorLink = paramTextView4;
   }

   /**
    * Takes a nullable adapter, so an implementation must accept null.
    */
   public abstract void setItem(@Nullable PrinterExceptionAdapter paramPrinterExceptionAdapter);
}
