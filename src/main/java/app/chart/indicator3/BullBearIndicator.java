/*
 * Draws one line that averages four simple moving averages, with their periods taken from active
 * settings 0 to 3. Each slot from firstTrackNo to lastTrackNo gets the mean of the four SMA values
 * at that slot. computeLines returns no line when there are fewer quotes than the fourth period.
 * isLengthMatch treats the quote list and the index list as matching only when their sizes are
 * equal.
 */
package app.chart.indicator3;

import app.chart.indicator2.BbiIndicator;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BullBearIndicator extends BaseIndicator<QuoteData> {

    public BullBearIndicator() {
        super(new BbiIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String tag, List<QuoteData> data, int firstTrackNo, int lastTrackNo) {
        List<IndexLineData> indexLines = new ArrayList<>();

        // Only the fourth period is checked as a minimum; with a fourth period of 20, a list of 19
        // quotes yields no lines.
        if (data == null || data.size() < getSettings().getActiveParams()[3]) {
            return indexLines;
        }

        IndexLineData indexLine;
        indexLine = new IndexLineData(getSettings().getLabels()[0], computeAverageSeries(data, firstTrackNo, lastTrackNo), getSettings().getColors()[0]);
        indexLines.add(indexLine);

        return indexLines;
    }

    @Override
    public boolean isLengthMatch(List<QuoteData> quotes, List<QuoteData> indexLines) {
        // Equal size is the only test; the contents are not compared.
        return quotes.size() == indexLines.size();
    }

    public final float[] computeAverageSeries(List<QuoteData> quotes, int firstTrackNo, int lastTrackNo) {
        // New float arrays are zero-filled, so empty or mistyped input gives a line of zeros over
        // the requested range.
        float[] averages = new float[lastTrackNo - firstTrackNo];
        if (quotes == null || quotes.isEmpty()
                || !(quotes.get(0) instanceof QuoteData)) {
            return averages;
        }

        final int[] periods = getSettings().getActiveParams();

        float[] avg14 = MaIndicator.computeSma(quotes, periods[0], firstTrackNo, lastTrackNo),
                avg28 = MaIndicator.computeSma(quotes, periods[1], firstTrackNo, lastTrackNo),
                avg57 = MaIndicator.computeSma(quotes, periods[2], firstTrackNo, lastTrackNo),
                avg114 = MaIndicator.computeSma(quotes, periods[3], firstTrackNo, lastTrackNo);
        // The loop length comes from the first SMA array, so all four arrays must be at least that
        // long.
        float[] ago = new float[avg14.length];

        int i = 0;
        while (i < avg14.length) {
            // If any of the four values is NaN the sum is NaN; for example, 10, 11, 12 and 13 give
            // 46 / 4 = 11.5.
            float sum = avg14[i] + avg28[i] + avg57[i] + avg114[i];
            ago[i] = sum / 4;
            i++;
        }

        return ago;
    }

}
