/*
 * Computes Williams %R once per active parameter: williamsR gets the highest high and lowest low
 * of the window ending at each bar from highAndLowOf, then places the close between them on a 0 to
 * 100 scale, with 0 at the high.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WilliamsRIndicator extends BaseIndicator<QuoteData> {

    public WilliamsRIndicator() {
        super(new app.chart.indicator2.WrIndicator());
    }

    public static float[] williamsR(List<QuoteData> list, int maPeriod, int fromIndex, int toIndex) {
        float[] r = new float[toIndex - fromIndex];
        int j = 0;
        // The loop also stops at the list end, leaving later slots at 0; bars before a full window
        // get NaN.
        for (int i = fromIndex; i < toIndex && i < list.size(); i++, j++) {
            if (i < (maPeriod - 1)) {
                r[j] = Float.NaN;
            } else {
                float[] rm = highAndLowOf(list.subList(i - maPeriod + 1, i + 1));
                // High 12, low 8 and close 9 give (12 - 9) / 4 * 100 = 75; a flat window divides
                // by zero in float arithmetic and yields NaN or infinity instead of throwing.
                r[j] = (rm[0] - list.get(i).close) / (rm[0] - rm[1]) * 100;
            }
        }
        return r;
    }

    public static float[] highAndLowOf(List<QuoteData> list) {
        if (list == null) {
            return null;
        }
        float[] high = new float[list.size()];
        float[] low = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            high[i] = list.get(i).high;
            low[i] = list.get(i).low;
        }
        // Sorting fresh arrays leaves the list untouched; the last high and the first low are the
        // extremes, and an empty list makes index -1 throw.
        Arrays.sort(high);
        Arrays.sort(low);
        return new float[]{high[list.size() - 1], low[0]};
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<QuoteData> quoteDatas, int from, int to) {
        //maPeriod
        final int[] maPeriods = getSettings().getActiveParams();
        List<IndexLineData> lines = new ArrayList<>(maPeriods.length);
        for (int i = 0; i < maPeriods.length; i++) {
            float[] r = williamsR(quoteDatas, maPeriods[i], from, to);
            IndexLineData ma = new IndexLineData(getSettings().getLabels()[i], r, getSettings().getColors()[i]);
            lines.add(ma);
        }
        return lines;
    }


}
