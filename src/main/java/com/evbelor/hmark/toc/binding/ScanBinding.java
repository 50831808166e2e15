/*
 * Holds final references to a scanner screen's toolbar, title text and ZXingView, set once by a
 * subclass through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ScanBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final ZXingView zxingView;

  /**
   * localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ScanBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      Toolbar toolbar,
      TextView tvTitle,
      ZXingView zxingView) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.zxingView = zxingView;
  }
}
