/*
 * Shows a stock's capital-flow view: a pie of the day's inflows and outflows with per-size amounts
 * and percentages, a bar chart of net flow by order size, and an intraday line chart that plots
 * cumulative net flow against the quote. createPresenter reads the Stock from the "stock_data"
 * argument, and onViewCreated then runs initViews (view references, colors, chart styling) and
 * updateTitles (unitValue and headings). When data arrives, the presenter calls
 * showCapitalAnalysis, which fills all three charts. The bind methods use the fields set up in
 * onViewCreated, so they must run only after it.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import formatter.NumberFormatter;

import com.nortevio.arch.NBLazyFragment;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.github.mikephil.chartingmeta.charts.BarChart;
import com.github.mikephil.chartingmeta.charts.LineChart;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.Description;
import com.github.mikephil.chartingmeta.components.Legend;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarDataSet;
import com.github.mikephil.chartingmeta.data.BarEntry;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.data.PieData;
import com.github.mikephil.chartingmeta.data.PieDataSet;
import com.github.mikephil.chartingmeta.data.PieEntry;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;
import com.soltetec.common.data.R;
import com.belromex.stock.fund.data.CapitalAnalysis;
import com.belromex.stock.fund.data.CapitalDayData;

import java.util.ArrayList;
import java.util.List;

import app.abnormal.CapitalAnalysisPresenter;

import chart3.StockChart;

import app.quote.callback.CapitalAnalysisCallback;

import app.util3.ChartStyleUtil;
import app.util3.BarChartFormatting;
import app.util3.QuoteColorUtil;

import stock.format.DateFormatUtils;

import quote.text.DecimalFormatter;

import app.format2.DisplayUtil;

import app.quote.util.FontLoaderKt;

/**
 * Describe:港股美股详情资金
 */
public class HkUsQuoteFundFragment extends NBLazyFragment<CapitalAnalysisPresenter> implements CapitalAnalysisCallback {

    public PieChart pieChart;
    public BarChart barChart;
    public TextView timeLabel1, timeLabel3, timeLabel2;
    public TextView mainInflowView, mainOutflowView, netView;
    /**
     * Index i of inflowValues, inflowPercents, outflowValues and outflowPercents points at the
     * same size bucket, so bindDayPie can fill all four arrays from one set of parallel arrays.
     */
    public TextView[] inflowValues = new TextView[4], outflowValues = new TextView[4];
    public TextView[] inflowPercents = new TextView[4], outflowPercents = new TextView[4];
    public Stock mStock;
    /**
     * When false, bindMinuteChart measures minute offsets from the first minute record's trading
     * day rather than from the quote's tradingDay.
     */
    public boolean hasTradingDay = false;
    /**
     * Set per instance by updateTitles: 100000000 for indexes, 10000 otherwise. For example,
     * 2500000 / 10000 = 250.
     */
    public int unitValue = 10000;
    public Resources resources;
    /**
     * Holds the colors for positive, negative and zero, in that order; getColor picks one by sign,
     * and initViews fills the array before anything is bound.
     */
    public int[] colors = new int[3];

    /**
     * Goes through getView(), so it only works between onViewCreated and the destruction of the
     * view.
     */
    public final View findView(int id) {
        return getView().findViewById(id);
    }

    @Override
    public CapitalAnalysisPresenter createPresenter() {
        // mStock is assigned here, before the view exists, so the view code that runs later can
        // read it without waiting for data.
        mStock = getArguments().getParcelable("stock_data");
        return new CapitalAnalysisPresenter(HkUsQuoteFundFragment.this, mStock);
    }

    /**
     * Builds the key that showCapitalAnalysis passes to StockChart.getInstance, so the cached
     * quote series for this stock can be found.
     */
    public final CategoryInfo getCategoryInfo() {
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.setMarketCode(mStock.market, mStock.getCode());
        categoryInfo.exchange = mStock.isHkExchange() ? "HKEX" : "US";
        categoryInfo.ei = 0;
        categoryInfo.isHkUsHsgt = true;
        // 1: 港股, 2: 美股
        categoryInfo.type = mStock.isHkExchange() ? 1 : 2;
        return categoryInfo;
    }

