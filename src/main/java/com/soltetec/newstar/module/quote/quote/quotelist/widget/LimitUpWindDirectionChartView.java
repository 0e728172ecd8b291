/*
 * Chart view that receives a ready-made CombinedData plus its items rather than building series
 * itself. minValue and maxValue are not computed here; updateAxes reads them as they stand when
 * applyData runs. applyData sets x values, the Y range and points per screen, then posts
 * updateTask, which calls setData and, if enabled, a one-second x animation. Until the view is
 * attached, the latest call waits in pendingData and pendingItems, and onAttachedToWindow replays
 * it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.IAxisEntryFormatter;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.soltetec.common.data.R;
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpChartCommonData;

import chart.formatter.DecimalAxisFormatter;

import java.util.ArrayList;
import java.util.List;

public class LimitUpWindDirectionChartView extends CombinedChart {

    public UpdateDataTask updateTask = new UpdateDataTask();
    public boolean attached = false;
    /** 动画是否开启. */
    public boolean animateEnabled = false;

    /**
     * Read by updateAxes: the maximum gets headroom there, while the minimum is used as is.
     */
    public float minValue = 0;
    public float maxValue = 0;

    /**
     * 待处理数据.
     */
    public List<LimitUpChartCommonData> pendingItems;

    /**
     * 待处理数据.
     */
    public CombinedData pendingData;
    /**
     * 左轴数值格式化.
     */
    public IAxisValueFormatter valueFormatter = new DecimalAxisFormatter(0);

    public LimitUpWindDirectionChartView(Context context) {
        this(context, null);
    }

    public LimitUpWindDirectionChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitUpWindDirectionChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }

    public void configureChart() {
        setMaxVisibleValueCount(0);
        setViewPortOffsets(0f, 0f, 0f, 0f);
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        configureAxes();

        getLegend().setEnabled(false);

        // Runs after configureAxes has set a white background, so the view background ends up
        // transparent while the grid background stays white.
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public DrawOrder[] getDrawOrders() {
        return new DrawOrder[]{DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE};
    }


    public void applyData(CombinedData data, List<LimitUpChartCommonData> items) {
        if (attached) {
            pendingData = null;
            pendingItems = null;
            // 需要处理的是坐标轴问题
            if (data != null) {
                updateAxes(data, items);
            }
            // At least 240 points per screen; a longer item list widens it to its own size.
            int perScreenNumber = items.size() > 240 ? items.size() : 240;
            if (perScreenNumber > 0) {
                mLeftAxisTransformer.setPerScreenNumber(perScreenNumber);
                mRightAxisTransformer.setPerScreenNumber(perScreenNumber);
            }
            // 拆出来一个task
            removeCallbacks(updateTask);
            // The task is cancelled and reposted, so only the newest data is applied when calls
            // arrive faster than the queue runs.
            updateTask.data = data;
            post(updateTask);
        } else {
            // Only the latest pair is kept while detached; it is replayed only when both values
            // are non-null.
            pendingData = data;
            pendingItems = items;
        }
    }

    public void configureAxes() {
        setGridBackgroundColor(Color.parseColor("#ffffff"));
        setBackgroundColor(Color.parseColor("#ffffff"));
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setYOffset(0f);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setGrideLines(2);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(2, true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.parseColor("#e5e5e5"));
        xAxis.setTextColor(Color.parseColor("#FF868D9D"));
        // 自定义显示的标签
        xAxis.setEntryFormatter(new IAxisEntryFormatter() {
            @Override
            public String getFormattedValue(Entry entry, AxisBase axis) {
                // Label text is the entry's own data payload.
                return (String) entry.getData();
            }
        });
        YAxis axisLeft = getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(Color.parseColor("#FF868D9D"));
        axisLeft.setGridColor(Color.parseColor("#FFE5E5E5"));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setLabelCount(5, true);
        axisLeft.setXOffset(0f);
        axisLeft.setTextSize(9f);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAvoidFirstLastClipping(true);
        axisLeft.setDrawFirstLastGridLine(true);
        getAxisRight().setEnabled(false);
        notifyDataSetChanged();
    }

    public void updateAxes(CombinedData data, List<LimitUpChartCommonData> items) {
        XAxis xAxis = getXAxis();
        ArrayList<String> xList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            xList.add(items.get(i).getTimeValue());
        }
        xAxis.setxValues(xList);
        // The x axis and the left axis are both disabled, so no labels are drawn, but their values
        // still set the scale.
        xAxis.setEnabled(false);

        YAxis left = getAxisLeft();
        left.setEnabled(false);
        left.resetAxisMaximum();
        left.resetAxisMinimum();
        left.setValueFormatter(valueFormatter);
        left.setAxisMinimum(minValue);
        // Headroom is 20% above maxValue when animating and 5% otherwise, so 50 becomes 60 or
        // 52.5; a maxValue of 0 or below gives a fixed top of 1.
        left.setAxisMaximum(animateEnabled ? maxValue > 0 ? maxValue + maxValue * 0.2f : 1 : maxValue > 0 ? maxValue + maxValue * 0.05f : 1);
    }


    @Override
    public void init() {
        // The draw order is set before the base init so it takes effect from the start.
        setDrawOrder(getDrawOrders());
        super.init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before the replay because applyData only stores data while attached is false.
        attached = true;

        // 防止更新数据在onAttachedToWindow之前, 在onAttachedToWindow之后更新请检测是否已经调用了onAttachedToWindow
        if (pendingData != null && pendingItems != null) {
            applyData(pendingData, pendingItems);
        }
    }

    public class UpdateDataTask implements Runnable {

        public CombinedData data;

        @Override
        public void run() {
            // Checked again since the task runs later, from the view's queue.
            if (attached) {
                setData(data);
                if (animateEnabled) {
                    // The one-second x animation runs only if animateEnabled is set when the task
                    // runs.
                    animateX(1000);
                }
                postInvalidate();
            }
        }
    }
}
