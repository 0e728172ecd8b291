/*
 * Draws a horizontal bar as up to three filled, slanted segments: high on the left, middle, then
 * low on the right. setLevelPercent stores a LevelPercent, resets its padding gap and requests a
 * redraw. Every onDraw then calls computeSegments, which reads the measured size, decides how many
 * blank gaps to leave and splits the remaining width by the LevelPercent ratios. Each segment with
 * nonzero width is drawn as a quadrilateral, reusing one Path and one Paint, with its slanted
 * edges offset by diffWidth.
 */
package com.nortevio.stock.chartmeta.widget;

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

import com.nortevio.stock.chartmeta.R;

/**
 *  水平方向百分比条
 */
public class HorizontalPercentAnimatorView extends View {
    public float gapWidth = 10f; // 中间空隙的宽度
    public float diffWidth = 10f; // 斜边的偏移宽度

    // 各个块的颜色
    public int highColor = 0;
    public int middleColor = 0;
    public int lowColor = 0;

    // 各个块的宽度(最初始的宽度)
    public float upWidth = 0;
    public float middleWidth = 0;
    public float downWidth = 0;

    // 各个空隙的个数
    public int upGapCount = 1;
    public int downGapCount = 1;

    public float viewWidth = 0;
    public float viewHeight = 0;

    public final Paint paint;
    public Rect drawingRect = null;
    public final Path path = new Path(); //绘制的路径

    public LevelPercent levelPercent; // 百分比

    /**
     * Holds the three shares and a padding gap. The ratio methods add the gap to both outer shares
     * and divide everything by 1 + 2·gap, so the three ratios still sum to 1 when the shares do.
     * With up 0.5, down 0.3, middle 0.2 and gap 0.15, up is 0.65/1.3 = 0.5, down is 0.45/1.3 ≈
     * 0.346 and middle is 0.2/1.3 ≈ 0.154.
     */
    public static class LevelPercent {
        public static final Float GAP_RATIO = 0.15f;
        public float upValue;
        public float downValue;
        public float middleValue;
        public float gap;

        public LevelPercent(float upValue, float downValue, float middleValue) {
            this.upValue = upValue;
            this.downValue = downValue;
            this.middleValue = middleValue;
            // There is no padding when either outer share is zero, so an absent side gets no width
            // at all.
            gap = (upValue == 0 || downValue == 0) ? 0 : GAP_RATIO;
        }

        /**
         * An explicit gap is replaced when the object is passed to setLevelPercent, which calls
         * updateGap on it.
         */
        public LevelPercent(float upValue, float downValue, float middleValue, float gap) {
            this.upValue = upValue;
            this.downValue = downValue;
            this.middleValue = middleValue;
            this.gap = gap;
        }

        public float upRatio(){
            return (upValue + gap) / (1 + 2 * gap);
        }

        public float downRatio(){
            return (downValue + gap) / (1 + 2 * gap);
        }

        public float middleRatio(){
            return middleValue / (1 + 2 * gap);
        }

        public void updateGap() {
            gap = (upValue == 0 || downValue == 0) ? 0 : GAP_RATIO;
        }

    }

    /**
     * The argument must be non-null, because updateGap is called on it before the redraw is
     * requested.
     */
    public void setLevelPercent(LevelPercent levelPercent){
        this.levelPercent = levelPercent;
        levelPercent.updateGap();
        invalidate();
    }

    public HorizontalPercentAnimatorView(Context context) {
        this(context, null);
    }

