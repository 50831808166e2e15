/*
 * Binds one category tab row to a TemplateFunCategoryItem: the selected state sets the divider's
 * visibility and the title's typeface, and the category name becomes the title text. setItem
 * stores the item and sets dirty bit 1, the constructor and invalidateAll set bit 2, and
 * executeBindings applies everything when either bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;

import HPRTAndroidSDK.BindingAdapters;

public class TemplateFunCategoryItemBinding extends TemplateCategoryBinding {
   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   private final View divider;

   @NonNull
   private final TextView titleText;

   private long dirtyFlags;

   public TemplateFunCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Three tagged views and no id table: the root at 0, the divider at 1 and the title at 2.
      // Each tag is cleared after mapping.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, null));
   }

   private TemplateFunCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      // Passes no views up, because this binding keeps its three views in private fields. The 0
      // means no observable fields: the item is read once per bind and not watched.
      super(bindingComponent, paramView, 0);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)paramVarArgs[0];
      this.rootLayout.setTag((Object)null);
      this.divider = (View)paramVarArgs[1];
      this.divider.setTag((Object)null);
      this.titleText = (TextView)paramVarArgs[2];
      this.titleText.setTag((Object)null);
      paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.item == variableId) {
         setItem((TemplateFunCategoryItem) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TemplateFunCategoryItem item = this.item;
      // typeface style: 1 (bold) when selected, 0 (normal) otherwise
      int typefaceStyle = 0;
      String categoryName = null;
      long changed = flags & 3L;
      // A null item keeps the defaults, style 0 and a null name, so the divider is hidden, the
      // title uses the normal style and it gets null text.
      if (changed != 0L && item != null) {
         typefaceStyle = item.getSelected() ? 1 : 0;
         categoryName = item.getCategoryName();
      }

      if (changed != 0L) {
         // The divider shows only for the selected item: style 1 gives true and style 0 gives
         // false.
         BindingAdapters.setVisible(this.divider, typefaceStyle != 0);
         TextView titleText = this.titleText;
         // A null typeface lets TextView pick the default typeface in the given style, 1 for bold
         // or 0 for normal.
         titleText.setTypeface(null, typefaceStyle);
         BindingAdapters.setBold(this.titleText, typefaceStyle != 0);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryName);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public void setItem(@Nullable TemplateFunCategoryItem item) {
      // Changes inside an already bound item are not observed; only another setItem or
      // invalidateAll refreshes the row.
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.item);
      this.requestRebind();
   }
}
