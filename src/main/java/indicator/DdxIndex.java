/*
 * Copies the DDX value and its five-period average from each DDXGrp into two float arrays. The
 * arrays cover the whole list, not just left to right, and each is wrapped as a chart line: DDX
 * with label and color 0, the average with label and color 1.
 */
package indicator;

import app.chart.style.DdxStyle;

import com.nortevio.stock.vachart.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class DdxIndex extends IndicatorBase<DDXGrp> {
    public DdxIndex() {
        super(new DdxStyle());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IndexLineData> computeLines(String key, List<DDXGrp> originList, int left, int right) {
        List<IndexLineData> results = new ArrayList<>(2);
        // A null or empty list, or one whose first item is not a DDXGrp, returns an empty result.
        if (originList == null || originList.isEmpty() || !(originList.get(0) instanceof DDXGrp))
            return results;
        float[] ma5DdxDatas = new float[originList.size()];
        float[] ddxDatas = new float[originList.size()];
        for (int i = 0; i < originList.size(); i++) {
            DDXGrp grp = originList.get(i);
            // A missing group or a null value is drawn as 0 rather than NaN.
            ma5DdxDatas[i] = grp == null || grp.getMa5Ddx() == null ? 0 : grp.getMa5Ddx().floatValue();
            ddxDatas[i] = grp == null || grp.getDdx() == null ? 0 : grp.getDdx().floatValue();
        }

        // The DDX series uses the five-argument constructor with true and "DDX", the same form
        // VolumeIndex uses for its bars. The average line uses the plain three-argument form.
        results.add(new IndexLineData(
                getConfig().getLabels()[0],
                ddxDatas,
                getConfig().getColors()[0],
                true,
                "DDX"
        ));
        //填充ma5 ddx指标
        results.add(new IndexLineData(
                getConfig().getLabels()[1],
                ma5DdxDatas,
                getConfig().getColors()[1]
        ));

        return results;
    }
}
