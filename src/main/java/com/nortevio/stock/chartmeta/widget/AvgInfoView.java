/*
 * Fills a chart marker with the time, price and change from the previous close for a highlighted
 * intraday point. The price and change are coloured by whether the point is at or above that
 * close.
 */
package com.nortevio.stock.chartmeta.widget;

import android.widget.TextView;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.github.mikephil.chartingmeta.components.MarkerView;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;

import chart.theme2.ChartTheme;

import org.joda.time.base.AbstractDateTime;

public class AvgInfoView extends MarkerView {
    public TextView timeText;
    public TextView priceText;
    public TextView updownText;
    public AvgChartView chartView;

    protected AvgInfoView() {
        super(null);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // A null entry returns early, so the texts keep showing the previous point. chartView must
        // be assigned before this runs, because both the previous close and the decimal digits
        // come from its adapter.
        if (entry == null) return;
        QuoteData quoteData = (QuoteData) entry.getData();
        float preClose = chartView.getAdapter().getPreClose();
        float currentPrice = quoteData.close;
        AbstractDateTime time = quoteData.tradeDate;
        ChartTheme.Volume style = ChartTheme.defaultTheme.volumeStyle;
        int color = style.riseColor;
        // Written as a negated >= so that a NaN comparison also takes the fall colour. For
        // example, preClose 10.00 with close 9.95 gives the fall colour and a change of -0.05.
        if (!(currentPrice >= preClose)) {
            color = style.fallColor;
        }
        timeText.setText(time.toString("HH:mm"));
        priceText.setText(NumberFormatUtils.formatScaled(currentPrice, chartView.getAdapter().getDecimalDigits()));
        priceText.setTextColor(color);
        updownText.setText(NumberFormatUtils.formatScaled(StockUtils.safeSubtractDouble(currentPrice, preClose), chartView.getAdapter().getDecimalDigits()));
        updownText.setTextColor(color);
    }
}
