/*
 * OverScroller wrapper chosen from API 14 on. It only re-overrides computeScrollOffset, with the
 * same delegation to the inherited scroller.
 */
package app.scroller;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class OverScrollerCompatApi14 extends OverScrollerCompat {

    public OverScrollerCompatApi14(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
