package formatter;

import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.IValueFormatter;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Slice labels of a pie chart drawn with percent values, e.g. 62.345 gives "62.3%". The caller
 * sets entryCount to the number of slices; a lone slice always reads 100%, so it gets no label.
 */
public class PieValueFormatter implements IValueFormatter {

    public int entryCount;

    public DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entryCount <= 1) {
            return "";
        }
        return format.format(value) + "%";
    }
}
