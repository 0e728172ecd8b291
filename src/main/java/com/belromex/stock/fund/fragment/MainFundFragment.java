/*
 * Displays a quotation's money-flow breakdown: today's inflow and outflow by order size as a pie
 * chart with text rows, plus five-day net-flow bar charts. The quotation arrives through the
 * fragment arguments or saved state. onViewCreated first binds views and colors in initViews, then
 * calls loadQuotation, which fixes the display unit and asks the presenter for data. The presenter
 * reports back through the show*, onLoading and onError callbacks, which fill the charts and
 * toggle the ProgressContent state. The unit field, the theme colors and the cached typeface are
 * shared by all of those callbacks.
 */
package com.belromex.stock.fund.fragment;

import app.finance.bridge.FinanceSdkBridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.github.mikephil.vacharting.charts.BarChart;
import com.github.mikephil.vacharting.charts.PieChart;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.BarEntry;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.PieData;
import com.github.mikephil.vacharting.data.PieDataSet;
import com.github.mikephil.vacharting.data.PieEntry;
import com.github.mikephil.vacharting.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.framework.LibNbBaseFragment;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;
import com.belromex.stock.fund.data.FundDetailInfo;
import com.belromex.stock.fund.data.PlateFundsFiveBean;
import com.belromex.stock.fund.model.MainFundModel;

import fund.flow.PlateFundFlowPresenter;

import contract.NorthDetailView;

import app.chart.ChartStyler;

import chart.format.BarChartValueFormatter;
import chart.format.PercentValueFormatter;

import app.quote.util2.DateFormatUtils;
import app.quote.util2.DecimalUtils;
import app.quote.util2.DensityUtils;
import app.quote.util2.QuoteColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import quote.text.DecimalFormatter;

/**
 * Acts as the NorthDetailView for a PlateFundFlowPresenter and handles retry taps from the
 * ProgressContent wrapper; every callback assumes initViews has already bound the views it writes
 * to.
 */
@NBSInstrumented
public class MainFundFragment extends LibNbBaseFragment<PlateFundFlowPresenter> implements NorthDetailView, ProgressContent.ProgressItemClickListener {
    /**
     * Each instance keeps its own scale, set by loadQuotation. 10000 is used for individual stocks
     * and 100000000 for indices.
     */
    public int unit = 10000;//10000-万 100000000-亿
    /**
     * Restored from the arguments or saved state in loadQuotation and written back in
     * onSaveInstanceState; while it is null, no load is requested.
     */
    public Quotation quotation;
    public ProgressContent progressContent;
    /**
     * barChartFiveDays is filled by showFiveDayFlow or showPlateFiveDays, barChart by
     * showFiveDayInOut.
     */
    public BarChart barChartFiveDays, barChart;
    public TextView tvMainInput;
    public TextView tvMainOutput;
    public TextView tvMainInputPure;
    public PieChart pieChart;
    public TextView tvTodayFundLabel;
    public TextView tvFiveDayFundLabel;
    public LinearLayout llDateContainer;
    public int[] colors = new int[3];//0红  1绿  2灰
    public int colorRed;//主题色
    public int colorGreen;//主题色
    public int colorGray;//主题色
    public Resources resources;
    /**
     * Resource ids from the finance bridge; index 0 to 3 matches the spec, big, mid and lit rows
     * bound in initViews.
     */
    public List<Integer> inColors;
    public List<Integer> outColors;
    /**
     * Each array holds four rows in the order spec, big, mid, lit.
     */
    public TextView[] inValueViews = new TextView[4];
    public TextView[] outValueViews = new TextView[4];
    public TextView[] inPercentViews = new TextView[4];
    public TextView[] outPercentViews = new TextView[4];
    public Typeface typeface;
    public ImageView imgShare;
    public TextView tvTendencyTitle;
    public LinearLayout llFundView;


