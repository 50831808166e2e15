/*
 * Toolbar navigation listener that calls onBackPressed on the activity it was built with.
 */
package com.evbelor.hmark.toc.ui.modify.signature;

import android.view.View;

import com.evbelor.lib.mvvm.base.BaseVBActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModifySignatureBackListener implements View.OnClickListener {
  public final ModifySignatureActivity activity;

  @Override
  public final void onClick(View view) {
    BaseVBActivity target = this.activity;
    int code = ModifySignatureActivity.DEFAULT_CODE;
    // Fails immediately when the listener was constructed with a null activity.
    Intrinsics.checkNotNullParameter(target, "this$0");
    target.onBackPressed();
  }

  public ModifySignatureBackListener(ModifySignatureActivity activity) {
    this.activity = activity;
  }
}
