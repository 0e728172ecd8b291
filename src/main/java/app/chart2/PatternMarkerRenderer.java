/*
 * Draws stock-pattern highlights on a candlestick chart canvas: a shaded rectangle over the
 * candles from quote.startIndex to quote.openIndex, then a red dot, a dashed line and a small
 * label pointing at the open candle. drawHighlights must run before drawMarkers, because the
 * highlight methods fill openEntry/singlePoints or rangeEndEntry/rangePoints, and drawMarkers
 * reads those fields; run the other way round, drawMarkers would pass null. Prices are multiplied
 * by scale before the Transformer turns them into pixels. A patternType of "1" gives 2dp padding
 * and a marker running to a label at the top edge, while other types give 10dp padding and a
 * marker above or below the candle, whichever side has more room.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.nortevio.stock.vachart.model.QuoteData;
import com.github.mikephil.vacharting.data.CandleEntry;
import com.github.mikephil.vacharting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class PatternMarkerRenderer {
    /**
     * Shared by the background, the highlight rectangles and the marker dot, so each draw sets its
     * color again before use.
     */
    public Paint highlightPaint = new Paint();
    public QuoteData quote;
    public Canvas canvas;
    public ICandleDataSet candleDataSet;
    public boolean drawBackground;
    public float scale;
    /**
     * Pixel-space rectangle of the single open candle, set by drawSingleHighlight and later read
     * by drawMarkers.
     */
    public float[] singlePoints;
    public CandleEntry openEntry;
    public Transformer transformer;
    public ViewPortHandler viewPortHandler;
    /**
     * Pixel-space rectangle covering the whole start-to-open range, set by drawRangeHighlight and
     * later read by drawMarkers.
     */
    public float[] rangePoints;
    public CandleEntry rangeEndEntry;

    public PatternMarkerRenderer(QuoteData quote, Canvas canvas,
                                 ICandleDataSet candleDataSet, boolean drawBackground, ViewPortHandler viewPortHandler, Transformer transformer, float scale) {
        this.quote = quote;
        this.canvas = canvas;
        this.candleDataSet = candleDataSet;
        this.drawBackground = drawBackground;
        this.transformer = transformer;
        this.scale = scale;
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Converts density-independent units to pixels through the chart library's Utils; every offset
     * below goes through this.
     */
    public final float dp(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    public final void drawRangeHighlight(QuoteData quote, Canvas canvas, ICandleDataSet candleDataSet) {
        // The rectangle starts from the open candle's high and the start candle's low, and its x
        // runs half a unit past each end candle so whole bodies are covered.
        rangeEndEntry = candleDataSet.getEntryForIndex(quote.openIndex);
        rangePoints = new float[]{
                candleDataSet.getEntryForIndex(quote.startIndex).getX() - 0.5f,
                rangeEndEntry.getHigh() * scale,
                rangeEndEntry.getX() + 0.5f,
                candleDataSet.getEntryForIndex(quote.startIndex).getLow() * scale
        };
        // Widens the rectangle to the highest high and lowest low over startIndex..openIndex
        // inclusive. With highs 10, 12, 11 and scale 1, rangePoints[1] ends at 12. If startIndex >
        // openIndex the loop is skipped and the starting values stand.
        for (int i = quote.startIndex; i <= quote.openIndex; i++) {
            if (candleDataSet.getEntryForIndex(i).getHigh() * scale > rangePoints[1]) {
                rangePoints[1] = candleDataSet.getEntryForIndex(i).getHigh() * scale;
            }
            if (candleDataSet.getEntryForIndex(i).getLow() * scale < rangePoints[3]) {
                rangePoints[3] = candleDataSet.getEntryForIndex(i).getLow() * scale;
            }
        }
        // Converts the array to pixels in place. Pixel y grows downward, so index 1 (the high)
        // becomes the top edge and index 3 (the low) the bottom edge.
        transformer.pointValuesToPixel(rangePoints);
        highlightPaint.setColor(Color.parseColor("#FDEBEB"));
        // Padding goes outward on both sides: subtracted from the top and added to the bottom, 2dp
        // for pattern type "1" and 10dp otherwise.
        RectF rectF = new RectF(rangePoints[0], "1".equals(quote.patternType) ? rangePoints[1] - dp(2) : rangePoints[1] - dp(10)
                , rangePoints[2], "1".equals(quote.patternType) ? rangePoints[3] + dp(2) : rangePoints[3] + dp(10));
        canvas.drawRect(rectF, highlightPaint);
    }

    public final void drawSingleHighlight(QuoteData quote, Canvas canvas, ICandleDataSet candleDataSet) {
        openEntry = candleDataSet.getEntryForIndex(quote.openIndex);
        singlePoints = new float[]{
                openEntry.getX() - 0.5f,
                openEntry.getHigh() * scale,
                openEntry.getX() + 0.5f,
                openEntry.getLow() * scale
        };
        transformer.pointValuesToPixel(singlePoints);
        highlightPaint.setColor(Color.parseColor("#FDEBEB"));
        RectF rectF;
        if ("1".equals(quote.patternType)) {
            rectF = new RectF(singlePoints[0], singlePoints[1] - dp(2), singlePoints[2], singlePoints[3] + dp(2));
        } else {
            rectF = new RectF(singlePoints[0], singlePoints[1] - dp(10), singlePoints[2], singlePoints[3] + dp(10));
        }
        canvas.drawRect(rectF, highlightPaint);
    }

    /**
     * Draws a dot 5dp from the point, a dashed line that starts 9dp from it and runs to a label,
     * then the label itself. With reversed set, all of this goes upward to a label at 20–34dp from
     * the chart top; otherwise it goes downward to a label 34–20dp above the chart bottom.
     */
    public final void drawEntryMarker(Canvas canvas, Paint paint, float x, float y, boolean reversed) {
        float[] entryPointArr = new float[]{x, y};
        transformer.pointValuesToPixel(entryPointArr);
        paint.setColor(Color.parseColor("#F54B4B"));
        float itemDistance = reversed ? -dp(5) : dp(5);
        float projectY = entryPointArr[1] + itemDistance;
        float halfRoundRect = dp(2f);
        canvas.drawCircle(entryPointArr[0], projectY, halfRoundRect, paint);

        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.parseColor("#F54B4B"));
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dp(3), dp(1)}, 0);
        linePaint.setPathEffect(dashPathEffect);
        Path toEntryPath = new Path();
        if (reversed) {
            toEntryPath.moveTo(entryPointArr[0], entryPointArr[1] - dp(9));
            toEntryPath.lineTo(entryPointArr[0], dp(20));
        } else {
            toEntryPath.moveTo(entryPointArr[0], entryPointArr[1] + dp(9));
            toEntryPath.lineTo(entryPointArr[0], viewPortHandler.getChartHeight() - dp(34));
        }
        canvas.drawPath(toEntryPath, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        // 绘制标签
        float left = entryPointArr[0] - dp(12);
        float right = entryPointArr[0] + dp(12);
        float labelTop;
        float labelBottom;
        if (reversed) {
            labelTop = dp(20);
            labelBottom = dp(34);
        } else {
            labelTop = viewPortHandler.getChartHeight() - dp(34);
            labelBottom = viewPortHandler.getChartHeight() - dp(20);
        }
        // The label is normally 24dp wide and centred on x. If that would cross the content area's
        // right edge, it shifts to span x-20dp..x+4dp so it stays inside.
        if (right > viewPortHandler.getContentRect().right) {
            left = entryPointArr[0] - dp(20);
            right = entryPointArr[0] + dp(4);
        }
        RectF rectF = new RectF(left, labelTop, right, labelBottom);
        canvas.drawRoundRect(rectF, dp(1f), dp(1f), linePaint);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        // Text size is in raw pixels, not dp, unlike the other sizes here.
        linePaint.setTextSize(30f);
        Paint.FontMetrics fontMetrics = linePaint.getFontMetrics();

        // Offset from the box centre to the baseline that centres the text vertically. For
        // example, top=-30 and bottom=8 give 19-8=11, so the baseline sits 11px below centreY.
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseline = rectF.centerY() + distance;

        canvas.drawText("入选", left + dp(1.5f), baseline - dp(0.6f), linePaint);
    }

    /**
     * points must be the pixel array from the matching highlight call. Pattern type "1" always
     * uses the top-anchored marker at the candle high.
     */
    public void drawMarker(QuoteData quote, Canvas canvas, CandleEntry entry, float[] points) {
        if ("1".equals(quote.patternType)) {
            drawPatternMarker(canvas, highlightPaint, entry.getX(), entry.getHigh() * scale);
        } else {
            // Compares how far the rectangle's bottom is from the chart top with how far its top
            // is from the chart bottom. With chartHeight 400, top 300 and bottom 350, 350 > 100,
            // so the marker goes above, anchored at the high; otherwise it goes below, anchored at
            // the low.
            if (points[3] > viewPortHandler.getChartHeight() - points[1]) {
                drawEntryMarker(canvas, highlightPaint, entry.getX(), entry.getHigh() * scale, true);
            } else {
                drawEntryMarker(canvas, highlightPaint, entry.getX(), entry.getLow() * scale, false);
            }
        }
    }

    /**
     * Compact marker: a 1dp dot 2dp above the high, and a dashed line from 6dp above the point up
     * to y=12dp. The label box spans y 0..12dp and is 20dp wide, shifting to x-16dp..x+4dp when it
     * would pass the content right edge.
     */
    public final void drawPatternMarker(Canvas canvas, Paint highlightPaint, float x, float y) {
        float[] entryPoints = new float[]{x, y};
        transformer.pointValuesToPixel(entryPoints);
        highlightPaint.setColor(Color.parseColor("#F54B4B"));
        float fixRoundRectY = entryPoints[1] - dp(2f);
        float fixRoundRectX = entryPoints[0];
        float halfRoundRect = dp(1f);
        canvas.drawCircle(fixRoundRectX, fixRoundRectY, halfRoundRect, highlightPaint);


        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.parseColor("#F54B4B"));
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dp(3), dp(1)}, 0);
        linePaint.setPathEffect(dashPathEffect);
        Path toEntryPath = new Path();
        toEntryPath.moveTo(entryPoints[0], entryPoints[1] - dp(6));
        toEntryPath.lineTo(entryPoints[0], dp(12));
        canvas.drawPath(toEntryPath, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        // 绘制标签
        float left = entryPoints[0] - dp(10);
        float right = entryPoints[0] + dp(10);
        if (right > viewPortHandler.getContentRect().right) {
            left = entryPoints[0] - dp(16);
            right = entryPoints[0] + dp(4);
        }
        RectF rectF = new RectF(left, 0, right, dp(12));
        canvas.drawRoundRect(rectF, dp(1f), dp(1f), linePaint);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setTextSize(24f);
        Paint.FontMetrics fontMetrics = linePaint.getFontMetrics();

        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseline = rectF.centerY() + distance;

        canvas.drawText("入选", left + dp(1.5f), baseline - dp(0.6f), linePaint);
    }

    /**
     * Background and highlights share highlightPaint, so the background is drawn first and the
     * highlight then recolours the paint.
     */
    public void drawHighlights() {
        if (drawBackground) {
            highlightPaint.setColor(Color.parseColor("#F9F8F8"));
            // Sets 1dp offsets on each side of the view port before reading
            // contentLeft/contentRight for the full-height background strip.
            viewPortHandler.restrainViewPort(dp(1), dp(1), dp(1), dp(1));
            RectF rectF = new RectF(viewPortHandler.contentLeft(), 0, viewPortHandler.contentRight(), viewPortHandler.getChartHeight());
            canvas.drawRect(rectF, highlightPaint);
        }
        // A startIndex of -1 means there is no pattern, so only the optional background is drawn.
        // Equal indexes mean a single candle.
        if (quote.startIndex != -1) {
            if (quote.openIndex == quote.startIndex) {
                drawSingleHighlight(quote, canvas, candleDataSet);
            } else {
                drawRangeHighlight(quote, canvas, candleDataSet);
            }
        }
    }

    /**
     * Uses the same branch as drawHighlights, so it picks the fields that the earlier call filled
     * in.
     */
    public void drawMarkers() {
        if (quote.startIndex != -1) {
            if (quote.openIndex == quote.startIndex) {
                drawMarker(quote, canvas, openEntry, singlePoints);
            } else {
                drawMarker(quote, canvas, rangeEndEntry, rangePoints);
            }
        }
    }
}
