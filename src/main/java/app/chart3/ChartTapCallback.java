/*
 * Receives single and double taps on a chart, and each method returns a boolean result.
 */
package app.chart3;

import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.charts.Chart;

public interface ChartTapCallback {

    boolean onSingleTap(Chart me, MotionEvent event);

    boolean onDoubleTap(Chart me, MotionEvent me2);

}