    /**
     * Stores the quotation under the same "KEY_QUOTATION" key that loadQuotation and
     * onSaveInstanceState use.
     */
    public static Fragment newInstance(Quotation quotation) {
        Fragment fragment = new MainFundFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_QUOTATION", quotation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pie label text: slices whose value floors below 5 get no label, so 4.9 gives "" while 12.6
     * is printed with no decimals plus "%".
     */
    public static String formatPercentLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (Math.floor(value) >= 5) {
            return DecimalFormatter.format(value, 0) + "%";
        } else {
            return "";
        }
    }

    @Override
    public void showFiveDayFlow(@Nullable List<FundDetailInfo> results) {
        // A null list leaves the chart and the progress state unchanged.
        if (results == null) {
            return;
        }
        // Reverses the caller's list in place. The loop below walks it backwards, so the two
        // cancel and bar x follows the order the presenter supplied.
        Collections.reverse(results);//转序
        //处理当天的数据只有一个的时候
        if (results.size() == 1) {
            // One zero-flow placeholder with an empty date fills all four other slots; the empty
            // date is what later makes its bar and label blank.
            FundDetailInfo fundDetailInfo = new FundDetailInfo();
            fundDetailInfo.date = "";
            fundDetailInfo.veryLargeIn = 0;
            fundDetailInfo.veryLargeOut = 0;
            fundDetailInfo.largeIn = 0;
            fundDetailInfo.largeOut = 0;
            fundDetailInfo.mediumIn = 0;
            fundDetailInfo.mediumOut = 0;
            fundDetailInfo.smallIn = 0;
            fundDetailInfo.smallOut = 0;

            FundDetailInfo temp = results.get(0);
            results.clear();
            for (int i = 0; i < 5; i++) {
                if (i == 2) {
                    results.add(temp);
                } else {
                    results.add(fundDetailInfo);
                }

            }

        }
        progressContent.showContent();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // x = size - i - 1, so i = 4 maps to x = 0 and i = 0 maps to x = 4 when there are five
        // entries.
        for (int i = results.size() - 1; i >= 0; i--) {
            FundDetailInfo keyBean = results.get(i);
            // Net main flow is (very large + large inflow) minus (very large + large outflow),
            // scaled by unit and rounded to two places; e.g. 2,500,000 in and 1,000,000 out at
            // unit 10000 give 250 - 100 = 150.
            double value = DecimalUtils.roundToScale((keyBean.veryLargeIn + keyBean.largeIn) / unit - (keyBean.veryLargeOut + keyBean.largeOut) / unit, 2);
            // Bar height is the absolute value, so outflow days also rise from the zero axis and
            // only the color shows the direction.
            BarEntry entry = new BarEntry(results.size() - i - 1, (float) Math.abs(value));
            // A zero bar would be invisible, so it is drawn as a fixed 3-pixel stub instead.
            if (value == 0) {
                entry.setDrawHeightForPixel(true);
                entry.setPixelHeight(3);
            } else {
                entry.setDrawHeightForPixel(false);
            }
            barEntries.add(entry);

            // Nonzero bars take the quote color for their sign. Zero bars are transparent for
            // placeholders (empty date) and gray for real flat days.
            if (entry.getY() > 0 || entry.getY() < 0) {
                entry.setColor(QuoteColorUtils.getQuoteColor(getContext(), value));
                colors.add(entry.getColor());
            } else if (TextUtils.isEmpty(results.get(i).date)) {
                colors.add(Color.TRANSPARENT);
                entry.setColor(Color.TRANSPARENT);
            } else {
                colors.add(colorGray);
                entry.setColor(colorGray);
            }
            // Keeps the signed value on the entry next to its unsigned height.
            entry.setData(value);

            //日期
            TextView textView = (TextView) llDateContainer.getChildAt(results.size() - i - 1);
            String date = !TextUtils.isEmpty(results.get(i).date) ? DateTime.parse(results.get(i).date).toString("MM-dd") : "";
            textView.setText(date);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Values");
        // Value-text colors are collected in the same order as the entries, so each label matches
        // its bar's color.
        dataSet.setValueTextColors(colors);
        dataSet.setDrawValues(true);
        dataSet.setValueTypeface(getTypeface());
        BarData data = new BarData(dataSet);
        data.setValueTextSize(11);
        data.setBarWidth(0.4f);
        BarChartValueFormatter.Companion.applyFormatter(data);

        barChartFiveDays.setData(data);
        // Heights are never negative, so the axis is pinned at zero.
        barChartFiveDays.getAxisLeft().setAxisMinimum(0f);
        // Keeps five slots in view even when fewer bars exist.
        barChartFiveDays.setVisibleXRangeMinimum(5);
        barChartFiveDays.invalidate();

    }

    @Override
    public void showFiveDayInOut(@Nullable ArrayList<Double> netIn) {
        if (netIn == null) {
            return;
        }
        progressContent.showContent();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < netIn.size(); i++) {
            // Divides by the same unit as the other views, so index quotes use one scale and
            // stocks another.
            double value = netIn.get(i) / unit;
            BarEntry entry = new BarEntry(i, (float) Math.abs(value));
            entry.setColor(QuoteColorUtils.getQuoteColor(getContext(), netIn.get(i)));
            entry.setData(value);
            if (value == 0) {
                entry.setDrawHeightForPixel(true);
                entry.setPixelHeight(3);
            } else {
                entry.setDrawHeightForPixel(false);
            }
            colors.add(entry.getColor());
            barEntries.add(entry);
        }
        // No legend label is given; value text size 9 on the set is followed by 11 on the whole
        // BarData, and the bars are drawn narrower (0.31) than on the five-day chart.
        BarDataSet dataSet = new BarDataSet(barEntries, null);
        dataSet.setValueTextColors(colors);
        dataSet.setValueTextSize(9);
        dataSet.setDrawValues(true);
        dataSet.setValueTypeface(getTypeface());
        BarData data = new BarData(dataSet);
        data.setValueTextSize(11);
        data.setBarWidth(0.31f);
        BarChartValueFormatter.Companion.applyFormatter(data);
        barChart.setData(data);
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.invalidate();
    }

