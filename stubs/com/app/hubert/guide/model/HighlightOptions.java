// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): what to
// do with one highlight of a guide page besides cutting it out of the overlay.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public class HighlightOptions {
    /** Called with the overlay after the highlight is cut out; may be null. */
    public final OnHighlightDrewListener onHighlightDrewListener;
    /** Called when the user taps inside the highlight; may be null. */
    public final View.OnClickListener onClickListener;

    private HighlightOptions(Builder builder) {
        this.onHighlightDrewListener = builder.onHighlightDrewListener;
        this.onClickListener = builder.onClickListener;
    }

    public static class Builder {
        private OnHighlightDrewListener onHighlightDrewListener;
        private View.OnClickListener onClickListener;

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            this.onHighlightDrewListener = listener;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(this);
        }
    }
}
