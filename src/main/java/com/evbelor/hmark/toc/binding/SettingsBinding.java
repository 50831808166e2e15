/*
 * Abstract binding for a settings screen that exposes its toolbar, exit button, arrow, divider,
 * six LinearLayout rows and four text views as public fields, with a SettingsViewModel as the
 * layout variable.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * View-model variable for subclasses; it stays null until one is assigned.
     */
    protected SettingsViewModel mItem;
    public final Button btnExit;
    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    public final View dividerLine;
    public final ImageView ivArrow;
    public final LinearLayout llAccount;
    public final LinearLayout llCache;
    public final LinearLayout llCheckUpdate;
    public final LinearLayout llFeedback;
    public final LinearLayout llLanguage;
    public final LinearLayout llPrivacy;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;

    /**
     * Parameters of the same type sit next to each other, so swapping two TextView or LinearLayout
     * arguments still compiles but wires the wrong view.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnExit, View dividerLine, ImageView ivArrow, LinearLayout llAccount
        , LinearLayout llCache, LinearLayout llCheckUpdate, LinearLayout llFeedback
        , LinearLayout llLanguage, LinearLayout llPrivacy, Toolbar toolbar, TextView tvAccount
        , TextView tvTitle, TextView tvValue1, TextView tvVersion, TextView tvValue2
        , TextView tvValue3
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.dividerLine = dividerLine;
        this.ivArrow = ivArrow;
        this.llAccount = llAccount;
        this.llCache = llCache;
        this.llCheckUpdate = llCheckUpdate;
        this.llFeedback = llFeedback;
        this.llLanguage = llLanguage;
        this.llPrivacy = llPrivacy;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    /**
     * Subclasses take the settings view model here as the layout variable.
     */
    public abstract void setItem(SettingsViewModel item);

}
