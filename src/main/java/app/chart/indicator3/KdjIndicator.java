/*
 * Computes the K, D and J lines of the stochastic oscillator from quotes over a requested index
 * range. To continue a series incrementally it keeps, per cacheKey id, the K and D of the last
 * non-placeholder point it computed, and uses them as the previous values when a later call starts
 * mid-series. Later calls for an id therefore rely on the state left by earlier ones.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KdjIndicator extends BaseIndicator<QuoteData> {
    //上一个非占位线上的kd值
    public HashMap<String, Float> lastValues = new HashMap<>();

    public KdjIndicator() {
        super(new app.chart.indicator2.KdjIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String id, List<QuoteData> quotes, int start, int end) {
        int[] params = getSettings().getActiveParams();
        int n = params[0];//rsv的周期
        int m1 = params[1];//K平滑因子
        int m2 = params[2];//D平滑因子
        int len = end - start;//传入的区间长度
        float[] rsv = new float[len];
        float[] k = new float[len];
        float[] d = new float[len];
        float[] j = new float[len];
        // A missing entry becomes NaN, so a call starting past index 0 with no saved state gets
        // NaN for K, D and J.
        float lastK = Float.isNaN(Float.valueOf(lastValues.get(id + "_lastK") == null ? Float.NaN : lastValues.get(id + "_lastK"))) ? Float.NaN : Float.valueOf(lastValues.get(id + "_lastK"));
        float lastD = Float.isNaN(Float.valueOf(lastValues.get(id + "_lastD") == null ? Float.NaN : lastValues.get(id + "_lastD"))) ? Float.NaN : Float.valueOf(lastValues.get(id + "_lastD"));
        int indexNoPlaceholder = -1;//最后一条非占位线上的索引

        for (int i = start, index = 0; i < end; index++, i++) {
            // The first two points are seeded with 50 in all four arrays; at index 1 rsv and K are
            // then overwritten.
            if (i < 2) {
                rsv[index] = 50;
                k[index] = 50;
                d[index] = 50;
                j[index] = 50;
            }
            if (i >= 1) {
                rsv[index] = calcRsv(quotes, i, n);
            }
            // At the range start (past index 0) the previous K and D come from lastValues; inside
            // the range they come from the previous output slot.
            float prevK = (i == start && i >= 1) ? lastK : (i == 0 ? 50 : k[index - 1]);
            float prevD = (i == start && i >= 1) ? lastD : (i == 0 ? 50 : d[index - 1]);
            if (i == 1) {
                //K值的前一个值默认为50
                k[index] = smooth(rsv[index], 50, m1);
            } else if (i > 1) {
                k[index] = smooth(rsv[index], prevK, m1);
            }


            if (i == 2) {
                d[index] = smooth(k[index], prevK, m2);
            } else if (i > 2) {
                d[index] = smooth(k[index], prevD, m2);
            }


            if (i >= 2) {
                // J extends K away from D; e.g. K 60 and D 50 give J 80.
                j[index] = 3 * k[index] - 2 * d[index];
            }

            // A quote whose quotePrice is false counts as real; the last such slot feeds
            // lastValues.
            if (!quotes.get(i).quotePrice) {
                indexNoPlaceholder = index;
            }
        }
        List<IndexLineData> indexDataList = new ArrayList<>(params.length);
        indexDataList.add(new IndexLineData(getSettings().getLabels()[0], k, getSettings().getColors()[0]));
        indexDataList.add(new IndexLineData(getSettings().getLabels()[1], d, getSettings().getColors()[1]));
        indexDataList.add(new IndexLineData(getSettings().getLabels()[2], j, getSettings().getColors()[2]));

        //保存最后一条非占位线上的kd值，供后续计算
        if (indexNoPlaceholder >= 0) {
            lastValues.put(id + "_lastK", k[indexNoPlaceholder]);
            lastValues.put(id + "_lastD", d[indexNoPlaceholder]);
        }

        return indexDataList;
    }

    /**
     * Places the close within the high-low range of the n points ending at curDay, scaled to
     * 0-100; e.g. close 12, low 10, high 15 gives 40. Returns 50 before n points exist or when the
     * range is flat.
     */
    public final float calcRsv(List<QuoteData> kDataList, int curDay, int n) {
        if (curDay < n - 1) {
            return 50;
        }
        float max = kDataList.get(curDay).high;
        float min = kDataList.get(curDay).low;
        for (int i = curDay - n + 1; i < curDay; i++) {
            max = Math.max(kDataList.get(i).high, max);
            min = Math.min(kDataList.get(i).low, min);
        }
        if (max == min) {
            return 50;
        }
        return ((kDataList.get(curDay).close - min) / (max - min)) * 100;
    }

    /**
     * Weights the new value 1 and the previous m-1; with m 3, rsv 80 and previous 50 the result is
     * 60.
     */
    public final float smooth(float rsv, float prevKD, float m) {
        return (rsv + (m - 1) * prevKD) / m;
    }
}
