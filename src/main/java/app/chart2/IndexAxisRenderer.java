/*
 * The concrete axis renderer that AxisRendererBase.create() returns; it passes all arguments
 * straight to the base constructor.
 */
package app.chart2;

import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class IndexAxisRenderer extends AxisRendererBase {

    public IndexAxisRenderer(String indicatorName, YAxis axis, ViewPortHandler viewPortHandler) {
        super(indicatorName, axis, viewPortHandler);
    }
}
