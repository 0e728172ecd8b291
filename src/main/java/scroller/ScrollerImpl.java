/*
 * Adapter over android.widget.Scroller, chosen by create below API 9, where OverScroller is
 * unavailable.
 */
package scroller;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerImpl extends AbstractScroller {
    public final Scroller scroller;

    public ScrollerImpl(final Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Call this before reading getCurrX or getCurrY on each frame so that they report the
        // updated position.
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller.fling takes only eight arguments and cannot overscroll, so overX and overY are
        // dropped and the fling stops at the bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
