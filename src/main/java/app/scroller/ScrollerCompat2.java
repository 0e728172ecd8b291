/*
 * Implements ScrollerCompatBase on the plain android.widget.Scroller, the choice below API 9.
 * Every method forwards to the single scroller created in the constructor.
 */
package app.scroller;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerCompat2 extends ScrollerCompatBase {

    public final Scroller scroller;

    public ScrollerCompat2(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller has no overscroll, so overX and overY are dropped and the fling stops hard at
        // the min/max bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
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
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
