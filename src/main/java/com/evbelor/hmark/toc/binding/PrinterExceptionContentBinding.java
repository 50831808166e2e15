/*
 * Binds the printer exception content layout and feeds a PrinterExceptionAdapter to its
 * RecyclerView. mapBindings fills a 15-slot array whose views go to PrinterExceptionPopupBinding
 * by position. setItem, or setVariable with BR.item, stores the adapter and sets dirty bit 1,
 * while the constructor and invalidateAll set bit 2. executeBindings takes and clears the flags
 * under the lock, then calls BindingAdapters.setAdapter when either bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import HPRTAndroidSDK.BindingAdapters;

public class PrinterExceptionContentBinding extends PrinterExceptionPopupBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final FrameLayout rootLayout;

   private long dirtyFlags;

   public PrinterExceptionContentBinding( @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Fifteen slots: the root at 0, the RecyclerView at 1 found through its binding tag rather
      // than an id, and the thirteen ids of the static block at 2 to 14.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 15, sViewsWithIds));
   }

   private PrinterExceptionContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      // Each cast must match the view type at its slot. For example, slot 3 (ivCustomerService)
      // becomes the ImageView and slot 1 becomes the RecyclerView.
      super(bindingComponent, paramView, 0, (ImageView)paramVarArgs[3], (LinearLayout)paramVarArgs[5], (LinearLayout)paramVarArgs[7], (LinearLayout)paramVarArgs[6], (LinearLayout)paramVarArgs[8], (LinearLayout)paramVarArgs[11], (LinearLayout)paramVarArgs[13], (RecyclerView)paramVarArgs[1], (ShadowLayout)paramVarArgs[4], (TextView)paramVarArgs[14], (TextView)paramVarArgs[9], (TextView)paramVarArgs[10], (TextView)paramVarArgs[12], (TextView)paramVarArgs[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)paramVarArgs[0];
      this.rootLayout.setTag((Object)null);
      this.list.setTag((Object)null);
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
      // Only BR.item is accepted; other ids return false. A value of any other type fails the cast
      // with ClassCastException.
      boolean variableSet = true;
      if (BR.item == variableId) {
         setItem((PrinterExceptionAdapter) variable);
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
         // Reading and clearing the flags in one locked step means a setItem that arrives mid-bind
         // stays recorded as a new pending change.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PrinterExceptionAdapter adapter = this.item;
      // Mask 3 covers setItem (bit 1) and a full rebind (bit 2). After setItem alone, flags is 1
      // and 1 & 3 = 1, so the adapter goes to the list even if it is null.
      if ((flags & 3L) != 0L) {
         BindingAdapters.setAdapter(this.list, adapter);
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
   public void setItem(@Nullable PrinterExceptionAdapter item) {
      // The field is written before the flag is raised, so the scheduled bind reads the new
      // adapter.
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.item);
      this.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.ivCustomerService, 3);
      sViewsWithIds.put(R.id.slContent, 4);
      sViewsWithIds.put(R.id.llHighTemperature, 5);
      sViewsWithIds.put(R.id.llLowTemperature, 6);
      sViewsWithIds.put(R.id.llLowBattery, 7);
      sViewsWithIds.put(R.id.llMissPaper, 8);
      sViewsWithIds.put(R.id.tvMissPaperContent, 9);
      sViewsWithIds.put(R.id.tvMissPaperLink, 10);
      sViewsWithIds.put(R.id.llPositionError, 11);
      sViewsWithIds.put(R.id.tvPositionErrorLink, 12);
      sViewsWithIds.put(R.id.llUncap, 13);
      sViewsWithIds.put(R.id.tvIKnow, 14);
   }
}
