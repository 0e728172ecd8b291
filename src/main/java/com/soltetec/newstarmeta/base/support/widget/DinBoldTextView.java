/*
 * A text view that passes one bundled font file name to the inherited setOpenTypeface from each of
 * its three constructors, always after the FontAutoTextView constructor has finished.
 */
package com.soltetec.newstarmeta.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;

@Deprecated
public class DinBoldTextView extends FontAutoTextView {
    public DinBoldTextView(Context context) {
        super(context);
        initTypeface();
    }

    /**
     * Public, so callers can apply the same font again later.
     */
    public void initTypeface() {
        setOpenTypeface("Barlow-Medium.ttf");
    }

    public DinBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public DinBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface();
    }
}
