// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.components;

import android.graphics.Paint;

import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Utils;

/** The description text drawn in a chart corner. */
public class Description extends ComponentBase {

    private String text = "Description Label";
    private MPPointF mPosition;
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        if (mPosition == null) mPosition = MPPointF.getInstance(x, y);
        else {
            mPosition.x = x;
            mPosition.y = y;
        }
    }

    public MPPointF getPosition() {
        return mPosition;
    }

    public void setTextAlign(Paint.Align align) {
        this.mTextAlign = align;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }
}
