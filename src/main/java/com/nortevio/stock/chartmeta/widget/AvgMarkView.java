/*
 * Marker for the average-price chart that shows, for the highlighted point, its time, price,
 * average price, percent change and volume. The layout is inflated and themed once in the
 * constructor. bindChart then links the marker to an AvgChartView, whose adapter supplies line
 * type, previous close, decimal digits and volume unit, and registers it as that chart's marker.
 * Each highlight calls refreshContent, which hides the view when nothing is highlighted.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.github.mikephil.chartingmeta.components.MarkerView;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;

import chart.theme2.ChartTheme;

import org.joda.time.base.AbstractDateTime;

import shape.BorderShape;

public class AvgMarkView extends MarkerView {
    public TextView timeText;
    public TextView priceText;
    public TextView updownText;
    public TextView updownPercentText;
    public TextView changedText;
    public RelativeLayout avgPriceContainer;
    public AvgChartView chartView;
    /**
     * When true, the average-price row is hidden; bindChart applies it.
     */
    public Boolean hidden = false;
    public AvgMarkView(Context context) {
        this(context,null);
    }

    public void bindChart(AvgChartView chartView, boolean hideAvgPriceInfo) {
        this.chartView = chartView;
        this.hidden = hideAvgPriceInfo;
        // Guarded because findViewById yields null when the inflated layout lacks that row.
        if (avgPriceContainer != null) {
            avgPriceContainer.setVisibility(this.hidden ? GONE : VISIBLE);
        }
        chartView.setMarkerView(this);
    }

    @Override
    public boolean isOutView() {
        return true;
    }


    public AvgMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvgMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bindViews and applyTheme, since both look up children of this
        // layout by id.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_avg_mark_view, this);
        bindViews();
        applyTheme();
    }

    public final void bindViews() {
        timeText = findViewById(R.id.tv_time);
        priceText = findViewById(R.id.tv_price_value);
        updownText = findViewById(R.id.tv_updrop_value);
        updownPercentText = findViewById(R.id.tv_updrop_percent_value);
        changedText = findViewById(R.id.tv_changed_value);
        avgPriceContainer = findViewById(R.id.rl_avg_price_container);
    }

    public void applyTheme(){
        ChartTheme.Volume volumeStyle = ChartTheme.defaultTheme.volumeStyle;
        ((TextView)findViewById(R.id.tv_time)).setTextColor(volumeStyle.textColor);
        ((TextView)findViewById(R.id.tv_price_label)).setTextColor(volumeStyle.gridColor);
        ((TextView)findViewById(R.id.tv_updrop_label)).setTextColor(volumeStyle.gridColor);
        View view = findViewById(R.id.ll_marker_content);
        // The background is a BorderShape drawn around the content container. It is filled with
        // the theme background colour and stroked in the line colour at 1 dp, converted to pixels
        // for the screen density.
        setBackgroundDrawable(
                new ShapeDrawable(
                        new BorderShape(view,volumeStyle.backgroundColor,
                                volumeStyle.lineColor, ScreenUtils.dpToPx(getResources(),1.0f))));
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if(entry == null || null == highlight){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        QuoteData quoteData = (QuoteData) entry.getData();
        LineType lineType = chartView.getAdapter().getLineType();
        float preClose;
        // On the five-day line each quote carries its own previous close, so each point is
        // compared against its own day. Other line types use the single previous close from the
        // adapter.
        if(LineType.avg5d == lineType ) {
            preClose = quoteData.preClose;
        } else {
            preClose =chartView.getAdapter().getPreClose();
        }
        float currentPrice = quoteData.close;
        float avgPrice = quoteData.avg;
        AbstractDateTime time = quoteData.tradeDate;
        ChartTheme.Volume style = ChartTheme.defaultTheme.volumeStyle;
        int color = style.riseColor;
        // Rise colour when the price is at or above the previous close, fall colour otherwise, NaN
        // included. For example, close 12.30 against 12.50 gives the fall colour.
        if (!(currentPrice >= preClose)) {
            color = style.fallColor;
        }

        timeText.setText(time.toString("HH:mm"));
        priceText.setText(NumberFormatUtils.formatScaled(currentPrice,chartView.getAdapter().getDecimalDigits()));
        priceText.setTextColor(color);
        // updownText receives the average price, formatted with the adapter's decimal digits.
        updownText.setText(NumberFormatUtils.formatScaled(avgPrice,chartView.getAdapter().getDecimalDigits()));
        updownText.setTextColor(color);
        updownPercentText.setText(StockUtils.formatCloseChangePercent(quoteData,preClose,2));
        updownPercentText.setTextColor(color);
        // Volume is formatted to two decimals in the unit taken from the adapter's category info.
        changedText.setText(StockUtils.formatAmount(quoteData.volume,2,chartView.getAdapter().getCategoryInfo().getVolumnUnit()));
    }

}
