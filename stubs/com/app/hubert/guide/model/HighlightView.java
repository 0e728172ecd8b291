// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A highlight around a view, optionally padded. */
public class HighlightView implements HighLight {

    private final View mHole;
    private final Shape shape;
    private final int round;
    private final int padding;
    private HighlightOptions options;

    public HighlightView(View mHole, Shape shape, int round, int padding) {
        this.mHole = mHole;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    public void setOptions(HighlightOptions options) {
        this.options = options;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public RectF getRectF(View target) {
        int[] hole = new int[2];
        int[] base = new int[2];
        mHole.getLocationInWindow(hole);
        target.getLocationInWindow(base);
        RectF rect = new RectF(hole[0] - base[0], hole[1] - base[1],
                hole[0] - base[0] + mHole.getWidth(), hole[1] - base[1] + mHole.getHeight());
        rect.inset(-padding, -padding);
        return rect;
    }

    @Override
    public float getRadius() {
        return Math.max(mHole.getWidth() / 2f, mHole.getHeight() / 2f) + padding;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }
}
