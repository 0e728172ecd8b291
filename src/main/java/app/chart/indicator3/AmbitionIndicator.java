/*
 * Turns a list of AmbitionIndexBean values into two chart series: a dot series that is 1.0 where
 * getHaveTalsaNor() is true and 0 elsewhere, and a flat baseline at 1.8. computeLines checks the
 * input and calls computeSeriesFrom. That method calls computeSeries on the part of the list from
 * firstTrackNo to the end of the list. computeLines then wraps each series with the settings label
 * and color at the same index.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 仰角
 */
public class AmbitionIndicator extends BaseIndicator<AmbitionIndexBean> {

    public AmbitionIndicator() {
        super(new app.chart.indicator2.AmbitionIndicator());
    }

    @Override
    public synchronized List<IndexLineData> computeLines(String tag, List<AmbitionIndexBean> data, int firstTrackNo, int lastTrackNo) {
        List<IndexLineData> indexLines = new ArrayList<>(2);

        // A null first element also fails the instanceof test, so this returns an empty list.
        if (data == null || data.isEmpty() || !(data.get(0) instanceof AmbitionIndexBean)) {
            return indexLines;
        }

        List<float[]> series = computeSeriesFrom(data, firstTrackNo, lastTrackNo);
        for (int i = 0; i < series.size(); i++) {
            if (series.get(i) != null) {
                // Index 0 is the dot series and index 1 the baseline, so the settings need at
                // least two labels and two colors.
                IndexLineData indexLine = new IndexLineData(false, getSettings().getLabels()[i], series.get(i), getSettings().getColors()[i]);
                indexLines.add(indexLine);
            }
        }

        return indexLines;
    }

    public final List<float[]> computeSeries(int offset, int n, List<AmbitionIndexBean> packet) {
        if (packet == null) {
            return new ArrayList<>(2);
        }
        // subList throws IndexOutOfBoundsException unless 0 <= offset <= n <= size; with size 10
        // and offset 7 each array holds 3 points.
        List<AmbitionIndexBean> rpart = packet.subList(offset, n);

        float[] dote = new float[rpart.size()];
        float[] baseLine = new float[rpart.size()];

        for (int i = 0; i < rpart.size(); i++) {
            baseLine[i] = 1.8f;
            AmbitionIndexBean curBean = rpart.get(i);
            // A null bean gives 0, the same as a bean whose flag is false.
            if (curBean != null && curBean.getHaveTalsaNor()) {
                dote[i] = 1.0f;
            } else {
                dote[i] = 0f;
            }
        }

        List<float[]> series = new ArrayList<>();
        series.add(dote);
        series.add(baseLine);

        return series;
    }

    /**
     * 用点表示指标，不进行叠加计算
     */
    public final List<float[]> computeSeriesFrom(List<AmbitionIndexBean> origin, int firstTrackNo, int lastTrackNo) {
        // A start at or past the list size gives no series, so computeLines adds no lines.
        if (origin == null || firstTrackNo >= origin.size()) {
            return new ArrayList<>();
        }
        return computeSeries(firstTrackNo, origin.size(), origin);
    }

}
