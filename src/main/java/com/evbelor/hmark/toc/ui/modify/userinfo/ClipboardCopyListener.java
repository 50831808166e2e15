/*
 * Click action for the name row: it copies the displayed name text to the clipboard, then confirms
 * with the shared primary toast.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.widget.LinearLayout;

import android.os.SystemClock;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.UserInfoBindingBase;
import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClipboardCopyListener extends Lambda<Unit> implements Function1<LinearLayout, Unit> {
  final UserInfoBindingBase binding;

  @Override // * 根据 `Function1` 接口的 `invoke()` 多态重写的 lambda 表达式
  public Unit invoke(LinearLayout linearLayout) {
    BindingAdapters.copyToClipboard(this.binding.tvNameValue.getText());
    // Blocks the calling thread for 200 ms, so the confirmation toast is set only after that
    // pause.
    SystemClock.sleep(200L);
    ToastPresets toastPresets = ToastPresets.INSTANCE;
    toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.has_copy_to_clip);
    return Unit.INSTANCE;
  }

  ClipboardCopyListener(UserInfoBindingBase uis) {
    // Arity 1 matches Function1; the LinearLayout argument it receives is not read.
    super(1);
    this.binding = uis;
  }
}
