/*
 * Computes RSI with Wilder smoothing for two periods, N and M, taken from active settings 0 and 1.
 * computeLines gets or creates four SmoothedAverage holders per tag and builds up and down close
 * changes over the whole quote list. It then runs computeSmoothed once per period over the window
 * offset to n. The first valid value, at index period, uses the plain mean of changes 1 to period;
 * each later value blends the previous average with the current change. When a window starts past
 * period, the earlier average comes from the holder written by a previous call for the same tag. A
 * call whose window reaches past period has to run first, or the smoothed values stay NaN.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relative Strength Index
 */
public class RsiIndicator extends BaseIndicator<QuoteData> {

    // 按 tag 缓存上一次的平滑均值
    public HashMap<String, SmoothedAverage> averageCache = new HashMap<>();

    public RsiIndicator() {
        super(new app.chart.indicator2.RsiIndicator());
    }

    /**
     * @param offset 可视的第一条数据, 用来计算第一个可见的指标
     * @param n      可视的最后一条数据
     */
    @Override
    public List<IndexLineData> computeLines(String tag, List<QuoteData> quotes, int offset, int n) {
        // Both the first and the second line take their periods from settings, whatever the array
        // names below say.
        final int[] periods = getSettings().getActiveParams();
        final int N = periods[0],
                M = periods[1];

        // Keys carry the tag, so each tag keeps its own four averages, created on first use and
        // reused on later calls.
        if (averageCache.get(tag + "_lastUpAvgN") == null) {
            averageCache.put(tag + "_lastUpAvgN", new SmoothedAverage());
        }
        if (averageCache.get(tag + "_lastDownAvgN") == null) {
            averageCache.put(tag + "_lastDownAvgN", new SmoothedAverage());
        }
        if (averageCache.get(tag + "_lastUpAvgM") == null) {
            averageCache.put(tag + "_lastUpAvgM", new SmoothedAverage());
        }
        if (averageCache.get(tag + "_lastDownAvgM") == null) {
            averageCache.put(tag + "_lastDownAvgM", new SmoothedAverage());
        }

        final SmoothedAverage lastUpAvgN = averageCache.get(tag + "_lastUpAvgN");
        final SmoothedAverage lastDownAvgN = averageCache.get(tag + "_lastDownAvgN");
        final SmoothedAverage lastUpAvgM = averageCache.get(tag + "_lastUpAvgM");
        final SmoothedAverage lastDownAvgM = averageCache.get(tag + "_lastDownAvgM");

        // These arrays span the whole list because computeSmoothed reads them with absolute quote
        // indices.
        float[] up = new float[quotes.size()],
                down = new float[quotes.size()];

        computeChanges(up, down, quotes);

        float[] rsi6 = computeSmoothed(quotes, N, up, down, offset, n, lastUpAvgN, lastDownAvgN, true);
        float[] rsi12 = computeSmoothed(quotes, M, up, down, offset, n, lastUpAvgM, lastDownAvgM, true);

        List<IndexLineData> indexLines = new ArrayList<>();
        // The N line goes first and the M line second, matching labels and colors 0 and 1.
        indexLines.add(new IndexLineData(getSettings().getLabels()[0], rsi6, getSettings().getColors()[0]));
        indexLines.add(new IndexLineData(getSettings().getLabels()[1], rsi12, getSettings().getColors()[1]));

        return indexLines;
    }

    public final float averageRange(float[] a, int offset, int n, int period) {
        float sum = 0;
        for (int i = offset; i < n; i++) {
            // NaN counts as 0, and the sum is divided by period rather than by the count; up
            // changes 1, 0 and 2 with period 3 give 1.0.
            sum += Float.isNaN(a[i]) ? 0 : a[i];
        }
        return sum / period;
    }

    // wilder smoothing algorithm.
    public final float[] computeSmoothed(List<QuoteData> quotes, final int period, float[] up, float[] down, final int offset, final int n, SmoothedAverage lastUpAvg, SmoothedAverage lastDownAvg, boolean onDisplayedWindow) {
        // Output slot k holds quote index offset + k.
        float[] avgUp = new float[n - offset];
        float[] avgDown = new float[n - offset];
        float[] megascope = new float[n - offset];

        boolean lastValidAssigned = false;
        int k = 0, validEndInclusiveIdx = -1;
        for (int i = offset; i < n; i++, k++) {
            // Changes start at index 1, so the first period candles lack enough changes and get
            // NaN.
            if (i < period) {
                // invalid RSI values
                avgUp[k] = Float.NaN;
                avgDown[k] = Float.NaN;
                megascope[k] = Float.NaN;
                continue;
            }
            if (i == period) {
                // average of the first N up-changes or down-changes.
                avgUp[k] = averageRange(up, 1, period + 1, period);
                avgDown[k] = averageRange(down, 1, period + 1, period);
            }
            if (i >= period + 1) {
                float prevAvgUp, prevAvgDown;
                // At the first slot of a window that starts past period there is no avgUp[k - 1],
                // so the cached value is used; if it is still NaN, every later average in the
                // window stays NaN.
                if (i == offset && offset > period) {
                    // Read valid start average up/down values.
                    prevAvgUp = lastUpAvg.value;
                    prevAvgDown = lastDownAvg.value;
                } else {
                    prevAvgUp = avgUp[k - 1];
                    prevAvgDown = avgDown[k - 1];
                }
                // With a previous average of 2, period 6 and a current up change of 3: (2 * 5 + 3)
                // / 6 = 13 / 6, about 2.17.
                avgUp[k] = (prevAvgUp * (period - 1) + up[i]) / period;
                avgDown[k] = (prevAvgDown * (period - 1) + down[i]) / period;
            }
            if (i >= period) {
                // do division: divide by zero. the result will be positive infinity, negative infinity or NaN. @see Float.compare()
                megascope[k] = 100.f * avgUp[k] / (avgUp[k] + avgDown[k]);
            }
            // remember the last index that is not a quote price
            if (!quotes.get(i).quotePrice) {
                lastValidAssigned = true;
                validEndInclusiveIdx = k;
            }
        }

        // The cache changes only when the caller asks for it and the window has a candle whose
        // quotePrice is false. It stores the averages at the last such candle, for the next call's
        // window start. computeLines always passes true.
        if (onDisplayedWindow && lastValidAssigned) {
            lastUpAvg.value = avgUp[validEndInclusiveIdx];
            lastDownAvg.value = avgDown[validEndInclusiveIdx];
        }

        return megascope;
    }

    public final void computeChanges(float[] upChanges, float[] downChanges, List<QuoteData> quotes) {
        for (int i = 0, n = quotes.size(); i < n; i++) {
            // Index 0 has no previous close, so both changes are NaN; averageRange starts at 1 and
            // so never reads them.
            if (i == 0) {
                // No price change at the first candle.
                upChanges[i] = Float.NaN;
                downChanges[i] = Float.NaN;
            } else {
                final float cclose = quotes.get(i).close;
                final float pclose = quotes.get(i - 1).close;
                // 0 if price changed downward or didn't change.
                upChanges[i] = Math.max(cclose - pclose, 0);
                // 0 if price changed upward or didn't change.
                downChanges[i] = Math.max(pclose - cclose, 0);
            }
        }
    }

    /**
     * A mutable holder, so computeSmoothed can write the new average back through the reference
     * stored in averageCache.
     */
    public class SmoothedAverage {
        public float value = Float.NaN;
    }

}
