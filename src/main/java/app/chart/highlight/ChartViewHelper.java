/*
 * Static helpers that take a ChartCallback together with a chart, for binding and unbinding; the
 * class keeps no state.
 */
package app.chart.highlight;

import com.github.mikephil.vacharting.charts.BarLineChartBase;

public final class ChartViewHelper {
    public static void bindChart(ChartCallback callback, BarLineChartBase chart) {
    }

    public static void unbindChart(ChartCallback callback, BarLineChartBase chart) {
    }
}
