/*
 * Turns a list of AmbitionIndexBean items into two chart series: a 0/1 flag series and a series
 * fixed at 1.8. computeLines checks the list, then asks sliceAmbitionSeries for the series.
 * sliceAmbitionSeries hands the work to buildAmbitionSeries. Each non-null series is then paired
 * with the style's label and color at the same index.
 */
package indicator;

import app.chart.style.AmbitionStyle;

import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class AmbitionIndex extends IndicatorBase<AmbitionIndexBean> {
    public AmbitionIndex() {
        super(new AmbitionStyle());
    }

    @Override
    public synchronized List<IndexLineData> computeLines(String key, List<AmbitionIndexBean> dataList, int left, int right) {
        List<IndexLineData> results = new ArrayList<>(2);
        // A null or empty list gives an empty result rather than an exception.
        if (dataList != null && !dataList.isEmpty() && dataList.get(0) instanceof AmbitionIndexBean) {
            List<float[]> allSeries = sliceAmbitionSeries(dataList, left, right);
            for (int i = 0, size = allSeries.size(); i < size; i++) {
                if (allSeries.get(i) != null) { // Some series can be optional...
                    // Series order decides styling: the flag series at index 0 takes labels[0] and
                    // colors[0], and the constant series at index 1 takes labels[1] and colors[1].
                    results.add(new IndexLineData(false,  getConfig().getLabels()[i], allSeries.get(i), getConfig().getColors()[i]));
                }
            }
        }

        return results;
    }
    public final List<float[]> buildAmbitionSeries(int left, int right,List<AmbitionIndexBean> dataList) {
        if(dataList == null) return new ArrayList<>(2);
        List<AmbitionIndexBean> newList = dataList.subList(left,right);
        float[] priceSeries = new float[newList.size()];
        float[] cotsSeries = new float[newList.size()];
        for (int i = 0; i < newList.size(); i++) {
            cotsSeries[i] = 1.8f;
            AmbitionIndexBean bean = newList.get(i);
            // A null bean counts as flag false, so items [true, null, false] become 1, 0, 0.
            if(bean != null && bean.getHaveTalsaNor()){
                priceSeries[i] = 1f;
            } else {
                priceSeries[i] = 0f;
            }
        }
        List<float[]> ambitionList = new ArrayList<>();
        ambitionList.add(priceSeries);
        ambitionList.add(cotsSeries);

        return ambitionList;
    }

    public final List<float[]> sliceAmbitionSeries(List<AmbitionIndexBean> dataList, int left, int right) {
        // The slice runs from left to the end of the list. A left at or past the list size returns
        // an empty list.
        if(dataList != null && left < dataList.size())
        return buildAmbitionSeries(left, dataList.size() ,  dataList);
        else return new ArrayList<>();
    }

}
