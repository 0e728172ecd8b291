/*
 * Gets and sets the FQType and PriceCompetitionType settings, notifies their change, and resets,
 * refreshes or clears the chart.
 */
package app.chart3;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.PriceCompetitionType;

public interface ChartSettings {

    void notifySettingsChanged();

    FQType getFqType();

    void setFqType(FQType fqType);

    PriceCompetitionType getPriceCompetitionType();

    void setPriceCompetitionType(PriceCompetitionType type);

    void resetChart();

    void refreshChart();

    void clearChart();
}
