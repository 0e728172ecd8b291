/*
 * Draws a row of index labels, each a colored round dot followed by its text, centered vertically
 * in the view. setIndexLabels stores the list and asks for layout and redraw. onMeasure sizes the
 * width from the labels, and onDraw places them left to right by advancing cursorX. One paint
 * serves both measuring and drawing, so its text size and the constructor's padding set the
 * measured width and the drawn positions alike.
 */
package com.nortevio.stock.vachart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.List;

public class WinLabelView extends View {

    public Paint paint;
    public float cursorX = 0;
    public float labelPadding;
    public float textBaseline;
    public List<IndexLabel> labels;

    public WinLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Utils.convertDpToPixel(11));
        paint.setTextAlign(Paint.Align.LEFT);
        // In pixels, not dp: with a round cap, drawPoint renders a round dot about 11 px across.
        paint.setStrokeWidth(11);
        paint.setStrokeCap(Paint.Cap.ROUND);
        labelPadding = Utils.convertDpToPixel(7);
        // Half the height of "A" is added to the vertical center, so the text sits centered on the
        // dot's line.
        textBaseline = Utils.calcTextHeight(paint, "A")/2;
    }

    /**
     * Each label adds its text width plus two paddings, then one more padding is added at the end;
     * with padding 7 and text widths 30 and 40 the result is 44 + 54 + 7 = 105.
     */
    private int getViewWidth() {
        if (labels == null || labels.size() == 0) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < labels.size(); i++) {
            IndexLabel label = labels.get(i);
            width += paint.measureText(label.text) + labelPadding*2;
        }
        width += labelPadding;

        return width;
    }

    public final void drawLabels(Canvas canvas) {
        if (labels == null) {
            return;
        }

        cursorX = 0;
        for (int i = 0; i < labels.size(); i++) {
            IndexLabel label = labels.get(i);
            paint.setColor(label.color);

            // The first label gets one padding as a left margin; each later label gets two
            // paddings as the gap after the previous text.
            if (i != 0) {
                cursorX += labelPadding*2;
            } else {
                cursorX += labelPadding;
            }

            canvas.drawPoint(cursorX, getHeight()*0.5f, paint);
            canvas.drawText(label.text, cursorX + labelPadding/2, getHeight()*0.5f + textBaseline, paint);
            cursorX += Utils.calcTextWidth(paint, label.text);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an AT_MOST width (wrap_content) uses the computed label width, while the height is
        // taken straight from the spec size.
        if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getViewWidth(), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setIndexLabels(List<IndexLabel> labels) {
        this.labels = labels;
        requestLayout();
        invalidate();
    }


}
