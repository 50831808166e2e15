/*
 * Toolbar navigation click handler that runs the held FontManageActivity's back-press handling;
 * the clicked view is ignored.
 */
package com.evbelor.hmark.toc.ui.font;

import android.view.View;

import com.evbelor.lib.mvvm.base.BaseVBActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
   public final FontManageActivity activity;

   @Override
   public final void onClick(View it) {
      BaseVBActivity host = this.activity;
      int code = FontManageActivity.defaultCode;
      // Throws if the held activity is null, so onBackPressed is never reached with a missing
      // host.
      Intrinsics.checkNotNullParameter(host, "this$0");
      host.onBackPressed();
   }

   public BackClickListener(FontManageActivity activity) {
      this.activity = activity;
   }
}
