/*
 * Hooks for chart load start and end, data changes and scroll end.
 */
package app.chart.highlight;

public interface ChartLifecycle {

    void onLoadStart();

    void onLoadEnd();

    void onDataChanged();

    void onScrollEnd();

}
