/*
 * Binds the bottom navigation layout. mapBindings maps the inflated views into an eight-slot
 * array, which is handed to the DialogItemBinding constructor. The layout declares no binding
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flag that
 * the constructor and invalidateAll set to 1.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.lihang.ShadowLayout;

public class BottomNavBinding extends DialogItemBinding {
   /**
    * Maps each layout id to its slot in the array built by mapBindings; slot 0 holds the root.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final ConstraintLayout rootLayout;

   private long dirtyFlags;

   public BottomNavBinding( @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Eight slots: the root at 0, plus the seven ids registered in the static block at 1 through
      // 7.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 8, sViewsWithIds));
   }

   private BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      // Slots are cast by position, so they must match the static id table. For example, slot 1 is
      // flContainer cast to FrameLayout, and slot 6 is tvHistory cast to TextView.
      super(bindingComponent, paramView, 0, (FrameLayout)paramVarArgs[1], (LinearLayout)paramVarArgs[3], (View)paramVarArgs[5], (ShadowLayout)paramVarArgs[2], (TextView)paramVarArgs[6], (TextView)paramVarArgs[4], (TextView)paramVarArgs[7]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)paramVarArgs[0];
      // Clears the layout tag that mapBindings read on the root.
      this.rootLayout.setTag((Object)null);
      // Registers this binding on the root view so DataBindingUtil.getBinding can find it later.
      paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // The flag starts at -1 and is then set to 1, so hasPendingBindings reports true until the
      // first executeBindings clears it.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout has no variables, so every id is reported as not set.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.flContainer, 1);
      sViewsWithIds.put(R.id.sfCustomerService, 2);
      sViewsWithIds.put(R.id.llBottomArea, 3);
      sViewsWithIds.put(R.id.tvHome, 4);
      sViewsWithIds.put(R.id.newbieGuide1Area, 5);
      sViewsWithIds.put(R.id.tvHistory, 6);
      sViewsWithIds.put(R.id.tvMine, 7);
   }
}
