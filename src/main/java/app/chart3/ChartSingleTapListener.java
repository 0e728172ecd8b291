/*
 * Receives a single tap on a chart together with its touch event.
 */
package app.chart3;

import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.charts.Chart;

public interface ChartSingleTapListener {
    void onSingleTap(Chart me, MotionEvent event);
}
