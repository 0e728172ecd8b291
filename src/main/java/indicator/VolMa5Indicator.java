/*
 * Publishes the precomputed ma5 values of FiveColorsVolBean records as one chart line.
 * computeLines ignores startIndex and endIndex. ma5Of passes the whole list to sliceMa5, which
 * wraps a single array, so the result holds one line with the style's first label and color.
 */
package indicator;

import app.chart.style.FiveColorStyle;

import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class VolMa5Indicator extends IndicatorBase<FiveColorsVolBean> {
    public VolMa5Indicator() {
        super(FiveColorStyle.getInstance());
    }
    @Override
    public List<IndexLineData> computeLines(String key, List<FiveColorsVolBean> data, int startIndex, int endIndex) {
        List<IndexLineData> output = new ArrayList<>(1);
        if (data != null && !data.isEmpty() && data.get(0) instanceof FiveColorsVolBean) {
            List<float[]> ma5s = ma5Of(data);

            for (int i = 0; i < ma5s.size(); i++) {
                // For non-null data sliceMa5 returns one non-null array, so only index 0 is used
                // here.
                if (ma5s.get(i) != null) {
                    output.add(new IndexLineData(false, FiveColorStyle.getInstance().getLabels()[i], ma5s.get(i), FiveColorStyle.getInstance().getColors()[i]));

                }
            }
        }
        return output;
    }

    public final List<float[]> sliceMa5(int i, int endIndex, List<FiveColorsVolBean> data) {
        if (data == null) {
            return new ArrayList<>(1);
        }
        // Reads only the [i, endIndex) part of the list. A null bean or a null ma5 becomes NaN
        // rather than 0.
        List<FiveColorsVolBean> dataList = data.subList(i, endIndex);
        float[] ma5Datas = new float[dataList.size()];
        for (int index = 0; index < dataList.size(); index++) {
            FiveColorsVolBean item = dataList.get(index);
            if (item != null && item.getMa5() != null) {
                ma5Datas[index] = item.getMa5().floatValue();
            } else {
                ma5Datas[index] = Float.NaN;
            }
        }
        List<float[]> result = new ArrayList<>();
        result.add(ma5Datas);
        return result;

    }

    public final List<float[]> ma5Of(List<FiveColorsVolBean> data) {
        // Null data gives an empty list and so no lines.
        if (data == null) {
            return new ArrayList<>();
        }
        return sliceMa5(0, data.size(), data);
    }

}
