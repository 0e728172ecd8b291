package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The price dialog layout names this class; it is the shared ShadowLayout that draws a rounded shadow
 * behind its children.
 */
public class ShadowLayout extends com.soltetec.newstar.base.support.widget.ShadowLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
