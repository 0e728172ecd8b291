/*
 * Formats chart numbers as percentages for both data-point labels and axis labels, sharing one
 * DecimalFormat so both paths render identically.
 */
package chart.format;

import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IValueFormatter,IAxisValueFormatter {
    /**
     * Uses grouping and exactly one decimal, so 1234.56 becomes "1,234.6" and 0 becomes "0.0";
     * each method then appends " %".
     */
    public DecimalFormat formatter = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatter.format(value) + " %";
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatter.format(value) + " %";
    }
}
