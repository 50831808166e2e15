/*
 * Writes the date picked in the birthday popup into the view model as epoch milliseconds.
 * isDataChanged compares that same unit directly with the stored user's birthday, so a pick equal
 * to the stored value counts as no change.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public final class BirthdaySelectListener implements OnTimeSelectListener {
  public final ModifyUserInfoActivity activity;

  @Override // * 根据 `OnTimeSelectListener` 接口的 `onTimeSelect()` 多态重写的方法
  public final void onTimeSelect(Date date, View view) {
    ModifyUserInfoActivity this$0 = this.activity;
    ModifyUserInfoActivity.access$getViewModel(this$0).getBirthdayField().set(date.getTime());
  }

  public BirthdaySelectListener(ModifyUserInfoActivity modifyUserInfoActivity) {
    this.activity = modifyUserInfoActivity;
  }
}
