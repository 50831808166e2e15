/*
 * Immutable snapshot of the font management screen's state, consumed field by field in
 * FontManageActivity.handleUiState. Two messages drive dialogs, two drive the in-page loading and
 * error views, the section list fills the adapter, and two flags report a finished download or
 * delete. All values are fixed at construction, where a bit mask can reset any argument to null or
 * false. equals, hashCode and toString cover all seven fields.
 */
package com.evbelor.hmark.toc.ui.font;

import com.evbelor.hmark.toc.model.bean.FontSection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FontManageUiState {
  /**
   * When set, the text is shown in the progress dialog; when null, that dialog is closed.
   */
  private final String loadMsg;

  private final String errorMsg;

  /**
   * Switches the page to its loading view. Unlike loadMsg, only whether it is null matters.
   */
  private final String loadViewMsg;

  /**
   * Switches the page to its error view and supplies that view's text.
   */
  private final String errorViewMsg;

  /**
   * Null means no list update. An empty list selects the empty page.
   */
  private final List<FontSection> fontSectionList;

  private final boolean downloadSuccess;

  private final boolean deleteSuccess;

  public final String getLoadMsg() {
    return this.loadMsg;
  }

  public final String getErrorMsg() {
    return this.errorMsg;
  }

  public final String getLoadViewMsg() {
    return this.loadViewMsg;
  }

  public final String getErrorViewMsg() {
    return this.errorViewMsg;
  }

  public final List<FontSection> getFontSectionList() {
    return this.fontSectionList;
  }

  public final boolean getDownloadSuccess() {
    return this.downloadSuccess;
  }

  public final boolean getDeleteSuccess() {
    return this.deleteSuccess;
  }

  // Each set bit of mask replaces the matching argument with its default value.
  public FontManageUiState(String loadMsg, String errorMsg,
                           String loadViewMsg, String errorViewMsg,
                           List<FontSection> fontSectionList, boolean downloadSuccess,
                           boolean deleteSuccess, int mask) {
    // Bits 1, 2, 4, 8, 16, 32 and 64 map to the seven arguments in order. For example, mask 96
    // (32+64) clears both success flags and keeps the rest as passed.
    loadMsg = (mask & 1) != 0 ? null : loadMsg;
    errorMsg = (mask & 2) != 0 ? null : errorMsg;
    loadViewMsg = (mask & 4) != 0 ? null : loadViewMsg;
    errorViewMsg = (mask & 8) != 0 ? null : errorViewMsg;
    fontSectionList = (mask & 16) != 0 ? null : fontSectionList;
    downloadSuccess = (mask & 32) != 0 ? false : downloadSuccess;
    deleteSuccess = (mask & 64) != 0 ? false : deleteSuccess;
    this.loadMsg = loadMsg;
    this.errorMsg = errorMsg;
    this.loadViewMsg = loadViewMsg;
    this.errorViewMsg = errorViewMsg;
    this.fontSectionList = fontSectionList;
    this.downloadSuccess = downloadSuccess;
    this.deleteSuccess = deleteSuccess;
  }

  public FontManageUiState() {
    // 127 is 1+2+4+8+16+32+64, so all seven fields take their defaults: five nulls and two false
    // flags, a state that triggers no effect in handleUiState.
    this(null, null, null, null, null,
      false, false, 127);
  }

  @Override
  public boolean equals(Object other) {
    // Compares the fields in declaration order and returns at the first mismatch.
    // Intrinsics.areEqual treats two nulls as equal, and the list is compared with its own equals.
    if (this == other) {
      return true;
    }
    if (!(other instanceof FontManageUiState)) {
      return false;
    }
    FontManageUiState that = (FontManageUiState) other;
    if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.loadViewMsg, that.loadViewMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorViewMsg, that.errorViewMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fontSectionList, that.fontSectionList)) {
      return false;
    }
    if (this.downloadSuccess != that.downloadSuccess) {
      return false;
    }
    return this.deleteSuccess == that.deleteSuccess;
  }

  @Override
  public int hashCode() {
    // Folds the same seven fields as equals with the usual 31 multiplier. Null hashes to 0 and
    // each flag to 1 or 0, so equal states give equal hashes.
    int result = this.loadMsg == null ? 0 : this.loadMsg.hashCode();
    result = 31 * result + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
    result = 31 * result + (this.loadViewMsg == null ? 0 : this.loadViewMsg.hashCode());
    result = 31 * result + (this.errorViewMsg == null ? 0 : this.errorViewMsg.hashCode());
    result = 31 * result + (this.fontSectionList == null ? 0 : this.fontSectionList.hashCode());
    result = 31 * result + (this.downloadSuccess ? 1 : 0);
    result = 31 * result + (this.deleteSuccess ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FontManageUiState(loadMsg="
      + this.loadMsg
      + ", errorMsg="
      + this.errorMsg
      + ", loadViewMsg="
      + this.loadViewMsg
      + ", errorViewMsg="
      + this.errorViewMsg
      + ", fontSectionList="
      + this.fontSectionList
      + ", downloadSuccess="
      + this.downloadSuccess
      + ", deleteSuccess="
      + this.deleteSuccess
      + ')';
  }
}
