/*
 * Holds an immutable snapshot of the login screen: an optional loading message, an optional error
 * message and a success flag. Equality, hashing and the text form all cover all three fields.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import kotlin.jvm.internal.Intrinsics;

public final class PwdLoginUiState {
   private final String loadMsg;
   private final String errorMsg;
   private final boolean loginSuccess;

   // mask 的各位表示对应参数取默认值
   public PwdLoginUiState(String loadMsg, String errorMsg, boolean loginSuccess, int mask) {
      // For example, mask 5 (bits 1 and 4) keeps only errorMsg and gives (null, errorMsg, false).
      // Mask 0 keeps all three arguments.
      String load = loadMsg;
      if ((mask & 1) != 0) {
         load = null;
      }

      String error = errorMsg;
      if ((mask & 2) != 0) {
         error = null;
      }

      boolean success = loginSuccess;
      if ((mask & 4) != 0) {
         success = false;
      }

      this.loadMsg = load;
      this.errorMsg = error;
      this.loginSuccess = success;
   }

   public PwdLoginUiState() {
      // Mask 7 sets every bit, so all three fields take their defaults: no loading, no error, not
      // successful.
      this(null, null, false, 7);
   }

   public final String getErrorMsg() {
      return this.errorMsg;
   }

   public final String getLoadMsg() {
      return this.loadMsg;
   }

   public final boolean isLoginSuccess() {
      return this.loginSuccess;
   }

   public String toString() {
      return "PwdLoginUiState(loadMsg=" + this.loadMsg + ", errorMsg=" + this.errorMsg + ", loginSuccess=" + this.loginSuccess + ')';
   }

   public int hashCode() {
      String loadMsg = this.loadMsg;
      int loadHash;
      if (loadMsg == null) {
         loadHash = 0;
      } else {
         loadHash = loadMsg.hashCode();
      }

      String errorMsg = this.errorMsg;
      int errorHash;
      if (errorMsg == null) {
         errorHash = 0;
      } else {
         errorHash = errorMsg.hashCode();
      }

      // The hash works out to (loadHash * 31 + errorHash) * 31 + success. With both messages null
      // it is 1 when success is true and 0 when it is false.
      loadHash *= 31;
      int success = this.loginSuccess ? 1 : 0;

      return (loadHash + errorHash) * 31 + success;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PwdLoginUiState)) {
         return false;
      } else {
         PwdLoginUiState state = (PwdLoginUiState) other;
         // Intrinsics.areEqual treats two null messages as equal, which matches the zero hash that
         // hashCode uses for null.
         if (!Intrinsics.areEqual(this.loadMsg, state.loadMsg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMsg, state.errorMsg)) {
            return false;
         } else {
            return this.loginSuccess == state.loginSuccess;
         }
      }
   }
}
