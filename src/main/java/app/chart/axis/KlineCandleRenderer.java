/*
 * Draws the main candlestick layer of a K-line chart and its decorations onto an Android Canvas,
 * extending the chart library's candle renderer. drawData reads display flags from the chart's
 * adapter and runs drawDataSet on each visible set. For each visible index, drawDataSet fills
 * shared coordinate arrays, converts them to pixels in place, and then draws the shadow, the body
 * and optional marks, which all read those same arrays, so the fill-convert-draw order per entry
 * matters. Each entry's pixel x/open/close/high/low is saved in its QuoteData.xochl, and after all
 * candles are drawn the buy/sell segment triangles and the region frame are drawn from it.
 * drawHighlighted draws the crosshair with price and date labels, and drawValues draws each
 * entry's high as text plus icons.
 */
package app.chart.axis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RegionFrameDescribe;
import com.nortevio.stock.chartmeta.util.DateFormatKt;
import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CandleData;
import com.github.mikephil.chartingmeta.data.CandleDataSet;
import com.github.mikephil.chartingmeta.data.CandleEntry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.chartingmeta.renderer.CandleStickChartRenderer;
import com.github.mikephil.chartingmeta.utils.ColorTemplate;
import com.github.mikephil.chartingmeta.utils.MPPointD;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.chart.kline.CandlePart;
import app.chart.kline.CandleRenderer;
import chart2.KlineAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/*
* K线图主指标（k线、k线背景色）渲染
* */

@NBSInstrumented
public class KlineCandleRenderer extends CandleStickChartRenderer {

    /**
     * Groups of consecutive visible entries split at each entry whose bsType is not Normal;
     * rebuilt in drawData every frame when showBsPoints is on, after all candles have set their
     * bsType.
     */
    public ArrayList<ArrayList<CandleEntry>> bsSegments;
    /**
     * Segment being filled in drawBsSegments; the entry that closes one segment is also added as
     * the first entry of the next one.
     */
    public ArrayList<CandleEntry> currentSegment;
    public Paint bsLinePaint = new Paint();
    /**
     * Data of the entry last passed to processBsMark; reset to null at the start of every drawData
     * so the first entry drawn in a frame is compared with nothing.
     */
    public QuoteData previousData;
    /**
     * Set from the adapter in drawData; when true every candle's bsType is reset and recomputed
     * and the segment triangles are drawn.
     */
    public boolean showBsPoints;
    public Paint markPaint = new Paint();
    /**
     * Paint for the full-height billboard column; its color is set once, when the billboard bitmap
     * is first fetched.
     */
    public Paint billboardBgPaint = new Paint();
    public Paint regionPaint = new Paint();
    /**
     * Flags below are refreshed from the adapter in each drawData call, but only when the chart is
     * a KlineChartView backed by a KlineAdapter; otherwise they keep their last values.
     */
    public boolean showBillboard;
    /**
     * Fetched from the adapter only while it is null, so after the first fetch the same bitmap and
     * billboardColor are reused for later frames.
     */
    public Bitmap billboardBitmap = null;
    public int billboardColor;
    public boolean showRegionFrame;

    //区域阴影渲染
    public CandleHighlightRenderer patternRenderer;
    //是否绘制多空标记
    public boolean showBullBear;
    /**
     * Created on the first entry that needs a bull/bear icon; keyed by the bullBearBs value (1 or
     * 2) so each icon resource is decoded once and then reused.
     */
    public WeakHashMap<Integer, Bitmap> bullBearBitmapCache = null;

    /**
     * 画k线上下影线的坐标数组
     */
    public final float[] shadowPoints = new float[8];
    /**
     * 画k线body的坐标数组
     */
    public final float[] bodyPoints = new float[4];
    /**
     * 画全天背景色
     */
    public final float[] bgPoints = new float[4];
    /**
     * bar的高低线
     */
    public final float[] rangePoints = new float[4];
    /**
     * bar的open
     */
    public final float[] openPoints = new float[4];
    /**
     * bar的close
     */
    public final float[] closePoints = new float[4];
    /**
     * Animation multiplier applied to every y value before pixel conversion; with phase 0.5 a
     * close of 20 is placed at the height of 10, so candles grow during the animation.
     */
    public float phaseY;
    /**
     * Transformer of the set being drawn; assigned at the start of drawDataSet and read by the
     * helper methods, so drawRegionFrame uses whatever transformer the last drawn set left here.
     */
    public Transformer valueTransformer;

    // 存 K 线数据缓存
    public HashMap<CandlePart, float[]> pointsByPart = new HashMap<>(5);

    //个性化k线渲染
    public CandleRenderer overlayRenderer;

