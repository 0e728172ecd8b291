// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.util.AttributeSet;

/** Network-change tip that shows nothing. */
public class EmptyVideoNetChangeView extends BaseNetChangeView {

    public EmptyVideoNetChangeView(Context context) {
        super(context);
    }

    public EmptyVideoNetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyVideoNetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
