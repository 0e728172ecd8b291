/*
 * Variant that create returns on API 14 and later; it reads scroll progress from the inherited
 * OverScroller exactly as its parent does.
 */
package scroller;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class OverScrollerApi14Impl extends OverScrollerImpl {
    public OverScrollerApi14Impl(final Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
