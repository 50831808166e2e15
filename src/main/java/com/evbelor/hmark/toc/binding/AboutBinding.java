/*
 * Binds a layout with a toolbar and fifteen named child views. mapBindings collects sixteen view
 * slots from the inflated root. The constructor hands fifteen of them to ToolbarLayoutBinding by
 * slot index and keeps slot 0 as clRoot. A single dirty bit, 0x1, drives the only binding work:
 * two BindingAdapters.setVisible calls on llHeader and llContent. The constructor and
 * invalidateAll set that bit and call requestRebind, and executeBindings reads and clears it under
 * the object's lock before it touches any view.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class AboutBinding extends ToolbarLayoutBinding {
  /**
   * Maps view IDs to slots 3 to 15 of the bindings array; slots 0 to 2 have no entry here, so
   * mapBindings finds them through the binding tags the layout puts on them.
   */
  @Nullable
  private static final SparseIntArray idViewMap;
  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.tbTitle, 3);
    idViewMap.put(R.id.tvCenterTitle, 4);
    idViewMap.put(R.id.ivLogo, 5);
    idViewMap.put(R.id.tvName, 6);
    idViewMap.put(R.id.tvVersion, 7);
    idViewMap.put(R.id.divider, 8);
    idViewMap.put(R.id.llWechat, 9);
    idViewMap.put(R.id.tvWeChat, 10);
    idViewMap.put(R.id.llPhone, 11);
    idViewMap.put(R.id.tvServiceAgreementItem, 12);
    idViewMap.put(R.id.tvPrivacyItem, 13);
    idViewMap.put(R.id.guideLineBottom, 14);
    idViewMap.put(R.id.tvPolicy, 15);
  }

  @NonNull
  private final ConstraintLayout clRoot;

  public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, indexes 0 to 15, which is the largest value in idViewMap plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, idViewMap));
  }

  private AboutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast assumes the view at that slot has that type: slot 8 (R.id.divider) goes in as a
    // plain View and slot 3 (R.id.tbTitle) as the Toolbar.
    super(bindingComponent, root, 0, (View) bindings[8], (Guideline) bindings[14], (ImageView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (Toolbar) bindings[3], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[4]);
    this.clRoot = (ConstraintLayout) bindings[0];
    // The tags mapBindings used to find these views are no longer needed, so they are cleared.
    this.clRoot.setTag(null);
    this.llHeader.setTag(null);
    this.llContent.setTag(null);
    // Stores this binding on the root under the library's dataBinding key, which is where
    // DataBindingUtil.getBinding looks it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Only bit 0x1 exists and nothing sets it again. The constant setVisible calls below therefore
      // run on the first pass only.
      mDirtyFlags = 0x1L;
    }
    // Schedules the first executeBindings pass so the bit set above gets applied.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting 0x1 again makes the next executeBindings repeat both setVisible calls.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one synchronized block means a bit set by another thread
    // after this point triggers a new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.setVisible(this.llHeader, true);
        BindingAdapters.setVisible(this.llContent, false);
    }
  }
	/**
	 * All 64 bits are set by the field initializer; the constructor body runs after it and
	 * replaces the value with 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
}
