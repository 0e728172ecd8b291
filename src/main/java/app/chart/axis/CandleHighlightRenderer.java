/*
 * Draws highlight overlays for a selected stretch of candles on a candlestick chart, plus an "入选"
 * label marker pointing at it. draw() optionally fills the chart background, then shades either
 * the single candle at openIndex or every candle from startIndex to openIndex, storing the chosen
 * entry and its pixel box in fields. drawMarkers() reads those fields to place the marker, so it
 * must run after draw() on the same instance or it receives null entries. Price values are
 * multiplied by scale before the Transformer maps them to pixels.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.github.mikephil.chartingmeta.data.CandleEntry;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class CandleHighlightRenderer {
    public Paint paint = new Paint();
    public QuoteData quoteData;
    public Canvas canvas;
    public ICandleDataSet dataSet;
    public boolean showBackground;
    public Transformer transformer;
    /**
     * Multiplier applied to every high and low before pixel conversion, so highlight boxes and
     * markers use the same scaled price space as the plotted candles.
     */
    public float scale;
    public ViewPortHandler viewPortHandler;
    /**
     * Set by drawRangeHighlight or drawOpenHighlight and read back by drawMarkers; each stays null
     * until its draw method has run.
     */
    public CandleEntry startEntry;
    public CandleEntry openEntry;
    public float[] startPoints;
    public float[] openPoints;

    public CandleHighlightRenderer(QuoteData quoteData, Canvas c, ICandleDataSet dataSet, boolean showBackground,
                                   ViewPortHandler viewPortHandler, Transformer trans, float scale) {
        this.quoteData = quoteData;
        this.canvas = c;
        this.dataSet = dataSet;
        this.showBackground = showBackground;
        this.transformer = trans;
        this.scale = scale;
        this.viewPortHandler = viewPortHandler;
    }

    public final float dpToPx(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    /**
     * Shades one rectangle covering every candle from startIndex to openIndex: horizontally from
     * half an x unit before the first candle to half after the last, vertically from the highest
     * high to the lowest low, then padded.
     */
    public final void drawRangeHighlight(QuoteData quoteData, Canvas c, ICandleDataSet dataSet) {
        startEntry = dataSet.getEntryForIndex(quoteData.openIndex);
        //设置入选点的位置

        CandleEntry startCandle = dataSet.getEntryForIndex(quoteData.startIndex);

        // Layout is {left x, high y, right x, low y} in value space; the transformer turns it into
        // pixel corners.
        startPoints = new float[4];
        startPoints[0] = startCandle.getX() - 0.5f;
        startPoints[1] = startEntry.getHigh() * scale;
        startPoints[2] = startEntry.getX() + 0.5f;
        startPoints[3] = startCandle.getLow() * scale;

        //遍历打板点和入选点之间的点，确定最高价和最低价的位置，将其乘以缩放比
        for (int i = quoteData.startIndex; i <= quoteData.openIndex; i++) {
            // The loop is inclusive at both ends, so the seed values (open candle's high, start
            // candle's low) are rechecked too and the result is the true max high and min low of
            // the range.
            if (dataSet.getEntryForIndex(i).getHigh() * scale > startPoints[1]) {
                startPoints[1] = dataSet.getEntryForIndex(i).getHigh() * scale;
            }
            if (dataSet.getEntryForIndex(i).getLow() * scale < startPoints[3]) {
                startPoints[3] = dataSet.getEntryForIndex(i).getLow() * scale;
            }
        }

        // After conversion the screen y axis points down, so the high lands in [1] as the smaller
        // top coordinate and the low in [3] as the bottom.
        transformer.pointValuesToPixel(startPoints);

        float left = startPoints[0];
        float top;
        float right = startPoints[2];
        float bottom;
        paint.setColor(Color.parseColor("#FDEBEB"));
        // Pattern "1" pads by 2dp and any other pattern by 10dp. For example, at a density of 3
        // that is 6px versus 30px above and below.
        if ("1".equals(quoteData.patternType)) {
            top = startPoints[1] - dpToPx(2);
            bottom = startPoints[3] + dpToPx(2);
        } else {
            top = startPoints[1] - dpToPx(10);
            bottom = startPoints[3] + dpToPx(10);
        }
        RectF rectF = new RectF(left, top, right, bottom);
        c.drawRect(rectF, paint);
    }

    /**
     * Single-candle form of drawRangeHighlight, used when start and open coincide; the box is one
     * x unit wide around the open candle.
     */
    public final void drawOpenHighlight(QuoteData quoteData, Canvas c, ICandleDataSet dataSet) {

        openEntry = dataSet.getEntryForIndex(quoteData.openIndex);
        openPoints = new float[4];
        openPoints[0] = openEntry.getX() - 0.5f;
        openPoints[1] = openEntry.getHigh() * scale;
        openPoints[2] = openEntry.getX() + 0.5f;
        openPoints[3] = openEntry.getLow() * scale;

        transformer.pointValuesToPixel(openPoints);

        float left = openPoints[0];
        float top;
        float right = openPoints[2];
        float bottom;
        paint.setColor(Color.parseColor("#FDEBEB"));
        if ("1".equals(quoteData.patternType)) {
            top = openPoints[1] - dpToPx(2);
            bottom = openPoints[3] + dpToPx(2);
        } else {
            top = openPoints[1] - dpToPx(10);
            bottom = openPoints[3] + dpToPx(10);
        }
        RectF rectF = new RectF(left, top, right, bottom);
        c.drawRect(rectF, paint);
    }


    public final void drawPriceMarker(Canvas canvas, Paint paint, float posX, float posY, boolean top) {
        float[] midPoint = new float[]{posX, posY};
        transformer.pointValuesToPixel(midPoint);

        paint.setColor(Color.parseColor("#F54B4B"));
        //圆点
        float topDotY;
        if (top) {
            topDotY = midPoint[1] - dpToPx(5);
        } else {
            topDotY = midPoint[1] + dpToPx(5);
        }

        canvas.drawCircle(midPoint[0], topDotY, dpToPx(2), paint);

        Paint markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(dpToPx(1));
        markPaint.setColor(Color.parseColor("#F54B4B"));
        markPaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(3), dpToPx(1)}, 0));

        //虚线
        Path pathLine = new Path();

        if (top) {
            pathLine.moveTo(midPoint[0], midPoint[1] - dpToPx(9));
            // The line stops at the box's far edge; the filled box drawn afterwards covers the
            // part of the dash inside it.
            pathLine.lineTo(midPoint[0], dpToPx(20));

        } else {
            pathLine.moveTo(midPoint[0], midPoint[1] + dpToPx(9));
            pathLine.lineTo(midPoint[0], viewPortHandler.getChartHeight() - dpToPx(20 + 14));
        }
        canvas.drawPath(pathLine, markPaint);

        //框
        markPaint.setStyle(Paint.Style.FILL);
        float leftRect = midPoint[0] - dpToPx(12);
        float rightRect = midPoint[0] + dpToPx(12);
        float topRect;
        float bottomRect;
        if (top) {
            topRect = dpToPx(20);
            bottomRect = dpToPx(20 + 14);
        } else {
            topRect = viewPortHandler.getChartHeight() - dpToPx(20 + 14);
            bottomRect = viewPortHandler.getChartHeight() - dpToPx(20);

        }

        //入选点靠近右侧的话，调整框的位置
        if (rightRect > viewPortHandler.getContentRect().right) {
            // Moves the box so it extends 20dp left and 4dp right of the point. For example, a
            // point 5dp from the content edge would otherwise overflow by 7dp; the shifted box
            // overflows by none.
            leftRect = midPoint[0] - dpToPx(20);
            rightRect = midPoint[0] + dpToPx(4);
        }

        RectF rect = new RectF(leftRect, topRect, rightRect, bottomRect);

        canvas.drawRoundRect(rect, dpToPx(1), dpToPx(1), markPaint);

        //画框里面的字
        markPaint.setColor(Color.parseColor("#FFFFFF"));
        // Raw pixels, not dp, so the label's size relative to the box changes with screen density.
        markPaint.setTextSize(30F);

        Paint.FontMetrics fontMetrics = markPaint.getFontMetrics();
        // Centres the text's full top-to-bottom extent on the box: fontMetrics.top is negative, so
        // subtracting it moves the baseline down from the centred top edge.
        float baseY = rect.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
        float adjustY = dpToPx(0.6f);

        canvas.drawText("入选", leftRect + dpToPx(1.5f), baseY - adjustY, markPaint);
    }


    /**
     * Pattern "1" always gets the small marker above the high. Otherwise the full marker goes to
     * whichever side has more room.
     */
    public void drawMarker(QuoteData quoteData, Canvas canvas, CandleEntry entry, float[] points) {
        if ("1".equals(quoteData.patternType)) {
            drawSmallMarker(canvas, paint, entry.getX(), entry.getHigh() * scale);

            return;
        }
        //根据（入选点到顶部的距离 - 入选点到底部的距离）确定标志绘制在上方还是下方
        //点的位置距离上方大于距离下方，则绘制在上方
        if (points[3] > viewPortHandler.getChartHeight() - points[1]) {
            drawPriceMarker(canvas, paint, entry.getX(), entry.getHigh() * scale, true);

        } else {
            drawPriceMarker(canvas, paint, entry.getX(), entry.getLow() * scale, false);

        }
    }

    /**
     * Compact form of drawPriceMarker, only ever drawn above the point. It uses a 1dp dot, a dash
     * up to 12dp, and a 20dp-wide box pinned to the very top of the canvas.
     */
    public final void drawSmallMarker(Canvas canvas, Paint paint, float posX, float posY) {
        float[] midPoint = new float[]{posX, posY};
        transformer.pointValuesToPixel(midPoint);

        paint.setColor(Color.parseColor("#F54B4B"));
        //上面的圆点
        canvas.drawCircle(midPoint[0], midPoint[1] - dpToPx(2), dpToPx(1), paint);

        Paint markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(dpToPx(1));
        markPaint.setColor(Color.parseColor("#F54B4B"));
        markPaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(3), dpToPx(1)}, 0));

        //上面的线
        Path pathLine = new Path();

        pathLine.moveTo(midPoint[0], midPoint[1] - dpToPx(6));
        pathLine.lineTo(midPoint[0], dpToPx(12));

        canvas.drawPath(pathLine, markPaint);

        //上面的框
        markPaint.setStyle(Paint.Style.FILL);
        float leftRect = midPoint[0] - dpToPx(10);
        float rightRect = midPoint[0] + dpToPx(10);
        float topRect = 0;
        float bottomRect = 0 + dpToPx(12);

        //入选点靠近右侧的话，调整框的位置
        if (rightRect > viewPortHandler.getContentRect().right) {
            // Same edge rule as the large marker, giving a box that extends 16dp left and 4dp
            // right.
            leftRect = midPoint[0] - dpToPx(10 + 6);
            rightRect = midPoint[0] + dpToPx(4);
        }

        RectF rect = new RectF(leftRect, topRect, rightRect, bottomRect);
        canvas.drawRoundRect(rect, dpToPx(1), dpToPx(1), markPaint);

        //画框里面的字
        markPaint.setColor(Color.parseColor("#FFFFFF"));
        markPaint.setTextSize(24F);

        Paint.FontMetrics fontMetrics = markPaint.getFontMetrics();
        float baseY = rect.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
        float adjustY = dpToPx(0.6f);

        canvas.drawText("入选", leftRect + dpToPx(1.5f), baseY - adjustY, markPaint);
    }

    public void draw() {

        //画背景色
        if (showBackground) {
            paint.setColor(Color.parseColor("#F9F8F8"));
            // Shrinks the content area by 1dp on every side before the fill reads contentLeft and
            // contentRight, so the background spans the adjusted content width at full chart
            // height.
            viewPortHandler.restrainViewPort(dpToPx(1), dpToPx(1), dpToPx(1), dpToPx(1));
            RectF rectF = new RectF(viewPortHandler.contentLeft(), 0, viewPortHandler.contentRight(),
                    viewPortHandler.getChartHeight());
            canvas.drawRect(rectF, paint);
        }
        // A startIndex of -1 means nothing is selected, so neither highlight is drawn and the
        // entry fields keep their earlier values.
        if (quoteData.startIndex != -1) {
            if (quoteData.openIndex == quoteData.startIndex) {
                drawOpenHighlight(quoteData, canvas, dataSet);
            } else {
                drawRangeHighlight(quoteData, canvas, dataSet);
            }
        }
    }

    /**
     * Relies on the same branch choice as draw() so that the fields it passes are the ones draw()
     * just filled.
     */
    public void drawMarkers() {
        if (quoteData.startIndex != -1) {
            if (quoteData.openIndex == quoteData.startIndex) {
                drawMarker(quoteData, canvas, openEntry, openPoints);
            } else {
                drawMarker(quoteData, canvas, startEntry, startPoints);
            }

        }
    }


}
