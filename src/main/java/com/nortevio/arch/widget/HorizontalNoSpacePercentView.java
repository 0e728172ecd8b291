/*
 * Holds the up, middle and down colors and a paint and path for a horizontal percentage bar that
 * has no gaps between segments. Colors come from the HorizontalPercentView styleable, with red,
 * grey and green resource defaults when no attributes are given. Drawing currently goes as far as
 * caching the drawing rectangle, and setLevelPercent only requests a redraw.
 */
package com.nortevio.arch.widget;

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

import com.nortevio.uiframework.R;

public class HorizontalNoSpacePercentView extends View {
    public Paint paint;
    public Path path = new Path();
    public int colorUp;
    public int colorMiddle;
    public int colorDown;
    public Rect drawingRect;

    public HorizontalNoSpacePercentView(Context context) {
        this(context, null);
    }

    public HorizontalNoSpacePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        if (attrs != null) {
            // Reuses the HorizontalPercentView attribute set, so both bar views accept the same
            // color attributes.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            colorUp = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_up, resources.getColor(R.color.common_quote_red));
            colorMiddle = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_middle, resources.getColor(R.color.common_quote_title_grey));
            colorDown = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_down, resources.getColor(R.color.common_quote_green));
            typedArray.recycle();
        } else {
            colorUp = getResources().getColor(R.color.common_quote_red);
            colorMiddle = getResources().getColor(R.color.common_quote_title_grey);
            colorDown = getResources().getColor(R.color.common_quote_green);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        path.setFillType(Path.FillType.WINDING);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is captured on the first draw only; later size changes do not update it.
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
    }

    public void setLevelPercent(NoSpaceLevelPercent levelPercent) {
        invalidate();
    }

    public static class NoSpaceLevelPercent {

    }

}
