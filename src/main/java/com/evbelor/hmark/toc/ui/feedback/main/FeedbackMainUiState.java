/*
 * Immutable snapshot of the feedback screen's state: a loading message, an error message, an
 * initial-load error message, a commit-success flag and the feedback condition. Values are fixed
 * at construction, where a bit mask can reset any argument to its default. equals, hashCode and
 * toString cover all five fields, so two snapshots holding the same values compare equal and hash
 * alike.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.model.bean.FeedbackCondition;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackMainUiState {
  private final String loadMsg;

  private final String errorMsg;

  private final String errorInitMsg;

  private final boolean commitSuccess;

  private final FeedbackCondition feedbackCondition;

  // Each set bit of mask replaces the matching argument with its default value.
  public FeedbackMainUiState(String loadMsg, String errorMsg,
                             String errorInitMsg, boolean commitSuccess,
                             FeedbackCondition feedbackCondition, int mask) {
    // Bit values 1, 2, 4, 8 and 16 map to the five arguments in order. For example, mask 6 (2+4)
    // nulls errorMsg and errorInitMsg and keeps the other three as passed.
    loadMsg = (mask & 1) != 0 ? null : loadMsg;
    errorMsg = (mask & 2) != 0 ? null : errorMsg;
    errorInitMsg = (mask & 4) != 0 ? null : errorInitMsg;
    commitSuccess = (mask & 8) != 0 ? false : commitSuccess;
    feedbackCondition = (mask & 16) != 0 ? null : feedbackCondition;
    this.loadMsg = loadMsg;
    this.errorMsg = errorMsg;
    this.errorInitMsg = errorInitMsg;
    this.commitSuccess = commitSuccess;
    this.feedbackCondition = feedbackCondition;
  }

  public FeedbackMainUiState() {
    // 31 is 1+2+4+8+16, so every bit is set and all five fields take their defaults: three null
    // strings, false, and a null condition.
    this(null, null, null, false, null, 31);
  }

  public final boolean getCommitSuccess() {
    return commitSuccess;
  }

  public final String getErrorInitMsg() {
    return errorInitMsg;
  }

  public final String getErrorMsg() {
    return errorMsg;
  }

  public final FeedbackCondition getFeedbackCondition() {
    return feedbackCondition;
  }

  public final String getLoadMsg() {
    return loadMsg;
  }

  @Override
  public boolean equals(Object other) {
    // Compares the five fields in declaration order and returns at the first mismatch.
    // Intrinsics.areEqual treats two nulls as equal, so unset messages match each other.
    if (this == other) {
      return true;
    }
    if (!(other instanceof FeedbackMainUiState)) {
      return false;
    }
    FeedbackMainUiState that = (FeedbackMainUiState) other;
    if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorInitMsg, that.errorInitMsg)) {
      return false;
    }
    if (this.commitSuccess != that.commitSuccess) {
      return false;
    }
    return Intrinsics.areEqual(this.feedbackCondition, that.feedbackCondition);
  }

  @Override
  public int hashCode() {
    // Folds the same five fields as equals with the usual 31 multiplier. Null hashes to 0 and the
    // flag to 1 or 0, so snapshots that are equal give the same hash.
    int result = this.loadMsg == null ? 0 : this.loadMsg.hashCode();
    result = 31 * result + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
    result = 31 * result + (this.errorInitMsg == null ? 0 : this.errorInitMsg.hashCode());
    result = 31 * result + (this.commitSuccess ? 1 : 0);
    result = 31 * result + (this.feedbackCondition == null ? 0 : this.feedbackCondition.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackMainUiState(loadMsg="
      + this.loadMsg
      + ", errorMsg="
      + this.errorMsg
      + ", errorInitMsg="
      + this.errorInitMsg
      + ", commitSuccess="
      + this.commitSuccess
      + ", feedbackCondition="
      + this.feedbackCondition
      + ')';
  }
}
