/*
 * Auto-fitting text view whose constructors all finish in applyTypeface, which sets a font loaded
 * from the app's assets and cached in a static field shared by every instance of the class.
 */
package com.belromex.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import me.grantland.widget.AutofitTextView;

/**
 * 通用数字字体
 */

public class GeneralNumberAutofitTextView extends AutofitTextView {

    public static String fontAssetPath = "Barlow-Medium.ttf";
    public static volatile Typeface typeface;

    public GeneralNumberAutofitTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public GeneralNumberAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public GeneralNumberAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public final synchronized void applyTypeface() {
        // The font is created only while the cache is null, so changing fontAssetPath after the
        // first view is built affects no later view.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetPath);
        }
        this.setTypeface(typeface);
    }
}
