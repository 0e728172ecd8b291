/*
 * Turns fund-flow records into two chart lines, a fund-flow series and a main-ratio series, both
 * tagged MAIN_FUNDS. computeLines ignores startIndex and endIndex and always builds its arrays
 * over the whole list.
 */
package indicator;

import app.chart.style.MainFundsStyle;

import com.nortevio.stock.vachart.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;

import java.util.ArrayList;
import java.util.List;

public class FundFlowIndicator extends IndicatorBase<FundFlowGrp> {
    public FundFlowIndicator() {
        super(MainFundsStyle.getInstance());
    }

    @Override
    public List<IndexLineData> computeLines(String key, List<FundFlowGrp> data, int startIndex, int endIndex) {
        List<IndexLineData> output = new ArrayList<>(2);
        if (data != null && !data.isEmpty() && data.get(0) instanceof FundFlowGrp) {
            float[] ratioMainData = new float[data.size()];
            float[] fundsData = new float[data.size()];
            for (int index = 0; index < data.size(); index++) {

                FundFlowGrp dataTemp = data.get(index);
                // A null record or a null field becomes 0, so both arrays stay aligned with the
                // input list.
                ratioMainData[index] = dataTemp != null && dataTemp.getRatioMain() != null ? dataTemp.getRatioMain().floatValue() : 0;
                fundsData[index] = dataTemp !=null && dataTemp.getFundFlow() != null ? dataTemp.getFundFlow().floatValue() : 0;
            }

            // Only the flow line passes true for the flag. The ratio line takes its label and
            // color from the second entry of the style singleton.
            output.add(new IndexLineData(getConfig().getLabels()[0], fundsData, getConfig().getColors()[0], true, "MAIN_FUNDS"));
            output.add(new IndexLineData(MainFundsStyle.getInstance().getLabels()[1], ratioMainData, MainFundsStyle.getInstance().getColors()[1], false, "MAIN_FUNDS"));

        }
        return output;
    }
}
