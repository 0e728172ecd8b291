/*
 * Computes KDJ lines from quote bars: an RSV over n bars, smoothed by m1 into K and by m2 into D,
 * with J derived from both. computeLines fills RSV, K, D and J rows for the slot range but returns
 * only K, D and J. Between incremental chunks it stores, per cache key, the K and D of the last
 * bar not flagged quotePrice. That is the bar just before the range IndicatorBase recomputes next,
 * and the next chunk seeds from it.
 */
package indicator;

import app.chart.style.KdjStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KdjIndicator extends IndicatorBase<QuoteData> {

    // 记录上一次计算的K、D值
    public HashMap<String, Float> lastValues = new HashMap<>();

    public KdjIndicator() {
        super(new KdjStyle());
    }

    @Override
    public List<IndexLineData> computeLines(String key, List<QuoteData> data, int startIndex, int endIndex) {

        int[] kdj = getConfig().getParams(); // n, m1, m2

        int rsvIndex = 0; // rsv 0 based

        int triggerIndex = kdj[0]-1;

        int kIndex = 1;
        int dIndex = 2;
        int jIndex = 3;

        float m1 = kdj[1];
        float m2 = kdj[2];


        // Row 0 holds RSV and rows 1 to 3 hold K, D and J, each indexed by slot, not by bar.
        float[][] output = new float[4][endIndex-startIndex];
        // With nothing stored, a chunk starting at bar 2 or later seeds K and D with NaN, and the
        // NaN carries through the rest of the chunk.
        Float lastK = lastValues.get(key + "_lastK") == null ? Float.NaN : lastValues.get(key + "_lastK");
        Float lastD = lastValues.get(key + "_lastD") == null ? Float.NaN : lastValues.get(key + "_lastD");

        int lastValidIndex = -1;

        for (int i=startIndex; i<endIndex; i++) {
            try {
                // Bar 1 then overwrites RSV and K, so its D and J stay at 50.
                if (i < 2) { // 前两天默认值为50
                    output[0][rsvIndex] = 50;
                    output[1][rsvIndex] = 50;
                    output[2][rsvIndex] = 50;
                    output[3][rsvIndex] = 50;
                }
                float k,d;
                if (i >= 1) { // 计算rsv,第一天默认为50
                    output[0][rsvIndex] = rsv(data, i, triggerIndex);
                }
                if (i == startIndex && i >= 1) { // 分段计算时，需要处理上一段的最后一个值
                    k = lastK;
                    d = lastD;
                } else if (i == 0) {  // 第一天的k,d默认为50
                    k = 50;
                    d = 50;
                } else {
                    k = output[kIndex][rsvIndex-1];
                    d = output[dIndex][rsvIndex-1];
                }
                if (i == 1) { // 第二天以50作为上一个K值
                    output[kIndex][rsvIndex] = smooth(output[0][rsvIndex], 50, m1);
                } else if (i > 1) {
                    output[kIndex][rsvIndex] = smooth(output[0][rsvIndex], k, m1); // 计算K值
                }
                if (i == 2) { // 第三天以上一个K值计算D值
                    output[dIndex][rsvIndex] = smooth(output[kIndex][rsvIndex], k, m2);
                } else if (i > 2) {
                    output[dIndex][rsvIndex] = smooth(output[kIndex][rsvIndex], d, m2);
                }
                if (i >= 2) {
                    output[jIndex][rsvIndex] = 3 * output[kIndex][rsvIndex] - 2 * output[dIndex][rsvIndex];
                }

                // Only bars with quotePrice false move lastValidIndex. A chunk made only of
                // flagged bars leaves the stored K and D unchanged.
                if (!data.get(i).quotePrice) {
                    lastValidIndex = rsvIndex;
                }

            } finally {
                rsvIndex+=1;
            }
        }

        List<IndexLineData> lines = new ArrayList<>(kdj.length);
        lines.add(new IndexLineData(getConfig().getLabels()[0], output[kIndex], getConfig().getColors()[0]));
        lines.add(new IndexLineData(getConfig().getLabels()[1], output[dIndex], getConfig().getColors()[1]));
        lines.add(new IndexLineData(getConfig().getLabels()[2], output[jIndex], getConfig().getColors()[2]));

        if (lastValidIndex >=0) {
            lastValues.put(key + "_lastK", output[kIndex][lastValidIndex]);
            lastValues.put(key + "_lastD", output[dIndex][lastValidIndex]);

        }
        return lines;
    }

    public final float rsv(List<QuoteData> data, int index, int triggerIndex) {
        // RSV is 50 until n-1 bars of history exist.
        if (index < triggerIndex) {
            return 50;
        }

        float maxVal = data.get(index).high;
        float minVal = data.get(index).low;

        // The window covers bars index-(n-1) to index, n bars in all. With n 9 and index 10 that
        // is bars 2 to 10.
        for(int i = index - triggerIndex; i < index; i++){
            maxVal = Math.max(data.get(i).high,maxVal);
            minVal = Math.min(data.get(i).low,minVal);
        }
        // A flat window would divide by zero, so it gives 50.
        if (maxVal == minVal) {return 50;}
        return (data.get(index).close - minVal) / (maxVal - minVal)*100;
    }

    public final float smooth(float rsv, float lastVal, float n) {
        // A weighted average with weight 1 on the new value and n-1 on the previous one. With rsv
        // 80, previous 50 and n 3 the result is (80 + 100) / 3 = 60.
        return (rsv + (n-1) * lastVal) / n;
    }
}
