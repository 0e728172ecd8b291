/*
 * Draws a horizontal bar split into high, middle and low segments, each a filled slanted
 * quadrilateral drawn with one shared Paint and Path. The high segment starts at x 0, the low
 * segment ends at basePosition, and the middle one sits between them with gaps of gapWidth times
 * gapScale. Slanted joins are offset by diffWidth. A segment whose length is 0 is skipped. All
 * geometry comes from public fields read at draw time, so callers set them and then invalidate,
 * for example through setLevelPercent.
 */
package com.nortevio.stock.vachart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.nortevio.stock.vachart.R;

public class HorizontalPercentAnimatorView extends View {
    /**
     * Whenever an AttributeSet is given, these defaults are replaced by the styled values, or by 3
     * px when an attribute is missing.
     */
    public float gapWidth = 10f;
    public float diffWidth = 10f;

    public int highColor = 0;
    public int middleColor = 0;
    public int lowColor = 0;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path path = new Path();

    // 各段长度
    public float upLength = 0f;
    public float middleLength = 0f;
    public float downLength = 0f;
    // 间隙个数
    public int gapScale = 1;
    /**
     * Picks the bottom-right corner formula of the middle segment. At 0 the diffWidth offset is
     * omitted; any other value subtracts diffWidth and multiplies gapWidth by trend.
     */
    public int trend = 1;

    /**
     * Right edge of the bar, where the low segment ends. A high or middle segment whose length
     * equals it keeps a vertical right edge instead of a slant.
     */
    public float basePosition = 0f;
    // 视图高度
    public float barHeight = 0f;

    public Rect drawingRect = null;

    public HorizontalPercentAnimatorView(Context context) {
        this(context, null);
    }

    public HorizontalPercentAnimatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPercentAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    public final void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            gapWidth = a.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 3);
            diffWidth = a.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3);
            highColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_up, resources.getColor(R.color.common_quote_red));
            middleColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_middle, resources.getColor(R.color.common_quote_title_grey));
            lowColor = a.getColor(R.styleable.HorizontalPercentView_percent_color_down, resources.getColor(R.color.common_quote_green));
            a.recycle();
        } else {
            highColor = getResources().getColor(R.color.common_quote_red);
            middleColor = getResources().getColor(R.color.common_quote_title_grey);
            lowColor = getResources().getColor(R.color.common_quote_green);
        }
        path.setFillType(Path.FillType.WINDING);
    }

    public final void prepareLayout() {

    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
        prepareLayout();

        // The bottom edge is shortened by diffWidth. For example, upLength 100, diffWidth 10 and
        // barHeight 20 give corners (0,0), (100,0), (90,20) and (0,20).
        if (upLength != 0) {
            path.reset();
            paint.setColor(highColor);
            path.moveTo(0, 0);
            path.lineTo(upLength, 0);
            path.lineTo(upLength == basePosition ? basePosition : upLength - diffWidth, barHeight);
            path.lineTo(0, barHeight);
            canvas.drawPath(path, paint);
        }

        // With upLength 100, gapWidth 10, diffWidth 10 and gapScale 1, the top edge starts at 110
        // and the bottom-left corner lands at 100, which is 10 past the high segment's 90. With
        // basePosition 300, downLength 50 and trend 1, the bottom-right corner lands at 230, which
        // is 10 before the low segment's 240.
        if (middleLength != 0) {
            path.reset();
            paint.setColor(middleColor);
            path.moveTo(upLength + gapWidth * gapScale, 0);
            path.lineTo(upLength + gapWidth * gapScale + middleLength, 0);
            if (trend == 0) {
                path.lineTo(middleLength == basePosition ? basePosition : basePosition - downLength - gapWidth * trend, barHeight);
            } else {
                path.lineTo(middleLength == basePosition ? basePosition : basePosition - downLength - diffWidth - gapWidth * trend, barHeight);
            }
            path.lineTo(upLength - (diffWidth - gapWidth) * gapScale, barHeight);
            canvas.drawPath(path, paint);
        }

        // The top edge runs from basePosition - downLength to basePosition. The bottom edge
        // extends diffWidth further left so this segment leans parallel to the other joins, while
        // its right edge stays vertical.
        if (downLength != 0) {
            path.reset();
            paint.setColor(lowColor);
            path.moveTo(basePosition - downLength, 0);
            path.lineTo(basePosition, 0);
            path.lineTo(basePosition, barHeight);
            path.lineTo(basePosition - downLength - diffWidth, barHeight);
            canvas.drawPath(path, paint);
        }
    }

    public void setHighColor(@ColorInt int colorId) {
        this.highColor = colorId;
    }

    public void setLowColor(@ColorInt int colorId) {
        this.lowColor = colorId;
    }

    public void setLevelPercent(PercentLevel level) {
        this.invalidate();
    }

    public static class PercentLevel {
    }

}
