/*
 * Plain text view that uses the regular-weight font asset; each constructor calls applyTypeface,
 * which loads that font once into the static typeface field and reuses it for every later
 * instance.
 */
package com.belromex.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RegularNumberTextView extends TextView {

    public static String fontAssetPath = "Barlow-Regular.ttf";
    public static volatile Typeface typeface;

    public RegularNumberTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public RegularNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RegularNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public final synchronized void applyTypeface() {
        // Only the first call reads the asset; a fontAssetPath change made after that is ignored.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetPath);
        }
        this.setTypeface(typeface);
    }
}
