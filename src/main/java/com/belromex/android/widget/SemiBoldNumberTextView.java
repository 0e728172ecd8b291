/*
 * Plain text view that uses the semi-bold font asset; every constructor ends in applyTypeface,
 * which creates that font on first use, keeps it in a static field and applies it to the view.
 */
package com.belromex.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SemiBoldNumberTextView extends TextView {

    public static String fontAssetPath = "Barlow-SemiBold.ttf";
    public static volatile Typeface typeface;


    public SemiBoldNumberTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public SemiBoldNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public SemiBoldNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Sets the cached font, creating it from the asset first if no instance has done so yet.
     */
    public final synchronized void applyTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetPath);
        }
        this.setTypeface(typeface);
    }

}
