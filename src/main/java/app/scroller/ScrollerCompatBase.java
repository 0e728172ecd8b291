/*
 * Gives callers one fling-scroller API whatever class backs it. The create method picks the
 * backing class, and callers then drive it through fling, computeScrollOffset and
 * getCurrX/getCurrY.
 */
package app.scroller;

import android.content.Context;
import android.os.Build;

/**
 * 按系统版本选择 Scroller 实现
 */
public abstract class ScrollerCompatBase {

    /**
     * Below API 9 returns ScrollerCompat2, for API 9 to 13 OverScrollerCompat, and for 14 or
     * higher OverScrollerCompatApi14.
     */
    public static ScrollerCompatBase create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new ScrollerCompat2(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new OverScrollerCompat(context);
        } else {
            return new OverScrollerCompatApi14(context);
        }
    }

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                        int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();
}
