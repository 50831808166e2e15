/*
 * Holds final references to the editor screen's views, which a subclass supplies: two BarEditor
 * instances, toolbar icons, guide areas, the scroll layout, operation labels and a ViewPager2. The
 * subclass calls the protected constructor, which copies the arguments into public fields that
 * callers read directly.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.extension.EditorScrollLayout;

/**
 * Abstract, so the binding logic that ViewDataBinding requires comes from a subclass.
 */
public abstract class EditorLayoutBaseBinding extends ViewDataBinding {
  /**
   * barEditor and barEditorRight have the same type, so only their position in the constructor
   * tells them apart.
   */
  public final BarEditor barEditor;

  public final BarEditor barEditorRight;

  public final ImageView ivBack;

  public final ImageView ivCopy;

  public final ImageView ivLock;

  public final ImageView ivMultipleChoice;

  public final ImageView ivLayerUp;

  public final ImageView ivLayerDown;

  public final View newbieGuide2Area;

  public final View newbieGuide3Area;

  public final View newbieGuide5Area;

  public final EditorScrollLayout scrollLayout;

  public final TextView tvTitle;

  public final TextView tvInfo;

  public final TextView tvOpeBubble;

  public final TextView tvOpeCode;

  public final TextView tvOpeDate;

  public final TextView tvOpeGraffiti;

  public final TextView tvOpeImage;

  public final TextView tvOpeLine;

  public final TextView tvOpeStick;

  public final TextView tvOpeText;

  public final TextView tvPrint;

  public final TextView tvExtra;

  public final ViewPager2 vpOpe;

  /**
   * Parameters are matched by position. Two BarEditor arguments lead the list and twelve TextView
   * arguments run in a row, so passing them out of order still compiles but points fields at the
   * wrong views. A subclass must follow this exact sequence.
   */
  protected EditorLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarEditor barEditor, BarEditor barEditorRight, LinearLayout llTopArea, ImageView ivBack,
      ImageView ivCopy, ImageView ivLock, ImageView ivMultipleChoice, ImageView ivLayerUp,
      ImageView ivOpeHide, ImageView ivLayerDown, LinearLayout unusedLayout,
      View newbieGuide2Area, View newbieGuide3Area, View newbieGuide5Area,
      EditorScrollLayout scrollLayout, HorizontalScrollView svOpeArea,
      ConstraintLayout tbTitle, TextView tvTitle, TextView tvInfo, TextView tvOpeBubble,
      TextView tvOpeCode, TextView tvOpeDate, TextView tvOpeGraffiti, TextView tvOpeImage,
      TextView tvOpeLine, TextView tvOpeStick, TextView tvOpeText, TextView tvPrint, TextView tvExtra,
      ViewPager2 vpOpe) {
    // The binding component, root and observable-field count go to the superclass first, since
    // Java requires the super call before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the references stay fixed for the
    // life of the binding.
    this.barEditor = barEditor;
    this.barEditorRight = barEditorRight;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivLock = ivLock;
    this.ivMultipleChoice = ivMultipleChoice;
    this.ivLayerUp = ivLayerUp;
    this.ivLayerDown = ivLayerDown;
    this.newbieGuide2Area = newbieGuide2Area;
    this.newbieGuide3Area = newbieGuide3Area;
    this.newbieGuide5Area = newbieGuide5Area;
    this.scrollLayout = scrollLayout;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.tvOpeBubble = tvOpeBubble;
    this.tvOpeCode = tvOpeCode;
    this.tvOpeDate = tvOpeDate;
    this.tvOpeGraffiti = tvOpeGraffiti;
    this.tvOpeImage = tvOpeImage;
    this.tvOpeLine = tvOpeLine;
    this.tvOpeStick = tvOpeStick;
    this.tvOpeText = tvOpeText;
    this.tvPrint = tvPrint;
    this.tvExtra = tvExtra;
    this.vpOpe = vpOpe;
  }
}
