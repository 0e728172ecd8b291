/*
 * Extracts three per-candle price series for slots firstTrackNo to lastTrackNo: close, avg and
 * overlayClose. Each series becomes a line with the settings label and color at indices 0, 1 and
 * 2. computeSeries is a general picker: it applies a Guava Function to each quote and writes NaN
 * for null quotes, so all three arrays have the same length and alignment.
 */
package app.chart.indicator3;

import app.chart.indicator2.AvgIndicator;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class PriceLinesIndicator extends BaseIndicator<QuoteData> {

    public PriceLinesIndicator() {
        super(new AvgIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String tag, List<QuoteData> quotes, int firstTrackNo, int lastTrackNo) {
        List<IndexLineData> indexLines = new ArrayList<>();

        final float[] second = computeSeries(quotes, firstTrackNo, lastTrackNo,
                quote -> quote.close);

        final float[] first = computeSeries(quotes, firstTrackNo, lastTrackNo,
                quote -> quote.avg);

        final float[] uninodal = computeSeries(quotes, firstTrackNo, lastTrackNo,
                // a 0 overlay close means no data; NaN keeps the line from being drawn there
                quote -> quote.overlayClose == 0.0 ? Float.NaN : quote.overlayClose);

        // Close takes label and color 0 but is added second; avg takes index 1 and is added first;
        // overlay takes index 2.
        IndexLineData two = new IndexLineData(getSettings().getLabels()[0], second,
                getSettings().getColors()[0]);

        IndexLineData one = new IndexLineData(getSettings().getLabels()[1], first, getSettings().getColors()[1]);

        IndexLineData uno = new IndexLineData(getSettings().getLabels()[2], uninodal, getSettings().getColors()[2]);

        // sequence matters
        indexLines.add(one);
        indexLines.add(two);
        indexLines.add(uno);

        return indexLines;
    }

    public final float[] computeSeries(List<QuoteData> quotes, int firstTrackNo, int lastTrackNo,
                                    Function<QuoteData, Float> pickSeries) {
        // Slot j holds quote firstTrackNo + j; every index below lastTrackNo must exist in the
        // list.
        float[] megascope = new float[lastTrackNo - firstTrackNo];
        int j = 0;
        for (int i = firstTrackNo; i < lastTrackNo; i++, j++) {
            QuoteData quote = quotes.get(i);
            if (quote != null) {
                // The Float result is unboxed here, so the picker has to return a non-null value.
                megascope[j] = pickSeries.apply(quote);
            } else {
                // A null quote leaves a NaN gap, so that point is not drawn.
                megascope[j] = Float.NaN;
            }
        }
        return megascope;
    }

}
