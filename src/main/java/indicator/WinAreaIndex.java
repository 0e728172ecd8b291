/*
 * Turns WinData zone codes into a single step series and a header label. areaSeries maps each code
 * to a height and adds the item's vertical offset. labelOf names the zone, picks its style color
 * and prints the price range between the two bounds for that zone. computeLines returns null for
 * an empty range or a null, empty or mismatched list, and otherwise one line labelled "当前区间".
 */
package indicator;

import android.graphics.Color;

import app.chart.style.WinStyle;

import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class WinAreaIndex extends IndicatorBase<WinData> {

    public WinAreaIndex() {
        super(new WinStyle());
    }

    public static IndexLabel labelOf(WinData data) {
        // A null area shows "--" in a fixed color and reads none of the bound fields.
        if (data.area == null) {
            return new IndexLabel("--", Color.parseColor("#666666"));
        } else {
            String labelText = "";
            String detailText = "";
            double left = 0;
            double right = 0;
            // Codes outside 1 to 4 keep empty text, NEUTRAL_COLOR and bounds of 0, giving "
            // (0.00-0.00)".
            int color = WinStyle.NEUTRAL_COLOR;

            // Each zone reads two neighbouring bounds: l1/l3, l3/strong, strong/l6 and l6/l8. The
            // bounds for the chosen zone must be non-null.
            if (data.area == 1) {
                labelText = "压力区";
                color = WinStyle.PURPLE_COLOR;
                left = data.l1.floatValue();
                right = data.l3.floatValue();
            } else if (data.area == 2) {
                labelText = "持仓区";
                color = WinStyle.RED_COLOR;
                left = data.l3.floatValue();
                right = data.strong.floatValue();
            } else if (data.area == 3) {
                labelText = "观望区";
                color = WinStyle.GREEN_COLOR;
                left = data.strong.floatValue();
                right = data.l6.floatValue();
            } else if (data.area == 4) {
                labelText = "支撑区";
                color = WinStyle.YELLOW_COLOR;
                left = data.l6.floatValue();
                right = data.l8.floatValue();
            }

            // Bounds are printed low to high whatever their order, so 12.5 and 10 give
            // "10.00-12.50".
            if (left < right) {
                detailText = NumberUtils.formatWithPattern(left, "0.00")
                        + "-"
                        + NumberUtils.formatWithPattern(right, "0.00");
            } else {
                detailText = NumberUtils.formatWithPattern(right, "0.00")
                        + "-"
                        + NumberUtils.formatWithPattern(left, "0.00");
            }
            return new IndexLabel(labelText + " (" + detailText + ")", color);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IndexLineData> computeLines(String key, List<WinData> originList, int left, int right) {
        // Returns null, not an empty list, in these cases, so callers must check for null.
        if (left == right) return null;
        if (originList == null || originList.isEmpty() || !(originList.get(0) instanceof WinData))
            return null;
        List<IndexLineData> results = new ArrayList<>();
        float[] values = areaSeries(originList, left, right);
        // values.length equals right - left, which is nonzero here since equal bounds returned
        // earlier.
        if(values.length>0) {
            results.add(new IndexLineData("当前区间", values, Color.parseColor("#666666")));
        }
        return results;
    }

    public final float[] areaSeries(List<WinData> originList, int left, int right) {
        float[] areaSeries = new float[right - left];
        for (int i = left, position = 0; i < right; i += 1, position += 1) {
            WinData data = originList.get(i);
            if(data.area!=null){
                if(data.area==0){
                    // Area 0 is written back into the WinData object as 4, so the input list is
                    // changed and later calls and labels see 4.
                    data.area=4;
                }
                // Area 1 maps to 3 and area 4 to 0, plus the vertical offset; area 2 with vertical
                // 0.5 gives 2.5.
                areaSeries[position] = 4-data.area+orZero(data.vertical);
            } else
                areaSeries[position] = Float.NaN;
        }

        return areaSeries;
    }
    public float orZero(Float value){
        // A null offset becomes 0, which leaves the zone's step unshifted.
        if(value==null) return 0f;
        else return value;
    }
}
