/*
 * Shows a stock's capital flow in three charts: a pie of inflow and outflow amounts by order size,
 * a bar chart of net flow for each size class plus the total, and an intraday line of net flow set
 * against price. The stock comes in through the fragment arguments. The presenter built from it
 * delivers a CapitalAnalysis through showCapitalAnalysis, and a shared CategoryQuoteChart supplies
 * intraday prices through the showQuotes callback. Either callback redraws the line chart from
 * both sources, so the latest analysis is kept in a field and prices are read back from the
 * controller's cache. onViewCreated binds views, sets the unit scale and only then registers with
 * the controller, and onDestroyView unregisters it.
 */
package com.belromex.stock.fund.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.lorneza.data.Stock;
import com.github.mikephil.vacharting.charts.BarChart;
import com.github.mikephil.vacharting.charts.LineChart;
import com.github.mikephil.vacharting.charts.PieChart;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.Legend;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.BarEntry;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.data.PieData;
import com.github.mikephil.vacharting.data.PieDataSet;
import com.github.mikephil.vacharting.data.PieEntry;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.utils.ViewPortHandler;
import com.belromex.common.framework.LibNbLazyFragment;
import com.belromex.stock.R;
import com.belromex.stock.abnormal.AvgChartFragment;
import com.belromex.stock.fund.data.CapitalAnalysis;
import com.belromex.stock.fund.data.CapitalDayData;

import app.finance.bridge.FinanceSdkBridge;
import app.chart.ChartStyler;
import contract.CapitalDataView;
import quote.text.DecimalFormatter;
import chart.format.BarChartValueFormatter;
import fund.flow.HkUsFundPresenter;
import chart.data.CategoryQuoteChart;
import chart.data.QuoteChartView;
import app.quote.util2.DateFormatUtils;
import app.quote.util2.DensityUtils;
import app.quote.util2.QuoteColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements two callback contracts. CapitalDataView receives the presenter's analysis, and
 * QuoteChartView receives the quote controller's price callbacks.
 */
public class HkUsQuoteFundFragment extends LibNbLazyFragment<HkUsFundPresenter> implements CapitalDataView, QuoteChartView {

    public BarChart barChart;
    public PieChart pieChart;

    public TextView flowTitleView;
    public TextView pieTitleView;
    public TextView startTimeView;
    public TextView centerTimeView;
    public TextView endTimeView;
    public TextView flowTendencyTitleView;

    /**
     * The four slots of each array run in the same order: 0 spec, 1 big, 2 mid, 3 lit. The color
     * id lists and icon levels in initViews follow this order.
     */
    public TextView[] inValueViews = new TextView[4];
    public TextView[] outValueViews = new TextView[4];
    public TextView[] inPercentViews = new TextView[4];
    public TextView[] outPercentViews = new TextView[4];
    public Stock stock;
    /**
     * Each instance keeps its own scale, set by updateUnitTitles from its stock. All amount values
     * are divided by it before display.
     */
    public int unitDivisor = 10_000;
    public Typeface typeface;
    public CategoryQuoteChart quoteController;
    /**
     * Slot 0 holds the color for a positive value, slot 1 for a negative value and slot 2 for
     * zero. initViews fills the slots and colorForValue reads them.
     */
    public int[] quoteColors = new int[3];
    public Resources resources;

    public CapitalAnalysis capitalAnalysis;
    public List<Integer> inColorIds;
    public List<Integer> outColorIds;

    /**
     * While false, renderLineChart measures flow times from the first minute record's trading day.
     * While true, it keeps the stock's dynaQuotation trading day.
     */
    public boolean useFirstDataDay = false;

    /**
     * Stores the stock under "stock_data", the key that createPresenter reads back.
     */
    public static HkUsQuoteFundFragment newInstance(Stock stock) {
        HkUsQuoteFundFragment frag = new HkUsQuoteFundFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", stock);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public HkUsFundPresenter createPresenter() {
        // Needs the arguments that newInstance sets. The stock field is assigned here and is used
        // from then on by every render and format method.
        stock = getArguments().getParcelable("stock_data");
        return new HkUsFundPresenter(this, stock);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fund_fragment_quote_tab_fund;
    }

