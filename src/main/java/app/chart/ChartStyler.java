/*
 * Static helpers that set the look and behaviour of chart views and pie data sets, reading colours
 * and strings from app resources. Bar and line charts lose their axis lines, labels, grids, legend
 * and description, and stop reacting to touch. Pie charts get a fixed passive style from stylePie,
 * then a centre hole and centre text from setPieCenter. showEmptyPie and showPieData both call
 * stylePie before setPieCenter, so the hole settings are applied on top of the base style.
 */
package app.chart;

import android.content.Context;
import android.content.res.Resources;

import com.github.mikephil.vacharting.charts.BarChart;
import com.github.mikephil.vacharting.charts.BarLineChartBase;
import com.github.mikephil.vacharting.charts.PieChart;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.PieDataSet;
import com.belromex.stock.R;

import java.util.List;

public class ChartStyler {

    /**
     * Takes its zero-line colour from the chart's own context. The left axis keeps only its zero
     * line, and the right axis draws nothing.
     */
    public static void applyBaseStyle(BarLineChartBase chart) {
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawZeroLine(true);
        yAxisLeft.setZeroLineColor(chart.getContext().getResources().getColor(R.color.ggt_dialog_cut_line));
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        chart.getDescription().setEnabled(false);
        chart.getDescription().setEnabled(false);        // 去掉右下角标签
        chart.getLegend().setEnabled(false);             // 去掉底部标识

        chart.setScaleEnabled(false);                   // 不允许手指进行缩放
        chart.setTouchEnabled(false);                 // 不接受触摸事件
    }


    /**
     * 主营构成，空数据
     */
    public static void showEmptyPie(Context context, PieChart pieChart, boolean showTitle) {
        // Empty state for the pie: the centre text is blank, the no-data tip comes from resources,
        // the hole radius is 60 and the text size is 14.
        Resources resource = context.getResources();
        String tip = resource.getString(R.string.fund_capital_empty);
        int colorId = resource.getColor(R.color.common_text_dark);
        stylePie(pieChart);
        setPieCenter(pieChart, 60, "", tip, colorId, 14f);
    }

    /**
     * 主营构成圆饼，中心文字及空数据提示
     */
    public static void showPieData(Context context, PieChart pieChart) {
        // Unlike showEmptyPie, the centre label and the no-data message are fixed strings here.
        // The hole radius is 58 and the text size is 13.
        int colorId = context.getResources().getColor(R.color.color_333333);
        stylePie(pieChart);
        setPieCenter(pieChart, 58f, "主营\n构成", "暂无数据", colorId, 13);
    }

    /**
     * 主营构成圆饼基本样式
     */
    public static void stylePie(PieChart pieChart) {
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHideHighlightSingleTapEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        // Percent mode gives slice values as shares of the total, not as raw amounts.
        pieChart.setUsePercentValues(true);
        // The 375 ms Y animation replays on every call, so each show method animates the pie
        // again.
        pieChart.animateY(375);
        pieChart.setExtraBottomOffset(10f);
    }


    /**
     * Only sets what the bar chart shows when it has no data. It does not clear existing data.
     */
    public static void showBarEmpty(Context context, BarChart barChart) {
        Resources resource = context.getResources();
        String tip = resource.getString(R.string.fund_capital_empty);
        int colorId = resource.getColor(R.color.common_text_grey);
        barChart.setNoDataText(tip);
        barChart.setNoDataTextColor(colorId);
    }


    /**
     * 主营构成，圆饼分配
     */
    public static void styleInsidePieSet(PieDataSet dataSet, List<Integer> colorList, Integer textColor) {
        // Both value positions are inside the slices, but drawing values is turned off. The
        // positions and the text size only show if a caller later enables values.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setValueLineColors(colorList);
        dataSet.setSliceSpace(0f);
        dataSet.setColors(colorList);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(9);
        dataSet.setValueTextColor(textColor);
    }

    /**
     * Differs from the inside variant only in placing Y values outside the slices with a larger 12
     * text size. The X value position is not set here.
     */
    public static void styleOutsidePieSet(PieDataSet dataSet, List<Integer> colorList, Integer textColor) {
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColors(colorList);
        dataSet.setSliceSpace(0f);
        dataSet.setColors(colorList);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(textColor);
    }

    /**
     * One colour serves both the centre text and the no-data message. The transparent circle has
     * the same radius as the hole, so no translucent ring shows around it.
     */
    public static void setPieCenter(PieChart pieChart, float radius, String centerStr, String emptyStr, int textColor, float textSize) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(radius);
        pieChart.setTransparentCircleRadius(radius);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(centerStr);
        pieChart.setCenterTextSize(textSize);
        pieChart.setCenterTextColor(textColor);
        pieChart.setNoDataText(emptyStr);
        pieChart.setNoDataTextColor(textColor);
    }
}
