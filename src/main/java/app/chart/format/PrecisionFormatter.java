/*
 * Formats axis labels with a fixed number of decimal places, keeping one DecimalFormat per thread
 * in a ThreadLocal. applyDigits stores the digit count and replaces the calling thread's format.
 * Any other thread builds its own format from decimalDigits the first time it formats.
 */
package app.chart.format;

import androidx.annotation.NonNull;

import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * 几位小数 value formatter，eg 1.48
 */
public class PrecisionFormatter implements IAxisValueFormatter {

    /**
     * A thread that already holds a format keeps it when another thread changes the digit count.
     */
    public final ThreadLocal<DecimalFormat> formatCache = new ThreadLocal<DecimalFormat>() {
        @NonNull
        @Override
        public DecimalFormat initialValue() {
            return new DecimalFormat("#0" + makePattern(decimalDigits).toString());
        }
    };

    // 小数位数
    public int decimalDigits = 0;

    public PrecisionFormatter(int precision) {
        applyDigits(precision);
    }

    public static StringBuffer makePattern(int zero) {
        return buildPatternString(zero);
    }

    public static StringBuffer buildPatternString(int zero) {
        // E.g. 2 gives ".00" and the full pattern "#0.00"; 0 or less gives an empty suffix, so
        // whole numbers are shown.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < zero; i++) {
            if (i == 0){
                sb.append(".");
            }
            sb.append("0");
        }
        return sb;
    }

    public void setDecimalDigits(int digits){
        if (decimalDigits != digits){
            applyDigits(digits);
        }
    }

    public final void applyDigits(int digits) {
        this.decimalDigits = digits;
        formatCache.set(new DecimalFormat("#0" + buildPatternString(digits).toString()));
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        DecimalFormat format = formatCache.get();
        return format != null ? format.format(value) : "";
    }

}
