/*
 * Root RelativeLayout that reports its measured width and height to a KeyboardHeightWatcher on
 * every measure pass. Every constructor creates the watcher, so it exists before the first
 * onMeasure.
 */
package com.soltetec.widget.stockkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.dordalio.KeyboardHeightWatcher;

public class DordaLioRootRelativeLayout extends RelativeLayout {

    public KeyboardHeightWatcher helper;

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

    public final void initHelper() {
        helper = new KeyboardHeightWatcher(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are passed, not the spec modes, and the watcher gets them before the
        // children are measured.
        this.helper.onLayoutChanged(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
