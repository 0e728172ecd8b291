/*
 * Wraps the platform scroller behind one API so that flinging code need not check the SDK level;
 * create picks the implementation.
 */
package scroller;

import android.content.Context;
import android.os.Build;

public abstract class AbstractScroller {

    /**
     * Create a Scroller instance
     */
    public static AbstractScroller create(final Context context) {
        AbstractScroller scroller;
        // GINGERBREAD is API 9 and ICE_CREAM_SANDWICH is API 14, so SDK 8 gets Scroller, SDK 10
        // gets OverScroller, and SDK 14 or later gets the API 14 subclass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            scroller = new ScrollerImpl(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            scroller = new OverScrollerImpl(context);
        } else {
            scroller = new OverScrollerApi14Impl(context);
        }
        return scroller;
    }

    public abstract boolean computeScrollOffset();
    public abstract int getCurrX();
    public abstract int getCurrY();
    public abstract boolean isFinished();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);
}
