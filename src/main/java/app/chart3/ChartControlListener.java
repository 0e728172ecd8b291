/*
 * Receives chart control events such as index changes, long press, drag, reset and line-type
 * changes, and answers whether an index may be selected.
 */
package app.chart3;

import com.nortevio.stock.chartmeta.model.LineType;

public interface ChartControlListener {
    void onIndexChanged(int index);

    void onLongPress();

    void onDragProgress();

    void onDragFinished();

    void onReset();

    void onLineTypeChanged(LineType lineType, String lineTypeName);

    boolean canSelectIndex(int index);
}