    @Override
    public void showPlateFiveDays(@Nullable List<PlateFundsFiveBean> results) {
        if (results == null) {
            return;
        }
        // Same reverse, padding and backward walk as showFiveDayFlow, with a zero time marking the
        // placeholder instead of an empty date.
        Collections.reverse(results);//转序
        //处理当天的数据只有一个的时候
        if (results.size() == 1) {
            // The placeholder gets time 0 and zero flow, and the same instance fills all four
            // padding slots.
            PlateFundsFiveBean fundDetailInfo = new PlateFundsFiveBean();
            fundDetailInfo.setTradeTime(0L);
            fundDetailInfo.setFlowinout(0L);
            PlateFundsFiveBean temp = results.get(0);
            results.clear();
            for (int i = 0; i < 5; i++) {
                if (i == 2) {
                    results.add(temp);
                } else {
                    results.add(fundDetailInfo);
                }

            }

        }
        progressContent.showContent();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = results.size() - 1; i >= 0; i--) {
            // Always divided by 1E08, whatever unit is; e.g. 250,000,000 gives 2.5.
            double value = DecimalUtils.roundToScale(results.get(i).getInOut() / 1E08, 2);
            BarEntry entry = new BarEntry(results.size() - i - 1, (float) Math.abs(value));
            if (value == 0) {
                entry.setDrawHeightForPixel(true);
                entry.setPixelHeight(3);
            } else {
                entry.setDrawHeightForPixel(false);
            }
            barEntries.add(entry);

            if (entry.getY() > 0 || entry.getY() < 0) {
                entry.setColor(QuoteColorUtils.getQuoteColor(getContext(), value));
                colors.add(entry.getColor());
            } else if (results.get(i).getTime() == 0) {
                colors.add(Color.TRANSPARENT);
                entry.setColor(Color.TRANSPARENT);
            } else {
                colors.add(colorGray);
                entry.setColor(colorGray);
            }
            entry.setData(value);

            //日期
            TextView textView = (TextView) llDateContainer.getChildAt(results.size() - i - 1);
            // The time is turned into a string before DateFormatUtils formats it.
            String date = results.get(i).getTime() == 0 ? "" : DateFormatUtils.formatShortDate(results.get(i).getTime() + "");
            textView.setText(date);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Values");
        dataSet.setValueTextColors(colors);
        dataSet.setDrawValues(true);
        dataSet.setValueTypeface(getTypeface());
        BarData data = new BarData(dataSet);
        data.setValueTextSize(11);
        data.setBarWidth(0.4f);
        BarChartValueFormatter.Companion.applyFormatter(data);

        barChartFiveDays.setData(data);
        barChartFiveDays.getAxisLeft().setAxisMinimum(0f);
        barChartFiveDays.setVisibleXRangeMinimum(5);
        barChartFiveDays.invalidate();
    }

