/*
 * Binds a header layout whose LinearLayout root holds one TextView. mapBindings fills a two-slot
 * array: the root goes to slot 0, and the tvHeader text view goes to slot 1 and is passed up to
 * TextViewBinding. With no variables, setVariable returns false for every id, and executeBindings
 * only clears the dirty flag that the constructor and invalidateAll set.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class HeaderBinding2 extends TextViewBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final LinearLayout rootLayout;

   private long dirtyFlags;

   public HeaderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Two slots: 0 for the root and 1 for the id registered in the static block.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 2, sViewsWithIds));
   }

   private HeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      super(bindingComponent, paramView, 0, (TextView)paramVarArgs[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)paramVarArgs[0];
      // Clears the layout tag that mapBindings read on the root.
      this.rootLayout.setTag((Object)null);
      paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Setting the flag to 1 and then requesting a rebind makes hasPendingBindings true until the
      // scheduled executeBindings resets it to 0.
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
      sViewsWithIds.put(R.id.tvHeader, 1);
   }
}
