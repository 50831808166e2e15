// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): collects
// a guide's label, anchor and pages and builds its Controller.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library Builder, this one has no alwaysShow, setShowCounts, show shortcut or listener
 * setters, so a label shows only once.
 */
public class Builder {
    final Activity activity;
    final List<GuidePage> guidePages = new ArrayList<>();
    String label;
    View anchor;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The guide shows once per label: Controller.show does nothing once a guide with this label
     * has been shown on this install.
     */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * The view group the overlay is added to; the activity's decor view unless set.
     */
    public Builder anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Controller build() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the guide needs a label (setLabel)");
        }
        return new Controller(this);
    }
}
