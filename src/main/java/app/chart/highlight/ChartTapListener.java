/*
 * Receives single and double taps on a chart, each with the chart and its touch event.
 */
package app.chart.highlight;

import android.view.MotionEvent;

import com.github.mikephil.vacharting.charts.Chart;

public interface ChartTapListener {
    boolean onSingleTap(Chart chart, MotionEvent e);
    boolean onDoubleTap(Chart chart, MotionEvent e);
}
