/*
 * Turns FiveColorsVolBean records into one line of each record's precomputed ma5 value, labelled
 * and colored from the shared FiveColorIndicator instance. lineTypeIndex separately maps a chart
 * line type to a slot number.
 */
package app.chart.indicator3;

import app.chart.indicator2.FiveColorIndicator;

import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;

import java.util.ArrayList;
import java.util.List;

public class FiveColorsVolIndicator extends BaseIndicator<FiveColorsVolBean> {

    public FiveColorsVolIndicator() {
        super(FiveColorIndicator.getInstance());
    }

    public static int lineTypeIndex(LineType type) {
        // Null, daily and any unlisted type map to 6; the 5, 15, 30 and 60-minute types map to 2
        // through 5.
        if (type == null) return 6;
        if (type == LineType.k5m) return 2;
        if (type == LineType.k15m) return 3;
        if (type == LineType.k30m) return 4;
        if (type == LineType.k60m) return 5;
        if (type == LineType.k1d) return 6;
        return 6;
    }


    @Override
    public List<IndexLineData> computeLines(String symbol, List<FiveColorsVolBean> quoteDatas, int start, int end) {
        List<IndexLineData> lines = new ArrayList<>(1);
        if (quoteDatas == null || quoteDatas.isEmpty() || !(quoteDatas.get(0) instanceof FiveColorsVolBean))
            return lines;
        // ma5Lines covers the whole list, so start and end go unused, and it yields a single
        // array, so only label and color 0 are drawn.
        List<float[]> m5Array = ma5Lines(quoteDatas);
        for (int i = 0; i < m5Array.size(); i++) {
            if (m5Array.get(i) != null) {
                IndexLineData ma5 = new IndexLineData(false, FiveColorIndicator.getInstance().getLabels()[i], m5Array.get(i), FiveColorIndicator.getInstance().getColors()[i]);
                lines.add(ma5);
            }
        }
        return lines;
    }


    public final List<float[]> ma5Sublist(int start, int end, List<FiveColorsVolBean> dataList) {
        if (dataList == null) return new ArrayList<>(1);
        // subList is a view, so start and end must lie within the list; a null record or null ma5
        // becomes NaN, leaving a gap rather than a zero.
        List<FiveColorsVolBean> sublist = dataList.subList(start, end);
        float[] result = new float[sublist.size()];
        for (int i = 0; i < sublist.size(); i++) {
            FiveColorsVolBean item = sublist.get(i);
            result[i] =
                    item != null && item.getMa5() != null ? item.getMa5().floatValue() : Float.NaN;
        }
        List<float[]> arr = new ArrayList<>();
        arr.add(result);
        return arr;
    }

    public final List<float[]> ma5Lines(List<FiveColorsVolBean> dataList) {
        if (dataList == null) return new ArrayList<>();
        return ma5Sublist(0, dataList.size(), dataList);
    }


}
