/*
 * Computes on-balance volume, a running total that starts at the first candle's volume. Each later
 * candle adds its volume when its close is at or above the previous close and subtracts it
 * otherwise. The total is always built from index 0, so the value at offset includes all earlier
 * history. Only slots offset to n - 1 are returned.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

/**
 * On Balance Volume
 */
public class ObvIndicator extends BaseIndicator<QuoteData> {

    public ObvIndicator() {
        super(new app.chart.indicator2.ObvIndicator());
    }

    public static float[] computeObvSeries(List<QuoteData> quotes, int offset, int n) {
        // Holds the running total for every index from 0 to n - 1, while obv keeps only the
        // visible part.
        float[] megascope = new float[n];
        float[] obv = new float[n - offset];
        // Null or empty input returns a zero-filled array of length n - offset.
        if (quotes == null || quotes.size() == 0) {
            return obv;
        }
        int j = 0;
        // i and j advance together, so j always equals i.
        for (int i = 0; i < n; i++, j++) {
            QuoteData quote = quotes.get(i);
            if (j == 0) {
                // suppose there is no previous quote
                megascope[j] = (float) quote.volume;
            } else {
                QuoteData prevQuote = quotes.get(i - 1);
                // With closes 10, 9, 9 and volumes 100, 50, 30, the totals are 100, then 100 - 50
                // = 50, then 50 + 30 = 80.
                int trend = compareVolumeDirection(quote.close, prevQuote.close);
                float deltaVolume = signedVolume((float) quote.volume, trend);
                megascope[j] = megascope[j - 1] + deltaVolume;
            }
            if (i >= offset) {
                obv[i - offset] = megascope[j];
            }
        }
        return obv;
    }

    @Override
    public List<IndexLineData> computeLines(String tag, List<QuoteData> quotes, int offset, int n) {
        float[] obv = computeObvSeries(quotes, offset, n);
        List<IndexLineData> indexLines = new ArrayList<>();
        indexLines.add(new IndexLineData(getSettings().getLabels()[0], obv, getSettings().getColors()[0]));
        return indexLines;
    }

    public static int compareVolumeDirection(final float cclose, final float pclose) {
        // An unchanged close counts as up, so its volume is added.
        return cclose >= pclose ? 1 : -1;
    }

    public static float signedVolume(final float volume, final int trend) {
        return volume * trend;
    }

}
