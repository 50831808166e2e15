/*
 * Makes a stretch of text clickable. The span runs a supplied no-argument callback when tapped and
 * paints its text in a colour resource looked up through the application context.
 */
package com.evbelor.hmark.toc.config;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Clickable span drawn in the link colour that runs the given action on click.
public final class LinkClickSpan extends ClickableSpan {
    /**
     * Invoked once per click; its Unit result is ignored.
     */
    @NotNull
    private final kotlin.jvm.functions.Function0<Unit> onClickAction;

    public LinkClickSpan(@NotNull kotlin.jvm.functions.Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClickAction = onClick;
    }

    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onClickAction.invoke();
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Because super is not called, the underline ClickableSpan applies by default is not
        // drawn; only the text colour is set, read again on each draw.
        Context context = App.Companion.getContext();
        int colorUser = androidx.core.content.ContextCompat.getColor(context, R.color.link_click_span_color);
        ds.setColor(colorUser);
    }
}
