/*
 * Callback for the gender popup: it stores the selected number in the view model's genderField,
 * which isDataChanged compares with the user's sex.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SexSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
  final ModifyUserInfoActivity activity;

  @Override // * 根据 `Function1` 接口的 `invoke()` 多态重写的 lambda 表达式
  public Unit invoke(Integer num) {
    // Unboxing throws if the popup passes null.
    ModifyUserInfoActivity.access$getViewModel(this.activity).getGenderField().set(num.intValue());
    return Unit.INSTANCE;
  }

  SexSelectListener(ModifyUserInfoActivity modifyUserInfoActivity) {
    super(1);
    this.activity = modifyUserInfoActivity;
  }
}
