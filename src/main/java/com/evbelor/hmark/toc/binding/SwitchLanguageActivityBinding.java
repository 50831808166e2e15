/*
 * Declares the language screen's toolbar and its eight option rows as public final fields, set
 * once by the protected constructor from views that a subclass maps. It also declares an abstract
 * setViewModel for the subclass to implement; mViewModel is the protected field where that
 * subclass can keep the model.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel;

/**
 * Base binding for the language screen: one option row per language plus follow-system, each
 * selected from the view model.
 */
public abstract class SwitchLanguageActivityBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView english;

    public final TextView followSystem;

    public final TextView german;

    public final TextView italian;

    public final TextView japanese;

    public final TextView korean;

    public final TextView simplifiedChinese;

    public final TextView traditionalChinese;

    protected SwitchLanguageViewModel mViewModel;

    /**
     * The eight TextView parameters share one type and are positional, so passing them out of
     * order still compiles but stores each language row under the wrong field.
     */
    protected SwitchLanguageActivityBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
                                            TextView english, TextView followSystem, TextView german, TextView italian, TextView japanese, TextView korean, TextView simplifiedChinese, TextView traditionalChinese) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.english = english;
        this.followSystem = followSystem;
        this.german = german;
        this.italian = italian;
        this.japanese = japanese;
        this.korean = korean;
        this.simplifiedChinese = simplifiedChinese;
        this.traditionalChinese = traditionalChinese;
    }

    public abstract void setViewModel(SwitchLanguageViewModel viewModel);
}
