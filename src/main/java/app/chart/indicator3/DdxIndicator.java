/*
 * Turns DDXGrp records into two lines, the DDX value and its five-period average, read directly
 * from each record with no calculation.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class DdxIndicator extends BaseIndicator<DDXGrp> {

    public DdxIndicator() {
        super(new app.chart.indicator2.DdxIndicator());
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<DDXGrp> quoteDatas, int from, int to) {
        List<IndexLineData> lines = new ArrayList<>(2);
        // An empty list comes back when there is no data or the first element is not a DDXGrp.
        if (quoteDatas == null || quoteDatas.isEmpty() || !(quoteDatas.get(0) instanceof DDXGrp)) return lines;
        // The arrays span the whole list regardless of from and to; a null record or null field
        // becomes 0.
        float[] sum5Ma = new float[quoteDatas.size()];
        float[] ddx = new float[quoteDatas.size()];
        for (int i = 0; i < quoteDatas.size(); i++) {
            DDXGrp ddxGrp = quoteDatas.get(i);
            sum5Ma[i] = ddxGrp != null && ddxGrp.getMa5Ddx() != null ? ddxGrp.getMa5Ddx().floatValue() : 0f;
            ddx[i] = ddxGrp != null && ddxGrp.getDdx() != null ? ddxGrp.getDdx().floatValue() : 0f;
        }
        lines.add(new IndexLineData(getSettings().getLabels()[0], ddx, getSettings().getColors()[0], true, "DDX"));
        lines.add(new IndexLineData(getSettings().getLabels()[1], sum5Ma, getSettings().getColors()[1]));
        return lines;
    }

}
