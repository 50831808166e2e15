/*
 * LoadSir loading view for the main template data area; onReloadEvent returns true, so taps are
 * consumed and never trigger a reload.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class DataLoadingCallback extends Callback {
   @Override
   protected int onCreateView() {
      return R.layout.template_main_data_loading_layout;
   }

   @Override
   protected boolean onReloadEvent(Context context, View view) {
      return true;
   }
}
