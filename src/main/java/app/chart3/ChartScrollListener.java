package app.chart3;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public interface ChartScrollListener {
    /**
     * ChartScroller calls this on every drag event, even with dragging disabled.
     */
    void onDragged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart);

    /**
     * Called after each drag step that actually moves the window.
     */
    void onDragStep();

    /**
     * Called once at gesture end, and only if some step moved the window.
     */
    void onDragEnd();

    void onScaleChanged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart);
}
