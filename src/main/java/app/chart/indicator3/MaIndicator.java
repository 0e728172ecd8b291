/*
 * Computes simple moving averages of close prices, one line per active parameter, over a requested
 * index range so that only the tail of a series is recomputed. It narrows isSameSeries to lists of
 * equal size.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class MaIndicator extends BaseIndicator<QuoteData> {

    public MaIndicator() {
        super(new app.chart.indicator2.MaIndicator());
    }

    /**
     * Keeps a running sum: for start above 0 it begins with the closes of the count points before
     * start, then each step adds the current close and drops the one count places back. Slots
     * before index count-1 are NaN; e.g. count 3 and closes 1,2,3,4 give NaN, NaN, 2, 3.
     */
    public static float[] computeSma(List<QuoteData> quotes, int count, int start, int end) {
        float[] sma = new float[end - start];
        if (quotes == null || quotes.isEmpty()) {
            return sma;
        }

        if (!(quotes.get(0) instanceof QuoteData)) {
            return sma;
        }

        float current = 0;
        if (start > 0) {
            //补充sma区间之前的数据
            current = sumClose(quotes, start, count);
        }

        int out = 0;
        for (int i = start; i < end; i++, out++) {
            current += quotes.get(i).close;
            if (i < count - 1) {
                sma[out] = Float.NaN;
            } else {
                int front = i - count;
                if (front >= 0) {
                    current -= quotes.get(front).close;
                }
                float v = current / count;
                sma[out] = v;
            }
        }

        return sma;
    }

    /**
     * 返回 从index-count到index之前的收盘价总和
     */
    public static float sumClose(List<QuoteData> quotes, int index, int count) {
        // Index 0 returns the first close instead of an empty sum; computeSma calls this only with
        // an index above 0.
        if (index == 0) {
            return quotes.get(0).close;
        }

        int start = Math.max(index - count, 0);
        float sum = 0f;
        for (int i = start; i < index; i++) {
            sum += quotes.get(i).close;
        }

        return sum;
    }

    @Override
    public List<IndexLineData> computeLines(String id, List<QuoteData> k, int start, int end) {
        int[] params = getSettings().getActiveParams();
        List<IndexLineData> indexLines = new ArrayList<>(params.length);
        for (int i = 0; i < params.length; i++) {
            float[] line = computeSma(k, params[i], start, end);
            indexLines.add(new IndexLineData(getSettings().getLabels()[i], line, getSettings().getColors()[i]));
        }
        return indexLines;
    }

    /**
     * Only lists of equal size qualify for an incremental update.
     */
    @Override
    public boolean isLengthMatch(List<QuoteData> newData, List<QuoteData> oldData) {
        //todo 考虑长度不一致的情况
        return newData.size() == oldData.size();
    }
}
