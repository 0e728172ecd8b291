/*
 * Receives a change from one LineType to another with a selection string and flags; EMPTY is a
 * no-op instance.
 */
package app.chart3;

import com.nortevio.stock.chartmeta.model.LineType;

public interface LineChangeListener {
    void onLineChanged(LineType oldLineType, LineType newLineType, String select, boolean autoSwitch, boolean showToast, boolean isHs);

    LineChangeListener EMPTY = new LineChangeListener() {

        @Override
        public void onLineChanged(LineType oldLineType, LineType newLineType, String select, boolean autoSwitch, boolean showToast, boolean isHs) {

        }
    };
}