    /**
     * An exact zero gets the third color, so an empty bucket is drawn in neither the rise nor the
     * fall color.
     */
    public final int getColor(double value) {
        if (value > 0) {
            return colors[0];
        } else if (value < 0) {
            return colors[1];
        } else {
            return colors[2];
        }
    }

    public final void setupChartStyle() {
        // 分布柱状图
        barChart.setDrawRound(true);
        barChart.setRoundRadius(DisplayUtil.dpToPx(3f));
        ChartStyleUtil.styleBarLineChart(barChart);
        ChartStyleUtil.setupBarChartNoData(getContext(), barChart);
        // 资金饼图
        ChartStyleUtil.setupDefaultPieChart(getContext(), pieChart, false);
        pieChart.setExtraOffsets(-5f, -5f, -5f, -5f);
    }

    /**
     * Caches resources and the three sign colors before any bind method reads them, then looks up
     * every view the bind methods write to.
     */
    public final void initViews(View view) {
        resources = getResources();
        colors[0] = resources.getColor(R.color.common_quote_red);
        colors[1] = resources.getColor(R.color.common_quote_green);
        colors[2] = resources.getColor(R.color.common_quote_gray);

        pieChart = (PieChart) findView(R.id.pie_chart);
        barChart = (BarChart) findView(R.id.bar_chart);

        timeLabel1 = (TextView) findView(R.id.time_label1);
        timeLabel2 = (TextView) findView(R.id.time_label2);
        timeLabel3 = (TextView) findView(R.id.time_label3);

        mainInflowView = view.findViewById(R.id.tv_main_inflow);
        mainOutflowView = view.findViewById(R.id.tv_main_outflow);
        netView = view.findViewById(R.id.tv_net);

        LinearLayout inflowInfo = view.findViewById(R.id.ll_in);
        LinearLayout outflowInfo = view.findViewById(R.id.ll_out);

        // The per-bucket inflow and outflow detail rows are hidden here; bindDayPie still writes
        // values into their text views.
        inflowInfo.setVisibility(View.GONE);
        outflowInfo.setVisibility(View.GONE);

        inflowValues[0] = view.findViewById(R.id.inflow_value_big);
        inflowValues[1] = view.findViewById(R.id.inflow_value_huge);
        inflowValues[2] = view.findViewById(R.id.inflow_value_mid);
        inflowValues[3] = view.findViewById(R.id.inflow_value_small);

        inflowPercents[0] = view.findViewById(R.id.inflow_percent_big);
        inflowPercents[1] = view.findViewById(R.id.inflow_percent_huge);
        inflowPercents[2] = view.findViewById(R.id.inflow_percent_mid);
        inflowPercents[3] = view.findViewById(R.id.inflow_percent_small);

        outflowValues[0] = view.findViewById(R.id.outflow_value_big);
        outflowValues[1] = view.findViewById(R.id.outflow_value_huge);
        outflowValues[2] = view.findViewById(R.id.outflow_value_mid);
        outflowValues[3] = view.findViewById(R.id.outflow_value_small);

        outflowPercents[0] = view.findViewById(R.id.outflow_percent_big);
        outflowPercents[1] = view.findViewById(R.id.outflow_percent_huge);
        outflowPercents[2] = view.findViewById(R.id.outflow_percent_mid);
        outflowPercents[3] = view.findViewById(R.id.outflow_percent_small);

        // Each bucket's swatch uses one background drawable with levels 1 to 4, so each swatch
        // shows the drawable state for its own level.
        findView(R.id.vw_inflow_big).getBackground().setLevel(1);
        findView(R.id.vw_inflow_huge).getBackground().setLevel(2);
        findView(R.id.vw_inflow_mid).getBackground().setLevel(3);
        findView(R.id.vw_inflow_small).getBackground().setLevel(4);

        findView(R.id.vw_outflow_big).getBackground().setLevel(1);
        findView(R.id.vw_outflow_huge).getBackground().setLevel(2);
        findView(R.id.vw_outflow_mid).getBackground().setLevel(3);
        findView(R.id.vw_outflow_small).getBackground().setLevel(4);

        setupChartStyle();
    }

