/*
 * Extends the time-sharing chart so that buildChart layers bar data and indicator line data into
 * one CombinedData. Both layers come from the same indicator source and data. Callers load quotes
 * through loadDataWithLabel, which forwards their label and the QFQ adjustment type to update.
 * They may call setBarWidth beforehand to control bar width. With no quotes, buildChart returns an
 * empty CombinedData.
 */
package app.chart5;

import android.content.Context;

import app.chart7.BarDataFactory;
import app.chart7.IndicatorLineFactory;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import indicator.ChartDataFactory;
import indicator.IndicatorSource;

import java.util.List;

public class CombinedBarLineChart extends TimeSharingChart {
    public Context context2;
    /**
     * Bar width passed to BarDataFactory.buildBarData on every buildChart; it stays at its default
     * of 0 until setBarWidth is called.
     */
    public float barWidth;
    public float openPrice;

    public CombinedBarLineChart(Context context) {
        super(context);
        context2 = context;
    }

    public void loadDataWithLabel(List<QuoteData> quotes, CategoryInfo categoryInfo, LineType lineType, String label) {
        update(quotes, categoryInfo, lineType, label, FQType.QFQ);
    }


    public void setBarWidth(float ratio) {
        barWidth = ratio;
    }


    @Override
    public CombinedData buildChart() {
        CombinedData combinedData;

        if (quotes == null || quotes.isEmpty()) {
            combinedData = new CombinedData();

            return combinedData;
        }

        IndicatorSource source = ChartDataFactory.getSource(getCategoryId(), getIndicatorType());
        final int xMax = quotes.size();

        // Bars and lines read the same source data and line definitions over the index range 0 to
        // the quote count.
        final BarData volumeData = BarDataFactory.buildBarData(
            source.getData(getCategoryId(), getLineType(), getFqType()),
            source.getLines(getCategoryId(), getLineType(), getFqType()),
            true,
            barWidth,
            0,
            xMax);
        final LineData lineData = IndicatorLineFactory.createIndicatorLineData(this.context2,
            source.getLines(getCategoryId(), getLineType(), getFqType()),
            source.getData(getCategoryId(), getLineType(), getFqType()), 0, xMax, getAvgLineColor(), getIndicatorType());
        // Line highlighting is enabled only when the indicator lines produced at least one entry.
        if (lineData.getEntryCount() > 0) {
            volumeData.setHighlightEnabled(false);
            lineData.setHighlightEnabled(true);
        }
        else {
            volumeData.setHighlightEnabled(true);
            lineData.setHighlightEnabled(false);
        }
        volumeData.setHighlightEnabled(true);
        combinedData = new CombinedData();
        combinedData.setData(volumeData);
        combinedData.setData(lineData);
        return combinedData;
    }


    /**
     * Today's open price, pushed by the chart fragment on every quote update.
     */
    public void setOpenPrice(float openPrice) {
        this.openPrice = openPrice;
    }
}