    public HorizontalPercentAnimatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPercentAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        Resources res = context.getResources();
        if (null != attrs) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            // Missing dimension attributes fall back to 3 px. When no attributes are given at all,
            // the field defaults of 10 are kept.
            gapWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 3);
            diffWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3);
            highColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_up, res.getColor(R.color.common_quote_red));
            middleColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_middle, res.getColor(R.color.common_quote_title_grey));
            lowColor = typedArray.getColor(R.styleable.HorizontalPercentView_percent_color_down, res.getColor(R.color.common_quote_green));
            typedArray.recycle();
        } else {
            highColor = getResources().getColor(R.color.common_quote_red);
            middleColor = getResources().getColor(R.color.common_quote_title_grey);
            lowColor = getResources().getColor(R.color.common_quote_green);
        }
        path.setFillType(Path.FillType.WINDING);
    }
    /**
     * 计算各个块的宽度
     */
    public final void computeSegments(){
        // Without a LevelPercent, the widths from the previous computation (or zero) stay in place
        // for drawing.
        if (levelPercent == null) return;
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        upGapCount = 1;
        downGapCount = 1;
        // Gap counts follow three rules: no gap beside an empty outer segment, no gaps at all when
        // one segment takes the whole bar, and a single gap between the outer two when the middle
        // share is zero.
        if (levelPercent.upRatio() == 0) upGapCount = 0;
        if (levelPercent.downRatio() == 0) downGapCount = 0;
        if (levelPercent.upRatio() == 1 || levelPercent.downRatio() == 1 || levelPercent.middleRatio() == 1) {
            upGapCount = 0;
            downGapCount = 0;
        }
        if(levelPercent.upRatio() != 1 && levelPercent.downRatio() != 1 && levelPercent.middleRatio() == 0){
            upGapCount = 1;
            downGapCount = 0;
        }
        //这里计算各个region的长度
        float allGapWidth = gapWidth * (upGapCount + downGapCount);
        // Gaps come out of the width before it is split. For example, width 300 with gapWidth 10
        // and two gaps leaves 280, so an up ratio of 0.5 gives upWidth 140.
        float allWidth = viewWidth - allGapWidth;
        upWidth = allWidth * levelPercent.upRatio();
        middleWidth = allWidth * levelPercent.middleRatio();
        downWidth = allWidth * levelPercent.downRatio();
    }
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
        // Recomputed on every draw so the segments follow the current measured size and data.
        computeSegments();

        if (upWidth != 0) {
            path.reset();
            paint.setColor(highColor);
            path.moveTo(0, 0);
            path.lineTo(upWidth, 0);
            // The right edge slants left by diffWidth at the bottom, except when this segment
            // fills the whole bar.
            path.lineTo(upWidth == viewWidth ? viewWidth : upWidth - diffWidth, viewHeight);
            path.lineTo(0, viewHeight);
            canvas.drawPath(path, paint);
        }

        if (middleWidth != 0) {
            path.reset();
            paint.setColor(middleColor);
            // The top edge starts one gap to the right of the high segment when that gap exists.
            path.moveTo(upWidth + gapWidth * upGapCount, 0);
            path.lineTo(upWidth + gapWidth * upGapCount + middleWidth, 0);
            // Without a low-side gap, the bottom-right corner stops at the low segment's top-left
            // x. With one, it sits one gap left of the low segment's slanted bottom-left corner.
            if (downGapCount == 0) {
                path.lineTo(
                        middleWidth == viewWidth ? viewWidth : viewWidth - downWidth - gapWidth * downGapCount,
                        viewHeight
                );
            } else {
                path.lineTo(
                        middleWidth == viewWidth ? viewWidth : viewWidth - downWidth - diffWidth - gapWidth * downGapCount,
                        viewHeight
                );
            }
            // The bottom-left corner is the high segment's bottom-right corner shifted right by
            // gapWidth, so the gap stays parallel to the slant.
            path.lineTo(upWidth - (diffWidth - gapWidth) * upGapCount, viewHeight);
            canvas.drawPath(path, paint);
        }

        if (downWidth != 0) {
            path.reset();
            paint.setColor(lowColor);
            // The left edge slants by diffWidth, matching the slant of the neighbouring right
            // edges. The right edge is the view's border.
            path.moveTo(viewWidth - downWidth, 0);
            path.lineTo(viewWidth, 0);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(viewWidth - downWidth - diffWidth, viewHeight);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * A new color is used at the next draw; no redraw is requested here.
     */
    public void setHighColor(@ColorInt int highColor) {
        this.highColor = highColor;
    }

    public void setLowColor(@ColorInt int lowColor) {
        this.lowColor = lowColor;
    }
}
