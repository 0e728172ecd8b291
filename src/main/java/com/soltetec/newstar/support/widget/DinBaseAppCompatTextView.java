/*
 * Text view that drops font padding and draws with a typeface loaded from an asset file, shared by
 * all instances through a static field. The first instance whose applyFont runs loads it from its
 * own fontPath, and every later instance reuses it.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DinBaseAppCompatTextView extends AppCompatTextView {

    /**
     * Read only by applyFont while sharedTypeface is null, so a value set through setFontPath
     * after the first load changes nothing.
     */
    public String fontPath = "DIN-Medium.otf";
    public volatile static Typeface sharedTypeface = null;

    public DinBaseAppCompatTextView(Context context) {
        super(context);
        applyFont();
    }

    public DinBaseAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public DinBaseAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    public final synchronized void applyFont() {
        setIncludeFontPadding(false);
        if (null == sharedTypeface) {
            sharedTypeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        }
        setTypeface(sharedTypeface);
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }
}
