package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.extension.EditorScrollLayout;
import com.lihang.ShadowLayout;

/**
 * Abstract holder for the bar editor screen's views. It declares no binding variables, so every
 * field is set once in the constructor.
 */
public abstract class BarEditorBinding extends ViewDataBinding {
   @NonNull
   public final BarEditor editor;

   @NonNull
   public final ImageView backIcon;

   @NonNull
   public final ImageView undoIcon;

   @NonNull
   public final ImageView redoIcon;

   @NonNull
   public final ImageView boldIcon;

   @NonNull
   public final ImageView italicIcon;

   @NonNull
   public final ImageView underlineIcon;

   @NonNull
   public final ImageView strikeIcon;

   @NonNull
   public final View separatorOne;

   @NonNull
   public final View separatorTwo;

   @NonNull
   public final View separatorThree;

   @NonNull
   public final EditorScrollLayout toolbarScroll;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView previewText;

   @NonNull
   public final TextView saveText;

   @NonNull
   public final TextView shareText;

   @NonNull
   public final TextView exportText;

   @NonNull
   public final TextView deleteText;

   @NonNull
   public final TextView cancelText;

   @NonNull
   public final TextView confirmText;

   @NonNull
   public final TextView helpText;

   @NonNull
   public final TextView resetText;

   @NonNull
   public final TextView moreText;

   @NonNull
   public final ViewPager2 pager;

   // The editor screen's own names for the views below: the size lock, the panel collapse, the
   // element tabs, save, print, history and the last guide step's area.
   @NonNull
   public final ImageView lockSizeIcon, collapseIcon;

   @NonNull
   public final TextView graffitiText, dateText, codeText, lineText, saveLabelText, printText, historyText;

   @NonNull
   public final View guideLastTarget;

   // The editor under its layout id, as the screen's save, print and insert pieces name it.
   @NonNull
   public final BarEditor barEditor;

   /**
    * Views map to fields purely by parameter position. Callers must pass them in exactly this
    * order; adding or moving a layout view means updating every call.
    */
   protected BarEditorBinding(Object paramObject, View paramView, int localizedFieldCount, BarEditor paramBarEditor, LinearLayout paramLinearLayout1, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ImageView paramImageView7, ImageView paramImageView8, LinearLayout paramLinearLayout6, View paramView1, View paramView2, View paramView3, EditorScrollLayout paramEditorScrollLayout, ShadowLayout paramShadowLayout, HorizontalScrollView paramHorizontalScrollView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, ViewPager2 paramViewPager2) {
      // localizedFieldCount sets how many observable slots the base class tracks for this layout.
      super(paramObject, paramView, localizedFieldCount);
      this.editor = paramBarEditor;
      this.backIcon = paramImageView1;
      this.undoIcon = paramImageView2;
      this.redoIcon = paramImageView5;
      this.boldIcon = paramImageView4;
      this.italicIcon = paramImageView5;
      // The underline and strike icons (layer up and down) come from the fourth and third ImageView
      // parameters. Keep this in step with the order of arguments at the call site.
      this.underlineIcon = paramImageView4;
      this.strikeIcon = paramImageView3;
      this.separatorOne = paramView1;
      this.separatorTwo = paramView2;
      this.separatorThree = paramView3;
      this.toolbarScroll = paramEditorScrollLayout;
      this.titleText = paramTextView1;
      this.subtitleText = paramTextView2;
      this.previewText = paramTextView9;
      this.saveText = paramTextView12;
      this.shareText = paramTextView5;
      this.exportText = paramTextView6;
      this.deleteText = paramTextView7;
      this.cancelText = paramTextView8;
      this.confirmText = paramTextView10;
      this.helpText = paramTextView7;
      this.resetText = paramTextView3;
      this.moreText = paramTextView12;
      this.pager = paramViewPager2;
      this.lockSizeIcon = paramImageView8;
      this.collapseIcon = paramImageView7;
      this.graffitiText = paramTextView6;
      this.dateText = paramTextView5;
      this.codeText = paramTextView4;
      this.lineText = paramTextView8;
      this.saveLabelText = paramTextView12;
      this.printText = paramTextView11;
      this.historyText = paramTextView1;
      this.guideLastTarget = paramView3;
      this.barEditor = paramBarEditor;
   }
}