    /**
     * Resolves against getView(), so it works only between view creation and onDestroyView.
     */
    public final View findViewById3(int id) {
        return getView().findViewById(id);
    }

    // ==================== 创建 CategoryInfo ====================
    public final CategoryInfo buildCategoryInfo() {
        // A Hong Kong stock gets exchange "HKEX" and type 1. Any other stock gets "US" and type 2.
        // The result also keys the shared controller instance in initQuoteController.
        CategoryInfo info = new CategoryInfo();
        info.setMarketCode(stock.market, stock.getCode());
        info.exchange = stock.isHkExchange() ? "HKEX" : "US";
        info.ei = 0;
        info.isHkUsHsgt = true;
        info.type = stock.isHkExchange() ? 1 : 2;
        return info;
    }

    // ==================== 分时时间轴格式化 ====================
    private String formatTimeLabel(float value, AxisBase axis) {
        // Treats the axis value as seconds after the trading day. It adds the two and multiplies
        // by 1000 to get the milliseconds that formatDate expects.
        long tradingDay = stock.dynaQuotation == null ? 0 : stock.dynaQuotation.tradingDay;
        String text = QuoteFormatUtil.formatDate("HH:mm", (tradingDay + Math.round(value)) * 1000);

        // The replaced strings fall on axis points set in renderLineChart. The Hong Kong range of
        // 9:30 to 15:10 has its midpoint at 12:20 and ends at 15:10. The default range of 9:30 to
        // 13:30 ends at 13:30. The label shows session times in place of those compressed axis
        // times.
        if (stock.isHkExchange()) {
            text = text.replace("12:20", "12:00/13:00").replace("15:10", "16:00");
        } else if (stock.isHsExchange()) {
            text = text.replace("13:30", "15:00");
        }

        // Each call fills only the first of the three time views whose text is still "--", so the
        // start, center and end views take successive labels. Once none shows "--", calls just
        // return the label.
        if ("--".equals(startTimeView.getText())) {
            startTimeView.setText(text);
        } else if ("--".equals(centerTimeView.getText())) {
            centerTimeView.setText(text);
        } else if ("--".equals(endTimeView.getText())) {
            endTimeView.setText(text);
        }
        return text;
    }

    // ==================== 静态格式化方法 ====================
    public static String formatSignedValue(float value, AxisBase axis) {
        // Formats the magnitude and adds the sign by hand. For example, -1234 is formatted as 1234
        // with a "-" prefix. The axis argument is not used.
        if (value >= 0) {
            return DecimalFormatter.formatAmount(value);
        }
        return "-" + DecimalFormatter.formatAmount(Math.abs(value));
    }

    public static String formatValue(float value, AxisBase axis) {
        return DecimalFormatter.format(value, 3);
    }

