/*
 * Draws a candlestick or OHLC-bar chart on top of the charting library's candle renderer. It adds
 * buy/sell signal triangles, shaded connectors between signals, billboard and bull/bear bitmaps,
 * pattern overlays, dividend dots and high/low labels. drawData reads the display switches from
 * the chart's KLineChartData adapter on every frame and draws each visible data set through
 * drawDataSet. If signals are on, it then groups entries by signal in drawBsGroups and shades one
 * triangle per group. drawDataSet writes each candle's pixel positions into shared scratch arrays
 * and into QuoteData.xochl, and the per-candle helpers read those arrays, so they must run while
 * the same candle's coordinates are still in them. Signal state flows through QuoteData.bsType and
 * previousData, which drawData resets before each pass.
 */
package app.chart2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.nortevio.stock.vachart.R;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.view.KlineChartView;
import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CandleEntry;
import com.github.mikephil.vacharting.data.ChartData;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.vacharting.renderer.CandleStickChartRenderer;
import com.github.mikephil.vacharting.utils.ColorTemplate;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.chart5.KLineChartData;
import f3.PartListener;
import f3.PartType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 带买卖点的K线绘制渲染器
 */
@NBSInstrumented
public class KlineBsRenderer extends CandleStickChartRenderer {
    /**
     * Optional hook called once per drawn candle, in candle mode only, with coordsByPart, and only
     * while it reports itself enabled; set through setListener.
     */
    public PartListener listener;
    /**
     * Animation phase captured at the start of drawDataSet; every price is multiplied by it before
     * conversion, so a phase of 0.5 draws each price at half its value during the animation.
     */
    public float phaseY;

    /**
     * Pattern overlay built from the first entry's QuoteData; a data set that does not qualify
     * leaves the previously built instance in place.
     */
    public PatternMarkerRenderer extraRenderer;
    /**
     * Value-to-pixel transformer of the data set being drawn, refreshed at the start of
     * drawDataSet and also handed to the dot and pattern renderers.
     */
    public Transformer transformer;

    /**
     * Two wick segments as x,y pairs: high to body top, then low to body bottom, so drawLines
     * draws both in one call. Reused for every candle and read afterwards by the marker, billboard
     * and bull/bear helpers, which depend on the current candle's values still being here.
     */
    public final float[] shadowCoords = new float[8];
    /**
     * Body rectangle as left x, close y, right x, open y, holding pixels after conversion.
     */
    public final float[] bodyCoords = new float[4];
    /**
     * Scratch for OHLC-bar mode: the vertical high-low line, and the open and close ticks, each
     * stored as a start point and an end point.
     */
    public final float[] rangeCoords = new float[4];
    public final float[] openCoords = new float[4];
    public final float[] closeCoords = new float[4];
    /**
     * Exposes the five scratch arrays to the listener by part; the entries are the arrays
     * themselves, so the listener sees whatever candle was converted last. Stays empty until
     * initBuffers runs.
     */
    public HashMap<PartType, float[]> coordsByPart = new HashMap<>(5);

