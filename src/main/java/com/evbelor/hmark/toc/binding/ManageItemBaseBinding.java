/*
 * Holds final references to the views of a printer management item: a confirm button, close and
 * preview icons, a toolbar and several text labels. It also holds a PrinterManageViewModel that a
 * subclass stores. The protected constructor copies the views in by position. setItem is abstract,
 * so each concrete binding decides how the model reaches its views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel;

public abstract class ManageItemBaseBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final ImageView ivClose;

  public final ImageView ivPreview;

  /**
   * The constructor does not set this field, so it stays null until a subclass assigns it.
   */
  protected PrinterManageViewModel mItem;

  public final Toolbar tbTitle;

  public final TextView tvCenterTitle;

  public final TextView tvCount;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvPrice;

  public final TextView tvSize;

  public final TextView tvStatus;

  public final TextView tvSubtitle;

  public final TextView tvTag;

  public final TextView tvType;

  /**
   * Parameters are matched by position. With long runs of TextView arguments, a subclass must keep
   * this exact order, or the fields will point at the wrong labels without any compile error.
   */
  protected ManageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivClose, ImageView ivPreview, LinearLayout unusedLayout,
      Toolbar tbTitle, TextView tvCenterTitle, TextView unusedText1, TextView tvSubtitle,
      TextView unusedText2, TextView tvDesc, TextView unusedText3,
      TextView unusedText4, TextView tvSize, TextView tvPrice, TextView unusedText5,
      TextView tvTag, TextView unusedText6, TextView tvStatus, TextView tvCount,
      TextView unusedText7, TextView tvDate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
    this.tvSize = tvSize;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  /**
   * A concrete binding implements this to store the model and schedule its views to be refreshed.
   */
  public abstract void setItem(PrinterManageViewModel Item);
}
