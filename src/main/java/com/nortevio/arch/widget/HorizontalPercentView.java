/*
 * Draws a horizontal bar split into up, middle and down segments whose widths follow a
 * LevelPercent's normalised ratios. onDraw picks how many separating gaps to leave, subtracts them
 * from the measured width, then paints each non-empty segment as a slanted trapezoid with one
 * reused path and paint. The up and down ends can be rounded with half-circle arcs on API 21 and
 * above. setLevelPercent stores the data and invalidates; nothing is drawn until it has been
 * called.
 */
package com.nortevio.arch.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.nortevio.uiframework.R;

public class HorizontalPercentView extends View {
    public Paint paint;
    public Path path = new Path();
    public int colorUp;
    public int colorMiddle;
    public int colorDown;
    /**
     * The defaults of 10 hold only without XML attributes; with attributes, a missing gap or slant
     * size falls back to 3 px.
     */
    public float gapWidth = 10;
    public float diffWidth = 10;
    public boolean hasArc;
    public Rect drawingRect;

    public HorizontalPercentView(Context context) {
        this(context, null);
    }

    public HorizontalPercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            gapWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 3);
            diffWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3);
            colorUp = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_up, resources.getColor(R.color.common_quote_red));
            colorMiddle = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_middle, resources.getColor(R.color.common_quote_title_grey));
            colorDown = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_down, resources.getColor(R.color.common_quote_green));
            hasArc = typedArray.getBoolean(R.styleable.HorizontalPercentView_percent_has_arc, false);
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
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
        if (levelPercent == null) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // A gap goes after the up segment when it is non-empty and before the down segment when
        // that is non-empty.
        int gapOneCount = levelPercent.upRatio() == 0 ? 0 : 1;
        int gapTwoCount = levelPercent.downRatio() == 0 ? 0 : 1;

        // A segment with ratio 1 fills the bar alone, so no gap is left.
        if (levelPercent.upRatio() == 1 || levelPercent.downRatio() == 1 || levelPercent.middleRatio() == 1) {
            gapOneCount = 0;
            gapTwoCount = 0;
        }

        // With no middle segment, up and down meet, so only a single gap between them is needed.
        if (levelPercent.upRatio() != 1 && levelPercent.downRatio() != 1 && levelPercent.middleRatio() == 0) {
            gapOneCount = 1;
            gapTwoCount = 0;
        }

        AppLog.debug("HorizontalPercentView","gapOneCount = " + gapOneCount + "  gapTwoCount=" + gapTwoCount);

        // Example: width 300, gapWidth 3 and two gaps give 294; raw ratios 0.5, 0.2, 0.3 normalise
        // to 0.5, 0.167, 0.333, so up is 147, middle 49 and down 98 px.
        float availableWidth = measuredWidth - gapWidth * (gapOneCount + gapTwoCount);

        float upWidth = availableWidth * levelPercent.upRatio();
        float middleWidth = availableWidth * levelPercent.middleRatio();
        float downWidth = availableWidth * levelPercent.downRatio();

        if (upWidth != 0) {
            path.reset();
            paint.setColor(colorUp);
            // With hasArc the straight part starts one bar height in, leaving room for the left
            // half-circle; the bottom-right corner slants back by diffWidth unless the segment
            // spans the bar.
            path.moveTo(hasArc ? (float) measuredHeight : 0f, 0f);
            path.lineTo(upWidth, 0f);
            path.lineTo(upWidth == measuredWidth ? measuredWidth : upWidth - diffWidth, measuredHeight);
            path.lineTo(hasArc ? (float) measuredHeight : 0f, measuredHeight);
            if (hasArc) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The oval is the left square of the bar; starting at 90 degrees and sweeping
                    // 180 traces the left half-circle from the bottom back to the top.
                    path.arcTo(0, 0, measuredHeight, measuredHeight, 90, 180, false);
                }
            }
            canvas.drawPath(path, paint);
        }
        if (middleWidth != 0) {
            path.reset();
            paint.setColor(colorMiddle);
            // The top edge starts one gap after the up segment; the bottom-right corner stays one
            // gap left of the down segment's slanted bottom-left corner.
            path.moveTo(upWidth + gapWidth * gapOneCount, 0f);
            path.lineTo(upWidth + gapWidth * gapOneCount + middleWidth, 0f);
            if (gapTwoCount == 0) {
                path.lineTo(middleWidth == measuredWidth ? measuredWidth : measuredWidth - downWidth - gapWidth * gapTwoCount, measuredHeight);
            } else {
                path.lineTo(middleWidth == measuredWidth ? measuredWidth : measuredWidth - downWidth - diffWidth - gapWidth * gapTwoCount, measuredHeight);
            }
            // The up segment's bottom right is upWidth - diffWidth, so starting here at upWidth -
            // diffWidth + gapWidth keeps the slanted gap exactly gapWidth wide.
            path.lineTo(upWidth - (diffWidth - gapWidth) * gapOneCount, measuredHeight);
            canvas.drawPath(path, paint);
        }
        if (downWidth != 0) {
            path.reset();
            paint.setColor(colorDown);
            path.moveTo(measuredWidth - downWidth, 0f);
            // With hasArc the top edge stops one bar height short of the right end and the right
            // square's half-circle, from -90 through 180 degrees, closes the end.
            path.lineTo(hasArc ? measuredWidth - measuredHeight : measuredWidth, 0f);
            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(measuredWidth - measuredHeight, 0, measuredWidth, measuredHeight, -90, 180, false);
            } else {
                path.lineTo(measuredWidth, measuredHeight);
            }
            path.lineTo(measuredWidth - downWidth - diffWidth, measuredHeight);
            canvas.drawPath(path, paint);
        }
    }

    public LevelPercent levelPercent;

    public void setLevelPercent(LevelPercent levelPercent) {
        this.levelPercent = levelPercent;
        invalidate();
    }

    public static class LevelPercent {
        /**
         * Each end ratio gets EPSILON added and all three are divided by 1 + 2 * EPSILON, so raw
         * ratios summing to 1 still sum to 1 after normalising.
         */
        public static float EPSILON = 0.1f;

        public float upRatio;
        public float downRatio;
        public float middleRatio;

        public LevelPercent() {
        }

        public LevelPercent(float upRatio, float downRatio, float middleRatio) {
            this.upRatio = upRatio;
            this.downRatio = downRatio;
            this.middleRatio = middleRatio;
        }

        public float upRatio() {
            // A raw up ratio of 0 becomes 0.1 / 1.2, about 0.083, so the up end still gets a
            // visible sliver; downRatio works the same way.
            return (upRatio + EPSILON) / (1 + 2 * EPSILON);
        }

        public float downRatio() {
            return (downRatio + EPSILON) / (1 + 2 * EPSILON);
        }

        public float middleRatio() {
            // The middle gets no EPSILON, only the common divisor: a raw 0.2 becomes about 0.167.
            return middleRatio / (1 + 2 * EPSILON);
        }

    }
}
