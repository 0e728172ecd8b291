/*
 * Maps an axis value to its label through IndexAxisValueFormatter and shortens labels longer than
 * six characters to their first three plus "...". A seven-character label "ABCDEFG" becomes
 * "ABC...", while a six-character one is kept whole.
 */
package app.chart4;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter;

import java.util.Collection;

/**
 * Desc:(截取字符前三位+...)
 */
public class TruncatingAxisFormatter extends IndexAxisValueFormatter {

    public TruncatingAxisFormatter(Collection<String> values) {
        super(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String stock = super.getFormattedValue(value, axis);
        if (stock.length() > 6) {
            return stock.substring(0, 3) + "...";
        } else {
            return stock;
        }
    }
}
