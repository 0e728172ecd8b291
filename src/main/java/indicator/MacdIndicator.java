/*
 * Computes MACD lines from closing prices. It takes two EMAs of the close with periods params[0]
 * and params[2] and their difference, then an EMA of that difference with period params[1]. Twice
 * the gap between the difference and its EMA becomes a third, flagged line. Each EMA continues
 * across incremental chunks from values stored per cache key. They are taken from the last bar not
 * flagged quotePrice, so the next chunk resumes from them.
 */
package indicator;

import app.chart.style.MacdStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MacdIndicator extends IndicatorBase<QuoteData> {

    // 记录上一次计算的值
    public HashMap<String, Float> lastValues = new HashMap<>();

    public MacdIndicator() {
        super(new MacdStyle());
    }


    @Override
    public List<IndexLineData> computeLines(String key,List<QuoteData> data, int startIndex, int endIndex) {

        // An empty range returns null rather than empty lines.
        if (startIndex == endIndex) return null;

        // Missing stored values seed the EMAs with 0, so a chunk starting past bar 0 without
        // history begins from 0.
        float lastAx = lastValues.get(key + "_lastAX") == null ? 0 : lastValues.get(key + "_lastAX");
        float lastBx = lastValues.get(key + "_lastBX") == null ? 0 : lastValues.get(key + "_lastBX");
        float lastDea = lastValues.get(key + "_lastDEA") == null ? 0 : lastValues.get(key + "_lastDEA");

        int[] macd = getConfig().getParams();

        // close is chunk-relative: slot 0 is bar startIndex, which is how ema indexes values.
        float[] close = mapValues(data, startIndex, endIndex,MacdIndicator::closeOf);

        int n = macd[0];
        int m = macd[1];
        int l = macd[2];

        // 左边指数
        float[] a = ema(close, n, startIndex, endIndex, lastAx);
        // 右边指数
        float[] b = ema(close, l, startIndex, endIndex, lastBx);

        // dif(m,n,l)=a - b
        float[] diff = zipWith(a, b, MacdIndicator::subtract);

        // dea = ema(dif, m)
        float[] dea = ema(diff,m, startIndex, endIndex, lastDea);

        //(dif - dea) * 2
        float[] dea2 = zipWith(diff,dea, MacdIndicator::doubleDiff);


        List<IndexLineData> output = new ArrayList<>(3);

        output.add(new IndexLineData(getConfig().getLabels()[0], diff, getConfig().getColors()[0]));
        output.add(new IndexLineData(getConfig().getLabels()[1], dea, getConfig().getColors()[1]));
        output.add(new IndexLineData(getConfig().getLabels()[2], dea2, getConfig().getColors()[2], true, "MACD"));


        //记录上一次的值
        int lastValidIndex = endIndex -1;
        // Skips back over trailing quotePrice bars. In a 10-slot chunk whose last 2 bars are
        // flagged, diffCount is 2 and the values at slot 7 are stored. If every bar is flagged,
        // the index becomes -1 and nothing is stored.
        int diffCount = 0;
        while(lastValidIndex >= startIndex && data.get(lastValidIndex).quotePrice) {
            diffCount += 1;
            lastValidIndex-=1;
        }
        int resultLastIndex = a.length - 1 - diffCount;
        if (resultLastIndex >= 0) {
            lastValues.put(key + "_lastAX", a[resultLastIndex]);
            lastValues.put(key + "_lastBX", b[resultLastIndex]);
            lastValues.put(key + "_lastDEA", dea[resultLastIndex]);
        }

        return output;
    }

    /**
     * 计算EMA，
     * @param values 原始值
     * @param periods 周期数
     * @param startIndex 起始下标
     * @param endIndex 结束下标
     * @param initEma 初始值（上一段的最后一个EMA）
     */
    public final float[] ema(float[] values, int periods, int startIndex, int endIndex, float initEma) {
        //从startIndex开始计算当前的MA值（结果），并存入返回值
        float[] outReal = new float[endIndex - startIndex];

        //每个周期都有一平滑系数a，计算公式是	 a = 2 / (N + 1) 公式中的N是周期数
        float a = emaAlpha(periods);

        int outIdx = 0; // 0 based
        for (int i = startIndex; i < endIndex; i++, outIdx++) {

            //如果是刚开始的第一个点，值等于当时的股价
            if (i == 0) {
                // Only bar 0 starts from the raw value. The first slot of a chunk past bar 0
                // continues from initEma.
                outReal[outIdx] = values[outIdx];
                continue;
            }

            float lastEMA = initEma;

            if (i != startIndex) {
                lastEMA = outReal[outIdx - 1];
            }
            // With period 12 (alpha 2/13), a previous EMA of 10 and a value of 12.6 give 2.6 ×
            // 2/13 + 10 = 10.4.
            outReal[outIdx] = (values[outIdx] - lastEMA) * a + lastEMA;

        }
        return outReal;
    }

    public final float[] mapValues(List<QuoteData> data, int startIndex, int endIndex, Function<QuoteData, Float> map) {
        float[] output = new float[endIndex-startIndex];
        for(int i= startIndex,j=0; i<endIndex; i++,j++) {
            output[j] = map.apply(data.get(i));
        }
        return output;
    }


    public static Float closeOf(QuoteData quoteData) {
        return quoteData.close;

    }

    public static Float subtract(Float a, Float b) {
        return a - b;
    }

    public static Float doubleDiff(Float a, Float b) {
        return (a - b) * 2;
    }

    public interface PairFunction<F1, F2, T> {
        T apply(F1 first, F2 second);

    }

    public final float[] zipWith(float[] a, float[] b, PairFunction<Float, Float,Float> mapper) {
        // The output length follows a, so b must be at least as long. The callers here pass arrays
        // of the same chunk length.
        float[] output = new float[a.length];
        for(int i=0; i<a.length; i++) {
            output[i] = mapper.apply(a[i],b[i]);
        }
        return output;
    }

    public final float emaAlpha(int periods) {
        // Period 12 gives 2/13, about 0.154.
        return 2f/(periods + 1);
    }

}