    /**
     * Must run before showCapitalAnalysis, because bindDayPie and bindDistributionChart divide raw
     * amounts by unitValue.
     */
    public final void updateTitles() {
        if (mStock != null) {
            if (StockUtils.getQuotationType(mStock.getMarketCode()) == QuotationType.INDEX) {
                unitValue = 100000000;
            } else {
                unitValue = 10000;
            }
            // unitValue is already set by this point, so the scaling stays right even without an
            // activity; only the heading text is skipped.
            if (getActivity() == null) {
                return;
            }
            // The unit text in the headings comes from the same INDEX check as unitValue, so the
            // shown unit matches the divisor used for the amounts.
            String text = StockUtils.getQuotationType(mStock.getMarketCode()) == QuotationType.INDEX ? getActivity().getResources().getString(R.string.short_unit_100_million_hk) : getActivity().getResources().getString(R.string.short_unit_10_thousand);
            mainInflowView.setText(String.format(getString(R.string.today_main_inflow_template_hk), text));
            mainOutflowView.setText(String.format(getString(R.string.today_main_outflow_template_hk), text));
        }
    }

    public final void bindDistributionChart(@Nullable CapitalAnalysis.CapitalDistributionData capitalDistributionData) {
        // A null argument is replaced by an empty object, so the chart still draws its bars and
        // does not fall back to its no-data state.
        if (capitalDistributionData == null) {
            capitalDistributionData = new CapitalAnalysis.CapitalDistributionData();
        }
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // The four values follow the order of the x-axis labels in fund_xAxis_distribute; the loop
        // below reads datas by the label index, so that array must not have more than four items.
        float[] datas = new float[]{
                DecimalFormatter.parseFloat(capitalDistributionData.getFlowBigCapital()),
                DecimalFormatter.parseFloat(capitalDistributionData.getFlowMidCapital()),
                DecimalFormatter.parseFloat(capitalDistributionData.getFlowLittleCapital()),
                DecimalFormatter.parseFloat(capitalDistributionData.getFlowTotalCapital())
        };
        String[] xAxisValues = resources.getStringArray(R.array.fund_xAxis_distribute);
        for (int i = 0; i < xAxisValues.length; i++) {
            // For example, a net flow of -2500000 with unitValue 10000 gives data = -250.
            double data = datas[i] / unitValue;
            // The bar height is the absolute value, 250 in the example above, and x starts at 1.
            // The sign lives on in the entry's color and in its data object, so the value
            // formatter can still show it.
            BarEntry entry = new BarEntry(i + 1, (float) Math.abs(data), xAxisValues[i]);
            entry.setColor(QuoteColorUtil.getQuoteChangeColor(getContext(), data));
            entry.setData(data);
            colors.add(entry.getColor());
            entries.add(entry);
        }

        BarDataSet barDataSet = new BarDataSet(entries, null);
        barDataSet.setForm(Legend.LegendForm.EMPTY);
        barDataSet.setDrawValues(true);
        barDataSet.setHighlightEnabled(false);
        barDataSet.setValueTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
        barDataSet.setValueTextColors(colors);
        barDataSet.setValueTextSize(10f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 创建柱状图数据
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(11f);
        barData.setBarWidth(0.29f);
        BarChartFormatting.Companion.applyValueFormatter(barData);
        barChart.setData(barData);
        // 右侧主轴隐藏
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // 左侧主轴配置
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(resources.getColor(R.color.divider_color));
        // Since every bar height is non-negative, a minimum of zero makes every bar grow up from
        // the zero line.
        leftAxis.setAxisMinimum(0f);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setRenderNormal(false);
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(xAxisValues.length);
        // 刷新图表
        barChart.invalidate();
    }

    /**
     * 格式化时间轴标签
     *
     * @param value 轴点值
     * @return 标签
     */
    private String formatTimeLabel(float value, AxisBase axis) {
        // 交易日 时间戳
        long tradingDay = mStock.dynaQuotation == null ? 0 : mStock.dynaQuotation.tradingDay;
        // 具体时间标签 HH:mm
        long timeIndex = Math.round(value);
        // The axis value is a second offset from tradingDay, so their sum times 1000 gives the
        // epoch milliseconds to format as HH:mm.
        String label = StockUtils.formatTimestamp("HH:mm", (tradingDay + timeIndex) * 1000);
        // 港股特殊处理
        if (mStock.isHkExchange()) {
            // For Hong Kong stocks, the minute chart moves points after the twelve-hour offset
            // back by one hour. These replacements relabel the ticks that land on the shifted
            // times; isHsExchange stocks get their own replacement.
            label = label.replace("12:20", "12:00/13:00")
                    .replace("15:10", "16:00");
        } else if (mStock.isHsExchange()) {
            label = label.replace("13:30", "15:00");
        }

        // 设置到视图上
        if ("--".equals(timeLabel1.getText())) {
            // A label is written only into a label whose text still equals "--", and each call
            // fills the first one in order. Once all three hold text, later calls leave them as
            // they are.
            timeLabel1.setText(label);
        } else if ("--".equals(timeLabel2.getText())) {
            timeLabel2.setText(label);
        } else if ("--".equals(timeLabel3.getText())) {
            timeLabel3.setText(label);
        }
        // The axis labels are turned off in bindMinuteChart, so this formatter matters here for
        // filling the three time labels under the chart.
        return label;
    }

    public final void bindMinuteChart(List<CapitalAnalysis.CapitalMinData> capitalMinDataList, @Nullable List<QuoteData> dataList) {
        LineChart minuteLineChart = (LineChart) findView(R.id.line_chart);

        final int gridColor = resources.getColor(R.color.divider_color);
        final int labelColor = resources.getColor(R.color.common_text_1);
        final int fundsInflowColor = resources.getColor(R.color.fund_inflow_color);

        // 流入
        List<Entry> entries1 = new ArrayList<>();
        // An empty or null list still yields one point at (0, 0), so the flow data set is never
        // empty.
        if (capitalMinDataList == null || capitalMinDataList.isEmpty()) {
            entries1.add(new Entry(0, 0));
        } else {
            // 交易日时间戳
            long tradingDay = mStock.dynaQuotation == null ? 0 : mStock.dynaQuotation.tradingDay;
            // hasTradingDay starts false and is not changed in this class, so here the base comes
            // from the first record's trading day.
            if (!hasTradingDay) {   // 无交易时段，以第一个数据为准
                tradingDay = DecimalFormatter.parseSeconds(capitalMinDataList.get(0).getTradingDay());
            }
            for (int i = 0; i < capitalMinDataList.size(); i++) {
                CapitalAnalysis.CapitalMinData data = capitalMinDataList.get(i);
                // x is the record time in seconds minus the trading-day start, the same unit that
                // formatTimeLabel adds back.
                long index = DecimalFormatter.parseSeconds(data.getTime()) - tradingDay;
                if (mStock.isHkExchange()) { // 港股特殊处理
                    if (index > 3600 * 12) {    // 12点之后的数据前移一小时
                        // With a Hong Kong record at index 45000, which is past 43200, the point
                        // is plotted at 41400. Closing the gap this way keeps the line continuous.
                        entries1.add(new Entry(index - 3600, DecimalFormatter.parseFloat(data.getFlowTotalCapital())));
                    } else {
                        entries1.add(new Entry(index, DecimalFormatter.parseFloat(data.getFlowTotalCapital())));
                    }
                } else {
                    entries1.add(new Entry(index, DecimalFormatter.parseFloat(data.getFlowTotalCapital())));
                }
            }
        }
        // This flow series is bound to the left axis and formatted with formatSignedValue; the
        // quote series below uses the right axis.
        LineDataSet lineDataSet1 = new LineDataSet(entries1, getString(R.string.fund_total_inflow));
        lineDataSet1.setColor(fundsInflowColor);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet1.setHighlightEnabled(false);
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet1.setDrawValues(false);

        // 指数
        List<Entry> entries2 = new ArrayList<>();
        // The quote series gets the same one-point fallback for a null or empty list.
        if (dataList == null || dataList.isEmpty()) {
            entries2.add(new Entry(0, 0));
        } else {
            // 交易日时间戳
            long tradingDay = mStock.dynaQuotation == null ? 0 : mStock.dynaQuotation.tradingDay;
            for (int i = 0; i < dataList.size(); i++) {
                QuoteData data = dataList.get(i);
                // tradeDate is in milliseconds, so dividing by 1000 puts it on the same second
                // offset as the flow points. This series always uses the quote's tradingDay, never
                // the first flow record's.
                long index = (data.tradeDate.getMillis() / 1000) - tradingDay;
                if (mStock.isHkExchange()) { // 港股特殊处理
                    if (index > 3600 * 12) {    // 12点之后的数据前移一小时
                        entries2.add(new Entry(index - 3600, data.close));
                    } else {
                        entries2.add(new Entry(index, data.close));
                    }
                } else {
                    entries2.add(new Entry(index, data.close));
                }
            }
        }

        LineDataSet lineDataSet2 = new LineDataSet(entries2, getString(R.string.fund_dead_line));
        lineDataSet2.setColor(resources.getColor(R.color.warning_color));
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawFilled(false);
        lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet2.setHighlightEnabled(false);
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet2.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);

        minuteLineChart.setData(new LineData(dataSets));

        // 底部主轴配置
        XAxis bottomAxis = minuteLineChart.getXAxis();
        // Both bounds are second offsets matching the entry x-values. US stocks get the widest
        // range, Hong Kong a shorter one, and all other stocks the shortest; all three share the
        // same minimum.
        if (mStock.isUsExchange()) {
            bottomAxis.setAxisMinimum(34200);
            bottomAxis.setAxisMaximum(57600);
        } else {
            if (mStock.isHkExchange()) {
                bottomAxis.setAxisMinimum(34200);
                bottomAxis.setAxisMaximum(54600);
            } else {
                bottomAxis.setAxisMinimum(34200);
                bottomAxis.setAxisMaximum(48600);
            }
        }
        // 底部主轴配置
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setTextColor(labelColor);
        bottomAxis.setDrawGridLines(true);
        bottomAxis.setGridColor(gridColor);
        bottomAxis.setTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
        bottomAxis.setDrawLabels(false);
        // Three forced labels are what formatTimeLabel needs to fill timeLabel1 to timeLabel3.
        bottomAxis.setLabelCount(3, true);
        bottomAxis.setCenterAxisLabels(true);
        bottomAxis.setValueFormatter((value, axis) -> formatTimeLabel(value, axis));

        // 左侧主轴配置 资金流入
        YAxis leftAxis = minuteLineChart.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setCenterAxisLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setAxisLineColor(gridColor);
        leftAxis.setTextColor(labelColor);
        leftAxis.setLabelCount(3, true);
        leftAxis.setTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
        // The left axis shows flow amounts with their sign, for example -1500 becomes "-" plus the
        // formatted 1500.
        leftAxis.setValueFormatter((value, axis) -> formatSignedValue(value, axis));

        // 右侧主轴配置
        YAxis rightAxis = minuteLineChart.getAxisRight();
        rightAxis.setCenterAxisLabels(false);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(gridColor);
        rightAxis.setAxisLineColor(gridColor);
        rightAxis.setTextColor(labelColor);
        rightAxis.setLabelCount(3, true);
        rightAxis.setTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
        // The right axis shows the quote value with three decimals.
        rightAxis.setValueFormatter((value, axis) -> formatPercentValue(value, axis));

        Description description = minuteLineChart.getDescription();
        description.setEnabled(false);

        Legend legend = minuteLineChart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.TRANSPARENT);

