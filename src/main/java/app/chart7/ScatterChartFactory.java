/*
 * Builds scatter point data for "轨道线" lines. createScatterData reads color codes from a sibling
 * "轨道线颜色配置" line through buildRailLineColors, which applies only to TJQ. For each "轨道线" line it
 * builds one point per index with buildScatterEntries and a styled dataset with
 * createScatterDataSet. Under TJQ, IndicatorLineFactory.createIndicatorLineData leaves these lines
 * out of the line data, so they appear here as points.
 */
package app.chart7;

import android.content.Context;
import android.text.TextUtils;

import chart.theme.ChartTheme;

import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.ScatterData;
import com.github.mikephil.vacharting.data.ScatterDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.vacharting.renderer.scatter.DiamondShapeRenderer;

import java.util.ArrayList;
import java.util.List;

public class ScatterChartFactory {
    // 构建轨道线的颜色列表
    public static ArrayList<Integer> buildRailLineColors(List<IndexLineData> indexLineList, String typeIndicator) {
        // Parse direct color codes from "轨道线颜色配置" indicator
        ArrayList<Integer> colorValues = new ArrayList<>();
        // The list is empty for null or empty lines or an empty type, and also for any type other
        // than "TJQ", so only TJQ rail points get per-point colors.
        if (indexLineList == null || indexLineList.isEmpty() || TextUtils.isEmpty(typeIndicator)) {
            return colorValues;
        }

        if (!"TJQ".equals(typeIndicator)) {
            return colorValues;
        }

        for (int i = 0; i < indexLineList.size(); i++) {
            String name = indexLineList.get(i).name;
            if ("轨道线颜色配置".equals(name)) {
                IndexLineData indexLineData = indexLineList.get(i);
                if (indexLineData == null || indexLineData.data == null) continue;
                for (int j = 0, size = indexLineData.data.length; j < size; j++) {
                    // Unlike the trend line codes, these values are cast straight to color ints,
                    // truncating toward zero (3.7 becomes 3), with no mapping table. Codes from
                    // several configuration lines are appended in order.
                    colorValues.add((int) indexLineData.data[j]);
                }
            }
        }

        return colorValues;
    }

    // 轨道线散点数据
    public static ScatterData createScatterData(Context context, List<IndexLineData> indexLineList, List<Object> quoteDataList, int startIndex, int lastIndex, AvgLineColor priceLineColor, String typeIndicator) {
        List<IScatterDataSet> dataSets = new ArrayList<>();
        if (indexLineList == null || indexLineList.isEmpty()) {
            return new ScatterData(dataSets);
        }

        ArrayList<Integer> colorValueList = buildRailLineColors(indexLineList, typeIndicator);
        int size = indexLineList.size();
        for (int i = 0; i < size; i++) {
            IndexLineData indexLineData = indexLineList.get(i);
            // Every line named "轨道线" gets its own dataset whatever the type, and all other lines
            // are ignored. The color list is shared by all of them.
            if ("轨道线".equals(indexLineData.name)) {
                ScatterDataSet dataSet = createRailScatterDataSet(context, indexLineData, quoteDataList, startIndex, lastIndex, priceLineColor, colorValueList, typeIndicator);
                dataSets.add(dataSet);
            }
        }
        return new ScatterData(dataSets);
    }

    // 创建单个轨道线的 DataSet
    public static ScatterDataSet createScatterDataSet(List<Entry> entries, YAxis.AxisDependency axisDependency, String tag, int color, String typeIndicator) {
        ScatterDataSet dataSet = new ScatterDataSet(entries, tag);
        // Only TJQ draws diamonds; other types keep the dataset's default shape renderer.
        if ("TJQ".equals(typeIndicator)) {
            dataSet.setShapeRenderer(new DiamondShapeRenderer());
        }
        dataSet.setScatterShapeSize(10f);
        dataSet.setAxisDependency(axisDependency);
        dataSet.setColor(color);
        // Value labels are hidden, so the 10f text size takes effect only if drawing values is
        // switched on later.
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(10f);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(ChartTheme.defaultTheme.priceStyle.axisTextColor);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setYHighlightFollowMotionEvent(true);
        dataSet.setHighlightLabelBgColor(ChartTheme.defaultTheme.priceStyle.highlightLabelBgColor);
        dataSet.setHighlightLabelColor(ChartTheme.defaultTheme.priceStyle.highlightLabelColor);
        return dataSet;
    }

    // 构建轨道线的 dataSet
    public static ScatterDataSet createRailScatterDataSet(Context context, IndexLineData indexLineData, List<Object> quoteDataList, int startIndex, int lastIndex, AvgLineColor priceLineColor, ArrayList<Integer> colorValueList, String typeIndicator) {
        List<Entry> entries = buildScatterEntries(indexLineData, quoteDataList, startIndex, lastIndex, colorValueList, typeIndicator);
        // Rail points always use the LEFT axis and the line's own color as the dataset color.
        return createScatterDataSet(entries, YAxis.AxisDependency.LEFT, indexLineData.name, indexLineData.color, typeIndicator);
    }

    // 构建轨道线的点
    public static List<Entry> buildScatterEntries(IndexLineData indexLineData, List<Object> quoteDataList, int startIndex, int lastIndex, ArrayList<Integer> colorValueList, String typeIndicator) {
        List<Entry> entries = new ArrayList<>();
        // The end index is clamped to both the data length and the quote count, and x is relative
        // to startIndex. Unlike IndicatorLineFactory.buildEntries, NaN values are not filtered, so
        // every index in range becomes an entry.
        int size = indexLineData.data.length;
        lastIndex = Math.min(lastIndex, size);
        lastIndex = Math.min(lastIndex, quoteDataList.size());
        int indexOffset = 0;
        for (int curIndex = startIndex; curIndex < lastIndex; curIndex++, indexOffset++) {
            float val = indexLineData.data[curIndex];
            Entry entry = new Entry(indexOffset, val, quoteDataList.get(curIndex));
            // The color is looked up by absolute curIndex. For TJQ, points beyond the end of the
            // color list get no color value.
            if ("TJQ".equals(typeIndicator) && "轨道线".equals(indexLineData.name) && curIndex < colorValueList.size()) {
                entry.colorValue = colorValueList.get(curIndex);
            }
            entries.add(entry);
        }
        return entries;
    }
}
