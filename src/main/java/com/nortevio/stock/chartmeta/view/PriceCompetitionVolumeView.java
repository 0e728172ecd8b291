/*
 * Draws volume bars for the same quotes that feed the price chart, with each bar split so a lower
 * part shows the unmismatched share of the total volume. setVolumeData builds IndexLineData from
 * totalVolume while tracking the maximum volume, minimum volume and maximum unmismatched volume.
 * It then converts the series to BarEntry objects and wraps them in BarData and CombinedData.
 * setChartData defers drawing until the view is attached, sets the left axis from the tracked
 * maxima, and posts a reused runnable that applies the data on the UI thread. Building the entries
 * also marks repeated adjacent quotes as hidden, directly on the caller's QuoteData objects.
 */
package com.nortevio.stock.chartmeta.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarDataSet;
import com.github.mikephil.chartingmeta.data.BarEntry;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

import chart.formatter.UnitValueFormatter;
import chart.theme2.ChartTheme;

public class PriceCompetitionVolumeView extends CombinedChart {
    /**
     * A single reused runnable, so removeCallbacks can cancel an update that is still pending.
     */
    public final DataUpdateTask updateTask = new DataUpdateTask();

    public boolean attached = false;

    /**
     * Data and quotes stored while the view is detached; onAttachedToWindow replays them when both
     * are non-null.
     */
    public CombinedData pendingData;
    public List<QuoteData> pendingQuotes;
    public float minVolume = 0;
    public float maxVolume = 0;
    /**
     * Together with maxVolume, sets the axis top in updateAxes.
     */
    public float maxUnmismatchVolume = 0;
    public UnitValueFormatter valueFormatter;

    public PriceCompetitionVolumeView(Context context) {
        this(context, null);
    }

