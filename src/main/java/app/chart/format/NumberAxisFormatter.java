/*
 * Formats chart numbers for both axis labels and value labels through one method, formatNumber. It
 * hands the value to QuoteFormatUtil.formatLargeNumber with 2 as the second argument, so axis and
 * point labels read the same for the same value.
 */
package app.chart.format;

import androidx.annotation.NonNull;

import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class NumberAxisFormatter implements IValueFormatter, IAxisValueFormatter {

    @NonNull
    public final String formatNumber(float value) {
        return QuoteFormatUtil.formatLargeNumber(value, 2);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatNumber(value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatNumber(value);
    }

}
