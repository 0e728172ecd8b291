/*
 * Custom view like the no-space variant that also reads a gap width, a difference width and an arc
 * flag from the same styleable, along with the three quote colors. onDraw caches the drawing
 * rectangle on the first draw, and setLevelPercent requests a redraw.
 */
package com.nortevio.archmeta.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.soltetec.meta.R;

public class HorizontalPercentView extends View {

    /**
     * These 10 px defaults apply only when the view is built without attributes. With attributes,
     * a width left unset becomes 3 px instead.
     */
    public float gapWidth = 10;
    public float diffWidth = 10;
    public boolean hasArc;
    
    public int upColor;//红盘颜色
    public int downColor;//绿盘颜色
    public int middleColor;//平盘颜色

    public Paint paint;
    public Path path = new Path();
    public Rect drawingRect;

    public HorizontalPercentView(Context context) {
        this(context, null);
    }

    public HorizontalPercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            // getDimensionPixelSize converts dp or sp values to whole pixels by rounding, keeping
            // any non-zero size at least one pixel. The default 3 is used as a raw pixel count,
            // not as 3dp.
            gapWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 3);
            diffWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3);
            upColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_up, res.getColor(R.color.common_quote_red));
            middleColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_middle, res.getColor(R.color.common_quote_gray));
            downColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_down, res.getColor(R.color.common_quote_green));
            // hasArc stays false when the attribute is missing, and also when there are no
            // attributes at all.
            hasArc = typedArray.getBoolean(R.styleable.HorizontalPercentView_percent_has_arc, false);
            typedArray.recycle();
        } else {
            upColor = getResources().getColor(R.color.common_quote_red);
            middleColor = getResources().getColor(R.color.common_quote_gray);
            downColor = getResources().getColor(R.color.common_quote_green);

        }
        paint = new Paint();
        paint.setAntiAlias(true);
        path.setFillType(Path.FillType.WINDING);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is captured on the first draw only, so a later resize leaves the cached
        // bounds unchanged.
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
    }

    public void setLevelPercent(PercentLevel levelPercent) {
        invalidate();
    }

    public static class PercentLevel {
    }
}
