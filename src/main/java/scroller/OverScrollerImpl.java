/*
 * Forwards every AbstractScroller call to a single OverScroller, which is available from API 9.
 * create uses this class on API 9 through 13, and its API 14 subclass reuses it.
 */
package scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class OverScrollerImpl extends AbstractScroller {
    public final OverScroller scroller;

    public OverScrollerImpl(final Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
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
    public void fling(final int startX, final int startY, final int velocityX, final int velocityY,
                      final int minX, final int maxX, final int minY, final int maxY, final int overX,
                      final int overY) {
        // All ten arguments pass through, including the overscroll distances overX and overY.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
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
