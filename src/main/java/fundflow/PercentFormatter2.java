/*
 * Formats chart values and axis labels as percentages with grouping separators and exactly one
 * decimal, appending " %" without multiplying the value; in a locale that uses commas, 1234.56
 * becomes "1,234.6 %" and 12.34 becomes "12.3 %".
 */
package fundflow;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IValueFormatter;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter2 implements IValueFormatter, IAxisValueFormatter {


    public DecimalFormat format;

    public PercentFormatter2() {
        super();
        // The "##0.0" tail keeps at least one integer digit, so 0.5 prints as "0.5"; the
        // separators follow the default locale.
        format = new DecimalFormat("###,###,##0.0");
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
        return format.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value) + " %";
    }
}
