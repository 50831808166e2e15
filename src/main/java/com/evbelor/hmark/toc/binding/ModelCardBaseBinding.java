/*
 * Abstract data-binding base for the home layout with the printer model card. Its constructor
 * receives every mapped view in a fixed parameter order that subclasses such as HomeBinding must
 * match, and it keeps twelve of them as public fields. bgView, ivContinuousNext, ivLabelNext,
 * ivScanNext, ivTitle, llInfoArea and slOpe are accepted but not stored, so code holding this
 * binding cannot reach those views through it.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

/**
 * Base binding for the home layout with the printer model card.
 */
public abstract class ModelCardBaseBinding extends ViewDataBinding {
    public final ImageView ivModelPreview;
    public final ImageView ivSwitch;
    public final ShadowLayout slContinuous;
    public final ShadowLayout slLabel;
    public final ShadowLayout slScan;
    public final View statusBarLine;
    public final TextView tvConnectName;
    public final TextView tvInfoConnect;
    public final TextView tvModelName;
    public final TextView tvMoreDetail;
    public final TextView tvSearch;
    public final TextView tvSwitch;

    /**
     * There are six ImageView and six TextView parameters. Swapping two of the same type in a
     * subclass call still compiles, but puts the wrong view in a public field.
     */
    protected ModelCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, ImageView ivContinuousNext, ImageView ivLabelNext, ImageView ivModelPreview, ImageView ivScanNext, ImageView ivSwitch, ImageView ivTitle, LinearLayout llInfoArea, ShadowLayout slContinuous, ShadowLayout slLabel, ShadowLayout slOpe, ShadowLayout slScan, View statusBarLine, TextView tvConnectName, TextView tvInfoConnect, TextView tvModelName, TextView tvMoreDetail, TextView tvSearch, TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivModelPreview = ivModelPreview;
        this.ivSwitch = ivSwitch;
        this.slContinuous = slContinuous;
        this.slLabel = slLabel;
        this.slScan = slScan;
        this.statusBarLine = statusBarLine;
        this.tvConnectName = tvConnectName;
        this.tvInfoConnect = tvInfoConnect;
        this.tvModelName = tvModelName;
        this.tvMoreDetail = tvMoreDetail;
        this.tvSearch = tvSearch;
        this.tvSwitch = tvSwitch;
    }
}
