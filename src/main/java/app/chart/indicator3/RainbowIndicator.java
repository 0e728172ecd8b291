/*
 * Copies the ma5, upper, mid and lower values of each RainbowIndexBean into four float arrays and
 * returns them as four lines. A null bean or a null field becomes NaN, so the line breaks there.
 * Labels and colors come straight from the indicator2 RainbowIndicator singleton, the same object
 * handed to the superclass. The series always cover the whole list from index 0; the track numbers
 * passed to computeLines are not used. lineTypeToIndex maps a chart LineType to an integer slot.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;

import java.util.ArrayList;
import java.util.List;

public class RainbowIndicator extends BaseIndicator<RainbowIndexBean> {

    public RainbowIndicator() {
        super(app.chart.indicator2.RainbowIndicator.getInstance());
    }

    @Override
    public List<IndexLineData> computeLines(String tag, List<RainbowIndexBean> data, int firstTrackNo, int lastTrackNo) {
        List<IndexLineData> indexLines = new ArrayList<>(4);

        // A null first element fails instanceof too, giving an empty list.
        if (data == null || data.isEmpty() || !(data.get(0) instanceof RainbowIndexBean)) {
            return indexLines;
        }

        // Each line gets one value per bean in the whole list, not just the visible range.
        List<float[]> series = computeRainbowSeries(data);
        for (int i = 0; i < series.size(); i++) {
            if (series.get(i) != null) {
                // Index order is ma5 = 0, upper = 1, mid = 2, lower = 3, so the singleton needs
                // four labels and four colors.
                IndexLineData indexLine = new IndexLineData(false,
                        app.chart.indicator2.RainbowIndicator.getInstance().getLabels()[i], series.get(i),
                        app.chart.indicator2.RainbowIndicator.getInstance().getColors()[i]);
                indexLines.add(indexLine);
            }
        }

        return indexLines;
    }

    public final List<float[]> buildRainbowSeries(int offset, int n, List<RainbowIndexBean> packet) {
        if (packet == null) {
            return new ArrayList<>(4);
        }
        // subList requires 0 <= offset <= n <= size; computeRainbowSeries passes 0 and the size.
        List<RainbowIndexBean> rpart = packet.subList(offset, n);

        float[] ma5 = new float[rpart.size()];
        float[] upper = new float[rpart.size()];
        float[] mid = new float[rpart.size()];
        float[] lower = new float[rpart.size()];

        for (int i = 0; i < rpart.size(); i++) {
            RainbowIndexBean curBean = rpart.get(i);
            // A missing bean blanks all four lines at that point.
            if (curBean == null) {
                ma5[i] = Float.NaN;
                upper[i] = Float.NaN;
                mid[i] = Float.NaN;
                lower[i] = Float.NaN;
                continue;
            } else {
                // Each field is checked on its own, so a bean with only a null upper breaks just
                // the upper line.
                ma5[i] = curBean.getMa5() == null ? Float.NaN : curBean.getMa5().floatValue();
                upper[i] = curBean.getUpper() == null ? Float.NaN : curBean.getUpper().floatValue();
                mid[i] = curBean.getMid() == null ? Float.NaN : curBean.getMid().floatValue();
                lower[i] = curBean.getLower() == null ? Float.NaN : curBean.getLower().floatValue();
            }
        }

        List<float[]> series = new ArrayList<>();
        series.add(ma5);
        series.add(upper);
        series.add(mid);
        series.add(lower);

        return series;
    }

    public final List<float[]> computeRainbowSeries(List<RainbowIndexBean> origin) {
        if (origin == null) {
            return new ArrayList<>();
        }
        return buildRainbowSeries(0, origin.size(), origin);
    }

    public static int lineTypeToIndex(LineType lineType) {
        // Null and any type not listed get 6, the same as k1d; for example k15m gives 3 and k60m
        // gives 5.
        int index = 6;
        if (lineType == null) {
            return index;
        }
        if (lineType == LineType.k5m) {
            index = 2;
        } else if (lineType == LineType.k15m) {
            index = 3;
        } else if (lineType == LineType.k30m) {
            index = 4;
        } else if (lineType == LineType.k60m) {
            index = 5;
        } else if (lineType == LineType.k1d) {
            index = 6;
        }
        return index;
    }

}
