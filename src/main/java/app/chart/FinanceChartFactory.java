/*
 * Builds data for a combined finance chart: bars from FinanceBarBean values on the left Y axis,
 * and a line from plain floats on the right Y axis. Both use the list index as the X value, so
 * bars and line points line up by position. Each bar entry carries its bean as payload, and
 * formatValue reads it back to choose how the bar value labels are formatted.
 */
package app.chart;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.BarEntry;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.utils.ViewPortHandler;
import com.belromex.stock.finance.adapter.LibHsFinancialAdapter;
import com.belromex.stock.finance.data.FinanceBarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表工厂
 */
public class FinanceChartFactory {

    /**
     * Every bar gets the same colour, which is also used for its value text.
     */
    public static BarData createBarData(List<FinanceBarBean> barEntries, String valueDesc, @ColorInt int barColor) {
        BarData barDataLeft = new BarData();
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        for (int i = 0; i < barEntries.size(); i++) {
            float y = barEntries.get(i).getValue();
            // Storing the bean as entry data is what lets formatValue pick the precise format for
            // each bar.
            BarEntry barEntry = new BarEntry(i, y, barEntries.get(i));
            barEntry.setColor(barColor);
            values1.add(barEntry);
        }
        BarDataSet barDataSet1 = new BarDataSet(values1, valueDesc);
        barDataSet1.setValueTextSize(12f);
        barDataSet1.setValueTextColor(barColor);
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                formatValue(value, entry, dataSetIndex, viewPortHandler));

        barDataLeft.addDataSet(barDataSet1);

        // The bar width grows with the entry count. With 5 entries, 5 / 5 × 0.28 = 0.28; with 10
        // entries, 0.56 in X units, where bars sit one unit apart. An empty list gives a width of
        // 0.
        float groupSpan = 0.28f;
        // 设置BarData的宽度
        barDataLeft.setBarWidth(barDataSet1.getEntryCount() / 5f * groupSpan);
        return barDataLeft;
    }


    public static LineData createLineData(List<Float> entries, String valueDesc, @ColorInt int lineColor) {
        LineData lineData = new LineData();
        LineDataSet lineDataSet1 = createLineDataSet(entries, valueDesc, lineColor);
        lineData.addDataSet(lineDataSet1);
        return lineData;
    }

    /**
     * Points are drawn as solid circles in a fixed colour, whatever lineColor is, and values are
     * hidden.
     */
    @NonNull
    public static LineDataSet createLineDataSet(List<Float> entries, String valueDesc, @ColorInt int lineColor) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < entries.size(); i++) {
            values.add(new Entry(i, entries.get(i)));
        }
        LineDataSet lineDataSet1 = new LineDataSet(values, valueDesc);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setCircleColor(Color.parseColor("#FFB40D"));
        lineDataSet1.setCircleRadius(3f);

        lineDataSet1.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(false);
        lineDataSet1.setColor(lineColor);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setDrawValues(false);
        // The line goes on the right axis, while the bars from createBarData use the left, so each
        // series scales on its own.
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return lineDataSet1;
    }


    /**
     * An entry whose data is not a FinanceBarBean, including a null payload, gets an empty label.
     * The value alone is formatted, and the other parameters are ignored.
     */
    public static String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entry.getData() instanceof FinanceBarBean) {
            if (((FinanceBarBean) entry.getData()).getFormatFour()) {
                return LibHsFinancialAdapter.formatAmountPrecise(value);
            }
            return LibHsFinancialAdapter.formatAmount(value);
        } else {
            return "";
        }


    }


}
