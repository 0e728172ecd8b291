/*
 * Sets up the same gap, slant and color attributes, Paint and Path as the animated percent bar.
 * However, its onDraw draws nothing beyond the base View and only records the drawing rectangle on
 * the first pass. setLevelPercent only schedules a redraw.
 */
package com.nortevio.stock.chartmeta.widget;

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

import com.nortevio.stock.chartmeta.R;

/**
 *  水平方向百分比条
 */
public class HorizontalPercentView extends View {
    public float gapWidth = 2; // 中间空隙的宽度
    public float diffWidth = 3; // 斜边的偏移宽度
    public Path path = new Path(); //绘制的路径
    // 各个块的颜色
    public int highColor;
    public int middleColor;
    public int lowColor;

    public Paint paint;
    public Rect drawingRect = null;

    public HorizontalPercentView(Context context) {
        this(context, null);
    }

    public HorizontalPercentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        Resources res = context.getResources();
        if (null != attrs) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            // Missing attributes fall back to a 2 px gap and a 3 px slant. When no attributes are
            // given, the field defaults of 2 and 3 apply.
            gapWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 2);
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

        // The Paint is created here rather than at its declaration, so each constructor must reach
        // initAttributes before the view draws.
        paint = new Paint();
        paint.setAntiAlias(true);
        path.setFillType(Path.FillType.WINDING);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Filled once from the first draw's bounds and not refreshed if the view later changes
        // size.
        if (drawingRect == null) {
            drawingRect = new Rect();
            getDrawingRect(drawingRect);
        }
    }

    public void setLevelPercent(LevelPercent levelPercent){
        invalidate();
    }

    public static class LevelPercent {
    }


}
