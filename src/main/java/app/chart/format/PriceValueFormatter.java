/*
 * Formats chart value labels as non-negative prices through QuoteFormatUtil.formatAmount, passing
 * 2 and the optional unit, which stays null until setUnit is called.
 */
package app.chart.format;

import androidx.annotation.NonNull;

import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/**
 * 价格 value formatter
 */
public class PriceValueFormatter extends DefaultValueFormatter {

    public String unit;

    public PriceValueFormatter() {
        super(0);
    }

    @NonNull
    public final String formatValue(float value) {
        // 价格不可以小于0
        value = value < 0 ? 0 : value;
        // Going through String.valueOf keeps the float's short decimal form, so 1.1f becomes 1.1
        // rather than the widened 1.100000023841858.
        return QuoteFormatUtil.formatAmount(Double.parseDouble(String.valueOf(value)), 2, unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatValue(value);
    }

}
