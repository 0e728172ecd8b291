/*
 * Fills a chart marker with one candle's high, low, open and close, the change from the previous
 * close and its percent, the volume, and one ratio column, coloring price values against that
 * previous close. The constructor inflates the layout, binds the value views and sets fixed label
 * colors; bindChart must run before refreshContent, which reads the chart's adapter (cast to
 * KlineAdapter) for the previous close, price precision and category info. setType picks what the
 * last column shows: an amplitude for INDEX, otherwise volume against a share count, and it
 * relabels that column to match.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.FloatUtils;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.view.ChartView;
import com.github.mikephil.chartingmeta.components.IMarker;
import com.github.mikephil.chartingmeta.components.MarkerView;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;

import chart.theme2.ChartTheme;

import chart2.KlineAdapter;

import shape.BorderShape;

public class KlineMarkView extends MarkerView {

    public ChartView chartView;
    public TextView highText;
    public TextView lowText;
    public TextView openText;
    public TextView closeText;
    public TextView updropText;//涨跌
    public TextView updropPercentText;
    public TextView changedText;
    public TextView changedPercentText;//换手/振幅
    public TextView changedPercentLabel;

    /**
     * Only INDEX changes the branch in refreshContent; every other value takes the share-count
     * path. The label keeps its layout text until setType is called.
     */
    public QuotationType quotationType = QuotationType.INDIVIDUAL;

    public KlineMarkView(Context context) {
        this(context, null);
    }

    public KlineMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KlineMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first, because bindViews and applyColors look up children that
        // exist only after it.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_kline_mark_view, this);
        bindViews();
        applyColors();
    }

    /**
     * Precondition for refreshContent: chartView stays null until this runs, so a refresh before
     * it throws NullPointerException when the adapter is read.
     */
    public void bindChart(ChartView chartView, IMarker marker) {
        this.chartView = chartView;
        this.chartView.setMarkerView(this, marker);
    }

    public final void bindViews() {
        highText = (TextView) findViewById(R.id.tv_high_value);
        lowText = (TextView) findViewById(R.id.tv_low_value);
        openText = (TextView) findViewById(R.id.tv_open_value);
        closeText = (TextView) findViewById(R.id.tv_close_value);
        updropText = (TextView) findViewById(R.id.tv_updrop_value);
        updropPercentText = (TextView) findViewById(R.id.tv_updrop_percent_value);
        changedText = (TextView) findViewById(R.id.tv_changed_value);
        changedPercentText = (TextView) findViewById(R.id.tv_changed_percent_value);
        changedPercentLabel = (TextView) findViewById(R.id.tv_changed_percent_label);
    }

    /**
     * Labels take gridColor and the volume and ratio values take labelColor here, once. The price
     * and change values are recolored on every refresh instead, because their color depends on the
     * candle.
     */
    public void applyColors() {
        final ChartTheme.Volume config = ChartTheme.defaultTheme.volumeStyle;
        ((TextView) findViewById(R.id.tv_high_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_low_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_open_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_close_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_updrop_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_updrop_percent_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_changed_label)).setTextColor(config.gridColor);
        ((TextView) findViewById(R.id.tv_changed_percent_label)).setTextColor(config.gridColor);

        ((TextView) findViewById(R.id.tv_changed_value)).setTextColor(config.labelColor);
        ((TextView) findViewById(R.id.tv_changed_percent_value)).setTextColor(config.labelColor);

        final View view = findViewById(R.id.ll_marker_content);
        // The border shape gets the content view, the theme's background and line colors, and a
        // stroke width of 1dp converted to pixels.
        setBackgroundDrawable(new ShapeDrawable(new BorderShape(view, config.backgroundColor, config.lineColor, ScreenUtils.dpToPx(getResources(), 1.0F))));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A missing entry or highlight hides the marker instead of leaving stale values on screen.
        if (e == null || highlight == null) {
            setVisibility(View.GONE);
            return;
        }

        // Entries without QuoteData return early, leaving the previous content and visibility as
        // they were.
        if (!(e.getData() instanceof QuoteData)) {
            return;
        }

        setVisibility(VISIBLE);
        QuoteData data = (QuoteData) e.getData();
        KlineAdapter adapter = (KlineAdapter) chartView.getAdapter();
        // Every color and change below is measured against this previous close, which the adapter
        // resolves from the candle and its x position.
        float preClose = adapter.getPreClose(data, e.getX());
        final ChartTheme.Volume config = ChartTheme.defaultTheme.volumeStyle;
        int upColor = config.riseColor;
        int equalColor = config.labelColor;
        int downColor = config.fallColor;

        // Each price is compared with preClose. If FloatUtils.nearlyEquals matches, it takes the
        // neutral color; otherwise above is rise and below is fall. Example: preClose 10.00 gives
        // high 10.50 the rise color and low 9.80 the fall color.
        int highColor = FloatUtils.nearlyEquals(data.high, preClose) ? equalColor : data.high > preClose ? upColor : downColor;
        int lowColor = FloatUtils.nearlyEquals(data.low, preClose) ? equalColor : data.low > preClose ? upColor : downColor;
        int openColor = FloatUtils.nearlyEquals(data.open, preClose) ? equalColor : data.open > preClose ? upColor : downColor;
        int closeColor = FloatUtils.nearlyEquals(data.close, preClose) ? equalColor : data.close > preClose ? upColor : downColor;

        int precision = adapter.getPrecision();
        highText.setText(NumberFormatUtils.formatScaled(data.high, precision));
        highText.setTextColor(highColor);

        lowText.setText(NumberFormatUtils.formatScaled(data.low, precision));
        lowText.setTextColor(lowColor);

        openText.setText(NumberFormatUtils.formatScaled(data.open, precision));
        openText.setTextColor(openColor);

        closeText.setText(NumberFormatUtils.formatScaled(data.close, precision));
        closeText.setTextColor(closeColor);

        // The change is close minus preClose. Example: close 10.30 and preClose 10.00 give 0.30,
        // which is positive, so both change texts use the rise color.
        float icreaseValue = StockUtils.safeSubtractDouble(data.close, preClose);
        String changePercent = StockUtils.formatChangePercent(data.close, preClose);
        // The trend color comes from the sign of the difference, checked with an exact zero test
        // rather than nearlyEquals.
        int trendColor = icreaseValue > 0? upColor : (icreaseValue == 0) ? equalColor : downColor;
        updropText.setText(StockUtils.formatChange(icreaseValue, true, precision));
        updropText.setTextColor(trendColor);
        updropPercentText.setText(changePercent);
        updropPercentText.setTextColor(trendColor);

        // Volume is formatted to 2 decimals in the volume unit that the category info supplies.
        changedText.setText(StockUtils.formatAmount(data.volume, 2, chartView.getAdapter().getCategoryInfo().getVolumnUnit()));

        if (quotationType == QuotationType.INDEX) {
            changedPercentText.setText(StockUtils.formatAmplitude(data, preClose));
        } else {
            CategoryInfo categoryInfo = chartView.getAdapter().getCategoryInfo();
            double shareOut;
            // Category type 0 uses sharesOutTotalFloat, except for codes StockUtils reports as
            // B-share; every other category uses shareOut.
            if (categoryInfo.type == 0 && !StockUtils.isBShareCode(categoryInfo.getCode())) {
                shareOut = categoryInfo.sharesOutTotalFloat;
            } else {
                shareOut = categoryInfo.shareOut;
            }
            // A zero or negative share count shows "--", so formatPercent is never called with a
            // non-positive divisor.
            if (shareOut <= 0) {
                changedPercentText.setText("--");
            } else {
                changedPercentText.setText(StockUtils.formatPercent(data.volume, shareOut));
            }
        }
    }

    @Override
    public boolean isOutView() {
        return true;
    }

    /**
     * Only INDIVIDUAL and INDEX relabel the column. Any other type is still stored, keeps the
     * current label, and follows the share-count branch on refresh.
     */
    public void setType(QuotationType type) {
        this.quotationType = type;
        if (quotationType == QuotationType.INDIVIDUAL) {
            changedPercentLabel.setText("换手");
        } else if (quotationType == QuotationType.INDEX) {
            changedPercentLabel.setText("振幅");
        }
    }
}
