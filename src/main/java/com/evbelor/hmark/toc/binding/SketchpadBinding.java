/*
 * Binds the graffiti sketchpad screen: it hides the paint previewer while drawing is disabled and
 * feeds a ColorSelectAdapter to the color list. Dirty bits record what changed: 1 when the
 * drawing-enabled LiveData reports a change, 2 when a GraffitiViewModel is set, 4 when a paint
 * config adapter is set, and 8 for a full rebind. executeBindings clears them under the lock,
 * re-reads the LiveData when bit 1, 2 or 8 is set, and sets the adapter when bit 4 or 8 is set.
 * onFieldChange turns updates from the LiveData, watched as local field 0, into bit 1.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.graffiti.GraffitiViewModel;
import com.evbelor.hmark.toc.widget.PaintPreviewer;
import com.evbelor.hmark.toc.widget.Sketchpad;
import com.warkiz.widget.IndicatorSeekBar;

import HPRTAndroidSDK.BindingAdapters;

public class SketchpadBinding extends GraffitiBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final ConstraintLayout rootLayout;

   private long dirtyFlags;

   public SketchpadBinding( @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View paramView) {
      // Fourteen slots: the root at 0, the previewer at 1 and the color list at 2 found by binding
      // tags, and the ids 3 to 13 from the static table.
      this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 14, sViewsWithIds));
   }

   private SketchpadBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramVarArgs) {
      // The 1 passed up is the count of observable local fields: one, for the drawing-enabled
      // LiveData registered as field 0.
      super(bindingComponent, paramView, 1, (ConstraintLayout)paramVarArgs[9], (PaintPreviewer)paramVarArgs[1], (RadioButton)paramVarArgs[12], (RadioButton)paramVarArgs[11], (RadioGroup)paramVarArgs[10], (RecyclerView)paramVarArgs[2], (IndicatorSeekBar)paramVarArgs[13], (Sketchpad)paramVarArgs[6], (Toolbar)paramVarArgs[3], (TextView)paramVarArgs[7], (TextView)paramVarArgs[4], (TextView)paramVarArgs[5], (TextView)paramVarArgs[8]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)paramVarArgs[0];
      this.rootLayout.setTag((Object)null);
      this.previewer.setTag((Object)null);
      this.colorList.setTag((Object)null);
      paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized (this) {
         // Bit 8 alone marks a full rebind. It falls in both masks, 0xb and 0xc, so the first bind
         // updates the previewer and the color list.
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.paintConfig == variableId) {
         setPaintConfig((ColorSelectAdapter) variable);
      }
      else if (BR.graffitiViewModel == variableId) {
         setGraffitiViewModel((GraffitiViewModel) variable);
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
      GraffitiViewModel graffitiViewModel = this.graffitiViewModel;
      ColorSelectAdapter paintConfig = this.paintConfig;
      int previewerVisibility = 0;
      // 0xb is bits 1, 2 and 8: a LiveData change, a new view model or a full rebind all require
      // the drawing state to be read again.
      long drawingChanged = flags & 0xbL;
      if (drawingChanged != 0L) {
         LiveData drawingEnabledData;
         if (graffitiViewModel != null) {
            drawingEnabledData = graffitiViewModel.getDrawingEnabled();
         } else {
            drawingEnabledData = null;
         }
         // Registering a null LiveData drops the earlier observer for field 0, so after the view
         // model is replaced or cleared, changes from the old LiveData no longer reach this
         // binding.
         this.updateLiveDataRegistration(0, drawingEnabledData);
         // safeUnbox turns a null value, or a missing view model, into false. For example, with no
         // view model, drawingEnabled is false and the previewer gets visibility 8.
         boolean drawingEnabled = ViewDataBinding.safeUnbox(drawingEnabledData != null ? (Boolean)drawingEnabledData.getValue() : null);
         if (drawingChanged != 0L) {
            flags |= drawingEnabled ? 32L : 16L;
         }
         // View.GONE while drawing is disabled
         if (!drawingEnabled) {
            previewerVisibility = 8;
         }
      }

      // 0xc is bits 4 and 8. After setPaintConfig alone, flags is 4: 4 & 0xc = 4 rebinds the list,
      // while 4 & 0xb = 0 leaves the previewer untouched.
      long adapterChanged = 0xcL & flags;
      if ((flags & 0xbL) != 0L) {
         this.previewer.setVisibility(previewerVisibility);
      }

      if (adapterChanged != 0L) {
         BindingAdapters.setAdapter(this.colorList, paintConfig);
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
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.MutableLiveData drawingEnabled = (androidx.lifecycle.MutableLiveData)object;
      // A fieldId of 0 sets bit 1 and returns true, which makes the framework schedule a rebind
      // that re-reads the drawing state.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public void setPaintConfig( @Nullable ColorSelectAdapter paintConfig) {
      this.paintConfig = paintConfig;
      synchronized (this) {
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(BR.paintConfig);
      requestRebind();
   }

   @Override
   public void setGraffitiViewModel(@Nullable GraffitiViewModel graffitiViewModel) {
      this.graffitiViewModel = graffitiViewModel;
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      notifyPropertyChanged(BR.graffitiViewModel);
      requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tbTitle, 3);
      sViewsWithIds.put(R.id.tvCenterTitle, 4);
      sViewsWithIds.put(R.id.tvComplete, 5);
      sViewsWithIds.put(R.id.sketchpad, 6);
      sViewsWithIds.put(R.id.tvBack, 7);
      sViewsWithIds.put(R.id.tvForward, 8);
      sViewsWithIds.put(R.id.clOperation, 9);
      sViewsWithIds.put(R.id.rgSketchPaint, 10);
      sViewsWithIds.put(R.id.rbPaint, 11);
      sViewsWithIds.put(R.id.rbEraser, 12);
      sViewsWithIds.put(R.id.sbPaintWidth, 13);
   }
}
