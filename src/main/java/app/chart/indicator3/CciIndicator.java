/*
 * Computes the Commodity Channel Index from typical prices, (high + low + close) / 3. computeCci
 * takes the range's typical prices, their rolling mean from typicalPriceSma and a mean absolute
 * deviation built in its own loop, then combines them. typicalPriceSma keeps a running sum seeded
 * by typicalPriceSum, so a range starting mid-list still averages full windows.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.QuoteValueExtractor;

import java.util.ArrayList;
import java.util.List;

public class CciIndicator extends BaseIndicator<QuoteData> {

    public CciIndicator() {
        super(new app.chart.indicator2.CciIndicator());
    }

    public static float[] computeCci(List<QuoteData> list, int fromIndex, int toIndex, int period) {
        //1. TP = (H + L + C) / 3
        //2. TPMA = SMA of TP over the period
        //3. MAD = mean absolute deviation of TP from its SMA over the period
        //4. CCI = (TP - TPMA) / (0.015 x MAD)
        float[] tp = QuoteValueExtractor.extractColumns(list, fromIndex, toIndex, quoteData -> typicalPrice(quoteData))[0];
        float[] tpMa = typicalPriceSma(list, period, fromIndex, toIndex);
        final int length = toIndex - fromIndex;
        final int start = fromIndex;
        float[] tpMad = new float[length];
        // fromIndex is reused as the absolute bar cursor while i indexes the output; start keeps
        // the original value for offsets into tp.
        for (int i = 0; i < tpMa.length; i++, fromIndex++) {
            if (fromIndex >= (period - 1)) {
                float sumTp = 0f;
                // The inner loops walk k from the current bar down to j + 1, which is period bars;
                // with period 14 at bar 20 that is bars 20 to 7. Bars before start are rebuilt
                // from the list, and bars past the list are skipped.
                int j = fromIndex - period;
                for (int k = fromIndex; k > j; k--) {
                    float tp1;
                    if (k >= start && tp.length > k - start) {
                        tp1 = tp[k - start];
                    } else {
                        if (list.size() > k) {
                            QuoteData quoteData = list.get(k);
                            tp1 = (quoteData.high + quoteData.low + quoteData.close) / 3;
                        } else {
                            continue;
                        }
                    }
                    sumTp += Math.abs(tp1);
                }
                float tpMd = 0f;
                // This window mean comes from the window's own sum, not from tpMa.
                float sma = sumTp / period;
                for (int k = fromIndex; k > j; k--) {
                    if (k >= start && tp.length > k - start) {
                        tpMd += Math.abs(tp[k - start] - sma);
                    } else {
                        if (list.size() > k) {
                            QuoteData quoteData = list.get(k);
                            tpMd += Math.abs((quoteData.high + quoteData.low + quoteData.close) / 3 - sma);
                        }
                    }
                }
                tpMad[i] = tpMd / period;
            } else {
                // Bars before period - 1 get a NaN deviation, which carries into a NaN CCI because
                // NaN never equals 0.
                tpMad[i] = Float.NaN;
            }
        }
        float[] cci = new float[length];
        for (int i = 0; i < length; i++) {
            // A zero deviation, as in a flat window, gives 0 instead of a division by zero.
            if (tpMad[i] == 0) {
                cci[i] = 0;
            } else {
                // For example tp 105, tpMa 100 and deviation 2 give 5 / 2 / 0.015, about 166.7.
                cci[i] = (tp[i] - tpMa[i]) / tpMad[i] / 0.015f;
            }
        }
        return cci;
    }

    public static float[] typicalPriceSma(List<QuoteData> list, int period, int fromIndex, int toIndex) {
        int j = 0;
        float[] result = new float[toIndex - fromIndex];
        // A null or empty list returns the zero-filled array rather than NaNs.
        if (list == null || list.isEmpty() || !(list.get(0) instanceof QuoteData)) return result;
        float total = 0;
        // The seed is the typical prices of up to period bars before fromIndex; with period 3 and
        // fromIndex 5 it is bars 2 to 4, then bar 5 is added and bar 2 subtracted, leaving bars 3
        // to 5.
        if (fromIndex > 0) {
            total = typicalPriceSum(list, fromIndex, period);
        }
        for (int i = fromIndex; i < toIndex; i++, j++) {
            QuoteData quoteData = list.get(i);
            total += (quoteData.high + quoteData.low + quoteData.close) / 3;
            // The result stays NaN until a full window has been summed, and nothing is subtracted
            // while i - period is negative.
            if (i < period - 1) {
                result[j] = Float.NaN;
            } else {
                int last = i - period;
                if (last >= 0) {
                    QuoteData temp = list.get(last);
                    total -= (temp.high + temp.low + temp.close) / 3;
                }
                result[j] = total / period;
            }
        }
        return result;
    }

    public static float typicalPriceSum(List<QuoteData> list, int end, int period) {
        // With end 0 this returns bar 0's own typical price, not an empty sum; typicalPriceSma
        // only calls it with end above 0.
        if (end == 0) {
            QuoteData quoteData = list.get(end);
            return (quoteData.high + quoteData.low + quoteData.close) / 3;
        } else {
            int start = Math.max(end - period, 0);
            float total = 0;
            for (int i = start; i < end; i++) {
                QuoteData quoteData = list.get(i);
                total += (quoteData.high + quoteData.low + quoteData.close) / 3;
            }
            return total;
        }
    }

    public static Float typicalPrice(QuoteData quoteData) {
        return (quoteData.high + quoteData.low + quoteData.close) / 3;
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<QuoteData> quoteDatas, int from, int to) {
        // The window length is the first entry of getParams().
        float[] cci = computeCci(quoteDatas, from, to, getSettings().getParams()[0]);
        List<IndexLineData> lines = new ArrayList<>();
        lines.add(new IndexLineData(getSettings().getLabels()[0], cci, getSettings().getColors()[0]));
        return lines;
    }

}
