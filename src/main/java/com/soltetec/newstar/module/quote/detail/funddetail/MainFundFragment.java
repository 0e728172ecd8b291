/*
 * Shows capital-flow data for one quotation: two bar charts, a pie chart of flow by order-size
 * tier, and text rows of amounts and percentages. The quotation comes from the arguments or saved
 * state in restoreQuotation, which also sets unitDivisor and the labels, then asks the presenter
 * to load data if the page is visible. The presenter calls back into showFundFlow, showNetFlow,
 * showPlateFunds and showFundDetail, which only fill data into charts styled once in initViews.
 * initViews must run before restoreQuotation, because restoreQuotation writes to the title and
 * summary views and the show methods use the colors it resolves.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;


import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.github.mikephil.chartingmeta.charts.BarChart;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarDataSet;
import com.github.mikephil.chartingmeta.data.BarEntry;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.PieData;
import com.github.mikephil.chartingmeta.data.PieDataSet;
import com.github.mikephil.chartingmeta.data.PieEntry;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;
import com.soltetec.common.data.R;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.sina.ggt.httpprovidermeta.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.FundFlowGrp;
import com.sina.ggt.httpprovider.trendtrack.PlateFundsFiveBean;

import fundflow.FundFlowView;
import fundflow.FundModel;
import fundflow.FundPresenter;
import fundflow.PercentFormatter2;

import app.format2.DisplayUtil;

import app.util3.BarChartFormatting;
import app.util3.ChartStyleUtil;
import app.util3.QuoteColorUtil;

import stock.format.DateFormatUtils;

import quote.text.DecimalFormatter;

import app.quote.util.TimeFormatUtils;
import app.quote.util.FontLoaderKt;

import java.util.ArrayList;
import java.util.List;

public class MainFundFragment extends NBBaseFragment<FundPresenter> implements FundFlowView, ProgressContent.ProgressItemClickListener {

  /**
   * The same key is used for the arguments bundle and the saved instance state, so
   * restoreQuotation reads the quotation with one key from either source.
   */
  private static final String KEY_QUOTATION = "KEY_QUOTATION";
  /**
   * The four tier arrays share one index order, set in initViews: 0 very large, 1 large, 2 middle,
   * 3 minor.
   */
  public TextView[] inValueTexts = new TextView[4];
  public TextView[] outValueTexts = new TextView[4];
  public TextView[] inPercentTexts = new TextView[4];
  public TextView[] outPercentTexts = new TextView[4];
  public BarChart inflowBarChart;
  public ProgressContent progressContent;
  public PieChart pieChart;
  public LinearLayout timeLayout;
  /**
   * Raw amounts are divided by this before display. It defaults to 10000 and is reset in
   * restoreQuotation. showPlateFunds does not use it and divides by a fixed 1E08.
   */
  public int unitDivisor = 10000;
  public TextView differenceText, summaryText, netInflowText, outflowText, titleText, subtitleText;
  public BarChart flowBarChart;
  public Quotation quotation;
  @ColorInt
  public int neutralColor;
  @ColorInt
  public int redColor, greenColor;
  public Resources resources;
  /**
   * Holds red, green and gray in that order, read straight from resources for getColorBySign.
   * redColor and greenColor are resolved separately through getThemeColor.
   */
  public int[] quoteColors = new int[3];

  /**
   * The quotation is put in the arguments so that restoreQuotation can read it on first creation,
   * when there is no saved state.
   */
  public static Fragment newInstance(Quotation quotation) {
    Fragment fragment = new MainFundFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_QUOTATION, quotation);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showLoading2() {
    progressContent.showProgress();
  }

  @Override
  public void hideLoading2() {
    progressContent.hideProgress();
  }

  /**
   * Binds every view and resolves the colors used later. The show callbacks and restoreQuotation
   * dereference these fields, so this must run first.
   */
  public final void initViews(View view) {
    progressContent = view.findViewById(R.id.progress_content);
    inflowBarChart = view.findViewById(R.id.capital_flow_return2);
    netInflowText = view.findViewById(R.id.tv_net_influx);
    outflowText = view.findViewById(R.id.tv_out);
    differenceText = view.findViewById(R.id.tv_extreme);
    timeLayout = view.findViewById(R.id.ll_time_layout);
    NestedScrollView nestedScrollView = view.findViewById(R.id.nsv_quote_chart);
    titleText = view.findViewById(R.id.title_fundseries);
    subtitleText = view.findViewById(R.id.sub_fundseries);
    resources = getResources();

    quoteColors[0] = resources.getColor(R.color.common_quote_red);
    quoteColors[1] = resources.getColor(R.color.common_quote_green);
    quoteColors[2] = resources.getColor(R.color.common_quote_gray);

    redColor = getThemeColor(R.color.common_quote_red);
    greenColor = getThemeColor(R.color.common_quote_green);
    neutralColor = getThemeColor(R.color.common_text);

    flowBarChart = view.findViewById(R.id.capital_flow_return);

    pieChart = view.findViewById(R.id.chart);
    summaryText = view.findViewById(R.id.tv_summary);
    inValueTexts[0] = view.findViewById(R.id.very_large_in_money_title);
    inValueTexts[1] = view.findViewById(R.id.in_large_money_title);
    inValueTexts[2] = view.findViewById(R.id.middle_in_money_title);
    inValueTexts[3] = view.findViewById(R.id.minor_in_money_title);

    inPercentTexts[0] = view.findViewById(R.id.very_large_in_money);
    inPercentTexts[1] = view.findViewById(R.id.in_large_money);
    inPercentTexts[2] = view.findViewById(R.id.middle_in_money);
    inPercentTexts[3] = view.findViewById(R.id.minor_in_money);

    outValueTexts[0] = view.findViewById(R.id.very_large_out_money_title);
    outValueTexts[1] = view.findViewById(R.id.out_large_money_title);
    outValueTexts[2] = view.findViewById(R.id.middle_out_money_title);
    outValueTexts[3] = view.findViewById(R.id.minor_out_money_title);

    outPercentTexts[0] = view.findViewById(R.id.very_large_out_money);
    outPercentTexts[1] = view.findViewById(R.id.out_large_money);
    outPercentTexts[2] = view.findViewById(R.id.middle_out_money);
    outPercentTexts[3] = view.findViewById(R.id.minor_out_money);

    // Matching in and out tiers get the same background level, 1 for very large through 4 for
    // minor, so each pair draws with the same level of its background drawable.
    View vLevel = view.findViewById(R.id.v_indicator_very_large_in);
    vLevel.getBackground().setLevel(1);
    vLevel = view.findViewById(R.id.v_indicator_in_large);
    vLevel.getBackground().setLevel(2);
    vLevel = view.findViewById(R.id.v_indicator_middle_in);
    vLevel.getBackground().setLevel(3);
    vLevel = view.findViewById(R.id.v_indicator_minor_in);
    vLevel.getBackground().setLevel(4);

    vLevel = view.findViewById(R.id.v_indicator_very_large_out);
    vLevel.getBackground().setLevel(1);
    vLevel = view.findViewById(R.id.v_indicator_out_large);
    vLevel.getBackground().setLevel(2);
    vLevel = view.findViewById(R.id.v_indicator_middle_out);
    vLevel.getBackground().setLevel(3);
    vLevel = view.findViewById(R.id.v_indicator_minor_out);
    vLevel.getBackground().setLevel(4);

    // A retry click from the progress view reaches onRetry, which reloads the data.
    progressContent.setProgressItemClickListener(this);

    // Chart styling is applied once here; the show methods later only replace data and invalidate.
    setupPieChart();
    setupRoundBarChart(flowBarChart);
    setupRoundBarChart(inflowBarChart);

  }

  @Override
  public FundPresenter createPresenter() {
    return new FundPresenter(new FundModel(), this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(KEY_QUOTATION, quotation);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews(view);
    restoreQuotation(savedInstanceState);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && getView() != null && quotation != null && getActivity() != null) {
      presenter.loadFundData(quotation, getActivity());
    }
  }

  @Override
  public void onRetry() {
    if (getActivity() == null) {
      return;
    }

    presenter.loadFundData(quotation, getActivity());
  }

  /**
   * Picks the color from the sign alone: positive is red, negative is green, zero is gray. For
   * example, -3.2 gives green.
   */
  public final int getColorBySign(double num) {
    if (num > 0) {
      return quoteColors[0];
    } else if (num < 0) {
      return quoteColors[1];
    } else {
      return quoteColors[2];
    }
  }

  /**
   * The value is rounded to two decimals first, so 0.004 becomes 0.0 and shows the neutral color
   * instead of red. Negative values are also neutral.
   */
  public final int getInflowColor(double num) {
    num = NumberFormatUtils.roundToDouble(num, 2);
    if (num > 0) {
      return getThemeColor(R.color.common_quote_red);
    } else {
      return neutralColor;
    }
  }

  /**
   * Same rounding as getInflowColor, but a positive value gets green, because it is an outflow.
   */
  public final int getOutflowColor(double num) {
    num = NumberFormatUtils.roundToDouble(num, 2);
    if (num > 0) {
      return getThemeColor(R.color.common_quote_green);
    } else {
      return neutralColor;
    }
  }

  /**
   * The value is not rounded here, so any nonzero difference, however small, picks red or green.
   */
  public final int getDifferenceColor(double num) {
    if (num > 0) {
      return redColor;
    } else if (num < 0) {
      return greenColor;
    }
    return neutralColor;
  }

  /**
   * Turns on rounded bar tops with a 3dp radius converted to pixels, then applies the shared bar
   * styling.
   */
  public final void setupRoundBarChart(BarChart chart) {
    chart.setDrawRound(true);
    chart.setRoundRadius(DisplayUtil.dpToPx(3f));
    resetChart(chart);
  }

  public final void setupPieChart() {
    ChartStyleUtil.setupDefaultPieChart(getContext(), pieChart, true);
    // The negative extra offsets push the drawing area out past the default margins by 5 on each
    // side.
    pieChart.setExtraOffsets(-5f, -5f, -5f, -5f);
  }

  public final void resetChart(BarChart chart) {
    if (chart == null) {
      return;
    }
    ChartStyleUtil.styleBarLineChart(chart);
  }

  /**
   * Saved state wins over the arguments. Then the unit and the label texts are set, and data is
   * loaded if the page is visible.
   */
  public final void restoreQuotation(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      this.quotation = getArguments().getParcelable(KEY_QUOTATION);
    } else {
      this.quotation = savedInstanceState.getParcelable(KEY_QUOTATION);
    }
    if (quotation != null) {
      // Each instance sets its own unit from its quotation. Index amounts are shown in units of
      // 1e8, others in units of 1e4. For example, 250,000,000 shows as 2.5 for an index.
      unitDivisor = StockUtils.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX ? 100000000 : 10000;
      // With no activity this returns early, which skips both the label texts and the load below.
      if (getActivity() == null) {
        return;
      }
      String label;
      if (StockUtils.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX) {
        label = getActivity().getResources().getString(R.string.fund_series_index2);
      } else {
        label = getActivity().getResources().getString(R.string.fund_series2);
      }
      titleText.setText(String.format(getString(R.string.title_fundseries), label));
      subtitleText.setText(String.format(getString(R.string.sub_title_fundseries), label));
      summaryText.setText(String.format(getString(R.string.summary_capital_flow), label));
    }

    // Covers the case where the page became visible before the view existed, when the check in
    // setUserVisibleHint failed.
    if (quotation != null && getUserVisibleHint() && getActivity() != null) {
      presenter.loadFundData(quotation, getActivity());
    }

  }

  /**
   * The sign argument changes only the color choice; the text shows the value unchanged. An
   * outflow of 5 with sign -1 is tested as -5, so it shows 5 in green.
   */
  public final void setColoredValue(TextView view, float value, int sign) {
    int color = getColorBySign(value * sign);
    view.setTextColor(color);
    view.setText(NumberFormatUtils.formatScaled(value, 2));
  }

  /**
   * Shows one decimal followed by a percent sign.
   */
  public final void setPercentText(TextView view, double ratio) {
    view.setText(DecimalFormatter.format(ratio, 1) + "%");
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_main_fund2;
  }

  @Override
  public void showFundFlow(List<FundFlowGrp> fundFlowGrps) {
    if (fundFlowGrps == null) {
      return;
    }
    progressContent.showContent();
    ArrayList<BarEntry> inFlowEntries = new ArrayList<>();  //流入
    List<Integer> colors = new ArrayList<>();
    BarEntry barEntry;
    double val;
    for (int i = fundFlowGrps.size() - 1; i >= 0; i--) {
      val = NumberFormatUtils
          .roundToDouble(1.0 * (fundFlowGrps.get(i).getFundFlow() == null ? 0L
              : fundFlowGrps.get(i).getFundFlow()) / unitDivisor, 2);
      barEntry = new BarEntry(fundFlowGrps.size() - i - 1, (float) Math.abs(val));
      inFlowEntries.add(barEntry);
      if (barEntry.getY() > 0 || barEntry.getY() < 0) {
        barEntry.setColor(QuoteColorUtil.getQuoteChangeColor(getContext(), val));
        colors.add(barEntry.getColor());
      } else {
        // A zero bar with no timestamp is an empty slot, so it and its value label are
        // transparent. A zero bar that has a time stays visible in the neutral color.
        if (fundFlowGrps.get(i).getFeedTimestamp() == null || fundFlowGrps.get(i).getFeedTimestamp() == 0L) {
          colors.add(Color.TRANSPARENT);
          barEntry.setColor(Color.TRANSPARENT);
        } else {
          colors.add(neutralColor);
          barEntry.setColor(neutralColor);
        }
      }
      barEntry.setData(val);
      // The time label child uses the same x index as the bar, so timeLayout needs at least as
      // many children as there are groups.
      TextView textView = (TextView) timeLayout.getChildAt(fundFlowGrps.size() - i - 1);
      if (fundFlowGrps.get(i).getFeedTimestamp() == null || fundFlowGrps.get(i).getFeedTimestamp() == 0L) {
        textView.setText("");
      } else {
        textView.setText(TimeFormatUtils.formatTime(fundFlowGrps.get(i).getFeedTimestamp()));
      }
    }
    BarDataSet proceeds = new BarDataSet(inFlowEntries, "Values");
    // The text colors are added in entry order, so each value label matches its bar's color.
    proceeds.setValueTextColors(colors);
    proceeds.setDrawValues(true);
    proceeds.setValueTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
    final BarData barData = new BarData(proceeds);
    barData.setValueTextSize(11f);
    barData.setBarWidth(0.4f);
    BarChartFormatting.Companion.applyValueFormatter(barData);
    inflowBarChart.setData(barData);
    YAxis yAxis = inflowBarChart.getAxisLeft();
    // The axis floor is 0 because all heights are absolute values.
    yAxis.setAxisMinimum(0f);
    // Keeps at least five slots in view, so fewer bars do not stretch wider.
    inflowBarChart.setVisibleXRangeMinimum(5f);
    inflowBarChart.invalidate();
  }

  @Override
  public void showNetFlow(ArrayList<Double> dataList) {
    if (dataList == null) {
      return;
    }
    progressContent.showContent();
    ArrayList<BarEntry> fundFlowEntries = new ArrayList<>(); // 实际净流入
    double val;
    List<Integer> colors = new ArrayList<>();
    for (int i = 0; i < dataList.size(); i++) {
      val = dataList.get(i) / unitDivisor;
      BarEntry barEntry = new BarEntry(i, (float) Math.abs(val));
      barEntry.setColor(QuoteColorUtil.getQuoteChangeColor(getContext(), dataList.get(i)));
      barEntry.setData(val);
      colors.add(barEntry.getColor());
      fundFlowEntries.add(barEntry);
    }

    // Value labels are drawn at 9 and then at 11, in that order.
    BarDataSet proceeds = new BarDataSet(fundFlowEntries, null);
    proceeds.setValueTextColors(colors);
    proceeds.setValueTextSize(9f);
    proceeds.setDrawValues(true);
    proceeds.setValueTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
    final BarData barData = new BarData(proceeds);
    barData.setValueTextSize(11f);
    barData.setBarWidth(0.31f);
    BarChartFormatting.Companion.applyValueFormatter(barData);
    flowBarChart.setData(barData);
    YAxis yAxis = flowBarChart.getAxisLeft();
    yAxis.setAxisMinimum(0f);
    flowBarChart.invalidate();
  }

  @Override
  public void showPlateFunds(List<PlateFundsFiveBean> plateFunds) {
    if (plateFunds == null) {
      return;
    }
    if (plateFunds.size() == 1) {
      PlateFundsFiveBean plateFundsFiveBean;
      PlateFundsFiveBean plateFund = new PlateFundsFiveBean();
      plateFund.setTradeTime(0L);
      plateFund.setFlowinout(0L);
      plateFundsFiveBean = plateFunds.get(0);
      // Clearing and refilling changes the list that the caller passed in.
      plateFunds.clear();
      for (int i = 0; i < 5; i++) {
        if (i == 2) {
          plateFunds.add(plateFundsFiveBean);
        } else {
          plateFunds.add(plateFund);
        }
      }
    }
    progressContent.showContent();
    ArrayList<BarEntry> inFlowEntries = new ArrayList<>();  //流入
    List<Integer> colors = new ArrayList<>();
    BarEntry barEntry;
    double val;
    for (int i = plateFunds.size() - 1; i >= 0; i--) {
      // Uses a fixed divisor of 1E08 whatever unitDivisor holds, so 350,000,000 shows as 3.5, then
      // rounds to two decimals.
      val = plateFunds.get(i).getInOut() / 1E08;
      val = NumberFormatUtils.roundToDouble(val, 2);
      barEntry = new BarEntry(plateFunds.size() - i - 1, (float) Math.abs(val));
      inFlowEntries.add(barEntry);
      if (barEntry.getY() > 0 || barEntry.getY() < 0) {
        barEntry.setColor(QuoteColorUtil.getQuoteChangeColor(getContext(), val));
        colors.add(barEntry.getColor());
      } else {
        // A zero-height bar whose time is 0 is drawn transparent and gets a blank label, so padded
        // slots leave no visible mark.
        if (plateFunds.get(i).getTime() == 0) {
          colors.add(Color.TRANSPARENT);
          barEntry.setColor(Color.TRANSPARENT);
        } else {
          colors.add(neutralColor);
          barEntry.setColor(neutralColor);
        }
      }
      barEntry.setData(val);
      TextView textView = (TextView) timeLayout.getChildAt(plateFunds.size() - i - 1);
      // The time is turned into a string before it is passed to formatDate.
      textView.setText(plateFunds.get(i).getTime() == 0 ? "" : DateFormatUtils.formatDate(plateFunds.get(i).getTime() + ""));
    }
    BarDataSet proceeds = new BarDataSet(inFlowEntries, "Values");
    proceeds.setValueTextColors(colors);
    proceeds.setDrawValues(true);
    proceeds.setValueTypeface(FontLoaderKt.loadBarlowMedium(requireContext()));
    final BarData barData = new BarData(proceeds);
    barData.setValueTextSize(11f);
    barData.setBarWidth(0.4f);

    BarChartFormatting.Companion.applyValueFormatter(barData);
    inflowBarChart.setData(barData);
    YAxis yAxis = inflowBarChart.getAxisLeft();
    yAxis.setAxisMinimum(0f);
    inflowBarChart.setVisibleXRangeMinimum(5f);
    inflowBarChart.invalidate();

  }

  @Override
  public void showFundDetail(FundDetailInfo detailInfo) {
    if (detailInfo == null) {
      return;
    }

    progressContent.showContent();
    double true_in = detailInfo.veryLargeIn + detailInfo.largeIn;
    true_in /= unitDivisor;
    double true_out = detailInfo.veryLargeOut + detailInfo.largeOut;
    true_out /= unitDivisor;
    ArrayList<PieEntry> pieEntries = new ArrayList<>();
    ArrayList<Integer> pieColors = new ArrayList<>();
    PieEntry entry = new PieEntry((float) true_in);
    PieEntry entry2 = new PieEntry((float) true_out);
    String[] displayLabels = resources.getStringArray(R.array.fund_detail_display_text);
    final TypedArray ta = resources.obtainTypedArray(R.array.color_fund_series);
    float outVeryMuchValue = DecimalFormatter.toFloat(detailInfo.veryLargeOut) / unitDivisor;
    float outMuchValue = DecimalFormatter.toFloat(detailInfo.largeOut) / unitDivisor;
    float outBigValue = DecimalFormatter.toFloat(detailInfo.mediumOut) / unitDivisor;
    float outNormalValue = DecimalFormatter.toFloat(detailInfo.smallOut) / unitDivisor;
    float inVeryMuchValue = DecimalFormatter.toFloat(detailInfo.veryLargeIn) / unitDivisor;
    float inMuchValue = DecimalFormatter.toFloat(detailInfo.largeIn) / unitDivisor;
    float inBigValue = DecimalFormatter.toFloat(detailInfo.mediumIn) / unitDivisor;
    float inNormalValue = DecimalFormatter.toFloat(detailInfo.smallIn) / unitDivisor;

    // The order runs from out very large down to out small, then from in small up to in very
    // large. The label and color arrays are read with the same index, so they must follow this
    // order.
    float[] values = new float[]{outVeryMuchValue, outMuchValue, outBigValue, outNormalValue, inNormalValue, inBigValue, inMuchValue, inVeryMuchValue};
    double netInfluence = true_in - true_out;

    // Zero tiers are skipped so the pie has no empty slices. The label and color for a kept tier
    // share its index, which keeps them aligned. The loop is bounded by the label array, which
    // must have at most eight entries.
    for (int i = 0; i < displayLabels.length; i++) {
      if (values[i] != 0) {
        pieEntries.add(new PieEntry(values[i], displayLabels[i]));
        pieColors.add(ta.getColor(i, 0));
      }
    }

    // The TypedArray is released once every color has been read from it.
    ta.recycle();
    PieDataSet set = new PieDataSet(pieEntries, "");
    set.setValueFormatter(new PercentFormatter2());
    set.setDrawValues(true);
    ChartStyleUtil.stylePieDataSet(set, pieColors, resources.getColor(R.color.common_text_dark));
    set.setValueLinePart1Length(0.3f);
    set.setValueLinePart2Length(0.7f);
    set.setValueTextSize(10f);

    // Slices of 5% or more get a whole-number percent label, and smaller slices get an empty label
    // so thin slices are not crowded. For example, 4.9 floors to 4 and shows nothing.
    set.setValueFormatter((float number, Entry e, int orientation, ViewPortHandler viewPortHandler) -> {
      if (Math.floor(number) >= 5) {
        return DecimalFormatter.format(number, 0) + "%";
      } else {
        return "";
      }
    });

    set.setColors(pieColors);
    set.setValueTextColor(Color.TRANSPARENT);
    // Each percent is the tier's share of all eight tiers, and a zero total gives 0 for every tier
    // instead of dividing by zero. For example, 25 out of a total of 200 gives 12.5.
    float totalMoneySum = outVeryMuchValue + outMuchValue + outBigValue + outNormalValue + inVeryMuchValue + inMuchValue + inBigValue + inNormalValue;
    // Indexes 0 to 3 are the out tiers, from very large to small. Index 4 is in very large, 5 in
    // small, 6 in medium and 7 in large.
    float[] percents = {
        totalMoneySum == 0 ? 0 : (outVeryMuchValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (outMuchValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (outBigValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (outNormalValue / totalMoneySum) * 100f,

        totalMoneySum == 0 ? 0 : (inVeryMuchValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (inNormalValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (inBigValue / totalMoneySum) * 100f,
        totalMoneySum == 0 ? 0 : (inMuchValue / totalMoneySum) * 100f
    };
    // inFluxMoney holds the out tiers and feeds outValueTexts, while outFluxMoney holds the in
    // tiers and feeds inValueTexts.
    float[] inFluxMoney = {outVeryMuchValue, outMuchValue, outBigValue, outNormalValue};
    float[] outFluxMoney = {inVeryMuchValue, inMuchValue, inBigValue, inNormalValue};
    float[] inPercents = {percents[0], percents[1], percents[2], percents[3]};
    // Picks 4, 7, 6, 5 to put the in tiers back in very large, large, medium, small order.
    float[] outPercents = {percents[4], percents[7], percents[6], percents[5]};

    // The out tiers use sign -1, so a positive outflow shows green.
    for (int i = 0; i < outValueTexts.length; i++) {
      setColoredValue(outValueTexts[i], inFluxMoney[i], -1);
    }

    for (int i = 0; i < outValueTexts.length; i++) {
      setPercentText(outPercentTexts[i], inPercents[i]);
    }
    for (int i = 0; i < inValueTexts.length; i++) {
      // The in tiers use sign 1, so a positive inflow shows red.
      setColoredValue(inValueTexts[i], outFluxMoney[i], 1);
    }
    for (int i = 0; i < inValueTexts.length; i++) {
      setPercentText(inPercentTexts[i], outPercents[i]);
    }

    // With a zero total the pie becomes INVISIBLE, not GONE, so it keeps its space in the layout.
    pieChart.setVisibility(totalMoneySum != 0 ? View.VISIBLE : View.INVISIBLE);

    pieChart.setData(new PieData(set));
    pieChart.invalidate();

    // Inflow and outflow are colored only when they round above zero. The net difference is red or
    // green by its sign, and neutral when it is exactly zero.
    netInflowText.setText(NumberFormatUtils.formatScaled(true_in, 2));
    netInflowText.setTextColor(getInflowColor(true_in));
    outflowText.setText(NumberFormatUtils.formatScaled(true_out, 2));
    outflowText.setTextColor(getOutflowColor(true_out));
    differenceText.setText(NumberFormatUtils.formatScaled(netInfluence, 2));
    differenceText.setTextColor(getDifferenceColor(netInfluence));

  }
}
