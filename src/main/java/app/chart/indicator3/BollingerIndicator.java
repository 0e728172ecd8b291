/*
 * Builds the three Bollinger band lines from closing prices: computeLines takes a moving average
 * from MaIndicator.computeSma and a per-bar standard deviation from stdDev around that average,
 * then offsets the average up and down by a whole-number multiple of the deviation. Both steps use
 * the same window length and leave every bar whose absolute index is below it as NaN.
 */
package app.chart.indicator3;

import app.chart.indicator2.BollIndicator;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BollingerIndicator extends BaseIndicator<QuoteData> {

    public BollingerIndicator() {
        super(new BollIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<QuoteData> quoteDatas, int fromIndex, int toIndex) {
        // The first active parameter is the window length and the second the band multiplier; with
        // 20 and 2, an average of 10 and deviation of 0.5 give bands at 11 and 9.
        final int[] params = getSettings().getActiveParams();
        final int maPeriod = params[0];
        final int deviation = params[1];
        final float[] sma = MaIndicator.computeSma(quoteDatas, maPeriod, fromIndex, toIndex);
        final float[] stdDev = stdDev(quoteDatas, sma, maPeriod, fromIndex, toIndex);
        final int count = toIndex - fromIndex;
        float[] top = new float[count];
        float[] mid = new float[count];
        float[] bottom = new float[count];
        int j = 0;
        for (int i = fromIndex; i < toIndex; i++, j++) {
            if (i < maPeriod) {
                top[j] = Float.NaN;
                mid[j] = Float.NaN;
                bottom[j] = Float.NaN;
            } else {
                top[j] = sma[j] + stdDev[j] * deviation;
                mid[j] = sma[j];
                bottom[j] = sma[j] - stdDev[j] * deviation;
            }
        }
        List<IndexLineData> lines = new ArrayList<>(3);
        // Lines go out in middle, upper, lower order, paired by position with labels and colors 0,
        // 1 and 2.
        lines.add(new IndexLineData(getSettings().getLabels()[0], mid, getSettings().getColors()[0]));
        lines.add(new IndexLineData(getSettings().getLabels()[1], top, getSettings().getColors()[1]));
        lines.add(new IndexLineData(getSettings().getLabels()[2], bottom, getSettings().getColors()[2]));
        return lines;
    }

    public final float[] stdDev(List<QuoteData> quoteDatas, float[] sma, int maPeriod, int fromIndex, int toIndex) {
        float[] std = new float[toIndex - fromIndex];
        int j = 0;
        for (int i = fromIndex; i < toIndex; i++, j++) {
            if (i < maPeriod) {
                std[j] = Float.NaN;
                continue;
            }
            float sum = 0;
            // k starts one before the window and is incremented before the test, so it covers the
            // maPeriod bars ending at i; for maPeriod 20 and i 25 that is bars 6 to 25.
            for (int k = i - maPeriod; ++k <= i; ) {
                sum += Math.pow(quoteDatas.get(k).close - sma[j], 2);
            }
            // Dividing by maPeriod - 1 gives the sample deviation around sma[j], which is indexed
            // by range offset while closes are read by absolute index.
            std[j] = (float) Math.sqrt(sum / (maPeriod - 1));
        }
        return std;
    }
}
