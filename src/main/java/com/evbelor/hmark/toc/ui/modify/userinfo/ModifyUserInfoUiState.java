/*
 * Immutable snapshot of the edit screen's state: an optional loading message, an optional error
 * message and a commit-success flag. The activity's observer reads each part to drive the loading
 * dialog, the error dialog and the success toast. Value equality over all three fields lets two
 * snapshots be compared.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyUserInfoUiState {
  private final boolean commitSuccess;
  private final String errorMsg;
  private final String loadMsg;

  public ModifyUserInfoUiState() {
    this(null, null, false, 7);
  }

  /**
   * The last argument is a bit mask of fields to default: bit 1 sets loadMsg to null, bit 2 sets
   * errorMsg to null and bit 4 sets commitSuccess to false. For example, 5 keeps only errorMsg,
   * and the 7 passed by the no-argument constructor defaults all three.
   */
  public ModifyUserInfoUiState(String loadMsg2, String errorMsg2, boolean commitSuccess2, int i) {
    loadMsg2 = (i & 1) != 0 ? null : loadMsg2;
    errorMsg2 = (i & 2) != 0 ? null : errorMsg2;
    commitSuccess2 = (i & 4) != 0 ? false : commitSuccess2;
    this.loadMsg = loadMsg2;
    this.errorMsg = errorMsg2;
    this.commitSuccess = commitSuccess2;
  }

  public final String getLoadMsg() {
    return this.loadMsg;
  }

  public final String getErrorMsg() {
    return this.errorMsg;
  }

  public final boolean getCommitSuccess() {
    return this.commitSuccess;
  }

  @Override // * 根据 `java.lang.Object` 类的 `equals()` 多态重写的方法
  public boolean equals(Object other) {
    // The same reference is equal at once; otherwise the type and every field must match.
    if (this != other) { // * 对比两个对象引用是否相同
      if (!(other instanceof ModifyUserInfoUiState)) {
        return false;
      }
      ModifyUserInfoUiState ub = (ModifyUserInfoUiState) other;
      if (!Intrinsics.areEqual(this.loadMsg, ub.loadMsg)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.errorMsg, ub.errorMsg)) {
        return false;
      } else if (this.commitSuccess != ub.commitSuccess) {
        return false;
      }
    }
    return true;
  }

  @Override // * 根据 `java.lang.Object` 类的 `hashCode()` 多态重写的方法
  public int hashCode() {
    String loadMsg = this.loadMsg;
    int hashCode = (loadMsg == null ? 0 : loadMsg.hashCode()) * 31;
    String errorMsg = this.errorMsg;
    int hashCode2 = (hashCode + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
    int commitSuccess = this.commitSuccess ? 1 : 0;
    // The flag adds 0 or 1. Example: with both messages null and commitSuccess true, the result is
    // (0*31+0)*31+1 = 1.
    return hashCode2 + (commitSuccess != 0 ? 1 : commitSuccess);
  }

  @Override // * 根据 `java.lang.Object` 类的 `toString()` 多态重写的方法
  public String toString() {
    return ("ModifyUserInfoUiState(loadMsg=" + this.loadMsg + ", errorMsg=" + this.errorMsg + ", commitSuccess=" + this.commitSuccess + ')');
  }
}
