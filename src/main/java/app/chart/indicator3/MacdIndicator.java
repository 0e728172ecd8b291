/*
 * Computes the DIF, DEA and MACD histogram lines from close prices over a requested index range.
 * Two EMAs of the closes give DIF as their difference, an EMA of DIF gives DEA, and the histogram
 * is twice DIF minus DEA. Per cacheKey id it saves the last real point's EMA values, which seed
 * the next call that starts mid-series, so successive calls for an id depend on each other.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MacdIndicator extends BaseIndicator<QuoteData> {
    /**
     * Keys are the id followed by _lastAX, _lastBX or _lastDEA; a missing key reads as 0.
     */
    public HashMap<String, Float> lastValues = new HashMap<>();

    public MacdIndicator() {
        super(new app.chart.indicator2.MacdIndicator());
    }

    public static Float closeOf(QuoteData data) {
        return data.close;
    }

    public static Float subtract(Float a, Float b) {
        return a - b;
    }

    public static Float doubleDiff(Float a, Float b) {
        return (a - b) * 2;
    }

    /**
     * Two-argument function applied element by element in combine.
     */
    public interface BinaryFunction<T, V, R> {
        R apply(T t, V v);
    }

    /**
     * Output has a's length, so b must be at least as long.
     */
    public final float[] combine(float[] a, float[] b, BinaryFunction<Float, Float, Float> sub) {
        float[] result = new float[a.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = sub.apply(a[i], b[i]);
        }
        return result;
    }

    @Override
    public List<IndexLineData> computeLines(String id, List<QuoteData> quotes, int start, int end) {
        // An empty range returns null, which updateData treats as nothing to merge.
        if (start == end) {
            return null;
        }

        float lastAX = lastValues.get(id + "_lastAX") == null ? 0 : lastValues.get(id + "_lastAX");
        float lastBX = lastValues.get(id + "_lastBX") == null ? 0 : lastValues.get(id + "_lastBX");
        float lastDea = lastValues.get(id + "_lastDEA") == null ? 0 : lastValues.get(id + "_lastDEA");
        int[] params = getSettings().getActiveParams();

        float[] close = extractValues(quotes, start, end, MacdIndicator::closeOf);

        // ax takes params[0] as its period, bx takes params[2], and DEA takes params[1].
        int a = params[0];
        int b = params[1];
        int c = params[2];

        float[] ax = ema(close, a, start, end, lastAX);
        float[] bx = ema(close, c, start, end, lastBX);
        float[] dif = combine(ax, bx, MacdIndicator::subtract);
        float[] dea = ema(dif, b, start, end, lastDea);
        // Histogram is twice the gap; e.g. DIF 0.5 and DEA 0.2 give 0.6.
        float[] macd = combine(dif, dea, MacdIndicator::doubleDiff);

        List<IndexLineData> list = new ArrayList<>(3);
        list.add(new IndexLineData(getSettings().getLabels()[0], dif, getSettings().getColors()[0]));
        list.add(new IndexLineData(getSettings().getLabels()[1], dea, getSettings().getColors()[1]));
        list.add(new IndexLineData(getSettings().getLabels()[2], macd, getSettings().getColors()[2], true, "MACD"));

        //统计末尾占位数据的个数
        int placeholder = 0;
        // Counts trailing placeholders in the range, stopping at the first quote whose quotePrice
        // is false; e.g. a range of 10 with 2 placeholders saves slot 7.
        for (int i = end - 1; i >= start; i--) {
            QuoteData quoteData = quotes.get(i);
            if (!quoteData.quotePrice) {
                break;
            }
            placeholder++;
        }
        //保存最后一条非占位线上的值，供后续计算
        int lastIndex = ax.length - 1 - placeholder;
        if (lastIndex >= 0) {
            lastValues.put(id + "_lastAX", ax[lastIndex]);
            lastValues.put(id + "_lastBX", bx[lastIndex]);
            lastValues.put(id + "_lastDEA", dea[lastIndex]);
        }

        return list;
    }

    /**
     * 计算期数为n的ema线
     *
     * @param preEma 上一个ema值
     */
    public final float[] ema(float[] price, int n, int start, int end, float preEma) {
        // Index 0 of the whole series starts from its own price; the first slot of a later range
        // continues from preEma, each further slot from the one before. price is indexed by output
        // slot, so it must hold only the [start, end) range. E.g. alpha 0.2, previous 10 and price
        // 15 give 11.
        float[] ema = new float[end - start];
        float alpha = emaAlpha(n);
        int out = 0;
        for (int i = start; i < end; i++, out++) {
            if (i == 0) {
                ema[out] = price[out];
            } else {
                float pre = i == start ? preEma : ema[out - 1];
                ema[out] = pre + alpha * (price[out] - pre);
            }
        }

        return ema;
    }

    /**
     * 计算ema的因子
     */
    public final float emaAlpha(int n) {
        // n 12 gives 2/13, about 0.154; n 9 gives 0.2.
        return 2f / (n + 1);
    }

    /**
     * 生成区间[start,end)的y值
     */
    public final float[] extractValues(List<QuoteData> quotes, int start, int end, Function<QuoteData, Float> quoteDataYFunction) {
        // Output slot 0 holds the value for quote start.
        float[] values = new float[end - start];
        int out = 0;
        for (int i = start; i < end; i++, out++) {
            QuoteData quoteData = quotes.get(i);
            values[out] = quoteDataYFunction.apply(quoteData);
        }
        return values;
    }
}
