/*
 * Turns WinData records into a single line of zone positions and builds the text label for a
 * record's zone. areaValues converts each record's area code and vertical offset into a plotted
 * value, and areaLabel formats the zone title and its price bounds. areaValues rewrites area 0 to
 * 4 on the records themselves, so areaLabel called afterwards treats those records as area 4.
 */
package app.chart.indicator3;

import android.graphics.Color;

import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class WinIndicator extends BaseIndicator<WinData> {

    public WinIndicator() {
        super(new app.chart.indicator2.WinIndicator());
    }


    @Override
    public List<IndexLineData> computeLines(String period, List<WinData> winDataList, int start, int end) {
        // Returns null, not an empty list, when the range is empty or there is no WinData.
        if (start == end || winDataList == null || winDataList.isEmpty() || !(winDataList.get(0) instanceof WinData)) return null;
        List<IndexLineData> lines = new ArrayList<>();
        final float[] values = areaValues(winDataList, start, end);
        if (values.length > 0) {
            IndexLineData area = new IndexLineData("当前区间", values, Color.parseColor("#666666"));
            lines.add(area);
        }
        return lines;
    }

    public static IndexLabel areaLabel(WinData winData) {
        // Area codes outside 1 to 4 keep an empty title, the neutral color and bounds of 0, giving
        // " (0.00-0.00)".
        if (winData.area == null) return new IndexLabel("--", Color.parseColor("#666666"));
        String title = "";
        double level0 = 0;
        double level1 = 0;
        int color = app.chart.indicator2.WinIndicator.neutralColor;
        if (winData.area == 1) {
            level0 = winData.l1.floatValue();
            level1 = winData.l3.floatValue();
            title = "压力区";
            color = app.chart.indicator2.WinIndicator.purpleColor;
        } else if (winData.area == 2) {
            level0 = winData.l3.floatValue();
            level1 = winData.strong.floatValue();
            title = "持仓区";
            color = app.chart.indicator2.WinIndicator.redColor;
        } else if (winData.area == 3) {
            level0 = winData.strong.floatValue();
            level1 = winData.l6.floatValue();
            title = "观望区";
            color = app.chart.indicator2.WinIndicator.greenColor;
        } else if (winData.area == 4) {
            level0 = winData.l6.floatValue();
            level1 = winData.l8.floatValue();
            title = "支撑区";
            color = app.chart.indicator2.WinIndicator.yellowColor;
        }
        String value = "";
        // The lower bound is printed first; area 2 with l3 10.5 and strong 9.8 gives
        // "(9.80-10.50)".
        if (level0 < level1) {
            value = NumberFormatUtils.formatWithPattern(level0, "0.00") + "-" + NumberFormatUtils.formatWithPattern(level1, "0.00");
        } else {
            value = NumberFormatUtils.formatWithPattern(level1, "0.00") + "-" + NumberFormatUtils.formatWithPattern(level0, "0.00");
        }
        title = title + " (" + value + ")";
        return new IndexLabel(title, color);
    }

    public float unboxOrZero(Float value) {
        return value == null ? 0 : value;
    }

    public final float[] areaValues(List<WinData> winDataList, int fromIndex, int toIndex) {
        float[] area = new float[toIndex - fromIndex];
        int j = 0;
        for (int i = fromIndex; i < toIndex; i++, j++) {
            WinData winData = winDataList.get(i);
            if (winData.area != null) {
                // Area 0 is stored back as 4, which changes the record for later callers.
                if (winData.area == 0) {
                    winData.area = 4;
                }
                // Area 1 plots at 3 and area 4 at 0, plus the vertical offset, with null counting
                // as 0; area 1 with vertical 0.3 gives 3.3.
                area[j] = 4 - winData.area + unboxOrZero(winData.vertical);
            } else {
                area[j] = Float.NaN;
            }
        }
        return area;
    }

}
