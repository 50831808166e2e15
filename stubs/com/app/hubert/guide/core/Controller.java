// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): shows
// the pages of a guide one after another as an overlay on the anchor view, and removes it.
// Shown labels are kept in the SharedPreferences file "NewbieGuide" of the app.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library Controller, this stub has no resetLabel or showPreviewPage and calls no guide
 * or page-change listeners.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final View anchor;
    private final List<GuidePage> guidePages;
    private GuideLayout currentLayout;
    private int current = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.anchor = builder.anchor;
        this.guidePages = new ArrayList<>(builder.guidePages);
    }

    /**
     * Shows the first page, unless a guide with this label has been shown before.
     */
    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(label, 0);
        if (count > 0 || guidePages.isEmpty()) {
            return;
        }
        prefs.edit().putInt(label, count + 1).apply();
        // The first page is added at once, whereas the library posts it to the anchor so that it
        // shows after layout.
        showPage(0);
    }

    /**
     * Replaces the shown page (if any) with the page at position (0-based).
     */
    public void showPage(int position) {
        if (position < 0 || position >= guidePages.size()) {
            throw new IndexOutOfBoundsException("guide page " + position + " of " + guidePages.size());
        }
        removeCurrentLayout();
        GuidePage page = guidePages.get(position);
        GuideLayout layout = new GuideLayout(activity, this, page);
        if (page.getLayoutResId() != 0) {
            View hint = LayoutInflater.from(activity).inflate(page.getLayoutResId(), layout, false);
            for (int id : page.getClickToDismissIds()) {
                View view = hint.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> {
                        // a page that is already on its way out does not advance again
                        if (currentLayout == layout) {
                            showNextPage();
                        }
                    });
                }
            }
            layout.addView(hint);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(hint, this);
            }
        }
        ViewGroup parent = anchor instanceof ViewGroup ? (ViewGroup) anchor : (ViewGroup) activity.getWindow().getDecorView();
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
        currentLayout = layout;
        current = position;
    }

    /**
     * Removes the overlay; the guide still counts as shown.
     */
    public void remove() {
        removeCurrentLayout();
        current = -1;
    }

    /**
     * Goes on to the next page, or removes the guide after the last one.
     */
    void showNextPage() {
        if (current + 1 < guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    private void removeCurrentLayout() {
        final GuideLayout layout = currentLayout;
        currentLayout = null;
        if (layout == null || layout.getParent() == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) layout.getParent();
        Animation exit = layout.getPage().getExitAnimation();
        if (exit != null) {
            // the page stays until its exit animation has run, then goes
            layout.setEnabled(false);
            layout.startAnimation(exit);
            layout.postDelayed(() -> parent.removeView(layout), exit.getDuration());
        } else {
            parent.removeView(layout);
        }
    }
}
