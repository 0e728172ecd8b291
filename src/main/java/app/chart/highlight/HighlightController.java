/*
 * Told by ChartGestureHandler of each highlight dismissal, with whether a gesture caused it, and
 * of each shown long press.
 */
package app.chart.highlight;

public interface HighlightController {

    void setHighlightVisible(boolean isScroll);

    void onLongPressed();
}
