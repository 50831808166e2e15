/*
 * Sends toolbar navigation clicks to the activity's onBackPressed, so leaving through the toolbar
 * gets the same unsaved-change prompt as the system back key.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final ModifyUserInfoActivity activity;

  @Override // * 根据 `View.OnClickListener` 接口的 `onClick()` 多态重写的方法
  public final void onClick(View view) {
    ModifyUserInfoActivity this$0 = this.activity;
    int i = ModifyUserInfoActivity.DEFAULT_CODE;
    this$0.onBackPressed();
  }

  public BackClickListener(ModifyUserInfoActivity modifyUserInfoActivity) {
    this.activity = modifyUserInfoActivity;
  }
}