    public PriceCompetitionVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceCompetitionVolumeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 基本配置
        setupChart();
    }

    @Override
    public void init() {
        DrawOrder[] orders = getDrawOrders();
        setDrawOrder(orders);
        super.init();
    }

    /**
     * With null quotes, an empty CombinedData is returned, so the chart draws nothing.
     */
    public CombinedData buildCombinedData(List<IndexLineData> lines, List<QuoteData> quotes) {
        CombinedData combinedData = new CombinedData();
        if (quotes != null) {
            BarData barData = buildBarData(lines, quotes, 0, quotes.size());
            combinedData.setData(barData);
        }
        return combinedData;
    }

    /**
     * The first quote seeds minVolume. maxVolume and maxUnmismatchVolume are only raised here,
     * never lowered, so they keep the largest values seen across calls on this view.
     */
    public List<IndexLineData> buildVolumeLines(List<QuoteData> quotes) {
        List<IndexLineData> result = new ArrayList<>();
        if (quotes == null || quotes.size() == 0) {
            return result;
        }

        float[] volumes = new float[quotes.size()];
        for (int i = 0; i < quotes.size(); i++) {
            volumes[i] = (float) quotes.get(i).totalVolume;
            if (i == 0) {
                minVolume = volumes[i];
            }
            if (volumes[i] < minVolume) {
                minVolume = volumes[i];
            }
            if (volumes[i] > maxVolume) {
                maxVolume = volumes[i];
            }
            float everyUnmismatchVolume = quotes.get(i).unMismatchVolume;
            if (everyUnmismatchVolume > maxUnmismatchVolume) {
                maxUnmismatchVolume = everyUnmismatchVolume;
            }
        }
        // The trailing true marks the series as a bar line; buildBarData skips series without that
        // mark.
        IndexLineData volumeData = new IndexLineData("", volumes, Color.parseColor("#FF00A4DD"), true);
        result.add(volumeData);
        return result;
    }

    public void setupChart() {
        setMaxVisibleValueCount(0);
        setViewPortOffsets(0, 0, 0, 0);
        mViewPortHandler.restrainViewPort(0, 0, 0, 0);

        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);

        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);

        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        configureAxes();
        getLegend().setEnabled(false);
    }

    public DrawOrder[] getDrawOrders() {
        DrawOrder[] orders = {
                DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE
        };
        return orders;
    }

    /**
     * Compares each pair of neighbours in [start, end). When volume and unMismatchVolume both
     * match, the later quote gets isShowVolume set to false. Example: three equal quotes in a row
     * hide the second and third. The flag is never set back to true here.
     */
    public final void hideDuplicateVolumes(List<QuoteData> quotes, int start, int end) {
        for (int i = start; i < end; i++) {
            int j = i + 1;
            if (j >= end) {
                break;
            }
            QuoteData preVolumeStatus = quotes.get(i);
            QuoteData nextVolumeStatus = quotes.get(j);
            if (preVolumeStatus.volume == nextVolumeStatus.volume &&
                    preVolumeStatus.unMismatchVolume == nextVolumeStatus.unMismatchVolume) {
                nextVolumeStatus.isShowVolume = false;
            }
        }
    }

    /**
     * The x index i restarts at 0 for any start, so the bars always begin at the left edge. end is
     * clamped to both the series length and the quote count.
     */
    public List<BarEntry> buildBarEntries(IndexLineData indexLineData, List<QuoteData> quotes, int start, int end) {
        List<BarEntry> barEntries = new ArrayList<>();
        int k = start;
        float[] volumes = indexLineData.data;
        end = Math.min(end, volumes.length);
        end = Math.min(end, quotes.size());
        // Must run before the loop, because the loop reads isShowVolume to suppress the split.
        hideDuplicateVolumes(quotes, start, end);
        for (int qi = k, i = 0; qi < end; qi++, i++) {
            BarEntry barEntry = new BarEntry(i, volumes[k], quotes.get(k));
            if (quotes.get(qi).unMismatchFlag == 1) {
                barEntry.setColor(ChartTheme.defaultTheme.barStyle.flaggedVolume);
            } else {
                barEntry.setColor(ChartTheme.defaultTheme.barStyle.normalVolume);
            }
            QuoteData quoteData = quotes.get(qi);
            // A zero or negative total would make the ratio undefined, so the split is set to 0.
            if (quoteData.totalVolume <= 0) {
                barEntry.setTopPercentageBottom(0);
            } else {
                // The lower part takes the unmismatched share. Example: 300 of 1200 gives 0.25.
                barEntry.setTopPercentageBottom((float) (quoteData.unMismatchVolume / quoteData.totalVolume));
            }
            // Hidden duplicates keep their bar height but have no lower part.
            if (!quoteData.isShowVolume) {
                barEntry.setTopPercentageBottom(0);
                barEntry.setIsDrawBottomBar(false);
            }
            barEntries.add(barEntry);
            k++;
        }
        return barEntries;
    }

    public BarData buildBarData(List<IndexLineData> lines, List<QuoteData> quotes, int start, int end) {
        BarData barData = new BarData();
        barData.setDrawValues(false);
        // A width just under one x unit leaves a small gap between neighbouring bars.
        barData.setBarWidth(.917f);

        if (lines == null || lines.isEmpty()) {
            return barData;
        }

        for (IndexLineData data : lines) {
            // Only series marked as bar lines become bar sets; any other series are ignored.
            if (!data.barLine) {
                continue;
            }
            List<BarEntry> entries = buildBarEntries(data, quotes, start, end);
            BarDataSet dataSet = new BarDataSet(entries, data.name);
            // Enables the two-part drawing that the per-entry split and bottom-bar flag control.
            dataSet.setBarTopAndBottom(true);
            dataSet.setBarBorderWidth(1f);

            // 基本属性
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(dataSet);
        }
        return barData;
    }

    public void setVolumeData(List<QuoteData> quotes) {
        List<IndexLineData> lines = buildVolumeLines(quotes);
        CombinedData combinedData = buildCombinedData(lines, quotes);
        setChartData(combinedData, quotes);
    }

    /**
     * Same deferral as in the price chart: while detached, the data is stored and the method
     * returns without touching the axes.
     */
    public void setChartData(CombinedData data, List<QuoteData> quotes) {
        if (attached) {
            pendingData = null;
            pendingQuotes = null;
        } else {// 如果view 未attach 推迟绘制
            pendingData = data;
            pendingQuotes = quotes;
            return;
        }

        updateAxes(quotes);

        // At least 60 slots per screen; a longer series fits entirely on one screen.
        int perScreenSize = 60;
        if (quotes != null && quotes.size() > 60) {
            perScreenSize = quotes.size();
        }

        mLeftAxisTransformer.setPerScreenNumber(perScreenSize);
        mRightAxisTransformer.setPerScreenNumber(perScreenSize);

        removeCallbacks(updateTask);

        updateTask.data = data;
        post(updateTask);
    }

    public void configureAxes() {
        setGridBackgroundColor(Color.parseColor("#FFF6F6F6"));
        setBackgroundColor(Color.parseColor("#FFF6F6F6"));
        XAxis chartXAxis = getXAxis();
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setSpaceMax(0.5f);
        chartXAxis.setAxisMinimum(-0.5f);
        chartXAxis.setDrawLabels(false);
        chartXAxis.setYOffset(0f);
        chartXAxis.setTextSize(10f);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setGrideLines(2);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setLabelCount(2, true);
        chartXAxis.setGridLineWidth(0.5f);
        chartXAxis.setAxisLineWidth(1f);
        chartXAxis.setAxisLineColor(Color.parseColor("#e5e5e5"));
        chartXAxis.setTextColor(Color.parseColor("#FF333333"));
        chartXAxis.setEntryFormatter((entry, axisBase) -> getEntryLabel(entry, axisBase));
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(3, true);
        leftAxis.setXOffset(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setSpaceTop(10f);
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(Color.parseColor("#FF333333"));
        leftAxis.setSpaceBottom(0f);
        // The formatter is created once and kept on reconfiguration.
        if (valueFormatter == null) {
            valueFormatter = new UnitValueFormatter();
        }
        leftAxis.setValueFormatter(valueFormatter);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        notifyDataSetChanged();
    }

    public static String getEntryLabel(Entry entry, AxisBase axisBase) {
        return (String) entry.getData();
    }

    /**
     * The axis runs from 0 to 1.5 times (maxVolume + maxUnmismatchVolume). Example: 2000 and 500
     * give a top of 3750, which leaves headroom above the tallest bar.
     */
    public void updateAxes(List<QuoteData> quotes) {
        XAxis chartXAxis = getXAxis();
        ArrayList<String> xVals = new ArrayList<>();
        if (quotes != null) {
            for (int i = 0; i < quotes.size(); i++) {
                xVals.add(quotes.get(i).tradeDate.toString("yyyy-MM-dd HH:mm:ss"));
            }
        }
        chartXAxis.setxValues(xVals);
        chartXAxis.setEnabled(false);

        AxisBase leftAxis = getAxisLeft();
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum((maxVolume + maxUnmismatchVolume) * 1.5f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        if (pendingData != null && pendingQuotes != null) {
            setChartData(pendingData, pendingQuotes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @NBSInstrumented
    public class DataUpdateTask implements Runnable {
        public CombinedData data;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Re-checked at run time, because the view may have detached after the post.
            if (attached) {
                PriceCompetitionVolumeView.this.setData(data);
                PriceCompetitionVolumeView.this.postInvalidate();
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }
}
