/*
 * ChartGestureHandler forwards single taps here after it has handled any highlight hiding.
 */
package app.chart.highlight;

import android.view.MotionEvent;

import com.github.mikephil.vacharting.charts.Chart;

public interface SingleTapListener {

	void onChartSingleTap(Chart chart, MotionEvent me);

}
