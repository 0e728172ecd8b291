/*
 * Builds the scatter layer for the TJQ "轨道线" series, which LineDataFactory leaves out of its
 * indicator line data. buildScatterData selects that series by name, and getTrackLineColors turns
 * its colour codes into colours. buildScatterEntries writes those colours into each point's
 * colorValue, and createScatterDataSet styles the set, drawing diamonds under TJQ. Every other
 * series is ignored.
 */
package app.chart9;

import android.content.Context;
import android.text.TextUtils;

import app.chart.indicator3.TjqIndicator;
import chart.theme2.ChartTheme;

import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.ScatterData;
import com.github.mikephil.chartingmeta.data.ScatterDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.chartingmeta.renderer.scatter.DiamondShapeRenderer;

import java.util.ArrayList;
import java.util.List;

public class ScatterDataFactory {

    /**
     * Returns an empty list unless type is TJQ and the series is "轨道线" with at least one colour
     * code; it also returns an empty list when data or type is missing. Codes map 1 to the support
     * colour, -1 to the pressure colour and anything else to the black colour.
     */
    public static ArrayList<Integer> getTrackLineColors(IndexLineData data, String type) {
        ArrayList<Integer> posColors = new ArrayList<>();
        if (data == null || data.colors == null || data.colors.length == 0
                || TextUtils.isEmpty(type)) {
            return posColors;
        }
        if ("TJQ".equals(type)) {
            if ("轨道线".equals(data.name)) {
                for (int color : data.colors) {
                    int modeColor;
                    if (color == 1) {
                        modeColor = TjqIndicator.supportColor;
                    } else if (color == -1) {
                        modeColor = TjqIndicator.pressureColor;
                    } else {
                        modeColor = TjqIndicator.blackColor;
                    }
                    // A colour value of 0 is not added, which makes the list shorter than the
                    // codes. buildScatterEntries still reads the list by absolute bar index.
                    if (modeColor != 0) {
                        posColors.add(modeColor);
                    }
                }
            }
        }
        return posColors;
    }

    /**
     * Creates one scatter set per series named "轨道线"; a null or empty list gives an empty
     * ScatterData. The colour list is computed for every series but used only for the matching
     * ones.
     */
    public static ScatterData buildScatterData(Context context, List<IndexLineData> indexLineDataList,
                                               List<Object> quoteDatas, int startIndex, int endIndex,
                                               AvgLineColor avgLineColor, String type) {
        List<IScatterDataSet> dataSets = new ArrayList<>();
        if (indexLineDataList == null || indexLineDataList.isEmpty())
            return new ScatterData(dataSets);
        for (int j = 0; j < indexLineDataList.size(); j++) {
            IndexLineData data = indexLineDataList.get(j);
            ArrayList<Integer> colorList = getTrackLineColors(data, type);
            if ("轨道线".equals(data.name)) {
                ScatterDataSet dataSet = buildScatterDataSet(context, data, quoteDatas, startIndex, endIndex,
                        avgLineColor, colorList, type);
                dataSets.add(dataSet);
            }
        }
        return new ScatterData(dataSets);
    }

    /**
     * Uses diamond shapes only for TJQ and the default shape otherwise. Shape size is 10, values
     * are hidden, and highlighting uses the theme as the line sets in LineDataFactory do.
     */
    public static ScatterDataSet createScatterDataSet(List<Entry> entries, YAxis.AxisDependency axisDependency,
                                                      String name, int color, String type) {
        ScatterDataSet dataSet = new ScatterDataSet(entries, name);
        if ("TJQ".equals(type)) {
            dataSet.setShapeRenderer(new DiamondShapeRenderer());
        }
        dataSet.setScatterShapeSize(10);
        dataSet.setAxisDependency(axisDependency);
        dataSet.setColor(color);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(10f);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(ChartTheme.defaultTheme.chartStyle.highlightColor);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setYHighlightFollowMotionEvent(true);
        dataSet.setHighlightLabelBgColor(ChartTheme.defaultTheme.chartStyle.highlightLabelBgColor);
        dataSet.setHighlightLabelColor(ChartTheme.defaultTheme.chartStyle.highlightLabelColor);
        return dataSet;
    }


    /**
     * Scatter sets always use the left axis and the series' own data.color as the base colour.
     * avgLineColor and context are not read.
     */
    public static ScatterDataSet buildScatterDataSet(Context context, IndexLineData data, List<Object> quoteDatas,
                                                     int startIndex, int endIndex, AvgLineColor avgLineColor,
                                                     ArrayList<Integer> colorList, String type) {
        List<Entry> entries = buildScatterEntries(data, quoteDatas, startIndex, endIndex, colorList, type);
        ScatterDataSet dataSet = createScatterDataSet(entries, YAxis.AxisDependency.LEFT,
                data.name, data.color, type);
        return dataSet;
    }

    /**
     * Unlike LineDataFactory.buildEntries, every bar in the clamped range becomes a point, NaN
     * values included, with x counted from 0 at startIndex. The colour lookup uses the absolute
     * index i, so with startIndex 5 the point at x 0 takes colors.get(5).
     */
    public static List<Entry> buildScatterEntries(IndexLineData data, List<Object> quoteDatas,
                                                            int startIndex, int endIndex,
                                                            ArrayList<Integer> colors, String type) {
        List<Entry> entries = new ArrayList<>();
        int entryStartXIndex = 0;
        int endIdx = Math.min(Math.min(endIndex, data.data.length), quoteDatas.size());
        for (int i = startIndex; i < endIdx; i++, entryStartXIndex++) {
            float entryValue = data.data[i];
            Entry entry = new Entry(entryStartXIndex, entryValue, quoteDatas.get(i));
            if ("TJQ".equals(type)) {
                if ("轨道线".equals(data.name) && colors != null && colors.size() > i) {
                    entry.colorValue = colors.get(i);
                }
            }
            entries.add(entry);
        }
        return entries;
    }
}