    /**
     * Joins the entry's label, a space, the value to two decimals and a percent sign.
     */
    public static String formatPieLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        PieEntry pieEntry = (PieEntry) entry;
        return pieEntry.getLabel() + " " + DecimalFormatter.format(value, 2) + "%";
    }

    /**
     * A NaN fails both comparisons and falls through to the zero color.
     */
    public final int colorForValue(double value) {
        if (value > 0) return quoteColors[0];
        if (value < 0) return quoteColors[1];
        return quoteColors[2];
    }

    /**
     * Loads the font once and caches it. It returns null while there is no context and nothing has
     * been cached yet.
     */
    public final Typeface loadTypeface() {
        if (typeface == null && getContext() != null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "Barlow-Medium.ttf");
        }
        return typeface;
    }

    /**
     * Must run after barChart and pieChart are bound. Both charts show their empty styles until
     * the first data arrives. The negative pie offsets let the pie grow 5 units past each edge.
     */
    public final void setupChartStyle() {
        barChart.setDrawRound(true);
        barChart.setRoundRadius(DensityUtils.dpToPx(3.0F));

        ChartStyler.applyBaseStyle(barChart);
        ChartStyler.showBarEmpty(getContext(), barChart);
        ChartStyler.showEmptyPie(getContext(), pieChart, false);
        pieChart.setExtraOffsets(-5, -5, -5, -5);
    }

    // ==================== 初始化 ====================
    public final void initQuoteController() {
        // Takes the controller instance keyed by this stock's category info and the
        // AvgChartFragment name. It then requests avg, NORMAL, QFQ data, which is the same line
        // and adjustment that showCapitalAnalysis and showQuotes later read from the cache. The
        // listener is added last.
        quoteController = CategoryQuoteChart.getInstance(buildCategoryInfo(), AvgChartFragment.class.getSimpleName());
        quoteController.setRefreshEnabled(false);
        quoteController.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ);
        quoteController.setLineType(LineType.avg);
        quoteController.addListener(this);
    }

    public final void initViews(View root) {
        resources = getResources();
        // Positive values are shown in red, negative in green and zero in gray, following the slot
        // order that colorForValue uses.
        quoteColors[0] = resources.getColor(R.color.common_quote_red);
        quoteColors[1] = resources.getColor(R.color.common_quote_green);
        quoteColors[2] = resources.getColor(R.color.common_quote_gray);

        this.pieChart = (PieChart) findViewById3(R.id.pieChart);
        this.barChart = (BarChart) findViewById3(R.id.barChart);
        this.startTimeView = (TextView) findViewById3(R.id.tv_start_time);
        this.centerTimeView = (TextView) findViewById3(R.id.tv_center_time);
        this.endTimeView = (TextView) findViewById3(R.id.tv_end_time);
        this.pieTitleView = root.findViewById(R.id.tv_pie_title);
        this.flowTitleView = root.findViewById(R.id.tv_flow_title);
        this.flowTendencyTitleView = root.findViewById(R.id.tv_flow_tendency_title);

        LinearLayout inLayout = root.findViewById(R.id.ll_extra_in);
        LinearLayout outLayout = root.findViewById(R.id.ll_extra_out);
        inLayout.setVisibility(View.GONE);
        outLayout.setVisibility(View.GONE);

        // Each list needs at least four color resource ids in spec, big, mid, lit order, because
        // indexes 0 to 3 are read below.
        inColorIds = FinanceSdkBridge.INSTANCE.getCapitalInColors();
        outColorIds = FinanceSdkBridge.INSTANCE.getCapitalOutColors();

        inValueViews[0] = root.findViewById(R.id.tv_in_spec);
        inValueViews[1] = root.findViewById(R.id.tv_in_big);
        inValueViews[2] = root.findViewById(R.id.tv_in_mid);
        inValueViews[3] = root.findViewById(R.id.tv_in_lit);

        inPercentViews[0] = root.findViewById(R.id.tv_percent_in_spec);
        inPercentViews[1] = root.findViewById(R.id.tv_percent_in_big);
        inPercentViews[2] = root.findViewById(R.id.tv_percent_in_mid);
        inPercentViews[3] = root.findViewById(R.id.tv_percent_in_lit);

        outValueViews[0] = root.findViewById(R.id.tv_out_spec);
        outValueViews[1] = root.findViewById(R.id.tv_out_big);
        outValueViews[2] = root.findViewById(R.id.tv_out_mid);
        outValueViews[3] = root.findViewById(R.id.tv_out_lit);

        outPercentViews[0] = root.findViewById(R.id.tv_percent_out_spec);
        outPercentViews[1] = root.findViewById(R.id.tv_percent_out_big);
        outPercentViews[2] = root.findViewById(R.id.tv_percent_out_mid);
        outPercentViews[3] = root.findViewById(R.id.tv_percent_out_lit);

        // Background levels 1 to 4 follow the same spec, big, mid, lit order on the inflow icons
        // and again on the outflow icons.
        findViewById3(R.id.tv_in_icon_spec).getBackground().setLevel(1);
        findViewById3(R.id.tv_in_icon_big).getBackground().setLevel(2);
        findViewById3(R.id.tv_in_icon_mid).getBackground().setLevel(3);
        findViewById3(R.id.tv_in_icon_lit).getBackground().setLevel(4);

        findViewById3(R.id.tv_out_icon_spec).getBackground().setLevel(1);
        findViewById3(R.id.tv_out_icon_big).getBackground().setLevel(2);
        findViewById3(R.id.tv_out_icon_mid).getBackground().setLevel(3);
        findViewById3(R.id.tv_out_icon_lit).getBackground().setLevel(4);

        // Each value view takes the color with its own index, so its text matches its icon tinted
        // below.
        for (int i = 0; i < inValueViews.length; i++) {
            if (getContext() != null) {
                inValueViews[i].setTextColor(ContextCompat.getColor(getContext(), inColorIds.get(i)));
            }
        }

        for (int i = 0; i < outValueViews.length; i++) {
            if (getContext() != null) {
                outValueViews[i].setTextColor(ContextCompat.getColor(getContext(), outColorIds.get(i)));
            }
        }

        // The icons use the same color ids as the value texts in the loops above.
        setIconColor(root.findViewById(R.id.tv_in_icon_spec), inColorIds.get(0));
        setIconColor(root.findViewById(R.id.tv_in_icon_big), inColorIds.get(1));
        setIconColor(root.findViewById(R.id.tv_in_icon_mid), inColorIds.get(2));
        setIconColor(root.findViewById(R.id.tv_in_icon_lit), inColorIds.get(3));
        setIconColor(root.findViewById(R.id.tv_out_icon_spec), outColorIds.get(0));
        setIconColor(root.findViewById(R.id.tv_out_icon_big), outColorIds.get(1));
        setIconColor(root.findViewById(R.id.tv_out_icon_mid), outColorIds.get(2));
        setIconColor(root.findViewById(R.id.tv_out_icon_lit), outColorIds.get(3));

        // Runs last because it needs the chart fields bound above.
        setupChartStyle();
    }

    /**
     * Index quotes are scaled by 100,000,000 and all others by 10,000. For example, an index flow
     * of 250,000,000 is shown as 2.5. The same quotation-type check chooses the unit string placed
     * into both titles.
     */
    public final void updateUnitTitles() {
        if (stock != null) {
            if (QuoteFormatUtil.getQuotationType(stock.getMarketCode()) == QuotationType.INDEX) {
                unitDivisor = 100_000_000;
            } else {
                unitDivisor = 10_000;
            }

            // Returns only after unitDivisor is set, so the charts still scale correctly when
            // there is no activity to supply title strings.
            if (getActivity() == null) return;

            String unitText = QuoteFormatUtil.getQuotationType(stock.getMarketCode()) == QuotationType.INDEX
                    ? getActivity().getResources().getString(R.string.fund_unit_index)
                    : getActivity().getResources().getString(R.string.fund_unit_individual);

            pieTitleView.setText(String.format(getString(R.string.fund_text_today_title), unitText));
            flowTitleView.setText(String.format(getString(R.string.fund_text_flow_title), unitText));
        }
    }

    /**
     * Tints only a GradientDrawable background and leaves any other drawable as it is.
     */
    public final void setIconColor(View view, int colorId) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable && getContext() != null) {
            ((GradientDrawable) drawable).setColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    /**
     * A null distribution is replaced with an empty one, so the chart still gets a data set.
     */
    public final void renderBarChart(CapitalAnalysis.CapitalDistributionData distData) {
        if (distData == null) {
            distData = new CapitalAnalysis.CapitalDistributionData();
        }

        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // The order is big, mid, little, total. The label array is walked against these four
        // slots, so it may hold no more than four items.
        float[] vals = {
                DecimalFormatter.parseFloat(distData.getFlowBigCapital()),
                DecimalFormatter.parseFloat(distData.getFlowMidCapital()),
                DecimalFormatter.parseFloat(distData.getFlowLittleCapital()),
                DecimalFormatter.parseFloat(distData.getFlowTotalCapital())
        };

        int i = 0;
        String[] labels = resources.getStringArray(R.array.fund_flow_array);
        while (i < labels.length) {
            // Divides by unitDivisor using float division. For example, a total of -3,500,000 on a
            // stock gives -350.
            double value = vals[i] / unitDivisor;
            i++;
            // With i already incremented, x runs from 1. The bar height is the magnitude, so the
            // total in the example above becomes a 350-high bar at x = 4.
            BarEntry entry = new BarEntry(i, (float) Math.abs(value), labels[i - 1]);
            // The color comes from the sign of the value, and the signed value stays on the entry
            // as its data, because the height alone loses the sign.
            entry.setColor(QuoteColorUtils.getQuoteColor(getContext(), value));
            entry.setData(value);
            // Each bar's value text uses the same color as the bar.
            colors.add(entry.getColor());
            entries.add(entry);
        }

        BarDataSet dataSet = new BarDataSet(entries, null);
        dataSet.setForm(Legend.LegendForm.EMPTY);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        dataSet.setValueTypeface(loadTypeface());
        dataSet.setValueTextColors(colors);
        dataSet.setValueTextSize(10);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(dataSet);
        barData.setValueTextSize(11);
        barData.setBarWidth(0.29f);
        BarChartValueFormatter.Companion.applyFormatter(barData);

        barChart.setData(barData);
        barChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(resources.getColor(R.color.color_DDDDDD));
        // A minimum of 0 fits the magnitude heights. The zero line acts as the baseline.
        leftAxis.setAxisMinimum(0);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setRenderNormal(false);
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(labels.length);

        barChart.invalidate();
    }

    public final void setValueText(TextView view, double value, int multiplier) {
        view.setTextColor(colorForValue(multiplier * value));
        view.setText(DecimalFormatter.format(value, 2));
    }

    /**
     * Builds two series on x in seconds after the trading day: net flow on the left axis and
     * closing price on the right axis.
     */
    public final void renderLineChart(List<CapitalAnalysis.CapitalMinData> minDataList, List<QuoteData> quotes) {
        LineChart lineChart = (LineChart) findViewById3(R.id.lineChart);
        int gridColor = resources.getColor(R.color.color_DDDDDD);
        int textColor = resources.getColor(R.color.common_text_1);
        int flowLineColor = resources.getColor(R.color.fund_capital_flow_line);

        List<Entry> flowEntries = new ArrayList<>();

        if (minDataList != null && !minDataList.isEmpty()) {
            long tradingDay = stock.dynaQuotation == null ? 0 : stock.dynaQuotation.tradingDay;
            if (!useFirstDataDay) {
                // This is the default path, where the trading day comes from the first minute
                // record.
                tradingDay = DecimalFormatter.parseLong(minDataList.get(0).getTradingDay());
            }

            for (int i = 0; i < minDataList.size(); i++) {
                CapitalAnalysis.CapitalMinData data = minDataList.get(i);
                long x = DecimalFormatter.parseLong(data.getTime()) - tradingDay;
                float y = DecimalFormatter.parseFloat(data.getFlowTotalCapital());

                // For Hong Kong, points after 12:00 (43,200 s) move back one hour to close the
                // midday break. For example, 13:00 (46,800 s) plots at 43,200, right after the
                // morning session.
                if (stock.isHkExchange()) {
                    if (x > 12 * 60 * 60) {
                        flowEntries.add(new Entry(x - 3600, y));
                    } else {
                        flowEntries.add(new Entry(x, y));
                    }
                } else {
                    flowEntries.add(new Entry(x, y));
                }
            }
        } else {
            // With no minute data, a single (0, 0) point keeps the data set non-empty.
            flowEntries.add(new Entry(0, 0));
        }

        LineDataSet flowDataSet = new LineDataSet(flowEntries, getString(R.string.fund_capital_net_title));
        flowDataSet.setColor(flowLineColor);
        flowDataSet.setDrawCircles(false);
        flowDataSet.setDrawFilled(false);
        flowDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        flowDataSet.setHighlightEnabled(false);
        flowDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        flowDataSet.setDrawValues(false);

        List<Entry> priceEntries = new ArrayList<>();

        if (quotes != null && !quotes.isEmpty()) {
            // Prices always take the stock's own trading day, whether or not useFirstDataDay is
            // set. The bar time is converted from milliseconds to seconds.
            long tradingDay = stock.dynaQuotation == null ? 0 : stock.dynaQuotation.tradingDay;

            for (int i = 0; i < quotes.size(); i++) {
                QuoteData quote = quotes.get(i);
                long x = quote.tradeDate.getMillis() / 1000 - tradingDay;
                float y = quote.close;

                // Applies the same Hong Kong one-hour shift as the flow series, so both lines
                // share one x scale.
                if (stock.isHkExchange()) {
                    if (x > 12 * 60 * 60) {
                        priceEntries.add(new Entry(x - 3600, y));
                    } else {
                        priceEntries.add(new Entry(x, y));
                    }
                } else {
                    priceEntries.add(new Entry(x, y));
                }
            }
        } else {
            // With no quotes, the price series also falls back to a single zero point.
            priceEntries.add(new Entry(0, 0));
        }

        LineDataSet priceDataSet = new LineDataSet(priceEntries, getString(R.string.fund_capital_net_price));
        priceDataSet.setColor(resources.getColor(R.color.color_666666));
        priceDataSet.setDrawCircles(false);
        priceDataSet.setDrawFilled(false);
        priceDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        priceDataSet.setHighlightEnabled(false);
        priceDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        priceDataSet.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(flowDataSet);
        dataSets.add(priceDataSet);

        lineChart.setData(new LineData(dataSets));

        XAxis xAxis = lineChart.getXAxis();
        // The ranges in seconds are as follows. US runs from 34,200 to 57,600 (9:30 to 16:00).
        // Hong Kong runs from 34,200 to 54,600 (9:30 to 15:10 after the shift). Any other stock
        // runs from 34,200 to 48,600 (9:30 to 13:30).
        if (stock.isUsExchange()) {
            xAxis.setAxisMinimum(9.5f * 3600);
            xAxis.setAxisMaximum(16 * 3600);
        } else if (stock.isHkExchange()) {
            xAxis.setAxisMinimum(9.5f * 3600);
            xAxis.setAxisMaximum(15 * 3600 + 10 * 60);
        } else {
            xAxis.setAxisMinimum(9.5f * 3600);
            xAxis.setAxisMaximum(13.5f * 3600);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(gridColor);
        xAxis.setTypeface(loadTypeface());
        xAxis.setDrawLabels(false);
        // Labels are not drawn, but three are forced across the range and formatted by
        // formatTimeLabel. That is where the start, center and end time views get their text.
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(this::formatTimeLabel);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setCenterAxisLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setAxisLineColor(gridColor);
        leftAxis.setTextColor(textColor);
        leftAxis.setLabelCount(3, true);
        leftAxis.setTypeface(loadTypeface());
        // The left axis shows signed flow amounts, and the right axis shows prices to three
        // decimals.
        leftAxis.setValueFormatter(HkUsQuoteFundFragment::formatSignedValue);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setCenterAxisLabels(false);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(gridColor);
        rightAxis.setAxisLineColor(gridColor);
        rightAxis.setTextColor(textColor);
        rightAxis.setLabelCount(3, true);
        rightAxis.setTypeface(loadTypeface());
        rightAxis.setValueFormatter(HkUsQuoteFundFragment::formatValue);

        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getLegend().setForm(Legend.LegendForm.NONE);
        lineChart.getLegend().setTextColor(Color.TRANSPARENT);
        lineChart.setNoDataText(getString(R.string.fund_capital_empty));
        lineChart.setNoDataTextColor(textColor);
        // Touch is off, as is highlighting on both data sets, so the chart is display only.
        lineChart.setTouchEnabled(false);
        lineChart.invalidate();
    }

    public final void setPercentText(TextView view, double value) {
        // Rounds down before formatting with no decimals, so 37.9 shows "37%" and -0.5 shows
        // "-1%".
        view.setText(DecimalFormatter.format(Math.floor(value), 0) + "%");
    }

    /**
     * Fills the pie along with the four inflow and four outflow value and percent rows. With no
     * day data, it shows the current time, 0% totals and one grey placeholder slice.
     */
    public final void renderPieChart(CapitalDayData dayData) {
        int red = resources.getColor(R.color.common_quote_red);
        int green = resources.getColor(R.color.common_quote_green);

        final TextView inTextView = (TextView) findViewById3(R.id.text_pie_in);
        final TextView outTextView = (TextView) findViewById3(R.id.text_pie_out);
        final TextView timeView = (TextView) findViewById3(R.id.text_pie_time);

        List<PieEntry> entries = new ArrayList<>();
        PieDataSet dataSet = new PieDataSet(entries, "");

        if (dayData == null) {
            timeView.setText(String.format(getString(R.string.fund_capital_flow_time), DateFormatUtils.nowMonthDayTime()));
            inTextView.setText("0%");
            outTextView.setText("0%");
            inTextView.setTextColor(red);
            outTextView.setTextColor(green);
            // A single slice of 100 fills the whole ring, and its value is hidden below.
            entries.add(new PieEntry(DecimalFormatter.parseFloat("100.00"), ""));
            dataSet.setDrawValues(false);
            dataSet.setColors(new int[]{resources.getColor(R.color.fund_capital_pie_0)});
        } else {
            String time = String.format(getString(R.string.fund_capital_flow_time),
                    DateFormatUtils.formatMonthDayTimeGmt8(DecimalFormatter.parseLong(String.valueOf(dayData.getDate())) * 1000));
            timeView.setText(time);
            inTextView.setText(dayData.getFlowInTotalCapital() + "%");
            outTextView.setText(dayData.getFlowOutTotalCapital() + "%");
            inTextView.setTextColor(red);
            outTextView.setTextColor(green);

            // All six amounts are scaled by the same unitDivisor as the bar chart. The sum of the
            // two totals only decides pie visibility further down.
            double bigInVal = dayData.getFlowInBigCapital_val() / unitDivisor;
            double midInVal = dayData.getFlowInMidCapital_val() / unitDivisor;
            double litInVal = dayData.getFlowInLittleCapital_val() / unitDivisor;
            double inTotal = litInVal + midInVal + bigInVal;

            double bigOutVal = dayData.getFlowOutBigCapital_val() / unitDivisor;
            double midOutVal = dayData.getFlowOutMidCapital_val() / unitDivisor;
            double litOutVal = dayData.getFlowOutLittleCapital_val() / unitDivisor;
            double outTotal = litOutVal + midOutVal + bigOutVal;

            double sum = inTotal + outTotal;

            float bigInPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowInBigCapital()));
            float midInPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowInMidCapital()));
            float litInPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowInLittleCapital()));
            float bigOutPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowOutBigCapital()));
            float midOutPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowOutMidCapital()));
            float litOutPercent = DecimalFormatter.parseFloat(String.valueOf(dayData.getFlowOutLittleCapital()));

            // Slot 0, the spec row, is fixed at 0 because this path fills only big, mid and
            // little. The spec views therefore show "0.00" in the zero color and "0%".
            double[] outVals = {0, bigOutVal, midOutVal, litOutVal};
            double[] inVals = {0, bigInVal, midInVal, litInVal};
            double[] inPercents = {0, bigInPercent, midInPercent, litInPercent};
            double[] outPercents = {0, bigOutPercent, midOutPercent, litOutPercent};

            for (int i = 0; i < 4; i++) {
                // A multiplier of -1 makes an outflow amount take the negative color. For example,
                // an outflow of 12.5 is colored as -12.5, which is green, while its text stays
                // "12.50".
                setValueText(outValueViews[i], outVals[i], -1);
            }
            for (int i = 0; i < 4; i++) {
                setPercentText(outPercentViews[i], outPercents[i]);
            }
            for (int i = 0; i < 4; i++) {
                setValueText(inValueViews[i], inVals[i], 1);
            }
            for (int i = 0; i < 4; i++) {
                setPercentText(inPercentViews[i], inPercents[i]);
            }

            String[] labels = resources.getStringArray(R.array.fund_capital_in_out_str);
            // Out segments run big to little, and in segments run little to big. Segment i takes
            // colorIds.get(i + 1), so the labels array must have no more than six items.
            double[] dataPoints = {bigOutVal, midOutVal, litOutVal, litInVal, midInVal, bigInVal};

            List<Integer> colors = new ArrayList<>();
            List<Integer> colorIds = new ArrayList<>();
            // colorIds becomes the four out colors followed by the four in colors in reverse.
            // Reading index i + 1 gives: bigOut uses out[1], midOut out[2], litOut out[3], litIn
            // index 4 = in[3], midIn index 5 = in[2], bigIn index 6 = in[1]. Each slice then
            // matches its size class's icon color.
            List<Integer> reversedInColors = FinanceSdkBridge.INSTANCE.getCapitalInColors();
            colorIds.addAll(FinanceSdkBridge.INSTANCE.getCapitalOutColors());
            Collections.reverse(reversedInColors);
            colorIds.addAll(reversedInColors);

            for (int i = 0; i < labels.length; i++) {
                // Zero slices are skipped, and a color is added only with its slice, so the slice
                // and color lists stay index-aligned.
                if (dataPoints[i] != 0) {
                    entries.add(new PieEntry((float) dataPoints[i], labels[i]));
                    if (getContext() != null) {
                        colors.add(ContextCompat.getColor(getContext(), colorIds.get(i + 1)));
                    }
                }
            }

            dataSet.setDrawValues(true);
            ChartStyler.styleInsidePieSet(dataSet, colors, resources.getColor(R.color.common_text_dark));
            dataSet.setValueLinePart1Length(0.3f);
            dataSet.setValueLinePart2Length(0.7f);
            dataSet.setValueTextSize(10);
            dataSet.setValueFormatter(HkUsQuoteFundFragment::formatPieLabel);
            dataSet.setColors(colors);
            // This comes after the styler call, so it has the last word on the slice value text
            // color.
            dataSet.setValueTextColor(Color.TRANSPARENT);
            // INVISIBLE keeps the pie's layout space when every amount is zero. The null-data
            // branch leaves visibility unchanged.
            pieChart.setVisibility(sum != 0 ? View.VISIBLE : View.INVISIBLE);
        }

        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }

    // ==================== 接口回调 ====================
    @Override
    public void showCapitalAnalysis(CapitalAnalysis capitalAnalysis) {
        // Kept so that showQuotes can redraw the flow line later without a new analysis.
        this.capitalAnalysis = capitalAnalysis;
        renderPieChart(capitalAnalysis.getCapitalDayData());
        renderBarChart(capitalAnalysis.getCapitalDistributionData());

        // Price data comes only from the controller's avg/QFQ cache. Without a controller or a
        // cached list, the price series falls back to its zero placeholder.
        List<QuoteData> quotes = quoteController == null ? null : quoteController.getQuoteData(LineType.avg, FQType.QFQ);
        if (quotes != null) {
            renderLineChart(capitalAnalysis.getCapitalMinData(), quotes);
        } else {
            renderLineChart(capitalAnalysis.getCapitalMinData(), null);
        }
    }

    @Override
    public boolean isDataLoaded() {
        // Returns false whatever has been loaded.
        return false;
    }

    @Override
    public void refreshChart(LineType lineType, FQType fqType) {
    }

    @Override
    public void loadQuotes(String code, LineType lineType, QueryType queryType, FQType fqType) {
    }

    @Override
    public void showQuotes(List<QuoteData> quotes, String code, LineType lineType, QueryType queryType, FQType fqType) {
        List<QuoteData> cachedQuotes = quoteController == null ? null : quoteController.getQuoteData(LineType.avg, FQType.QFQ);
        if (cachedQuotes != null) {
            renderLineChart(capitalAnalysis == null ? null : capitalAnalysis.getCapitalMinData(), cachedQuotes);
        } else {
            renderLineChart(capitalAnalysis == null ? null : capitalAnalysis.getCapitalMinData(), null);
        }
    }

    @Override
    public void onDestroyView() {
        // The controller is a shared instance. Unregistering stops callbacks into renderLineChart,
        // which looks up views through getView() and has no view after this point.
        super.onDestroyView();
        if (quoteController != null) {
            quoteController.removeListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters. Views and charts are bound before the titles are written, and the
        // controller listener is registered last, so any callback finds the views ready.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        updateUnitTitles();
        initQuoteController();
    }
}