    @Override
    public PlateFundFlowPresenter createPresenter() {
        // Wires this fragment as the view of a presenter that uses MainFundModel as its data
        // source.
        return new PlateFundFlowPresenter(new MainFundModel(), this);
    }

    /**
     * Red only if the value is still above zero after rounding to two places, so 0.004 rounds to 0
     * and shows gray, as do negatives.
     */
    public final int getUpColor(double d) {
        if (DecimalUtils.roundToScale(d, 2) > 0) {
            return getThemeColor(R.color.common_quote_red);
        }
        return colorGray;
    }

    /**
     * Same rounding rule as getUpColor, but the positive case is green; used for the outflow
     * total, which is shown as a positive amount.
     */
    public final int getDownColor(double d) {
        if (DecimalUtils.roundToScale(d, 2) > 0) {
            return getThemeColor(R.color.common_quote_green);
        }
        return colorGray;
    }

    /**
     * Loads the asset font once and caches it; it returns null if no font is cached yet and the
     * fragment has no context.
     */
    public Typeface getTypeface() {
        if (typeface == null && getContext() != null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "Barlow-Medium.ttf");
        }
        return typeface;
    }

    /**
     * Unlike getUpColor, there is no rounding: any positive value is red, any negative one green,
     * and exactly zero is gray.
     */
    public final int getSignColor(double value) {
        if (value > 0)
            return colorRed;
        else if (value < 0)
            return colorGreen;
        else return colorGray;
    }

    /**
     * Rounded bar corners of 3 dp, followed by the shared chart styling.
     */
    public final void setupBarChart(BarChart barChart) {
        barChart.setDrawRound(true);
        barChart.setRoundRadius(DensityUtils.dpToPx(3));
        applyChartStyle(barChart);
    }

    public final void setupPieChart() {
        ChartStyler.showEmptyPie(getContext(), pieChart, true);
        // Negative offsets let the pie use a bit more than the chart's bounds.
        pieChart.setExtraOffsets(-5, -5, -5, -5);
    }

    public final void setupShareClick() {
        // The listener is only attached when the fragment has both a context and an activity at
        // setup time.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        imgShare.setOnClickListener(view -> onShareClick(view));
    }

    public final void applyChartStyle(BarChart stockChart) {
        // Null charts are skipped.
        if (stockChart != null) {
            ChartStyler.applyBaseStyle(stockChart);
        }
    }

    public final void loadQuotation(Bundle savedInstanceState) {
        // A fresh start reads the arguments from newInstance, while a recreated fragment reads its
        // own saved state.
        if (savedInstanceState == null) {
            quotation = getArguments().getParcelable("KEY_QUOTATION");
        } else {
            quotation = savedInstanceState.getParcelable("KEY_QUOTATION");
        }

        if (quotation != null) {//这里为了适配指数的单位
            // Index quotes divide by 100000000 and every other type by 10000. This must happen
            // before any presenter data arrives, because the callbacks divide by unit.
            unit = QuoteFormatUtil.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX ? 100000000 : 10000;
            // The unit is still set without an activity, but the labels and the load are skipped.
            if (getActivity() == null) {
                return;
            }
            boolean rex = QuoteFormatUtil.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX;
            // The unit word chosen here is put into the today, five-day and trend title templates.
            String fundUnit = rex ? getActivity().getResources().getString(R.string.fund_unit_index) : getActivity().getResources().getString(R.string.fund_unit_individual);
            //设置基金版说明文本
            tvTodayFundLabel.setText(String.format(getString(R.string.fund_text_today_title), fundUnit));
            tvFiveDayFundLabel.setText(String.format(getString(R.string.fund_text_five_day_label), fundUnit));

            tvTendencyTitle.setText(String.format(getString(R.string.fund_text_flow_title), fundUnit));
        }

        // Only loads when the page is already visible. Otherwise setUserVisibleHint triggers the
        // load later, once the view exists.
        if (quotation != null && getUserVisibleHint() && getActivity() != null) {
            presenter.loadQuotation(quotation, getActivity());
        }
    }

    /**
     * Only a GradientDrawable background is recolored; any other background is left as it is.
     */
    public final void setIconTint(View view, int colorId) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable && getContext() != null) {
            ((GradientDrawable) drawable).setColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    /**
     * Prints the amount with two decimals; the sign argument does not affect the output.
     */
    public final void setAmountText(TextView textView, float value, int sign) {
        textView.setText(DecimalFormatter.format(value, 2));
    }

    @SuppressLint("SetTextI18n")
    public final void setPercentText(TextView textView, double value) {
        textView.setText(DecimalFormatter.format(value, 2) + "%");
    }

    /**
     * Runs as the permission callback. Nothing happens when permission is denied. The share button
     * is hidden while the share views are inflated and bound, then shown again. The null return
     * stands for Kotlin's Unit.
     */
    private Unit sharePicture(View shareView, Boolean isGranted) {
        if (isGranted) {
            shareView.setVisibility(View.GONE);
            View customContentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fund_share_pic_layout, null, false);
            TextView tvStockName = customContentView.findViewById(R.id.tvStockName);
            tvStockName.setText(quotation.name);
            // The code line is code and market joined by a dot, then upper-cased with the root
            // locale.
            String stockCode = quotation.code + "." + quotation.market;
            TextView tvMarkerCode = customContentView.findViewById(R.id.tvMarkerCode);
            tvMarkerCode.setText(stockCode.toUpperCase(Locale.ROOT));
            HashMap<String, String> params = new HashMap<>();
            params.put("page_title", "stock_detail_page");
            params.put("tab_title", "funds");
            // Hands the custom header view, the fund content view and the tracking parameters to
            // the finance bridge.
            FinanceSdkBridge.INSTANCE.bindViews(getActivity(), customContentView, llFundView, params);
            shareView.setVisibility(View.VISIBLE);
        }
        return null;
    }

    @Override
    public void showTodayFlow(@Nullable FundDetailInfo item) {

        // A null item leaves the pie, text rows and totals unchanged.
        if (item == null) {
            return;
        }
        progressContent.showContent();

        // Main inflow and outflow totals count only the very large and large orders; medium and
        // small orders only appear in the pie and the rows.
        double totalInFlow = (item.veryLargeIn + item.largeIn) / unit;
        double totalOutFlow = (item.veryLargeOut + item.largeOut) / unit;
        ArrayList<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        new PieEntry((float) totalInFlow);
        new PieEntry((float) totalOutFlow);

        String hsInOurStr[] = resources.getStringArray(R.array.main_fund_hs_in_out_str);

        float specOut = DecimalFormatter.toFloat(item.veryLargeOut) / unit;
        float bigOut = DecimalFormatter.toFloat(item.largeOut) / unit;
        float midOut = DecimalFormatter.toFloat(item.mediumOut) / unit;
        float litOut = DecimalFormatter.toFloat(item.smallOut) / unit;

        double flow = totalInFlow - totalOutFlow;
        float specIn = DecimalFormatter.toFloat(item.veryLargeIn) / unit;
        float bigIn = DecimalFormatter.toFloat(item.largeIn) / unit;
        float middleIn = DecimalFormatter.toFloat(item.mediumIn) / unit;
        float litIn = DecimalFormatter.toFloat(item.smallIn) / unit;

        // Slice order runs from the four outflows, largest size first, to the four inflows,
        // smallest first, so the pie moves from very large out round to very large in.
        float[] hsInOutValues = new float[]{specOut, bigOut, midOut, litOut, litIn, middleIn, bigIn, specIn};

        // 流出颜色在前，流入颜色倒序在后，与 hsInOutValues 的顺序对应
        List<Integer> pieColors = new ArrayList<>();
        FinanceSdkBridge financeSdkBridge = FinanceSdkBridge.INSTANCE;
        // The inflow colors are reversed so that they line up with the smallest-first inflow half
        // of hsInOutValues.
        List<Integer> capitalInColors = financeSdkBridge.getCapitalInColors();
        pieColors.addAll(financeSdkBridge.getCapitalOutColors());
        Collections.reverse(capitalInColors);
        pieColors.addAll(capitalInColors);

        // Labels, values and colors are matched by index, and the loop length is taken from the
        // string array.
        for (int i = 0; i < hsInOurStr.length; i++) {
            float value = hsInOutValues[i];
            // Zero slices are left out, and so is their color, so the remaining slices keep their
            // own colors.
            if (hsInOutValues[i] != 0) {
                yValues.add(new PieEntry(value, hsInOurStr[i]));
                if (getContext() != null) {
                    colors.add(ContextCompat.getColor(getContext(), pieColors.get(i)));
                }
            }

        }
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setValueFormatter(new PercentValueFormatter());
        dataSet.setDrawValues(true);
        ChartStyler.styleInsidePieSet(dataSet, colors, resources.getColor(R.color.common_text_dark));
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.7f);
        dataSet.setValueTextSize(10);
        // This lambda replaces the PercentValueFormatter set above, so formatPercentLabel decides
        // the label text.
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPercentLabel(value, entry, dataSetIndex, viewPortHandler));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.TRANSPARENT);
        // Each of the eight shares is taken over the sum of all inflows and outflows; e.g. specIn
        // 30 of a total of 200 gives 15. A zero total gives 0 for every share instead of dividing
        // by zero.
        float totalFlow = specOut + bigOut + midOut + litOut + specIn + litIn + middleIn + bigIn;
        float specInPercent = totalFlow == 0 ? 0 : specIn / totalFlow * 100;
        float bigInPercent = totalFlow == 0 ? 0 : bigIn / totalFlow * 100;
        float midInPercent = totalFlow == 0 ? 0 : middleIn / totalFlow * 100;
        float litInPercent = totalFlow == 0 ? 0 : litIn / totalFlow * 100;
        float specOutPercent = totalFlow == 0 ? 0 : specOut / totalFlow * 100;
        float bigOutPercent = totalFlow == 0 ? 0 : bigOut / totalFlow * 100;
        float midOutPercent = totalFlow == 0 ? 0 : midOut / totalFlow * 100;
        float litOutPercent = totalFlow == 0 ? 0 : litOut / totalFlow * 100;

        // inValues and inPercent hold the outflow figures and are written to the out views, while
        // outValues and outPercent hold the inflow figures for the in views.
        float[] inValues = {specOut, bigOut, midOut, litOut};
        float[] outValues = {specIn, bigIn, middleIn, litIn};
        float[] inPercent = {specOutPercent, bigOutPercent, midOutPercent, litOutPercent};
        float[] outPercent = {specInPercent, bigInPercent, midInPercent, litInPercent};

        for (int i = 0; i < 4; i++) {
            setAmountText(outValueViews[i], inValues[i], Color.WHITE);
        }
        for (int i = 0; i < 4; i++) {
            setPercentText(outPercentViews[i], inPercent[i]);
        }

        for (int i = 0; i < 4; i++) {
            setAmountText(inValueViews[i], outValues[i], 1);
        }
        for (int i = 0; i < 4; i++) {
            setPercentText(inPercentViews[i], outPercent[i]);
        }

        // With no flow at all, the pie is hidden but still keeps its space in the layout.
        pieChart.setVisibility(totalFlow == 0 ? View.INVISIBLE : View.VISIBLE);
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        pieChart.invalidate();

        // The inflow total is red when above zero, the outflow total green when above zero, and
        // the net value colored by its sign.
        tvMainInput.setText(DecimalUtils.formatDouble(totalInFlow, 2));
        tvMainInput.setTextColor(getUpColor(totalInFlow));
        tvMainOutput.setText(DecimalUtils.formatDouble(totalOutFlow, 2));
        tvMainOutput.setTextColor(getDownColor(totalOutFlow));
        tvMainInputPure.setText(DecimalUtils.formatDouble(flow, 2));
        tvMainInputPure.setTextColor(getSignColor(flow));
    }

    @Override
    public void onError() {
        progressContent.showError();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fund_fragment_main_fund;
    }

    @Override
    public void onLoading() {
        progressContent.showProgress();
    }

    public final void initViews(View view) {
        // Every field the callbacks use is bound here, so initViews must run before any presenter
        // result arrives.
        progressContent = view.findViewById(R.id.progress_content);
        llFundView = view.findViewById(R.id.llFundView);
        barChartFiveDays = view.findViewById(R.id.bar_chart_five_days);
        tvMainInput = view.findViewById(R.id.tv_main_input);
        tvMainOutput = view.findViewById(R.id.tv_main_output);
        tvMainInputPure = view.findViewById(R.id.tv_main_input_pure);
        llDateContainer = view.findViewById(R.id.ll_date_container);
        NestedScrollView root = view.findViewById(R.id.root);
        tvTodayFundLabel = view.findViewById(R.id.tv_today_fund_label);
        imgShare = (ImageView) view.findViewById(R.id.imgShare);
        // The share icon is shown only when the finance bridge reports that it is available.
        imgShare.setVisibility(FinanceSdkBridge.INSTANCE.isAvailable() ? View.VISIBLE : View.GONE);
        tvFiveDayFundLabel = view.findViewById(R.id.tv_five_day_fund_label);

        resources = getResources();
        colors[0] = resources.getColor(R.color.common_quote_red);
        colors[1] = resources.getColor(R.color.common_quote_green);
        colors[2] = resources.getColor(R.color.common_quote_gray);

        // Theme colors used for text and bars. Gray here comes from color_666666, unlike colors[2]
        // above.
        colorRed = getThemeColor(R.color.common_quote_red);
        colorGreen = getThemeColor(R.color.common_quote_green);
        colorGray = getThemeColor(R.color.color_666666);
        barChart = view.findViewById(R.id.bar_chart);
        pieChart = view.findViewById(R.id.pieChart);
        tvTendencyTitle = view.findViewById(R.id.tv_fund_tendency_title);
        // The bridge lists need at least four entries, since the loops and tints below read index
        // 0 to 3.
        inColors = FinanceSdkBridge.INSTANCE.getCapitalInColors();
        outColors = FinanceSdkBridge.INSTANCE.getCapitalOutColors();

        inValueViews[0] = view.findViewById(R.id.tv_in_spec);
        inValueViews[1] = view.findViewById(R.id.tv_in_big);
        inValueViews[2] = view.findViewById(R.id.tv_in_mid);
        inValueViews[3] = view.findViewById(R.id.tv_in_lit);

        inPercentViews[0] = view.findViewById(R.id.tv_percent_in_spec);
        inPercentViews[1] = view.findViewById(R.id.tv_percent_in_big);
        inPercentViews[2] = view.findViewById(R.id.tv_percent_in_mid);
        inPercentViews[3] = view.findViewById(R.id.tv_percent_in_lit);

        outValueViews[0] = view.findViewById(R.id.tv_out_spec);
        outValueViews[1] = view.findViewById(R.id.tv_out_big);
        outValueViews[2] = view.findViewById(R.id.tv_out_mid);
        outValueViews[3] = view.findViewById(R.id.tv_out_lit);

        outPercentViews[0] = view.findViewById(R.id.tv_percent_out_spec);
        outPercentViews[1] = view.findViewById(R.id.tv_percent_out_big);
        outPercentViews[2] = view.findViewById(R.id.tv_percent_out_mid);
        outPercentViews[3] = view.findViewById(R.id.tv_percent_out_lit);

        for (int i = 0; i < inValueViews.length; i++) {
            // Without a context, the row keeps its default text color.
            if (getContext() != null) {
                inValueViews[i].setTextColor(ContextCompat.getColor(getContext(), inColors.get(i)));
            }

        }
        for (int i = 0; i < outValueViews.length; i++) {
            if (getContext() != null) {
                outValueViews[i].setTextColor(ContextCompat.getColor(getContext(), outColors.get(i)));
            }
        }

        setIconTint(view.findViewById(R.id.tv_in_icon_spec), inColors.get(0));
        setIconTint(view.findViewById(R.id.tv_in_icon_big), inColors.get(1));
        setIconTint(view.findViewById(R.id.tv_in_icon_mid), inColors.get(2));
        setIconTint(view.findViewById(R.id.tv_in_icon_lit), inColors.get(3));

        setIconTint(view.findViewById(R.id.tv_out_icon_spec), outColors.get(0));
        setIconTint(view.findViewById(R.id.tv_out_icon_big), outColors.get(1));
        setIconTint(view.findViewById(R.id.tv_out_icon_mid), outColors.get(2));
        setIconTint(view.findViewById(R.id.tv_out_icon_lit), outColors.get(3));

        // Registers this fragment so that retry taps reach onErrorViewClicked.
        progressContent.setProgressItemClickListener(this);
        setupPieChart();
        setupBarChart(barChart);
        setupBarChart(barChartFiveDays);

        setupShareClick();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the quotation so that loadQuotation can restore it and skip the arguments after
        // recreation.
        outState.putParcelable("KEY_QUOTATION", quotation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before loadQuotation, which writes the labels and may start a load.
        initViews(view);
        loadQuotation(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, this call does nothing; loadQuotation handles that case after
        // onViewCreated.
        if (isVisibleToUser && getView() != null && quotation != null && getActivity() != null) {
            presenter.loadQuotation(quotation, getActivity());
        }
    }

    @Override
    public void onErrorViewClicked() {
        // Retries the load with the same quotation; without an activity it does nothing.
        if (getActivity() == null) {
            return;
        }
        presenter.loadQuotation(quotation, getActivity());
    }

    @Override
    public void onEmptyViewClicked() {

    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // The body sits between the instrumentation's enter and exit calls, and the click is then
        // reported to the analytics helper.
        NBSActionInstrumentation.onClickEventEnter(view);
        // Asks the bridge for storage write permission, and the result flows to sharePicture with
        // the tapped view.
        FinanceSdkBridge.INSTANCE.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                aBoolean -> sharePicture(view, aBoolean));
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
