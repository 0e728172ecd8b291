/*
 * A RelativeLayout for the root of a screen that hands its measured size to a RootLayoutHelper
 * before every measure pass.
 */
package com.soltetec.widgetmeta.stockkeyboard;

import app.keyboard.helper.RootLayoutHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class DordaLioRootRelativeLayout extends RelativeLayout {

    public RootLayoutHelper rootHelper;

    public DordaLioRootRelativeLayout(Context context) {
        super(context);
        initHelper();
    }

    public DordaLioRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public DordaLioRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper gets the plain pixel sizes, with the spec modes stripped, before the layout
        // measures its children with the unchanged specs.
        this.rootHelper.handleBeforeMeasure(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initHelper() {
        // Called from all three constructors, so rootHelper exists before the first onMeasure.
        this.rootHelper = new RootLayoutHelper(this);
    }
}