    /**
     * Only passes the chart, animator and view port to the library renderer; the coordinate map is
     * filled later by initBuffers.
     */
    public KlineCandleRenderer(CandleDataProvider chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, ICandleDataSet dataSet) {

        // Assigned first because the pattern overlay and every per-entry helper below convert
        // values with this transformer and phase.
        valueTransformer = mChart.getTransformer(dataSet.getAxisDependency());
        phaseY = mAnimator.getPhaseY();

        float barSpace = dataSet.getBarSpace();
        boolean showCandleBar = dataSet.getShowCandleBar();
        // Computes the visible index window; the loop below runs from min to min + range
        // inclusive.
        mXBounds.set(mChart, dataSet);
        float shadowWidth = dataSet.getShadowWidth();

        // draw the shadow
        mRenderPaint.setStrokeWidth(shadowWidth);
        // Separate flags so the high label is drawn only at the first entry whose high equals the
        // set maximum, and the low label only at the first entry whose low equals the minimum.
        boolean highAndLowIsDraw = false;
        boolean highAndLowIsDraw1 = false;
        float high, low, open, close;
        // Set-wide extremes compared by exact float equality with each entry's high and low.
        float max = dataSet.getYMax();
        float min = dataSet.getYMin();

        // The data of entry 0 decides whether the pattern overlay is drawn for the whole set.
        QuoteData dataK = (QuoteData) dataSet.getEntryForIndex(0).getData();
        // A startIndex of -1 together with a patternType of "-1" means no overlay; when either is
        // set, the overlay is drawn before the candles so the candles paint over it.
        if (dataK.startIndex != -1 || !dataK.patternType.equals("-1")) {

            patternRenderer = new CandleHighlightRenderer(dataK, c, dataSet, showRegionFrame, mViewPortHandler, valueTransformer,
                    phaseY);
            //绘制遮罩层
            patternRenderer.draw();
        }

        //循环绘制可见范围内的数据块
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            // Missing entries are skipped, so nothing is drawn and no xochl is recorded for that
            // index.
            if (e == null)
                continue;
            QuoteData data = (QuoteData) e.getData();
            // When set, the mood color replaces the up, down and flat colors in drawShadow and
            // drawCandleBody.
            boolean isMoodDay = e.isRenderMoodColor();
            float x = e.getX();

            open = e.getOpen();
            close = e.getClose();
            high = e.getHigh();
            low = e.getLow();
            // Previous close, used only to color a flat candle where open equals close.
            float preClose = data.preClose;
            // 渲染蜡烛k线
            if (showCandleBar) {

                // Background column drawn before the shadow and body so the candle sits on top of
                // it.
                if (showBillboard) {
                    //处理背景
                    drawBillboardBg(e, c, x, barSpace, close, open);
                }
                // Holds two line segments as x,y pairs, all at the candle's x: high down to the
                // body top, and low up to the body bottom.
                shadowPoints[0] = x;
                shadowPoints[2] = x;
                shadowPoints[4] = x;
                shadowPoints[6] = x;
                // Falling candle: body top is open and bottom is close. Example: open 10, close 8,
                // high 11, low 7 gives segments 11 to 10 and 7 to 8.
                if (open > close) {
                    shadowPoints[1] = high * phaseY;
                    shadowPoints[3] = open * phaseY;
                    shadowPoints[5] = low * phaseY;
                    shadowPoints[7] = close * phaseY;
                } else if (open < close) {
                    shadowPoints[1] = high * phaseY;
                    shadowPoints[3] = close * phaseY;
                    shadowPoints[5] = low * phaseY;
                    shadowPoints[7] = open * phaseY;
                } else {
                    shadowPoints[1] = high * phaseY;
                    shadowPoints[3] = open * phaseY;
                    shadowPoints[5] = low * phaseY;
                    shadowPoints[7] = shadowPoints[3];
                }

                // Converted in place; from here on shadowPoints holds pixels, which drawShadow,
                // drawBillboard, drawBsTriangle and drawBullBear read.
                valueTransformer.pointValuesToPixel(shadowPoints);

                //画上下影线
                drawShadow(c, dataSet, j, open, close, preClose, isMoodDay);

                // Body spans one x unit per candle minus barSpace on each side. Example: x 3 with
                // barSpace 0.1 gives 2.6 to 3.4 before conversion.
                bodyPoints[0] = x - 0.5f + barSpace;
                bodyPoints[1] = close * phaseY;
                bodyPoints[2] = x + 0.5f - barSpace;
                bodyPoints[3] = open * phaseY;

                valueTransformer.pointValuesToPixel(bodyPoints);
                // Pixel snapshot in the order x, open y, close y, high y, low y;
                // drawSegmentTriangle reads indices 0, 2, 3 and 4 after all candles are drawn.
                data.xochl = new float[]{shadowPoints[0], bodyPoints[3], bodyPoints[1], shadowPoints[1], shadowPoints[5]}; // x open close high low
                //画body
                drawCandleBody(c, dataSet, j, open, close, preClose, isMoodDay);
                if (showBsPoints) {
                    // Reset to Normal every frame before processBsMark may set Buy or Sell, so a
                    // mark from an earlier frame does not carry over.
                    data.bsType = QuoteData.BsType.Normal;
                    processBsMark(e, j, dataSet, c);
                }
                if (showBillboard) {
                    //是否是龙虎榜
                    drawBillboard(e, c);
                }
                if (showBullBear) {
                    drawBullBear(e, c);
                }
                // Ex-right annotation is drawn only for entries whose exRightContent text is
                // non-empty.
                if (!TextUtils.isEmpty(data.exRightContent)) {
                    CandleHighlightDrawer drawer = new CandleHighlightDrawer(c, valueTransformer,
                            e, mViewPortHandler);
                    drawer.draw();
                }
                // The overlay receives pointsByPart, which holds the same arrays just converted,
                // so it sees this entry's pixel positions as long as initBuffers has filled the
                // map.
                if (overlayRenderer != null && overlayRenderer.isEnabled()) {
                    overlayRenderer.draw(e, c, pointsByPart);
                }
                if (dataSet.isDrawHighAndLowValue()) {
                    // Because of the else-if, an entry whose high equals the maximum never gets
                    // the low label, even when its low also equals the minimum.
                    if (e.getHigh() == max) {
                        String value = "";
                        // With a non-negative decimal count the value is rounded half up. Example:
                        // max 12.5 with 0 decimals gives "13"; otherwise the raw float string is
                        // used.
                        if (!highAndLowIsDraw && dataSet.getHighAndLowDecimal() >= 0) {
                            value = new BigDecimal(max).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString();
                        } else {
                            value = String.valueOf(max);
                        }
                        if (!highAndLowIsDraw) {
                            mHighAndLowValueRender.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                // The line variant is anchored at the body's center x and the
                                // high's pixel y; isLeft(e) is passed through to choose the side.
                                mHighAndLowValueRender.drawHighValueAndLine(c, value, (bodyPoints[0] + bodyPoints[2]) / 2, shadowPoints[1], isLeft(e));
                            } else {
                                mHighAndLowValueRender.drawHighValue(c, value, bodyPoints[0], shadowPoints[1]);
                            }
                            highAndLowIsDraw = true;
                        }
                    } else if (e.getLow() == min) {
                        String value = "";
                        if (!highAndLowIsDraw1 && dataSet.getHighAndLowDecimal() >= 0) {
                            value = new BigDecimal(min).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString();
                        } else {
                            value = String.valueOf(min);
                        }
                        if (!highAndLowIsDraw1) {
                            mHighAndLowValueRender.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                // Mirrors the high label, anchored at the low's pixel y from
                                // shadowPoints[5].
                                mHighAndLowValueRender.drawLowValueAndLine(c, value, (bodyPoints[0] + bodyPoints[2]) / 2, shadowPoints[5], isLeft(e));
                            } else {
                                mHighAndLowValueRender.drawLowValue(c, value, bodyPoints[0], shadowPoints[5]);
                            }
                            highAndLowIsDraw1 = true;
                        }
                    }
                }
            }

            // 不画蜡烛体时，画高低竖线及开盘、收盘横线
            else {

                // OHLC bar mode: a vertical high-to-low line, an open tick from the left edge to
                // the center and a close tick from the center to the right edge.
                rangePoints[0] = x;
                rangePoints[1] = high * phaseY;
                rangePoints[2] = x;
                rangePoints[3] = low * phaseY;

                openPoints[0] = x - 0.5f + barSpace;
                openPoints[1] = open * phaseY;
                openPoints[2] = x;
                openPoints[3] = open * phaseY;

                closePoints[0] = x + 0.5f - barSpace;
                closePoints[1] = close * phaseY;
                closePoints[2] = x;
                closePoints[3] = close * phaseY;

                valueTransformer.pointValuesToPixel(rangePoints);
                valueTransformer.pointValuesToPixel(openPoints);
                valueTransformer.pointValuesToPixel(closePoints);
                // Same xochl layout as the candle branch, so the segment triangles work in both
                // modes.
                data.xochl = new float[]{rangePoints[0], openPoints[1], closePoints[1], rangePoints[1], rangePoints[3]};

                // 决定画线的颜色
                //Determine the color of the line
                int barColor;
                // Each direction's color falls back to the set's per-index color when it is
                // COLOR_NONE; there is no previous-close comparison or mood override in this mode.
                if (open > close) {
                    barColor = dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(j) : dataSet.getDecreasingColor();
                } else if (open < close) {
                    barColor = dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(j) : dataSet.getIncreasingColor();
                } else {
                    barColor = dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(j) : dataSet.getNeutralColor();
                }

                mRenderPaint.setColor(barColor);
                c.drawLine(rangePoints[0], rangePoints[1], rangePoints[2], rangePoints[3], mRenderPaint);
                c.drawLine(openPoints[0], openPoints[1], openPoints[2], openPoints[3], mRenderPaint);
                c.drawLine(closePoints[0], closePoints[1], closePoints[2], closePoints[3], mRenderPaint);
            }

        }

        if (dataK.startIndex != -1 && patternRenderer != null) {
            patternRenderer.drawMarkers();
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // For each highlight this draws the crosshair lines, a price label on the side away from
        // the touch, and a date label along the bottom.
        CandleData candleData = mChart.getCandleData();

        for (Highlight high : indices) {

            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            // Looks up the entry nearest the highlight's x and y; entries outside the visible x
            // bounds are skipped below.
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set)) {
                continue;
            }

            MPPointD pix = mChart
                    .getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            float xPix = (float) pix.x;
            // When the x highlight follows the finger, x comes from the touch position relative to
            // the chart; a touch outside the content rect gives NaN.
            if (set.isXHighlightFollowMotionEvent()) {
                xPix = high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN;
            }

            float yPix = (float) pix.y;
            // Records the pixel position before y may be replaced by the finger position, so the
            // stored y is the entry's while the label below can use the finger's.
            high.setDraw(xPix, yPix);
            if (set.isYHighlightFollowMotionEvent()) {
                yPix = high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN;
            }

            float[] pointValues = new float[]{xPix, yPix};
            // Converts the crosshair pixel back to a value with the left-axis transformer,
            // whatever axis the set uses, so the label shows the price at the crosshair height.
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pointValues);
            String yShowValue = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatYValue(pointValues[1]);

            float highlightTextOffsetLeft = 0;
            float highlightTextOffsetRight = 0;
            // A touch right of the content center puts the price label at the left edge, and
            // otherwise at the right edge; that width is passed to drawHighlightLines as the left
            // or right offset.
            if (high.getMotionEventX() > mViewPortHandler.contentWidth() / 2) {
                // 竖指线文字宽度大于画布右面的距离（点击的时候点在画布的右面，那么十字线文字左面）
                //The width of the vertical text is greater than the right side of the canvas (when you click, the point is on the right side of the canvas, so the crosshair text is on the left side)
                highlightTextOffsetLeft = getIndexBgWidth(yShowValue);
                drawTextWidthBg(c, yShowValue, mViewPortHandler.offsetLeft(), yPix - mHighLightIndexRectHight / 2, set);
            } else {
                //The width of the vertical text is less than the left side of the canvas (when you click, the point is on the left side of the canvas, so the crosshair text is on the right side)
                highlightTextOffsetRight = getIndexBgWidth(yShowValue);
                drawTextWidthBg(c, yShowValue, mViewPortHandler.contentRight() - getIndexBgWidth(yShowValue), yPix - mHighLightIndexRectHight / 2, set);
            }
            drawHighlightLines(c, xPix, yPix, set, highlightTextOffsetLeft, highlightTextOffsetRight);

            String xShowValue = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);
            if (!TextUtils.isEmpty(xShowValue)) {
                float bottomTextWidth = getBottomTextWidth(xShowValue);
                // Centers the date label on the crosshair but clamps it into the chart. Example:
                // width 1000, text 120, x 980 gives 920, clamped to 880.
                float startX = Math.min(Math.max(xPix - bottomTextWidth / 2, 0f), mViewPortHandler.getChartWidth() - bottomTextWidth);
                //画底部
                drawBottomTextWidthBg(c, xShowValue, startX, mViewPortHandler.contentBottom(), set);
            }

        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawValues(Canvas c) {
        if (isDrawingValuesAllowed(mChart)) {
            List<ICandleDataSet> dataSets = mChart.getCandleData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                ICandleDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet)) {
                    continue;
                }

                applyValueTextStyle(dataSet);

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                mXBounds.set(mChart, dataSet);

                float phaseX = mAnimator.getPhaseX();
                float phaseY = mAnimator.getPhaseY();

                // Pixel x,y pairs, one pair per entry from mXBounds.min to mXBounds.max.
                float[] valuePoints = trans.generateTransformedValuesCandle(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);

                float yOffset = Utils.convertDpToPixel(5f);

                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < valuePoints.length; j += 2) {

                    float x = valuePoints[j];
                    float y = valuePoints[j + 1];

                    // Pairs come in index order, so the first point right of the content ends the
                    // loop, while points left of it or off the y range are only skipped.
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break;
                    }

                    if (!mViewPortHandler.isInBoundsLeft(x) ||
                            !mViewPortHandler.isInBoundsY(y)) {
                        continue;
                    }

                    // Maps pair position back to the entry index: pair j/2 past the first visible
                    // index.
                    CandleEntry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);


                    if (dataSet.isDrawValuesEnabled()) {
                        // The text shown is the entry's high, placed 5dp above its pixel point.
                        drawValue(c, dataSet.getValueFormatter(), entry.getHigh(), entry, i, x, y - yOffset,
                                dataSet.getValueTextColor(j / 2));
                    }


                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.getIcon();

                        Utils.drawImage(
                                c,
                                icon,
                                (int) (x + iconsOffset.x),
                                (int) (y + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                // Returns the pooled offset point obtained with getInstance above.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    // 初始化 K线数据缓存
    @Override
    public void initBuffers() {
        // Puts the same array instances into the map, so each map entry always holds the
        // coordinates of the candle being drawn; the overlay renderer depends on this having run.
        pointsByPart.put(CandlePart.SHADOW, shadowPoints);
        pointsByPart.put(CandlePart.BODY, bodyPoints);
        pointsByPart.put(CandlePart.BG, bgPoints);
        pointsByPart.put(CandlePart.RANGE, rangePoints);
        pointsByPart.put(CandlePart.OPEN, openPoints);
        pointsByPart.put(CandlePart.CLOSE, closePoints);
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        // Cleared before drawing so mark detection in processBsMark starts fresh each frame.
        previousData = null;
        if (candleData == null) return;
        RegionFrameDescribe regionFrameDescribe = null;

        if (mChart instanceof KlineChartView) {
            if (((KlineChartView) mChart).getAdapter() instanceof KlineAdapter) {
                showBsPoints = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).isShowBsPoints();
                showBillboard = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).isShowBillboard();
                showRegionFrame = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).isShowRegionFrame();
                showBullBear = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).isShowBullBear();
                // Bitmap and color are fetched only on the first frame that shows billboards and
                // then kept.
                if (showBillboard && billboardBitmap == null) {
                    billboardBitmap = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).getBillboardBitmap();
                    billboardColor = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).getBillboardColor();
                    billboardBgPaint.setColor(billboardColor);
                }
                // A null description means no region frame is drawn this frame.
                regionFrameDescribe = ((KlineAdapter) ((KlineChartView) mChart).getAdapter()).getRegionFrameDescribe();
            }

        }

        // 绘制k线数据
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible())
                drawDataSet(c, set);
        }

        // Built only after every set is drawn, because segments need the bsType and xochl values
        // set during drawDataSet.
        if (showBsPoints) {
            // Fresh lists each frame; currentSegment carries across the data sets in the loop
            // below.
            this.bsSegments = new ArrayList<>();
            this.currentSegment = new ArrayList<>();

            //按照个股所有生成bs分段下标表
            for (ICandleDataSet iCandleDataSet : candleData.getDataSets()) {
                drawBsSegments(c, iCandleDataSet);
            }
        }
        if (regionFrameDescribe != null) {
            //所有k线画完之后，后画区域阴影
            for (ICandleDataSet iCandleDataSet : candleData.getDataSets()) {
                drawRegionFrame(c, iCandleDataSet, regionFrameDescribe);
            }
        }
    }

    /**
     * Sets the paint for the two shadow segments and draws them from shadowPoints, which must
     * already be in pixels.
     */
    public final void drawShadow(Canvas c, ICandleDataSet dataSet, int index, float open, float close, float preClose, boolean mood) {
        if (dataSet.getShadowColorSameAsCandle()) {

            // 决定画线的颜色
            //Determine the color of the line
            if (open > close) {
                mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE
                        ? dataSet.getColor(index) : dataSet.getDecreasingColor());
            } else if (open < close) {
                mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE
                        ? dataSet.getColor(index) : dataSet.getIncreasingColor());
            } else {
                // Flat candle: colored by comparing close with the previous close, up color if
                // higher, down color if lower, neutral if equal.
                if (close > preClose) {
                    mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(index) : dataSet.getIncreasingColor());
                } else if (close < preClose) {
                    mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(index) : dataSet.getDecreasingColor());
                } else {
                    mRenderPaint.setColor(dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE
                            ? dataSet.getColor(index) : dataSet.getNeutralColor());
                }
            }
        } else {
            // When the shadow does not follow the candle, the fixed shadow color is used, falling
            // back to the per-index color.
            mRenderPaint.setColor(dataSet.getShadowColor() == ColorTemplate.COLOR_NONE ?
                    dataSet.getColor(index) : dataSet.getShadowColor());
        }
        // Mood color is applied last, so it overrides every choice above.
        if (mood) {
            mRenderPaint.setColor(dataSet.getMoodKColor() == ColorTemplate.COLOR_NONE ?
                    dataSet.getColor(index) : dataSet.getMoodKColor());
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);

        // The eight floats form two separate lines, high to body and low to body.
        c.drawLines(this.shadowPoints, mRenderPaint);
    }

    /**
     * Draws the body from bodyPoints (already in pixels): a rectangle for rising and falling
     * candles and a horizontal line for flat ones.
     */
    public final void drawCandleBody(Canvas c, ICandleDataSet dataSet, int index, float open, float close, float preClose, boolean mood) {
        float shadowWidth = dataSet.getShadowWidth();
        // 决定画线的颜色
        //Determine the color of the line
        if (open > close) {
            if (dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE) {
                mRenderPaint.setColor(dataSet.getColor(index));
            } else {
                mRenderPaint.setColor(dataSet.getDecreasingColor());
            }
            if (mood) {
                mRenderPaint.setColor(dataSet.getMoodKColor() == ColorTemplate.COLOR_NONE ?
                        dataSet.getColor(index) : dataSet.getMoodKColor());
            }
            mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
            // Fill style draws the full body width; otherwise the rectangle is inset by the shadow
            // width on both sides.
            if (dataSet.getDecreasingPaintStyle() == Paint.Style.FILL) { // The color edge is equal to the filling.
                // For a falling candle the open is higher, so bodyPoints[3] (open) is the smaller
                // pixel y and serves as the top.
                c.drawRect(bodyPoints[0], bodyPoints[3], bodyPoints[2], bodyPoints[1], mRenderPaint);
            } else { // Same as the border removed from the color。
                c.drawRect(bodyPoints[0] + shadowWidth, bodyPoints[3], bodyPoints[2] - shadowWidth, bodyPoints[1], mRenderPaint);
            }
        } else if (open < close) {
            if (dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE) {
                mRenderPaint.setColor(dataSet.getColor(index));
            } else {
                mRenderPaint.setColor(dataSet.getIncreasingColor());
            }
            if (mood) {
                mRenderPaint.setColor(dataSet.getMoodKColor() == ColorTemplate.COLOR_NONE ?
                        dataSet.getColor(index) : dataSet.getMoodKColor());
            }
            mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
            if (dataSet.getDecreasingPaintStyle() == Paint.Style.FILL) { // The color edge is equal to the filling.
                // For a rising candle the close is higher, so bodyPoints[1] (close) is the top.
                c.drawRect(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], mRenderPaint);
            } else { // Same as the border removed from the color。
                c.drawRect(bodyPoints[0] + shadowWidth, bodyPoints[1], bodyPoints[2] - shadowWidth, bodyPoints[3], mRenderPaint);
            }
        } else {
            // 决定画线的颜色
            //Determine the color of the line
            // 这里是一横线 就是比上一次收盘要高
            if (close > preClose) {
                mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE
                        ? dataSet.getColor(index) : dataSet.getIncreasingColor());
            } else if (close < preClose) {
                mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE
                        ? dataSet.getColor(index) : dataSet.getDecreasingColor());
            }
            // 如果持平 就去取设置的第3种颜色
            else {
                mRenderPaint.setColor(dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE
                        ? dataSet.getColor(index) : dataSet.getNeutralColor());
            }

            if (mood) {
                mRenderPaint.setColor(dataSet.getMoodKColor() == ColorTemplate.COLOR_NONE ?
                        dataSet.getColor(index) : dataSet.getMoodKColor());
            }
            //Same as the closing price, connect the opening and closing prices
            c.drawLine(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], mRenderPaint);
        }
    }

    /**
     * Draws a full-height column behind candles flagged with billboardBg 1; the x span matches the
     * body span computed in drawDataSet.
     */
    public final void drawBillboardBg(CandleEntry entry, Canvas canvas, float x, float barSpace, float close, float open) {
        QuoteData data = (QuoteData) entry.getData();
        if (data == null)
            return;
        if (mViewPortHandler != null) {
            bgPoints[0] = x - 0.5f + barSpace;
            bgPoints[1] = close * phaseY;
            bgPoints[2] = x + 0.5f - barSpace;
            bgPoints[3] = open * phaseY;

            // Converted with the current set's transformer and phase, so drawDataSet must have
            // assigned them first.
            valueTransformer.pointValuesToPixel(bgPoints);
            RectF rectF = new RectF();
            // A billboardColor of 0 also suppresses the column; it spans from the top of the chart
            // to the full chart height.
            if (data.billboardBg == 1 && billboardColor != 0) {
                rectF.left = bgPoints[0];
                rectF.top = 0;
                rectF.right = bgPoints[2];
                rectF.bottom = mViewPortHandler.getChartHeight();
                canvas.drawRect(rectF, billboardBgPaint);
            }
        }
    }


    /**
     * Centers the billboard bitmap above the candle's high with a 1dp gap; reads shadowPoints and
     * bodyPoints, so it must run after both are converted.
     */
    public final void drawBillboard(CandleEntry entry, Canvas canvas) {
        QuoteData data = (QuoteData) entry.getData();
        if (data == null)
            return;
        if (mViewPortHandler != null) {
            if (data.billboardValue == 1 && billboardBitmap != null) {
                float itemMargin = Utils.convertDpToPixel(1);
                float top = shadowPoints[1] - itemMargin;
                float left = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
                // Integer halves of the bitmap size; the top moves up by the full height so the
                // bitmap's bottom edge sits above the high.
                left -= billboardBitmap.getWidth() / 2;
                top -= billboardBitmap.getHeight();
                canvas.drawBitmap(billboardBitmap, left, top, null);
            }
        }
    }

    /*
    * 处理马克点
    * */
    public final void processBsMark(CandleEntry entry, int index, ICandleDataSet dataSet, Canvas canvas) {
        QuoteData data = (QuoteData) entry.getData();
        QuoteData currentData = data;
        if (previousData == null) {
            if (data.bs != null)
                currentData.bsType = data.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
        } else {
            if (previousData.bs != null && data.bs != null && !data.bs.equals(previousData.bs)) {
                currentData.bsType = data.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
            }
        }
        // Updated for every entry; if the previous entry's bs was null, the next entry gets no
        // mark.
        previousData = data;

        drawBsTriangle(data, canvas, index);
    }

    /*
    * 画马克点
    * */
    public final void drawBsTriangle(QuoteData data, Canvas canvas, int index) {
        if (index == 0 || data.bsType == QuoteData.BsType.Normal)
            return;

        // Triangle width is 1.2 times the body's pixel width plus 0.5, height 5/9 of that.
        // Example: a 10px body gives width 12.5 and height about 6.9.
        float triangleWidth = (bodyPoints[2] - bodyPoints[0]) * 1.2f + 0.5f;
        float triangleHeight = triangleWidth * 5 / 9;
        float leftTopX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f, leftTopY = 0f;
        float leftBottomX, leftBottomY;
        float rightBottomX, rightBottomY;
        float space = Utils.convertDpToPixel(1);

        // Buy: apex 1dp below the low with the base further down. Sell: apex 1dp above the high
        // with the base further up.
        if (data.bsType == QuoteData.BsType.Buy) {
            leftTopY = shadowPoints[5] + space;
            markPaint.setColor(Color.parseColor("#ff8080")); // 买入 背景颜色
            leftBottomX = leftTopX - triangleWidth / 2;
            leftBottomY = leftTopY + triangleHeight + space;
            rightBottomX = leftTopX + triangleWidth / 2;
            rightBottomY = leftBottomY;
        } else if (data.bsType == QuoteData.BsType.Sell) {
            leftTopY = shadowPoints[1] - space;
            markPaint.setColor(Color.parseColor("#4c97ff")); // 卖出 背景颜色
            leftBottomX = leftTopX - triangleWidth / 2;
            leftBottomY = leftTopY - triangleHeight - space;
            rightBottomX = leftTopX + triangleWidth / 2;
            rightBottomY = leftBottomY;
        } else {
            leftBottomX = leftTopX - triangleWidth / 2;
            leftBottomY = 0f;
            rightBottomX = leftTopX + triangleWidth / 2;
            rightBottomY = leftBottomY;
        }

        Path path = new Path();
        path.moveTo(leftTopX, leftTopY);
        path.lineTo(leftBottomX, leftBottomY);
        path.lineTo(rightBottomX, rightBottomY);
        path.close();

        // 绘制三角形
        canvas.drawPath(path, markPaint);
    }

    /**
     * Splits the visible range into segments at marked entries, with the marked entry shared by
     * both neighbours. Example: marks at 3 and 7 in 0..10 give [0..3], [3..7], [7..10]; a mark at
     * index 0 does not split.
     */
    public final void drawBsSegments(Canvas canvas, ICandleDataSet dataSet) {

        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            mXBounds.set(mChart, dataSet);
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null)
                continue;
            QuoteData data = (QuoteData) e.getData();
            currentSegment.add(e); //将当前点添加到当前阶段

            // 如果这是最后一个数据点，结束当前阶段并重置
            if (j == mXBounds.range + mXBounds.min) {
                bsSegments.add(currentSegment);
                currentSegment = new ArrayList<>();
            } else if (j != 0 && data.bsType != QuoteData.BsType.Normal) {
                bsSegments.add(currentSegment);
                currentSegment = new ArrayList<>();
                currentSegment.add(e);
            }
        }
        // Paint is set once here; drawSegmentTriangle only changes its color.
        bsLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bsLinePaint.setStrokeWidth(3);
        for (int i = 0; i < bsSegments.size(); i++) {
            drawSegmentTriangle(bsSegments.get(i), canvas);
        }
    }

    /**
     * Requires a non-empty segment; with equal highs the earliest entry wins because the
     * comparison is strict.
     */
    public final CandleEntry findHighestEntry(ArrayList<CandleEntry> segment) {
        CandleEntry highestEntry = segment.get(0);
        for (CandleEntry entry : segment) {
            if (entry.getHigh() > highestEntry.getHigh()) {
                highestEntry = entry;
            }
        }
        return highestEntry;
    }

    /**
     * Same as findHighestEntry for the low, with the earliest entry winning ties.
     */
    public final CandleEntry findLowestEntry(ArrayList<CandleEntry> segment) {
        CandleEntry lowestEntry = segment.get(0);
        for (int i = 1; i < segment.size(); i++) {
            if (segment.get(i).getLow() < lowestEntry.getLow()) {
                lowestEntry = segment.get(i);
            }
        }
        return lowestEntry;
    }

    /**
     * Fills a translucent triangle from the segment's first close, through its extreme point, to
     * its last close, using pixels saved in xochl during this frame.
     */
    public final void drawSegmentTriangle(ArrayList<CandleEntry> segment, Canvas canvas) {
        if (segment == null || segment.size() <= 1) {
            return; // 当只有一个点或没有点时，不绘制任何图形
        }
        QuoteData startData = (QuoteData) segment.get(0).getData();
        QuoteData endData = (QuoteData) segment.get(segment.size() - 1).getData();

        // A bs of "-1" at either end means no triangle for this segment.
        if ("-1".equals(startData.bs) || "-1".equals(endData.bs)) {
            return;
        }
        float[] lastPoint = new float[]{startData.xochl[0], startData.xochl[2]};
        float[] endPoint = new float[]{endData.xochl[0], endData.xochl[2]};
        float[] highestPoint;
        // A segment starting with Buy reaches to its highest high; any other start reaches to the
        // lowest low.
        if (startData.bsType == QuoteData.BsType.Buy) {
            QuoteData highestData = (QuoteData) findHighestEntry(segment).getData();
            highestPoint = new float[]{highestData.xochl[0], highestData.xochl[3]};
            bsLinePaint.setColor(Color.parseColor("#7fff8080")); // 买入 背景颜色
        } else {
            QuoteData lowestData = (QuoteData) findLowestEntry(segment).getData();
            highestPoint = new float[]{lowestData.xochl[0], lowestData.xochl[4]};
            bsLinePaint.setColor(Color.parseColor("#7f4c97ff")); // 卖出 背景颜色
        }

        Path path = new Path();
        path.moveTo(lastPoint[0], lastPoint[1]);
        path.lineTo(highestPoint[0], highestPoint[1]);
        path.lineTo(endPoint[0], endPoint[1]);
        path.close();
        // 绘制三角形
        canvas.drawPath(path, bsLinePaint);
    }

    /**
     * Draws the bull icon below the low for value 1 and the bear icon above the high for value 2,
     * shrinking it to fit inside the content area.
     */
    public final void drawBullBear(CandleEntry entry, Canvas canvas) {
        QuoteData data = (QuoteData) entry.getData();
        if (data == null)
            return;
        if (mViewPortHandler == null || mChart == null)
            return;
        if (!(mChart instanceof KlineChartView))
            return;

        if (data.bullBearBs == 1 || data.bullBearBs == 2){
            if (bullBearBitmapCache == null) {
                bullBearBitmapCache = new WeakHashMap<>();
            }
            Bitmap bitmap = bullBearBitmapCache.get(data.bullBearBs);
            if (bitmap == null) {
                // The resource follows the value and is decoded through the instrumented bitmap
                // factory only when the cache has no entry for it.
                int resourceId = data.bullBearBs == 1 ? R.mipmap.ic_bull_bear_1 : R.mipmap.ic_bull_bear_2;
                bitmap = NBSBitmapFactoryInstrumentation.decodeResource(((KlineChartView) mChart).getResources(), resourceId);
                bullBearBitmapCache.put(data.bullBearBs, bitmap);
            }
            if (bitmap != null) {
                float itemMargin = Utils.convertDpToPixel(1);
                float top = 0f;
                if (data.bullBearBs == 1) {
                    top = shadowPoints[5] + itemMargin;  //多线
                } else {
                    top = shadowPoints[1] - itemMargin;  //空线
                }
                float centerX = (bodyPoints[0] + bodyPoints[2]) / 2 + 0.5f;
                RectF rectF = new RectF();
                float leftX, leftY;
                float rightX, rightY;
                leftX = leftY = rightX = rightY = 0f;
                float leftHeight = bitmap.getHeight();
                float leftWidth = bitmap.getWidth();
                float contentMaxHeight;
                // Available height runs from the icon's anchor edge to the content bottom (value
                // 1) or the content top (value 2).
                if (data.bullBearBs == 1){
                    contentMaxHeight = mViewPortHandler.contentBottom() - top;
                } else {
                    contentMaxHeight = top - mViewPortHandler.contentTop();
                }

                // 空间不足时按比例缩小图标
                if (contentMaxHeight < leftHeight){
                    leftHeight = contentMaxHeight;
                    leftWidth = leftHeight / bitmap.getHeight() * bitmap.getWidth();
                }
                leftX = centerX - leftWidth / 2;
                rightX = centerX + leftWidth / 2;

                if (data.bullBearBs == 1) {
                    leftY = top;
                    rightY = top + leftHeight;
                } else {
                    leftY = top - leftHeight;
                    rightY = top;
                }

                rectF.set(leftX, leftY, rightX, rightY);
                canvas.drawBitmap(bitmap, null, rectF, mRenderPaint);
            }
        }
    }

    /**
     * Shades the columns of the visible candles in a described range across the full content
     * height.
     */
    public final void drawRegionFrame(Canvas c, ICandleDataSet dataSet, RegionFrameDescribe regionFrameDescribe) {
        regionPaint.setColor((regionFrameDescribe.getLineColor()));
        regionPaint.setAntiAlias(true);
        regionPaint.setStyle(Paint.Style.FILL);

        if (!(dataSet instanceof CandleDataSet)) {
            return;
        }
        //这个DataSet数据是全部显示的，这里只抽取当前的k线，需要画的开始逻辑下标
        int nowStartIndex = 0;
        int nowEndIndex = 0;
        CandleEntry startK = null;
        CandleEntry endK = null;
        // Finds the first visible entry whose trade day matches the start day, comparing at day
        // granularity only.
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null)
                continue;
            QuoteData data = (QuoteData) e.getData();
            if (!DateFormatKt.formatTime(data.tradeDate.getMillis(), "yyyy-MM-dd").equals(DateFormatKt.formatTime(regionFrameDescribe.getStartKLineTime(), "yyyy-MM-dd"))) {
                continue;
            }
            nowStartIndex = j;
            // The range must end inside the visible window. Example: start at 12 with size 5 ends
            // at 16; if the last visible index is 15, nothing is drawn.
            nowEndIndex = nowStartIndex + regionFrameDescribe.getKLineSize() - 1;
            if (nowEndIndex <= mXBounds.range + mXBounds.min) {
                startK = e;
                endK = dataSet.getEntryForIndex(nowEndIndex);
            }
            break;
        }

        if (startK == null) {
            return;
        }

        float[] regionPoints = new float[4];
        // Half a slot is added on each side so the rectangle covers the full width of the first
        // and last candles.
        regionPoints[0] = startK.getX() - 0.5f;
        regionPoints[2] = endK.getX() + 0.5f;

        valueTransformer.pointValuesToPixel(regionPoints);

        // The y slots are set after conversion, so the rectangle spans the content from top to
        // bottom in pixels.
        regionPoints[1] = mViewPortHandler.contentTop();
        regionPoints[3] = mViewPortHandler.contentBottom();

        c.drawRect(regionPoints[0], regionPoints[1], regionPoints[2], regionPoints[3], regionPaint);
    }

    /**
     * 设置自定义蜡烛线渲染器
     *
     * @param overlayRenderer CandleRenderer
     */
    public void setOverlayRenderer(CandleRenderer overlayRenderer) {
        // The renderer is called for each candle only while it is non-null and reports itself
        // enabled.
        this.overlayRenderer = overlayRenderer;
    }
}
