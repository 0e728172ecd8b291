/*
 * Callbacks a chart host receives when its bar-line chart is replaced or finishes loading, and
 * when its data should refresh or its state reset. The wildcard chain accepts any bar-line chart,
 * whatever its data and entry types.
 */
package app.chart.highlight;

import com.github.mikephil.vacharting.charts.BarLineChartBase;
import com.github.mikephil.vacharting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public interface ChartCallback {

    void onChartChanged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> newChart);
    void onChartLoaded(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> newChart);
    void onRefreshData();
    void onReset();
}
