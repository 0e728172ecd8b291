/*
 * Turns a list of fund-flow groups into two lines for the main-funds chart, one from each group's
 * fund flow value and one from its main ratio, with labels and colors taken from the shared
 * MainFundsIndicator settings.
 */
package app.chart.indicator3;

import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class FundFlowIndicator extends BaseIndicator<FundFlowGrp> {

    public FundFlowIndicator() {
        super(app.chart.indicator2.MainFundsIndicator.getInstance());
    }

    @Override
    public List<IndexLineData> computeLines(String id, List<FundFlowGrp> fundFlow, int start, int end) {

        List<IndexLineData> indexDataList = new ArrayList<>(2);
        if (fundFlow == null || fundFlow.isEmpty()) {
            return indexDataList;
        }
        if (!(fundFlow.get(0) instanceof FundFlowGrp)) {
            return indexDataList;
        }

        // Both arrays span the whole list; start and end are not read. A null group or null value
        // becomes 0.
        float[] x1 = new float[fundFlow.size()];
        float[] x2 = new float[fundFlow.size()];
        for (int i = 0; i < fundFlow.size(); i++) {
            FundFlowGrp grp = fundFlow.get(i);
            x1[i] = grp == null || grp.getRatioMain() == null ? 0f : grp.getRatioMain().floatValue();
            x2[i] = grp == null || grp.getFundFlow() == null ? 0f : grp.getFundFlow().floatValue();
        }
        // Fund flow comes first with label and color index 0 and flag true; the main ratio line
        // uses index 1 and flag false.
        indexDataList.add(new IndexLineData(getSettings().getLabels()[0], x2, getSettings().getColors()[0], true, "MAIN_FUNDS"));
        indexDataList.add(new IndexLineData(app.chart.indicator2.MainFundsIndicator.getInstance().getLabels()[1], x1, app.chart.indicator2.MainFundsIndicator.getInstance().getColors()[1], false, "MAIN_FUNDS"));

        return indexDataList;
    }
}
