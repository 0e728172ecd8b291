/*
 * Reads the same HorizontalPercentView styled attributes as the animated variant: gap and slant
 * widths in pixels and three segment colors. It also prepares a WINDING-filled path and an
 * anti-aliased paint. onDraw captures the drawing rectangle on the first pass, and setLevelPercent
 * requests a redraw.
 */
package com.nortevio.stock.vachart.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.nortevio.stock.vachart.R;

public class HorizontalPercentView extends View {
    /**
     * These 2 px and 3 px defaults apply when no AttributeSet is passed, and the attribute
     * fallbacks use the same values.
     */
    public float gapWidth = 2f;
    public float diffWidth = 3f;

    public int upColor;
    public int middleColor;
    public int downColor;

    public Paint paint;

    public Path path = new Path();

    public Rect drawingRect;

    public HorizontalPercentView(Context context) {
        this(context, null);
    }

    public HorizontalPercentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    /**
     * Missing colors fall back to the common_quote_red, common_quote_title_grey and
     * common_quote_green resources, and the TypedArray is recycled after reading. The paint is
     * created here, so it is non-null after either constructor.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            gapWidth = a.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 2);
            diffWidth = a.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3);
            upColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_up, resources.getColor(R.color.common_quote_red));
            middleColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_middle, resources.getColor(R.color.common_quote_title_grey));
            downColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_down, resources.getColor(R.color.common_quote_green));
            a.recycle();
        } else {
            upColor = getResources().getColor(R.color.common_quote_red);
            middleColor = getResources().getColor(R.color.common_quote_title_grey);
            downColor = getResources().getColor(R.color.common_quote_green);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        path.setFillType(Path.FillType.WINDING);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is taken once on the first draw and is not refreshed after later size
        // changes.
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
    }


    public void setLevelPercent(PercentLevel level) {
        this.invalidate();
    }

    public static class PercentLevel {
    }
}
