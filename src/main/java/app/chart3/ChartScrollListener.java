package app.chart3;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public interface ChartScrollListener {
    /**
     * ChartScroller calls this on every drag event, even with dragging disabled.
     */
    default void onDragged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
    }

    /**
     * Called after each drag step that actually moves the window.
     */
    void onDragStep();

    /**
     * Called once at gesture end, and only if some step moved the window.
     */
    void onDragEnd();

    /**
     * Implementors that do not react to drags or scale changes (the chart fragments in Kotlin)
     * keep these two as no-ops.
     */
    default void onScaleChanged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
    }
}
