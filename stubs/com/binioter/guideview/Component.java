// Stand-in for GuideView 1.0.x (com.binioter.guideview), not served by a reachable registry: only the members this app calls.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown next to the highlighted target of a Guide. getAnchor says on which side of the
 * target it goes, getFitPosition how it lines up along that side, and the offsets (px) move it
 * further.
 */
public interface Component {

    int FIT_START = MaskView.LayoutParams.PARENT_START;
    int FIT_END = MaskView.LayoutParams.PARENT_END;
    int FIT_CENTER = MaskView.LayoutParams.PARENT_CENTER;

    int ANCHOR_LEFT = MaskView.LayoutParams.ANCHOR_LEFT;
    int ANCHOR_RIGHT = MaskView.LayoutParams.ANCHOR_RIGHT;
    int ANCHOR_BOTTOM = MaskView.LayoutParams.ANCHOR_BOTTOM;
    int ANCHOR_TOP = MaskView.LayoutParams.ANCHOR_TOP;
    int ANCHOR_OVER = MaskView.LayoutParams.ANCHOR_OVER;

    /** Highlight shapes for GuideBuilder.setHighTargetGraphStyle. */
    int ROUNDRECT = 0;
    int CIRCLE = 1;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
