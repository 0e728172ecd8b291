/*
 * Builds the combined chart data for a time-based bar chart that pairs indicator bars with
 * indicator lines. When quotes are present, it looks up the indicator source for the current stock
 * and chart type. That source's index lines and data go to the bar factory and the line factory
 * over the whole quote range. For the "APJL" chart type it also adds tag data built from the
 * quotes. setBarWidth must run before buildCombinedData, because the width is read at build time.
 * Quote loading goes through the inherited setData with FQType.QFQ.
 */
package chart2;

import android.content.Context;

import app.chart9.ApjlTagBuilder;
import app.chart9.BarChartDataFactory;
import app.chart9.LineDataFactory;
import app.chart.indicator.IndicatorDataSource;
import app.chart.indicator.IndicatorFactory;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.LineData;

import java.util.List;

public class TimeBarChartData extends TimeLineChartData {
    /**
     * Bar width handed to the bar factory on each build; it stays 0 until setBarWidth is called.
     */
    public float barWidth;
    public float openPrice;
    /**
     * Kept separately from the parent's context and passed to the line factory and the APJL tag
     * builder.
     */
    public Context context3;

    public TimeBarChartData(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public CombinedData buildCombinedData() {
        // Without quotes there is nothing to index, so an empty CombinedData is returned rather
        // than calling the factories with a size of 0.
        if (quoteList == null || quoteList.isEmpty()) {
            return new CombinedData();
        }
        CombinedData combinedData = new CombinedData();
        IndicatorDataSource ids = IndicatorFactory.getIndicator(getStockId(),getChartType());
        int size = quoteList.size();
        // Both factories get the range 0 to size, so bars and lines cover every loaded quote at
        // matching x positions.
        BarData barData = BarChartDataFactory.buildBarData(ids.getIndexLines(getStockId(), getLineType(), getFqType()),
                ids.getData(getStockId(), getLineType(), getFqType()), true, barWidth,0, size);
        LineData lineData = LineDataFactory.buildIndicatorLineData(context3,
                ids.getIndexLines(getStockId(), getLineType(), getFqType()),
                ids.getData(getStockId(), getLineType(), getFqType()),
                0, size, getAvgLineColor(), getChartType());

        // The highlight is given to the line data when it has entries and to the bars otherwise,
        // so one layer answers touch.
        if (lineData.getEntryCount() > 0) {
            barData.setHighlightEnabled(false);
            lineData.setHighlightEnabled(true);
        } else {
            barData.setHighlightEnabled(true);//启用highlight线显示
            lineData.setHighlightEnabled(false);
        }
        barData.setHighlightEnabled(true);


        // Tag data is added only for the APJL chart type, and only when buildList returns a
        // non-empty list for the current line type's APJL entry.
        if ("APJL".equals(getChartType())) {
            List<APJLData> data = buildList(quoteList, getLineType(), apjlMap.get(getLineType().value), APJLData.class, "APJL");
            if (data != null && !data.isEmpty()) {
                combinedData.setData(ApjlTagBuilder.INSTANCE.buildTagData(context3,data, getLineType(),0, size));
            }
        }

        // Bars and lines are set after any tag data, so the combined data holds all layers built
        // above.
        combinedData.setData(barData);
        combinedData.setData(lineData);


        return combinedData;
    }

    public void setQuoteDataWithKey(List<QuoteData> quoteData, CategoryInfo categoryInfo, LineType lineType, String key) {
        setData(quoteData, categoryInfo, lineType, key, FQType.QFQ);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Today's open price, pushed by the chart fragment on every quote update.
     */
    public void setOpenPrice(float openPrice) {
        this.openPrice = openPrice;
    }
}
