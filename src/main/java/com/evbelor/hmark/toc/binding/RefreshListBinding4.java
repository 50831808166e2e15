/*
 * Binds a pull-to-refresh list layout and gives its RecyclerView a ConsumablesDataAdapter. The
 * adapter arrives through setViewModel, or setVariable with BR.viewModel, which stores it and sets
 * dirty bit 1; the constructor and invalidateAll set bit 2. executeBindings reads and clears the
 * flags under the lock and calls BindingAdapters.setAdapter when either bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RefreshListBinding4 extends RefreshBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final FrameLayout rootLayout;

   @NonNull
   private final RecyclerView recyclerView;

   private long dirtyFlags;

   public RefreshListBinding4( @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Three slots: the root at 0, the RecyclerView at 1 located by its binding tag, and
      // sfRefresh at 2 from the static id table, which is passed to RefreshBinding.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, sViewsWithIds));
   }

   private RefreshListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      super(bindingComponent, paramView, 0, (SmartRefreshLayout)paramVarArgs[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)paramVarArgs[0];
      this.rootLayout.setTag((Object)null);
      this.recyclerView = (RecyclerView)paramVarArgs[1];
      // The RecyclerView's binding tag is cleared once mapped, like the root's.
      this.recyclerView.setTag((Object)null);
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
      if (BR.viewModel == variableId) {
         setViewModel((ConsumablesDataAdapter) variable);
      }
      else {
         // Any id other than BR.viewModel is refused with false. A value that is not a
         // ConsumablesDataAdapter fails the cast.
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
      ConsumablesDataAdapter adapter = this.viewModel;
      // Mask 3 joins the setViewModel bit (1) and the full-rebind bit (2). With only
      // invalidateAll, flags is 2 and 2 & 3 is nonzero, so the adapter is set again even when it
      // is null.
      if ((flags & 3L) != 0L) {
         BindingAdapters.setAdapter(this.recyclerView, adapter);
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
   public void setViewModel(@Nullable ConsumablesDataAdapter adapter) {
      // Stored before the flag is raised, so the scheduled bind reads the new adapter.
      this.viewModel = adapter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.sfRefresh, 2);
   }
}
