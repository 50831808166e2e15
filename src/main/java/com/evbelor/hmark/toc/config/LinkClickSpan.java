package com.evbelor.hmark.toc.config;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.intl.R;

import g.m_2;
import g.t.c.k_2;

import org.jetbrains.annotations.NotNull;

// Clickable span drawn in the link colour that runs the given action on click.
public final class LinkClickSpan extends ClickableSpan {
    @NotNull
    private final g.t.b.a<m_2> onClickAction;

    public LinkClickSpan(@NotNull g.t.b.a<m_2> onClick) {
        super();
        k_2.f(onClick, "onClick");
        this.onClickAction = onClick;
    }

    @Override
    public void onClick(@NotNull View widget) {
        k_2.f(widget, "widget");
        this.onClickAction.p();
    }

    /**
     * super is not called, so the base link colour and underline are not applied. Only the colour
     * set below takes effect.
     */
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        k_2.f(ds, "ds");
        // The colour is resolved from the application context, not the widget's context.
        Context context = App.Companion.getContext();
        int colorUser = androidx.core.content.b_2.b(context, R.color.link_click_span_color);
        ds.setColor(colorUser);
    }
}
