/*
 * Static hooks for page start and page end that receive a scroll listener and a chart.
 */
package app.chart3;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;

public final class ChartListenerUtils {

    public static void notifyPageStart(ChartScrollListener scrollListener, BarLineChartBase chart) {
    }


    public static void notifyPageEnd(ChartScrollListener scrollListener, BarLineChartBase chart) {
    }
}
