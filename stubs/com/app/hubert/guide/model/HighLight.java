// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** One highlighted area of a guide page. */
public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    /** The area in the coordinates of {@code target} (the guide layout). */
    RectF getRectF(View target);

    float getRadius();

    int getRound();

    HighlightOptions getOptions();
}