        minuteLineChart.setNoDataText(getString(R.string.chart_quotation_no_data));
        minuteLineChart.setNoDataTextColor(labelColor);
        // With touch turned off, the chart draws no highlight or marker; this also matches
        // setHighlightEnabled(false) on both series.
        minuteLineChart.setTouchEnabled(false);
        minuteLineChart.invalidate();
    }

    public static String formatSignedValue(float value, AxisBase axis) {
        if (value >= 0) {
            return DecimalFormatter.formatValue(value);
        }
        // The absolute value is formatted and the minus sign is added by hand, so negative values
        // get the same formatting as positive ones.
        return "-" + DecimalFormatter.formatValue(Math.abs(value));
    }

    public static String formatPercentValue(float value, AxisBase axis) {
        return DecimalFormatter.formatDecimal(value, 3);
    }

    /**
     * Only works for pie data sets, because the cast to PieEntry fails for any other entry type.
     * The result is the slice name followed by the value with two decimals and a percent sign.
     */
    public static String formatPieValue(float value, Entry e, int dataSetIndex, ViewPortHandler viewPortHandler) {
        PieEntry entry = (PieEntry) e;
        return entry.getLabel() + " " + DecimalFormatter.formatDecimal(value, 2) + "%";
    }

    public final void setAmountText(TextView view, double amount, int direction) {
        // direction flips the sign for the color only: an outflow of 250 with direction -1 gives
        // -250, so it gets colors[1], while the text still shows 250.
        view.setTextColor(getColor(direction * amount));
        view.setText(NumberFormatter.format(amount, 2));
    }

    public final void setPercentText(TextView view, double percent) {
        // The value is floored before formatting, so 37.8 shows as "37%" and -0.5 shows as "-1%".
        view.setText(DecimalFormatter.formatDecimal(Math.floor(percent), 0) + "%");
    }

    /**
     * Fills the pie, the two headline percentages and the per-bucket rows from one day record, and
     * draws a neutral placeholder when the record is null.
     */
    public final void bindDayPie(@Nullable CapitalDayData capitalDayData) {
        int value_up = resources.getColor(R.color.common_quote_red);
        int value_down = resources.getColor(R.color.common_quote_green);
        TextView txtPieUpValue = (TextView) findView(R.id.txt_pie_up_value);
        TextView txtPieDownValue = (TextView) findView(R.id.txt_pie_down_value);
        TextView time = (TextView) findView(R.id.tv_time);

        // 饼图数据
        List<PieEntry> entries = new ArrayList<>();
        PieDataSet dataSet = new PieDataSet(entries, "");
        // With no data, the pie is a single 100 slice in the zero-inflow color with values hidden,
        // and the date falls back to today. The pie's visibility is left as it was.
        if (capitalDayData == null) {
            time.setText(String.format(getString(R.string.day_capital_flow), DateFormatUtils.today()));
            txtPieUpValue.setText("0%");
            txtPieDownValue.setText("0%");
            txtPieUpValue.setTextColor(value_up);
            txtPieDownValue.setTextColor(value_down);
            // The placeholder slice is 100, so it fills the whole circle.
            entries.add(new PieEntry(DecimalFormatter.parseFloat("100.00"), ""));
            dataSet.setDrawValues(false);
            dataSet.setColors(resources.getColor(R.color.fund_inflow_zero));
        } else {
            // The date is parsed as seconds and multiplied by 1000 before formatting, the same way
            // formatTimeLabel treats its timestamps.
            time.setText(String.format(getString(R.string.day_capital_flow), DateFormatUtils.formatDate(DecimalFormatter.parseSeconds(String.valueOf(capitalDayData.getDate())) * 1000)));
            txtPieUpValue.setText(capitalDayData.getFlowInTotalCapital() + "%");
            txtPieDownValue.setText(capitalDayData.getFlowOutTotalCapital() + "%");
            txtPieUpValue.setTextColor(value_up);
            txtPieDownValue.setTextColor(value_down);

            // Amounts are scaled by the unitValue that updateTitles set, so the pie slices and the
            // row values share one unit.
            double outflowHuge = capitalDayData.getFlowOutBigCapital_val() / unitValue; // 流出 超大单
            double outflowMid = capitalDayData.getFlowOutMidCapital_val() / unitValue; // 流出 中单
            double outflowSmall = capitalDayData.getFlowOutLittleCapital_val() / unitValue; // 流出 小单

            double inflowHuge = capitalDayData.getFlowInBigCapital_val() / unitValue; // 流入 超大单
            double inflowMid = capitalDayData.getFlowInMidCapital_val() / unitValue; // 流入 中单
            double inflowSmall = capitalDayData.getFlowInLittleCapital_val() / unitValue; // 流入 小单
            // 计算总额
            double totalCaptial = outflowHuge + outflowMid + outflowSmall + inflowSmall + inflowMid + inflowHuge;

            // 详情数据
            double outflowData[] = {0, outflowHuge, outflowMid, outflowSmall};
            // Slot 0 of each detail array is always 0, so the first row of each side shows a zero
            // amount in the zero color and "0%". The percent arrays below keep the same layout.
            double inflowData[] = {0, inflowHuge, inflowMid, inflowSmall};

            // 百分比数据
            double outflowpercent_huge = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowOutBigCapital()));
            double outflowpercent_big = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowOutMidCapital()));
            double outflowpercent_mid = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowOutLittleCapital()));
            double inflowpercent_huge = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowInBigCapital()));
            double inflowpercent_big = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowInMidCapital()));
            double inflowpercent_mid = DecimalFormatter.parseFloat(String.valueOf(capitalDayData.getFlowInLittleCapital()));

            // The percent arrays line up with the amount arrays: the big, mid and little
            // percentages from the record go to slots 1 to 3.
            double outflowpercent[] = {0, outflowpercent_huge, outflowpercent_big, outflowpercent_mid};
            double inflowpercent[] = {0, inflowpercent_huge, inflowpercent_big, inflowpercent_mid};

            // Outflows pass direction -1, so a positive outflow gets the negative color; inflows
            // below pass 1.
            for (int i = 0; i < 4; i++) {
                setAmountText(outflowValues[i], outflowData[i], -1);
            }
            for (int i = 0; i < 4; i++) {
                setPercentText(outflowPercents[i], outflowpercent[i]);
            }

            for (int i = 0; i < 4; i++) {
                setAmountText(inflowValues[i], inflowData[i], 1);
            }
            for (int i = 0; i < 4; i++) {
                setPercentText(inflowPercents[i], inflowpercent[i]);
            }

            // names, the fund_distribute_colors entries and values are indexed together, so each
            // of these arrays needs at least as many items as names.
            String[] names = resources.getStringArray(R.array.capital_flow_type);
            TypedArray typedArray = resources.obtainTypedArray(R.array.fund_distribute_colors);

            // Slices go in the order huge, mid and small outflow, then small, mid and huge inflow,
            // so the two sides meet in the middle of the circle.
            double[] values = new double[]{outflowHuge, outflowMid, outflowSmall, inflowSmall, inflowMid, inflowHuge};

            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // Zero buckets are skipped, and entries and colors grow together, so each slice
                // keeps the color at its original index even when earlier buckets were dropped.
                if (values[i] != 0) {    // 排除零数据
                    PieEntry entry = new PieEntry((float) values[i], names[i]);
                    entries.add(entry);
                    colors.add(typedArray.getColor(i, 0));
                }
            }
            // The TypedArray is released right after its colors are read; it must not be used
            // after this call.
            typedArray.recycle();

            dataSet.setDrawValues(true);
            ChartStyleUtil.stylePieDataSet(dataSet, colors, resources.getColor(R.color.common_text_dark));
            dataSet.setValueLinePart1Length(0.3f);
            dataSet.setValueLinePart2Length(0.7f);
            dataSet.setValueTextSize(10f);
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieValue(value, entry, dataSetIndex, viewPortHandler));
            dataSet.setColors(colors);
            // The formatter builds the slice text, but it is drawn in a transparent color, so the
            // slices show no visible value text.
            dataSet.setValueTextColor(Color.TRANSPARENT);
            // 都为未有交易时
            pieChart.setVisibility(totalCaptial == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // Both branches end here, so the pie always receives its own data set: either the
        // placeholder or the filtered slices.
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }


    @Override
    public void showCapitalAnalysis(CapitalAnalysis capitalAnalysis) {
        // The pie and the bar chart only read this response; the minute chart also needs the quote
        // series cached for this stock.
        bindDayPie(capitalAnalysis.getCapitalDayData());
        bindDistributionChart(capitalAnalysis.getCapitalDistributionData());
        // 资金流向图表数据
        CategoryInfo categoryInfo = getCategoryInfo();
        // StockChart.getInstance looks up the chart store by the category key from
        // getCategoryInfo, and the average-line, QFQ data is read from it.
        StockChart stockChart = StockChart.getInstance(categoryInfo);
        List<QuoteData> quoteDataList = stockChart.getLoadedData(LineType.avg, FQType.QFQ);
        // A null cached series reaches bindMinuteChart as null, where the quote line falls back to
        // a single (0, 0) point.
        if (quoteDataList != null) {
            bindMinuteChart(capitalAnalysis.getCapitalMinData(), quoteDataList);
        } else {
            bindMinuteChart(capitalAnalysis.getCapitalMinData(), null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because updateTitles writes to the heading views that
        // initViews looks up.
        initViews(view);
        updateTitles();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.ggt_fragment_us_quote_fund;
    }
}