    public KlineBsRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        new Paint();
    }

    // 买卖点信号
    public boolean bsEnabled;

    // 历史买卖点
    public ArrayList<CandleEntry> currentGroup;
    /**
     * Entries split at signal points, rebuilt on every drawData pass while signals are on;
     * currentGroup holds the run still being collected.
     */
    public ArrayList<ArrayList<CandleEntry>> bsGroups;
    /**
     * Fill paint for the shaded connector triangles; its colour is set per group in
     * drawBsConnector.
     */
    public Paint bsConnectorPaint = new Paint();

    /**
     * Paint for the small signal triangles; its colour is set per triangle in drawBsTriangle.
     */
    public Paint bsMarkerPaint = new Paint();

    public boolean billboardEnabled;
    /**
     * Loaded from the adapter the first time billboards are enabled and then kept for later
     * passes.
     */
    public Bitmap billboardBitmap = null;

    // 牛熊标志
    public boolean bullBearEnabled;
    /**
     * Decoded bull/bear icons keyed by the bullBearBs value 1 or 2, created lazily on first use.
     */
    public WeakHashMap<Integer, Bitmap> bullBearBitmaps = null;

    /**
     * Copied from the adapter's isShowLabels flag and passed only to PatternMarkerRenderer.
     */
    public boolean shadowSameAsCandle;

    // 上一个数据
    public QuoteData previousData;

    @Override
    public void drawData(Canvas c) {
        ChartData candleData = mChart.getCandleData();
        // Resetting here makes the first drawn entry of each pass start a fresh signal comparison
        // in drawBsMarkerForEntry.
        previousData = null;
        if (candleData == null) {
            return;
        }
        // The switches are re-read on every frame, so toggling them on the adapter takes effect at
        // the next redraw; with any other chart or adapter type they keep their last values.
        if (mChart instanceof KlineChartView) {
            if (((KlineChartView) mChart).getAdapter() instanceof KLineChartData) {
                bsEnabled = ((KLineChartData) ((KlineChartView) mChart).getAdapter()).isShowLine();
                billboardEnabled = ((KLineChartData) ((KlineChartView) mChart).getAdapter()).isShowMarkers();
                shadowSameAsCandle = ((KLineChartData) ((KlineChartView) mChart).getAdapter()).isShowLabels();
                // Bull/bear icons need three conditions: the feature enabled, the indicator type
                // equal to BULL_BEAR, and the icons set visible.
                bullBearEnabled = ((KLineChartData) ((KlineChartView) mChart).getAdapter()).isBullBearEnabled() &&
                        "BULL_BEAR".equals(((KLineChartData) ((KlineChartView) mChart).getAdapter()).getIndicatorType())
                        && ((KLineChartData) ((KlineChartView) mChart).getAdapter()).isBullBearVisible();
                if (billboardEnabled && null == billboardBitmap) {
                    // 加载榜单标志位
                    billboardBitmap = ((KLineChartData) ((KlineChartView) mChart).getAdapter()).getMarkerBitmap();
                }
            }
        }
        // Candles are drawn first because this loop sets each entry's bsType and xochl, which the
        // grouping below reads.
        for (ICandleDataSet set : (List<ICandleDataSet>) candleData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
        // Groups are rebuilt for every data set, hidden ones included, and the two lists are
        // shared across the sets within one pass.
        if (bsEnabled) {
            bsGroups = new ArrayList<>();
            currentGroup = new ArrayList<>();
            for (ICandleDataSet set : (List<ICandleDataSet>) candleData.getDataSets()) {
                drawBsGroups(c, set);
            }
        }
    }

    @Override
    public void drawDataSet(Canvas c, ICandleDataSet dataSet) {

        transformer = mChart.getTransformer(dataSet.getAxisDependency());

        phaseY = mAnimator.getPhaseY();

        final float candleSpace = dataSet.getBarSpace();
        final boolean showCandleBar = dataSet.getShowCandleBar();

        // Sets mXBounds.min and range to the visible entry indices; the loop below walks min
        // through min+range inclusive.
        mXBounds.set(mChart, dataSet);

        final float shadowWidth = dataSet.getShadowWidth();
        mRenderPaint.setStrokeWidth(shadowWidth);

        // The set's extreme prices; only a candle whose high or low equals them exactly gets a
        // high/low label.
        float highestPrice = dataSet.getYMax();
        float lowestPrice = dataSet.getYMin();

        // The first entry carries the pattern settings for the whole set, and its data is cast to
        // QuoteData.
        CandleEntry e = dataSet.getEntryForIndex(0);

        QuoteData TempData = (QuoteData) e.getData();
        // A pattern overlay is created when either a start index or a pattern type is set, and its
        // highlight areas are drawn before any candle so the candles paint over them.
        if (TempData.startIndex != -1 || !TempData.patternType.equals("-1")) {
            extraRenderer = new PatternMarkerRenderer(TempData, c, dataSet, shadowSameAsCandle,
                    mViewPortHandler, transformer, phaseY);
            extraRenderer.drawHighlights();
        }

        // draw the body
        boolean drawHigh = true;
        // Each flag lets only the first matching candle in view receive the label, even when
        // several share the extreme price.
        boolean drawLow = true;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

            CandleEntry candleEntry = dataSet.getEntryForIndex(j);
            if (candleEntry == null) {
                continue;
            }
            QuoteData quoteData = (QuoteData) candleEntry.getData();
            final float xPos = candleEntry.getX();

            final float open = candleEntry.getOpen();
            final float close = candleEntry.getClose();
            final float high = candleEntry.getHigh();
            final float low = candleEntry.getLow();
            // Previous close, used only to colour a candle whose open equals its close.
            float preClose = quoteData.preClose;
            // OHLC-bar mode draws a vertical high-low line with the open tick on the left and the
            // close tick on the right. Signals, billboards, icons, dots, the listener and the
            // high/low labels are drawn only in candle mode.
            if (!showCandleBar) {
                rangeCoords[0] = xPos;
                rangeCoords[1] = high * phaseY;
                rangeCoords[2] = xPos;
                rangeCoords[3] = low * phaseY;
                // The tick runs from the candle's left edge, inset by the bar space, to the centre
                // x; with xPos 10 and bar space 0.1 it starts at 9.6.
                openCoords[0] = xPos - 0.5f + candleSpace;
                openCoords[1] = open * phaseY;
                openCoords[2] = xPos;
                openCoords[3] = open * phaseY;
                closeCoords[0] = xPos + 0.5f - candleSpace;
                closeCoords[1] = close * phaseY;
                closeCoords[2] = xPos;
                closeCoords[3] = close * phaseY;
                transformer.pointValuesToPixel(rangeCoords);
                transformer.pointValuesToPixel(openCoords);
                transformer.pointValuesToPixel(closeCoords);
                // Stored in the same x, open, close, high, low order as the candle branch, so
                // drawBsConnector can read either mode.
                quoteData.xochl = new float[]{rangeCoords[0], openCoords[1], closeCoords[1], rangeCoords[1], rangeCoords[3]};

                // decide analog color begin
                int _color = open > close ?
                        (dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getDecreasingColor()) :
                        open < close ?
                                (dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ?
                                        dataSet.getColor(j) : dataSet.getIncreasingColor()) :
                                (dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE ?
                                        dataSet.getColor(j) : dataSet.getNeutralColor());
                // decide analog color end
                mRenderPaint.setColor(_color);
                // The colour falls back to the set's per-index colour whenever the chosen up, down
                // or neutral colour is COLOR_NONE.
                c.drawLine(rangeCoords[0], rangeCoords[1], rangeCoords[2], rangeCoords[3], mRenderPaint);
                c.drawLine(openCoords[0], openCoords[1], openCoords[2], openCoords[3], mRenderPaint);
                c.drawLine(closeCoords[0], closeCoords[1], closeCoords[2], closeCoords[3], mRenderPaint);
            } else {

                shadowCoords[0] = xPos;
                shadowCoords[2] = xPos;
                shadowCoords[4] = xPos;
                shadowCoords[6] = xPos;

                // For a falling candle the body top is the open, for a rising one the close; the
                // second segment runs from the low up to the lower of the two.
                if (open > close) {
                    shadowCoords[1] = high * phaseY;
                    shadowCoords[3] = open * phaseY;
                    shadowCoords[5] = low * phaseY;
                    shadowCoords[7] = close * phaseY;
                } else if (open < close) {
                    shadowCoords[1] = high * phaseY;
                    shadowCoords[3] = close * phaseY;
                    shadowCoords[5] = low * phaseY;
                    shadowCoords[7] = open * phaseY;
                } else {
                    shadowCoords[1] = high * phaseY;
                    shadowCoords[3] = open * phaseY;
                    shadowCoords[5] = low * phaseY;
                    // Open equals close, so both wick segments end at the same y and the body
                    // becomes a horizontal line.
                    shadowCoords[7] = shadowCoords[3];
                }
                // Converts all four points in place; from here the array holds pixels, and y
                // values grow downward.
                transformer.pointValuesToPixel(shadowCoords);

                // 柱子颜色
                if (dataSet.getShadowColorSameAsCandle()) {
                    if (open > close) {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getDecreasingColor());
                    } else if (open < close) {
                        mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getIncreasingColor());
                    } else {
                        // When open equals close, the colour follows the change against the
                        // previous close instead: above it counts as up, below as down, equal as
                        // neutral.
                        if (close > preClose) {
                            mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ?
                                    dataSet.getColor(j) : dataSet.getIncreasingColor());
                        } else if (close < preClose) {
                            mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ?
                                    dataSet.getColor(j) : dataSet.getDecreasingColor());
                        } else {
                            mRenderPaint.setColor(dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE ?
                                    dataSet.getColor(j) : dataSet.getNeutralColor());
                        }
                    }
                } else {
                    mRenderPaint.setColor(dataSet.getShadowColor() == ColorTemplate.COLOR_NONE ?
                            dataSet.getColor(j) : dataSet.getShadowColor());
                }

                mRenderPaint.setStyle(Paint.Style.STROKE);

                // Draws both segments in one call, four values per segment.
                c.drawLines(shadowCoords, mRenderPaint);

                // calculate the body
                bodyCoords[0] = xPos - 0.5f + candleSpace;
                // The body spans one x unit minus the bar space on each side: with xPos 5 and bar
                // space 0.1 it runs from 4.6 to 5.4 before conversion.
                bodyCoords[1] = close * phaseY;
                bodyCoords[2] = xPos + 0.5f - candleSpace;
                bodyCoords[3] = open * phaseY;
                transformer.pointValuesToPixel(bodyCoords);

                QuoteData data = (QuoteData) candleEntry.getData();
                // Caches this candle's pixel geometry in the order x, open y, close y, high y, low
                // y. drawBsConnector reads it after all candles are drawn. The OHLC-bar branch
                // fills it too.
                data.xochl = new float[]{shadowCoords[0], bodyCoords[3], bodyCoords[1], shadowCoords[1], shadowCoords[5]};
                // draw body
                // Decreasing close vs open
                // Increasing close vs open
                if (open > close) {
                    if (dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE) {
                        mRenderPaint.setColor(dataSet.getColor(j));
                    } else {
                        mRenderPaint.setColor(dataSet.getDecreasingColor());
                    }
                    mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());

                    // A filled body uses the full width; a stroked body is inset by the wick width
                    // on each side so its outline stays within the candle's slot.
                    if (dataSet.getDecreasingPaintStyle() == Paint.Style.FILL) {
                        // The top edge is the open y because, in pixel space, the larger open of a
                        // falling candle sits higher on screen.
                        c.drawRect(
                                bodyCoords[0],
                                bodyCoords[3],
                                bodyCoords[2],
                                bodyCoords[1],
                                mRenderPaint);
                    } else {
                        c.drawRect(
                                bodyCoords[0] + shadowWidth,
                                bodyCoords[3],
                                bodyCoords[2] - shadowWidth,
                                bodyCoords[1],
                                mRenderPaint);
                    }
                } else if (open < close) {
                    if (dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE) {
                        mRenderPaint.setColor(dataSet.getColor(j));
                    } else {
                        mRenderPaint.setColor(dataSet.getIncreasingColor());
                    }
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());

                    if (dataSet.getIncreasingPaintStyle() == Paint.Style.FILL) {
                        c.drawRect(
                                bodyCoords[0],
                                bodyCoords[1],
                                bodyCoords[2],
                                bodyCoords[3],
                                mRenderPaint);
                    } else {
                        c.drawRect(
                                bodyCoords[0] + shadowWidth,
                                bodyCoords[1],
                                bodyCoords[2] - shadowWidth,
                                bodyCoords[3],
                                mRenderPaint);
                    }
                } else {
                    // Same previous-close colour rule as the wick above; such a candle's body is
                    // drawn as a line across the candle's width at the shared price.
                    if (close > preClose) {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getIncreasingColor());
                    } else if (close < preClose) {
                        mRenderPaint.setColor(dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getDecreasingColor());
                    } else {
                        mRenderPaint.setColor(dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE ?
                                dataSet.getColor(j) : dataSet.getNeutralColor());
                    }
                    c.drawLine(
                            bodyCoords[0],
                            bodyCoords[1],
                            bodyCoords[2],
                            bodyCoords[3],
                            mRenderPaint);
                }
                // Each candle is reset to Normal before the signal check, so a bsType from an
                // earlier pass never survives into this one.
                if (bsEnabled) {
                    ((QuoteData) candleEntry.getData()).bsType = QuoteData.BsType.Normal;
                    drawBsMarkerForEntry(candleEntry, j, dataSet, c);
                }
                if (billboardEnabled) {
                    drawBillboard(candleEntry, c);
                }
                if (bullBearEnabled) {
                    drawBullBearIcon(candleEntry, c);
                }

                // 分红点
                if (!TextUtils.isEmpty(quoteData.exRightContent)) {
                    (new CandleDotRenderer(c, transformer, candleEntry, mViewPortHandler)).drawDot();
                }

                // --- enterpoint draw ---
                if (null != listener && listener.isEnabled()) {
                    // The listener receives the scratch arrays through coordsByPart, so it has to
                    // use them during this call; the next candle overwrites them.
                    listener.onDraw(candleEntry, c, coordsByPart);
                }
                // --- enterpoint draw ---

                // draw high short line & low short line
                if (dataSet.isDrawHighAndLowValue()) {
                    // The low is only checked when the high does not match, so a candle holding
                    // both extremes shows only the high label.
                    if (candleEntry.getHigh() == highestPrice) {
                        if (drawHigh) {
                            drawHigh = false;
                            // draw high
                            String shortHighVal = "";
                            if (dataSet.getHighAndLowDecimal() >= 0) {
                                // Rounds half up to the set's decimal count; for example,
                                // highestPrice 10.5 with 0 decimals gives 11. A negative count
                                // prints the float as it is.
                                shortHighVal = new BigDecimal(highestPrice).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString();
                            } else {
                                shortHighVal = String.valueOf(highestPrice);
                            }
                            mHighAndLowValueRender.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                // The labelled line is anchored at the body centre x and the wick
                                // top y; isLeft chooses the side it extends to.
                                mHighAndLowValueRender.drawHighValueAndLine(c, shortHighVal, (bodyCoords[0] + bodyCoords[2]) / 2, shadowCoords[1], isLeft(candleEntry));
                            } else {
                                mHighAndLowValueRender.drawHighValue(c, shortHighVal, bodyCoords[0], shadowCoords[1]);
                            }
                        }
                    } else if (candleEntry.getLow() == lowestPrice) {
                        if (drawLow) {
                            drawLow = false;
                            // draw low
                            String shortLowVal = "";
                            if (dataSet.getHighAndLowDecimal() >= 0) {
                                shortLowVal = new BigDecimal(lowestPrice).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString();
                            } else {
                                shortLowVal = String.valueOf(lowestPrice);
                            }
                            mHighAndLowValueRender.setColor(dataSet.getHighAndLowColor());
                            if (dataSet.isDrawHighAndLowLine()) {
                                mHighAndLowValueRender.drawLowValueAndLine(c, shortLowVal, (bodyCoords[0] + bodyCoords[2]) / 2, shadowCoords[5], isLeft(candleEntry));
                            } else {
                                mHighAndLowValueRender.drawLowValue(c, shortLowVal, bodyCoords[0], shadowCoords[5]);
                            }
                        }
                    }
                }
            }
        }

        // Pattern markers are drawn after all candles and only when a start index is set; a
        // pattern type alone gives highlights without markers.
        TempData = (QuoteData) e.getData();
        if (TempData.startIndex != -1 && null != extraRenderer) {
            extraRenderer.drawMarkers();
        }
    }

    /**
     * 画bs
     */
    public final void drawBsTriangle(QuoteData quoteData, Canvas c, int index) {
        // Index 0 never gets a triangle, and neither does any Normal candle.
        if (index != 0 && quoteData.bsType != QuoteData.BsType.Normal) {
            float x1;
            float y1 = 0;
            float x2;
            float y2;
            float x3;
            float y3;

            // The triangle size follows the body width: a 10 px body gives a width of 12.5 px and
            // a height of about 6.94 px.
            float width = (bodyCoords[2] - bodyCoords[0]) * 1.2f + 0.5f;
            float height = width * 5f / 9;
            float offset = Utils.convertDpToPixel(1);
            // A buy triangle points up, with its tip 1 dp below the low; a sell triangle points
            // down, with its tip 1 dp above the high. Either way the base sits another dp beyond
            // the triangle's height.
            if (quoteData.bsType == QuoteData.BsType.Buy) {
                y1 = shadowCoords[5] + offset;
                y2 = y1 + height + offset;
                y3 = y2;
                bsMarkerPaint.setColor(Color.parseColor("#ff8080"));
            } else if (quoteData.bsType == QuoteData.BsType.Sell) {
                y1 = shadowCoords[1] - offset;
                y2 = y1 - height - offset;
                y3 = y2;
                bsMarkerPaint.setColor(Color.parseColor("#4c97ff"));
            } else {
                y2 = y3 = 0;
            }

            // The tip sits at the body centre plus half a pixel, and the base spreads half the
            // width to each side.
            x1 = (bodyCoords[2] + bodyCoords[0]) / 2 + 0.5f;
            x2 = x1 - (width / 2);
            x3 = x1 + (width / 2);

            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x3, y3);
            path.close();
            c.drawPath(path, bsMarkerPaint);
        }
    }

    /**
     * Marks a candle as a signal when its bs code differs from the previous drawn candle's code;
     * the first candle drawn in a pass is marked whenever its code is set. Code "1" means buy and
     * any other code means sell, so codes 1, 1, 0, 0, 1 yield Buy, Normal, Sell, Normal, Buy. A
     * null code on either side leaves the candle Normal, and previousData moves on regardless.
     */
    public final void drawBsMarkerForEntry(CandleEntry entry, int j, ICandleDataSet dataSet, Canvas c) {
        QuoteData quoteData = (QuoteData) entry.getData();
        if (previousData == null) {
            if (quoteData.bs != null) {
                quoteData.bsType = quoteData.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
            }
        } else {
            if (previousData.bs != null && quoteData.bs != null) {
                if (!quoteData.bs.equals(previousData.bs)) {
                    quoteData.bsType = quoteData.bs.equals("1") ? QuoteData.BsType.Buy : QuoteData.BsType.Sell;
                }
            }
        }
        previousData = quoteData;
        drawBsTriangle(quoteData, c, j);
    }

    /**
     * 画榜单
     *
     * @param e 待标记的点
     */
    public final void drawBillboard(CandleEntry e, Canvas c) {
        QuoteData entry = (QuoteData) e.getData();
        // Only entries whose billboardValue is 1 get the bitmap.
        if (entry == null || mViewPortHandler == null || entry.billboardValue != 1) {
            return;
        }
        if (billboardBitmap != null) {
            float offset = Utils.convertDpToPixel(1f);
            float y = shadowCoords[1] - offset;
            float x = (bodyCoords[2] + bodyCoords[0]) / 2 + 0.5f;
            // The bitmap is centred on the candle with its bottom 1 dp above the wick top; nothing
            // is drawn until the adapter has supplied a bitmap.
            c.drawBitmap(billboardBitmap, x - billboardBitmap.getWidth() / 2, y - billboardBitmap.getHeight(), null);
        }
    }

    /**
     * 画牛熊
     */
    public final void drawBullBearIcon(CandleEntry candleEntry, Canvas c) {
        QuoteData data = (QuoteData) candleEntry.getData();

        if (data == null || mViewPortHandler == null || mChart == null || !(mChart instanceof KlineChartView)) {
            return;
        }

        Bitmap bitmap;
        // Only codes 1 and 2 have icons; any other code returns before any decoding.
        if (data.bullBearBs == 1 || data.bullBearBs == 2) {
            if (bullBearBitmaps == null) {
                bullBearBitmaps = new WeakHashMap<Integer, Bitmap>();
            }
            bitmap = bullBearBitmaps.get(data.bullBearBs);
            if (bitmap == null) {
                // Decoded from resources the first time each code is seen and cached, so later
                // candles reuse the bitmap.
                bitmap = NBSBitmapFactoryInstrumentation.decodeResource(((KlineChartView) mChart).getResources(), data.bullBearBs == 1 ? R.drawable.ic_bull_bear_1 : R.drawable.ic_bull_bear_2);
                bullBearBitmaps.put(data.bullBearBs, bitmap);
            }
        } else {
            return;
        }

        if (bitmap != null) {
            float offset = Utils.convertDpToPixel(1f);
            float y;
            // Code 1 places the icon below the candle with its top 1 dp under the low; code 2
            // places it above with its bottom 1 dp over the high.
            if (data.bullBearBs == 1) {
                y = shadowCoords[5] + offset;
            } else {
                y = shadowCoords[1] - offset;
            }
            float x = (bodyCoords[2] + bodyCoords[0]) / 2 + 0.5f;
            c.drawBitmap(bitmap, x - bitmap.getWidth() / 2, data.bullBearBs == 1 ? y : y - bitmap.getHeight(), null);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // Writes each visible entry's high price 5 dp above its converted point, plus the entry's
        // icon when it has one and icons are enabled.
        if (isDrawingValuesAllowed(mChart)) {
            List<ICandleDataSet> dataSets = mChart.getCandleData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                ICandleDataSet dataSet = dataSets.get(i);
                if (!shouldDrawValues(dataSet)) {
                    continue;
                }

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                mXBounds.set(mChart, dataSet);

                // Positions come back as x,y pairs starting at mXBounds.min, so pair j/2 maps to
                // entry index j/2 + min.
                float[] positions = trans.generateTransformedValuesCandle(
                        dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);

                float yOffset = Utils.convertDpToPixel(5f);

                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Entries are in x order, so the first point past the right edge ends the
                    // loop, while points off the left edge or outside the vertical bounds are only
                    // skipped.
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break;
                    }

                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                        continue;
                    }

                    CandleEntry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        drawValue(c,
                                dataSet.getValueFormatter(),
                                entry.getHigh(),
                                entry,
                                i,
                                x,
                                y - yOffset,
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

                // Returns the pooled point obtained with getInstance above.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    /**
     * Left empty, so the extras pass draws nothing.
     */
    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ChartData data = mChart.getCandleData();

        for (Highlight h : indices) {

            ICandleDataSet set = (ICandleDataSet) data.getDataSetByIndex(h.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            // Finds the entry at the highlight's x and y; an entry outside the visible x bounds is
            // skipped.
            CandleEntry e = set.getEntryForXValue(h.getX(), h.getY());

            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            float px = (float) pix.x;
            // When the set follows touch, the vertical line uses the touch x relative to the
            // highlight's left, or NaN when the touch is outside the content area.
            if (set.isXHighlightFollowMotionEvent()) {
                if (h.isMotionInXScreen(mChart.getContentRect())) {
                    px = h.getScreenX() - h.getLeft();
                } else {
                    px = Float.NaN;
                }
            }
            float py = (float) pix.y;
            // setDraw records px with the entry's own y, before the horizontal line may switch to
            // the touch y below.
            h.setDraw(px, py);
            if (set.isYHighlightFollowMotionEvent()) {
                if (h.isMotionInYScreen(mChart.getContentRect())) {
                    py = h.getScreenY() - h.getTop();
                } else {
                    py = Float.NaN;
                }
            }
            // The pixel pair is converted back to values in place through the left axis, so the
            // price label shows the value at the line's height rather than the entry's price.
            float[] pixs = new float[]{px, py};

            // draw the lines
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pixs);
            String text = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatYValue(pixs[1]);

            float left, right;
            // The price label goes on the side away from the touch: a touch right of centre puts
            // it at the left edge, and its width is passed as left so the lines leave room for it.
            if (h.getMotionEventX() > mViewPortHandler.contentWidth() / 2f) {
                left = getIndexBgWidth(text);
                drawTextWidthBg(c, text, mViewPortHandler.offsetLeft(), py - mHighLightIndexRectHight / 2, set);
                right = 0;
            } else {
                right = getIndexBgWidth(text);
                drawTextWidthBg(c, text, mViewPortHandler.contentRight() - getIndexBgWidth(text), py - mHighLightIndexRectHight / 2, set);
                left = 0;
            }

            drawHighlightLines(c, px, py, set, left, right);

            String timeStr = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);
            if (!TextUtils.isEmpty(timeStr)) {
                float bottomTextWidth = getBottomTextWidth(timeStr);
                // The time label is centred on px and clamped into the chart: with px 20, label
                // width 100 and chart width 1080 it starts at 0.
                float timeX = Math.min(Math.max(px - bottomTextWidth / 2, 0), mViewPortHandler.getChartWidth() - bottomTextWidth);
                drawBottomTextWidthBg(c, timeStr, timeX, mViewPortHandler.contentBottom(), set);
            }
        }
    }

    @Override
    public void initBuffers() {

        // Registers the scratch arrays themselves, not copies, so the listener's map always
        // reflects the latest conversion.
        coordsByPart.put(PartType.SHADOW, shadowCoords);
        coordsByPart.put(PartType.BODY, bodyCoords);
        coordsByPart.put(PartType.RANGE, rangeCoords);
        coordsByPart.put(PartType.OPEN, openCoords);
        coordsByPart.put(PartType.CLOSE, closeCoords);
    }

    /**
     * Splits the visible entries into runs that start and end on signal candles, each signal
     * ending one run and starting the next. With signals at indices 2 and 5 in 0..6, the runs are
     * [0,1,2], [2,3,4,5] and [5,6]. The last visible index always closes the current run, even
     * when it is itself a signal.
     */
    public final void drawBsGroups(Canvas c, ICandleDataSet dataSet) {
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

            mXBounds.set(mChart, dataSet);
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            QuoteData quoteData = (QuoteData) e.getData();
            currentGroup.add(e);

            if (j == mXBounds.range + mXBounds.min) {
                bsGroups.add(currentGroup);
                currentGroup = new ArrayList<>();
            } else if (j != 0) {
                if (quoteData.bsType != QuoteData.BsType.Normal) {
                    bsGroups.add(currentGroup);
                    currentGroup = new ArrayList<>();
                    currentGroup.add(e);
                }
            }
        }

        bsConnectorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroke width 3 with FILL_AND_STROKE widens each shaded triangle by its outline.
        bsConnectorPaint.setStrokeWidth(3);

        for (int j = 0; j < bsGroups.size(); j++) {
            drawBsConnector(bsGroups.get(j), c);
        }
    }

    /**
     * Returns the first entry with the largest high, with ties keeping the earlier one;
     * drawBsConnector calls it only for runs of two or more entries.
     */
    public final CandleEntry findHighestEntry(ArrayList<CandleEntry> group) {
        CandleEntry highestGroup = group.get(0);
        for (CandleEntry candleEntry : group) {
            if (candleEntry.getHigh() > highestGroup.getHigh()) {
                highestGroup = candleEntry;
            }
        }
        return highestGroup;
    }

    /**
     * Returns the first entry with the smallest low, with ties keeping the earlier one; like the
     * high search, it reads element 0 without a size check.
     */
    public final CandleEntry findLowestEntry(ArrayList<CandleEntry> group) {
        CandleEntry lowestGroup = group.get(0);
        for (int i = 1; i < group.size(); i++) {
            if (group.get(i).getLow() < lowestGroup.getLow()) {
                lowestGroup = group.get(i);
            }
        }
        return lowestGroup;
    }

    /**
     * Shades a triangle between the closes of the run's first and last candles and the run's
     * extreme: the highest high when the first candle is a buy, otherwise the lowest low. It reads
     * the pixel values cached in xochl by drawDataSet, so the candles must have been drawn earlier
     * in the same pass.
     */
    public final void drawBsConnector(ArrayList<CandleEntry> group, Canvas canvas) {
        // A run with a single entry has no span to shade.
        if (group == null || group.size() <= 1) {
            return;
        }

        QuoteData firstData = (QuoteData) group.get(0).getData();
        QuoteData lastData = (QuoteData) group.get(group.size() - 1).getData();
        // Runs that start or end on a candle with bs code "-1" are left unshaded.
        if ("-1".equals(firstData.bs) || "-1".equals(lastData.bs)) {
            return;
        }

        float[] leftPoint = new float[2];
        leftPoint[0] = firstData.xochl[0];
        leftPoint[1] = firstData.xochl[2];
        float[] rightPoint = new float[2];
        rightPoint[0] = lastData.xochl[0];
        rightPoint[1] = lastData.xochl[2];
        float[] topPoint;

        if (firstData.bsType == QuoteData.BsType.Buy) {
            QuoteData entry = (QuoteData) findHighestEntry(group).getData();
            topPoint = new float[2];
            topPoint[0] = entry.xochl[0];
            topPoint[1] = entry.xochl[3];
            // The connector colours carry an alpha component, unlike the triangle colours, so the
            // candles drawn earlier show through the fill.
            bsConnectorPaint.setColor(Color.parseColor("#7fff8080"));
        } else {
            QuoteData entry = (QuoteData) findLowestEntry(group).getData();
            topPoint = new float[2];
            topPoint[0] = entry.xochl[0];
            topPoint[1] = entry.xochl[4];
            bsConnectorPaint.setColor(Color.parseColor("#7f4c97ff"));
        }

        Path path = new Path();
        path.moveTo(leftPoint[0], leftPoint[1]);
        path.lineTo(topPoint[0], topPoint[1]);
        path.lineTo(rightPoint[0], rightPoint[1]);
        path.close();

        canvas.drawPath(path, bsConnectorPaint);
    }

    /**
     * Installing a listener does not enable it; onDraw runs only while the listener reports
     * isEnabled.
     */
    public void setListener(PartListener l) {
        listener = l;
    }
}
