/*
 * Formats chart values with a unit, by default "手", for both axis and value labels. Negative
 * inputs are shown through QuoteFormatUtil.formatNegative when showSign is set. Otherwise they are
 * clamped to 0 and formatted like positive values through formatAmount.
 */
package app.chart.format;

import androidx.annotation.NonNull;

import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/**
 * 带单位 value formatter
 */
public class UnitValueFormatter implements IValueFormatter, IAxisValueFormatter {

    public String unit = "手";
    public boolean showSign;

    @NonNull
    public final String formatValue(float value) {
        if (showSign && value < 0) {
            // Only reached for negative values with showSign on; both branches convert through
            // String.valueOf to keep the float's short decimal form.
            return QuoteFormatUtil.formatNegative(Double.parseDouble(String.valueOf(value)), 2, unit);
        } else {
            // 成交量不能为负数
            value = value < 0 ? 0 : value;
            return QuoteFormatUtil.formatAmount(Double.parseDouble(String.valueOf(value)), 2, unit);
        }
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatValue(value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatValue(value);
    }

}
