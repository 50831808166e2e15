/*
 * Holds typed references to the vertical editor screen's views: the editor, its text view, tool
 * icons, toolbar, labels and a ViewPager2. A subclass passes the views it found to the protected
 * constructor, which stores them once in final public fields. The base ViewDataBinding keeps the
 * root and the observable-field count. There are no variables, setters or rebind step here, so the
 * class only provides field access.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.extension.EditorScrollLayout;
import com.evbelor.complexeditor.extension.EditorTextView;

/**
 * Abstract, so instances come only from a subclass. Every field is final and fixed at
 * construction.
 */
public abstract class EditorActivityBinding extends ViewDataBinding {
   @NonNull
   public final BarEditor editor;

   @NonNull
   public final EditorTextView contentText;

   @NonNull
   public final ImageView imageIcon;

   @NonNull
   public final ImageView undoIcon;

   @NonNull
   public final ImageView redoIcon;

   @NonNull
   public final ImageView penIcon;

   @NonNull
   public final ImageView eraserIcon;

   @NonNull
   public final EditorScrollLayout scrollLayout;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView cancelText;

   @NonNull
   public final TextView saveText;

   @NonNull
   public final TextView clearText;

   @NonNull
   public final TextView doneText;

   @NonNull
   public final TextView hintText;

   @NonNull
   public final TextView tipText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView noteText;

   @NonNull
   public final TextView footerText;

   @NonNull
   public final TextView captionText;

   @NonNull
   public final ViewPager2 pager;

   // The vertical editor's own names for the views below: the panel collapse, the picture tab,
   // save, print and the width info. The tabs above follow the same screen (layer up/down, bubble,
   // sticker, graffiti, date, code).
   @NonNull
   public final ImageView collapseIcon;

   @NonNull
   public final TextView albumText, saveHistoryText, printText, editWidthText;

   /**
    * Views are matched purely by position, so the subclass must follow this parameter order. Two
    * views of the same type passed in swapped order would still compile and would land in the
    * wrong fields.
    */
   protected EditorActivityBinding(Object paramObject, View paramView, int localizedFieldCount, BarEditor paramBarEditor, ConstraintLayout paramConstraintLayout, EditorTextView paramEditorTextView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, EditorScrollLayout paramEditorScrollLayout, HorizontalScrollView paramHorizontalScrollView, Toolbar paramToolbar, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, ViewPager2 paramViewPager2) {
      // Runs first and hands the base class the binding component, the root view and the count of
      // observable local fields, which it uses to size its listener storage.
      super(paramObject, paramView, localizedFieldCount);
      this.editor = paramBarEditor;
      this.contentText = paramEditorTextView;
      this.imageIcon = paramImageView1;
      // undoIcon takes ImageView parameter 3 and redoIcon takes parameter 2, the reverse of their
      // parameter order.
      this.undoIcon = paramImageView3;
      this.redoIcon = paramImageView2;
      this.penIcon = paramImageView4;
      this.eraserIcon = paramImageView6;
      this.scrollLayout = paramEditorScrollLayout;
      this.toolbar = paramToolbar;
      this.titleText = paramTextView1;
      this.cancelText = paramTextView9;
      this.saveText = paramTextView6;
      this.clearText = paramTextView5;
      this.doneText = paramTextView4;
      this.hintText = paramTextView3;
      this.tipText = paramTextView7;
      this.labelText = paramTextView8;
      this.statusText = paramTextView9;
      this.noteText = paramTextView10;
      this.footerText = paramTextView11;
      this.captionText = paramTextView12;
      this.pager = paramViewPager2;
      this.collapseIcon = paramImageView6;
      this.albumText = paramTextView7;
      this.saveHistoryText = paramTextView1;
      this.printText = paramTextView11;
      this.editWidthText = paramTextView2;
   }
}
