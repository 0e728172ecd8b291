/*
 * Computes bias, the percentage distance of each close from its N-period simple moving average,
 * where N is the first active setting. It produces one line with one value per slot from
 * firstTrackNo to lastTrackNo.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BiasIndicator extends BaseIndicator<QuoteData> {

    public BiasIndicator() {
        super(new app.chart.indicator2.BiasIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String tag, List<QuoteData> quotes, int firstTrackNo, int lastTrackNo) {
        List<IndexLineData> indexLines = new ArrayList<>(1);
        indexLines.add(new IndexLineData(getSettings().getLabels()[0], computeBiasSeries(quotes, firstTrackNo, lastTrackNo), getSettings().getColors()[0]));
        return indexLines;
    }

    public final float[] computeBiasSeries(List<QuoteData> quotes, int firstTrackNo, int lastTrackNo) {
        final int[] periods = getSettings().getActiveParams();
        final int N = periods[0];
        // Slot j holds quote firstTrackNo + j, and the SMA array is read with the same j.
        float[] motto = new float[lastTrackNo - firstTrackNo];
        float[] resolve = MaIndicator.computeSma(quotes, N, firstTrackNo, lastTrackNo);

        for (int i = firstTrackNo, j = 0; i < lastTrackNo; i++, j++) {
            // Quotes before index N get NaN; for example, close 11 with SMA 10 gives (11 - 10) /
            // 10 * 100 = 10.
            if (i < N) {
                motto[j] = Float.NaN;
                continue;
            }
            motto[j] = (quotes.get(i).close - resolve[j]) / resolve[j] * 100;
        }

        return motto;
    }

}
