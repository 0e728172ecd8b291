/*
 * Blanks out chart labels. Both the value-label and the axis-label methods return an empty string
 * whatever the input, so setting this formatter hides that text on the chart.
 */
package app.chart.format;

import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class EmptyValueFormatter implements IValueFormatter, IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return "";
    }
}
