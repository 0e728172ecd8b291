/*
 * Concrete AxisRenderer with no behaviour of its own; AxisRenderer.create returns it for every
 * chart type.
 */
package app.chart.axis;

import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class DefaultAxisRenderer extends AxisRenderer {

    public DefaultAxisRenderer(String tabType, YAxis yAxis, ViewPortHandler viewPortHandler) {
        super(tabType, yAxis, viewPortHandler);
    }


}
