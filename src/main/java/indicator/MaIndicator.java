/*
 * Computes a simple moving average of closing prices for each configured period, each published as
 * its own line. movingAverage keeps a running window sum. For a chunk starting past bar 0 it seeds
 * that sum from windowSum, so an incremental range gives the same values as a full run.
 */
package indicator;

import app.chart.style.MaStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class MaIndicator extends IndicatorBase<QuoteData> {

    public MaIndicator() {
        super(new MaStyle());
    }

    @Override
    public List<IndexLineData> computeLines( String key,List<QuoteData> data, int startIndex, int endIndex) {
        int[] list = getConfig().getParams();
        List<IndexLineData> output = new ArrayList<>(list.length);
        for (int i=0; i< list.length; i++) {
            output.add(new IndexLineData(getConfig().getLabels()[i], movingAverage(data, list[i], startIndex,endIndex),
                    getConfig().getColors()[i]));
        }
        return output;
    }

    public static float[] movingAverage(List<QuoteData> data, int period, int startIndex, int endIndex) {

        // Null or empty input gives an all-zero array of the range length.
        if (data == null || data.size() == 0) return new float[endIndex - startIndex];

        float[] outReal = new float[endIndex - startIndex];

        int outIdx = 0;

        if (data.get(0) instanceof QuoteData) {
            float sum = 0;
            // Seeding with the period bars before startIndex lets the loop add bar i and drop bar
            // i-period. With period 5 and startIndex 10, the seed is bars 5 to 9 and slot 0
            // averages bars 6 to 10.
            if (startIndex > 0) {
                sum = windowSum(data, startIndex, period);
            }

            for (int i=startIndex; i < endIndex; i++) {
                sum += data.get(i).close;
                // Bars before period-1 lack a full window and output NaN, but their closes still
                // go into the sum.
                if (i < period - 1) {
                    outReal[outIdx++] = Float.NaN;
                    continue;
                }
                int sub = i - period;
                if (sub >= 0) {
                    sum -= data.get(i - period).close;
                }
                outReal[outIdx ++] = sum / period;
            }
        }

        return outReal;
    }

    public static float windowSum(List<QuoteData> data, int index, int period) {
        if (index == 0) {
            return data.get(0).close;
        }
        // The start is clamped at 0, so near the beginning the seed holds fewer than period bars.
        // This matches what a run from bar 0 would have summed by that point.
        int _begIdx = Math.max(index - period,0);
        float sum = 0;
        for (int i= _begIdx; i< index; i++) {
            sum += data.get(i).close;
        }
        return sum;
    }
}
