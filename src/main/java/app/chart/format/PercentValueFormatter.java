/*
 * Overrides only the axis-label method of the chart library's PercentFormatter; value labels keep
 * the parent's formatting.
 */
package app.chart.format;

import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.formatter.PercentFormatter;

import java.text.DecimalFormat;

/**
 * 百分比 value formatter，eg 0.0148 -> 1.48 %
 */
public class PercentValueFormatter extends PercentFormatter {

    /**
     * Two fixed decimals; DecimalFormat rounds half-even by default.
     */
    public DecimalFormat percentFormat = new DecimalFormat("0.00");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return percentFormat.format(100f * value) + " %";
    }
}
