/*
 * LoadSir status view for the main template banner's error state, inflated from its banner error
 * layout.
 */
package com.evbelor.hmark.toc.ui.template.main;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class BannerErrorCallback extends Callback {
   @Override
   protected int onCreateView() {
      return R.layout.template_main_banner_error_layout;
   }
}
