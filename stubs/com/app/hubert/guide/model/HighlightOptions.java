// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** Extras for one highlight: a click listener and a decoration drawer. */
public class HighlightOptions {

    public View.OnClickListener onClickListener;
    public OnHighlightDrewListener onHighlightDrewListener;
    public boolean fetchLocationEveryTime;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            options.onHighlightDrewListener = listener;
            return this;
        }

        public Builder isFetchLocationEveryTime(boolean fetch) {
            options.fetchLocationEveryTime = fetch;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
