/*
 * Draws a price line with a filled area, plus a dashed line at a base value. updateChartData
 * stores baseValue and clears minValue and maxValue. buildIndexLines then turns the item list into
 * two IndexLineData series and picks the colours and the padded Y range. buildCombinedData and
 * buildLineData turn those series into LineDataSets. applyData sets the axes and posts updateTask
 * to the view's message queue. If the view is not attached yet, the data waits in pendingData and
 * pendingItems until onAttachedToWindow replays it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.formatter.IAxisEntryFormatter;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.nortevio.logutil.AppLog;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.plate.PlateHomeModel;

import chart.formatter.DecimalAxisFormatter;

import java.util.ArrayList;
import java.util.List;

public class QuotePlateWindChartView extends CombinedChart {

    /**
     * One Runnable is reused for every update; applyData cancels any queued post of it before
     * posting again, so only the newest data reaches setData.
     */
    public UpdateDataTask updateTask = new UpdateDataTask();
    public boolean attached = false;
    /**
     * Y range of the chart; buildIndexLines accumulates into these fields, which is why
     * updateChartData resets them to 0 before each build.
     */
    public float minValue = 0;
    public float maxValue = 0;
    public double baseValue = 0;
    /**
     * Colours and fill for the lines, chosen by buildIndexLines; these grey defaults apply until a
     * build runs, and again when the last price equals baseValue or no price is present.
     */
    public int lineColor = Color.parseColor("#FF666666");
    public int secondaryColor = Color.parseColor("#FF999999");
    public int fillDrawableId = R.drawable.net_blue_shadow_ytx;

    /**
     * 待处理数据.
     */
    public List<PlateHomeModel.BasePeriod.ProdItemBean> pendingItems;

    /**
     * 待处理数据.
     */
    public CombinedData pendingData;

    /**
     * 左轴数值格式化.
     */
    public IAxisValueFormatter valueFormatter = new DecimalAxisFormatter(0);


    public QuotePlateWindChartView(Context context) {
        this(context, null);
    }

    public QuotePlateWindChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotePlateWindChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }

    /**
     * Only NaN counts as missing; infinite values pass.
     */
    public static boolean isValid(float f) {
        return !Float.isNaN(f);
    }

    /**
     * Series 0 is the filled price line and series 1 is the dashed base line. As a side effect it
     * writes minValue, maxValue, lineColor, secondaryColor and fillDrawableId, which buildLineData
     * and updateAxes read afterwards. The list must not be null.
     */
    public List<IndexLineData> buildIndexLines(List<PlateHomeModel.BasePeriod.ProdItemBean> items) {
        List<IndexLineData> indexLineDataList = new ArrayList<>();
        int size = items.size();
        float[] data = new float[size];
        float last = Float.NaN;
        for (int i = 0; i < size; i++) {
            // A missing price is NaN, so buildLineData skips it and it does not affect the range.
            data[i] = (items.get(i).getHqPx() == null ? Float.NaN : items.get(i).getHqPx().floatValue());
            // The first priced point replaces minValue, so the 0 left by updateChartData does not
            // stay as the minimum.
            if (isValid(data[i]) && !isValid(last)) {
                minValue = data[i];
            }
            if (data[i] < minValue) {
                minValue = data[i];
            }
            if (data[i] > maxValue) {
                maxValue = data[i];
            }
            if (isValid(data[i])) {
                last = data[i];
            }
            // The colour is decided only by the last priced point. The range is widened to include
            // baseValue, so the base line is always inside the visible Y range.
            if (i == size - 1) {
                if (!isValid(last) || last == (float) baseValue) {
                    lineColor = Color.parseColor("#FF666666");
                    secondaryColor = Color.parseColor("#FF999999");
                    fillDrawableId = R.drawable.net_blue_shadow_ytx;
                } else if (last > (float) baseValue) {
                    lineColor = Color.parseColor("#FFED3437");
                    secondaryColor = Color.parseColor("#FFFF888A");
                    fillDrawableId = R.drawable.net_red_shadow_ytx;
                } else {
                    lineColor = Color.parseColor("#FF0B9452");
                    secondaryColor = Color.parseColor("#FF0B9452");
                    fillDrawableId = R.drawable.net_green_shadow_ytx;
                }
                // Example: baseValue 10 and prices 9.5, NaN, 10.5 give last 10.5 and the red
                // colours, with range 9.5..10.5. Padding is 5% of the span, 0.05, at each end, so
                // the final range is 9.45..10.55; with baseValue 11 the range would first widen to
                // 9.5..11.
                minValue = (float) Math.min(Math.min(minValue, maxValue), baseValue);
                maxValue = (float) Math.max(Math.max(minValue, maxValue), baseValue);
                float value = Math.abs(maxValue - minValue) * 0.05f;
                minValue = minValue - value;
                maxValue = maxValue + value;
            }
        }
        IndexLineData indexLineData = new IndexLineData(false, "", data, lineColor);
        indexLineDataList.add(indexLineData);

        // The base line spans at least 240 slots, the floor applyData also uses for points per
        // screen. It holds a point only every 20 slots and at the last slot: with 240 slots that
        // is 0, 20, ..., 220 and 239, which is 13 points. The NaN slots between them are dropped
        // by buildLineData.
        int lenth = Math.max(size, 240);
        float[] baseValues = new float[lenth];
        for (int i = 0; i < lenth; i++) {
            baseValues[i] = i % 20 == 0 || i == lenth - 1 ? (float) baseValue : Float.NaN;
        }
        IndexLineData baseLine = new IndexLineData(true, "", baseValues, secondaryColor);
        indexLineDataList.add(baseLine);
        return indexLineDataList;
    }

    /**
     * 构造CombinedData.
     */
    public CombinedData buildCombinedData(List<IndexLineData> indexLineDataList) {
        // Highlighting is turned on only when at least one valid entry exists.
        LineData lineData = buildLineData(indexLineDataList);
        if (lineData != null && lineData.getEntryCount() > 0) {
            lineData.setHighlightEnabled(true);
        } else {
            lineData.setHighlightEnabled(false);
        }
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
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
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        configureAxes();

        getLegend().setEnabled(false);
    }

    public DrawOrder[] getDrawOrders() {
        return new DrawOrder[]{DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE};
    }

    /**
     * 构造LineData.
     *
     * @param indexLines 待处理数据源
     */
    public LineData buildLineData(List<IndexLineData> indexLines) {
        // A null or empty list yields an empty LineData rather than null.
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (indexLines == null || indexLines.isEmpty()) {
            AppLog.info("TAG", "LineData----newLineData: is null or empty");
            return new LineData(dataSets);
        }
        for (int iRow = 0; iRow < indexLines.size(); iRow++) {
            IndexLineData item = indexLines.get(iRow);
            List<Entry> entries = new ArrayList<>();
            int i = 0;
            for (float value : item.data) {
                if (isValid(value)) {
                    // The x value is the index in the source array, so skipped NaN points leave
                    // gaps and the base line's sparse points stay in their slots; the "--" payload
                    // is what the x-axis entry formatter returns.
                    entries.add(new Entry((float) i, value, "--"));
                }
                i++;
            }
            // 每一个LineDataSet代表一条线
            LineDataSet lineDataSet = new LineDataSet(entries, item.name);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleSize(2f);
            lineDataSet.setLineWidth(0.5f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setColor(item.color);
            if (item.drawDash) {
                // 画线为虚线
                lineDataSet.enableDashedLine(10f, 10f, 0f);
                lineDataSet.setDrawFilled(false);
            } else {
                lineDataSet.setDrawFilled(true);
                // Uses the fillDrawableId chosen by the latest buildIndexLines run, so that method
                // must run first for fill and line colour to match.
                lineDataSet.setFillDrawable(getResources().getDrawable(fillDrawableId));
            }
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setYHighlightFollowMotionEvent(true);
            lineDataSet.setHighlightEnabled(false);
            dataSets.add(lineDataSet);
        }
        return new LineData(dataSets);
    }


    public void updateChartData(List<PlateHomeModel.BasePeriod.ProdItemBean> items, double baseNum) {
        // Fewer than two items leaves the current chart data untouched.
        if (items == null || items.size() <= 1) {
            return;
        }
        baseValue = baseNum;
        minValue = 0;
        maxValue = 0;
        CombinedData combinedData = buildCombinedData(buildIndexLines(items));
        applyData(combinedData, items);

    }

    @Override
    public void init() {
        // The draw order is set before super.init() so the base chart is initialised with it.
        setDrawOrder(getDrawOrders());
        super.init();
    }

    public void applyData(CombinedData data, List<PlateHomeModel.BasePeriod.ProdItemBean> items) {
        if (attached) {
            pendingData = null;
            pendingItems = null;
            // 需要处理的是坐标轴问题
            if (data != null) {
                updateAxes(data, items);
            }
            // Points per screen is the item count with a floor of 240: 100 items occupy the left
            // 100 of 240 slots, while 300 items get 300 slots.
            int perScreenNumber = items.size() > 240 ? items.size() : 240;
            if (perScreenNumber > 0) {
                mLeftAxisTransformer.setPerScreenNumber(perScreenNumber);
                mRightAxisTransformer.setPerScreenNumber(perScreenNumber);
            }
            // 拆出来一个task
            removeCallbacks(updateTask);
            // removeCallbacks above drops a post still in the queue, so rapid updates collapse
            // into one setData with the newest data.
            updateTask.data = data;
            post(updateTask);
        } else {
            // Only the latest call is kept while detached; onAttachedToWindow replays it only when
            // both values are non-null.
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
                // Label text is the entry's own data payload, which buildLineData sets to "--".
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

    public void updateAxes(CombinedData data, List<PlateHomeModel.BasePeriod.ProdItemBean> items) {
        XAxis xAxis = getXAxis();
        ArrayList<String> xList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            xList.add(items.get(i).getTimeValue());
        }
        xAxis.setxValues(xList);
        // Both axes are hidden, but the minimum and maximum set below still fix the vertical scale
        // to the padded range from buildIndexLines.
        xAxis.setEnabled(false);

        YAxis left = getAxisLeft();
        left.setEnabled(false);
        left.resetAxisMaximum();
        left.resetAxisMinimum();
        left.setValueFormatter(valueFormatter);
        left.setAxisMinimum(minValue);
        left.setAxisMaximum(maxValue);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before the replay because applyData only applies data while attached is
        // true.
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
            // Checked again because the task runs later than the applyData call that posted it.
            if (attached) {
                setData(data);
                postInvalidate();
            }
        }
    }
}
