/*
 * Applies fixed styling to chart views from the chart library. Bar and line charts lose their
 * axes, labels, grid, legend and touch handling. Pie charts get a shared base style and then a
 * hole, center text and no-data text sized for each variant. Each of the three pie setups calls
 * stylePieChartBase first and then adjusts hole and text settings, so later calls override the
 * base where they overlap. Colors and strings come from the app's resources through the given
 * Context or the chart's own Context.
 */
package app.util3;

import android.content.Context;
import android.content.res.Resources;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.PieDataSet;
import com.soltetec.common.data.R;

import java.util.List;

public class ChartStyleUtil {

    /**
     * 直方图
     */
    public static void styleBarLineChart(BarLineChartBase barLineChart) {
        // The X axis keeps its labels but drops its line and grid. Both Y axes are hidden except
        // for a zero line on the left axis, colored from resources, so bars read against a single
        // baseline.
        barLineChart.getXAxis().setDrawAxisLine(false);
        barLineChart.getXAxis().setDrawGridLines(false);
        YAxis leftAxis = barLineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(barLineChart.getContext().getResources().getColor(R.color.color_dde1e5));
        AxisBase rightAxis = barLineChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        barLineChart.getDescription().setEnabled(false);
        barLineChart.getDescription().setEnabled(false);
        barLineChart.getLegend().setEnabled(false);
        // With scaling and touch both disabled, the chart is display-only.
        barLineChart.setScaleEnabled(false);
        barLineChart.setTouchEnabled(false);
    }

    /**
     * 饼图 正常状态
     */
    public static void setupDefaultPieChart(Context context, PieChart pieChart, boolean dataIsEmpty) {
        Resources resources = context.getResources();
        String noDataText = resources.getString(R.string.packup_no_df);
        int textColor = resources.getColor(R.color.common_text_dark);
        // Applies the base style first, then a 60 hole with empty center text and a text size of
        // 14. The same text color serves both the center text and the no-data text.
        stylePieChartBase(pieChart);
        configurePieChart(pieChart, 60f, "", noDataText, textColor, 14);
    }

    /**
     * 饼图 文字中间
     */
    public static void stylePieCenterText(Context context, PieChart pieChart) {
        Resources resources = context.getResources();
        int centerTextColor = resources.getColor(R.color.common_sub_text_dark);
        stylePieChartBase(pieChart);
        // Must follow stylePieChartBase, which sets the extra bottom offset to 10; this line
        // resets it to 0. The center text content is not set here, so the caller supplies it.
        pieChart.setExtraBottomOffset(0f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(65f);
        pieChart.setTransparentCircleRadius(65f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(13f);
        pieChart.setCenterTextColor(centerTextColor);
    }

    /**
     * 饼图 带小标题
     */
    public static void setupPieChartWithSubtitle(Context context, PieChart pieChart) {
        Resources resources = context.getResources();
        String noDataText = resources.getString(R.string.packup_no_df);
        String centerText = resources.getString(R.string.group_ratio_subtitle);
        int textColor = resources.getColor(R.color.common_text_grey);
        // Same as the default setup, but with a 58 hole, the subtitle string as center text and a
        // text size of 13.
        stylePieChartBase(pieChart);
        configurePieChart(pieChart, 58f, centerText, noDataText, textColor, 13);
    }

    /**
     * Shared by every pie setup here. It turns off the legend, entry labels, description and all
     * interaction, shows values as percentages, runs a 375 ms Y animation and adds a bottom offset
     * of 10.
     */
    public static void stylePieChartBase(PieChart pieChart) {
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHideHighlightSingleTapEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.animateY(375);
        pieChart.setExtraBottomOffset(10);
    }

    /**
     * Sets only the no-data text and its color; other bar styling comes from styleBarLineChart.
     */
    public static void setupBarChartNoData(Context context, BarChart barChart) {
        Resources resources = context.getResources();
        String noDataText = resources.getString(R.string.packup_no_df);
        int textColor = resources.getColor(R.color.common_text_grey);
        barChart.setNoDataText(noDataText);
        barChart.setNoDataTextColor(textColor);
    }

    /**
     * Slice colors double as value-line colors, and slices touch with no gap. Values are not
     * drawn, so the inside-slice positions, the text size of 9 and the text color take effect only
     * if value drawing is turned back on.
     */
    public static void stylePieDataSet(PieDataSet pieDataSet, List<Integer> chartColors, Integer valueTextColor) {
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setValueLineColors(chartColors);
        pieDataSet.setSliceSpace(0F);
        pieDataSet.setColors(chartColors);
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueTextSize(9);
        pieDataSet.setValueTextColor(valueTextColor);
    }

    /**
     * The hole and transparent-circle radii get the same value, so no translucent ring shows
     * around the hole. textColor and textSize apply to the center text, and textColor also applies
     * to the no-data message.
     */
    public static void configurePieChart(PieChart pieChart, float holeRadius, String centerText, String noDataText, int textColor, float textSize) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(holeRadius);
        pieChart.setTransparentCircleRadius(holeRadius);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(centerText);
        pieChart.setCenterTextSize(textSize);
        pieChart.setCenterTextColor(textColor);
        pieChart.setNoDataText(noDataText);
        pieChart.setNoDataTextColor(textColor);
    }
}
