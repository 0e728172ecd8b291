/*
 * Draws trading volume as a single line for the requested range, converting each quote's volume to
 * float through toFloatArray with volumeOf.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class VolumeIndicator extends BaseIndicator<QuoteData> {

    public VolumeIndicator() {
        super(new app.chart.indicator2.VolumeIndicator());
    }


    public static Float volumeOf(QuoteData data) {
        // A float keeps 24 bits of precision, so volumes above 16,777,216 may be rounded.
        return (float) data.volume;
    }

    public static float[] toFloatArray(List<QuoteData> from, Function<QuoteData, Float> convertFunc) {
        float[] data = new float[from.size()];
        for (int i = 0; i < data.length; i++) {
            QuoteData v = from.get(i);
            data[i] = convertFunc.apply(v);
        }

        return data;
    }

    @Override
    public boolean isTailMatch(List<QuoteData> prev, List<QuoteData> now) {
        // Only the last volumes are compared; an empty list makes get(-1) throw.
        QuoteData lastPrev = prev.get(prev.size() - 1);
        QuoteData lastNow = now.get(now.size() - 1);
        return lastNow.volume == lastPrev.volume;
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<QuoteData> quoteDatas, int from, int to) {
        // The array covers only from to to, so its index 0 is bar from.
        float[] vol = toFloatArray(quoteDatas.subList(from, to), VolumeIndicator::volumeOf);
        List<IndexLineData> lines = new ArrayList<>(1);
        IndexLineData line = new IndexLineData(getSettings().getLabels()[0], vol, getSettings().getColors()[0], true, "VOLUME");
        lines.add(line);
        return lines;
    }

}
