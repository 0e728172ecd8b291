/*
 * Plain text view whose constructors all finish in applyTypeface, giving it a font loaded once
 * from the app's assets and cached statically for every instance.
 */
package com.belromex.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 通用数字字体
 */

public class GeneralNumberTextView extends TextView {

    public static String fontAssetPath = "Barlow-Medium.ttf";
    /**
     * Shared by all instances and separate from the same-named fields of the sibling number views;
     * volatile so a font stored by one thread is seen by others.
     */
    public static volatile Typeface typeface;

    public GeneralNumberTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public GeneralNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public GeneralNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public final synchronized void applyTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetPath);
        }
        this.setTypeface(typeface);
    }
}
