/*
 * Turns TjqBean items into four parallel series: trend value, track value, trend color and track
 * color. buildSeries fills all four over the whole list. computeLines pairs series i with
 * lineNames[i] and lineColors[i]. buildLabel picks the header text and color for a single bean
 * from the same green and red flags that choose the track value.
 */
package indicator;

import android.graphics.Color;

import app.chart.style.TjqStyle;

import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.TjqBean;
import com.nortevio.stock.vachart.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Technical indicator: trend index.
 *
 * @see TjqBean
 */
public class TjqIndex extends IndicatorBase<TjqBean> {

  public static final int TEXT_COLOR = Color.parseColor("#FF333333");
  public static final int RED_COLOR = Color.parseColor("#FFFF345F");
  public static final int GREEN_COLOR = Color.parseColor("#FF01C781");
  /**
   * computeLines pairs entry i with series i of buildSeries, so the index order here must match
   * the series order.
   */
  public static final int[] lineColors = new int[]{
      Color.parseColor("#FF999999"), Color.parseColor("#FF999999"),
      Color.parseColor("#FFFE5151"),
      Color.parseColor("#FFFF345F"),
      Color.parseColor("#FF01C781"), Color.parseColor("#FF27B772")
  };
  /**
   * Names follow the buildSeries order: trend line, track line, then the two color series.
   */
  public static final String[] lineNames = new String[]{
      "趋势线", "轨道线", "趋势线颜色配置", "轨道线颜色配置"
  };


  /** Create a trend index computer. */
  public TjqIndex() {
    super(TjqStyle.getInstance());
  }

  public static IndexLabel buildLabel(TjqBean bean) {
    IndexLabel label;
    int color;
    String content;

    if (bean == null) {
      label = new IndexLabel("--", TEXT_COLOR);
    } else {
      // The green flag is checked before the red one, so a bean with both set to 1 shows the
      // pressure text in GREEN_COLOR.
      if (bean.getColorGreen() != null && bean.getColorGreen() == 1) { // 存在压力
        content = "压力 ";
        float pressure = Float.NaN;
        if (bean.getUpValue() != null) {
          pressure = bean.getUpValue().floatValue();
        }

        // A null upValue leaves pressure as NaN and gives "压力 --". Otherwise the value gets two
        // decimals, so 12.3 gives "压力 12.30".
        if (Float.isNaN(pressure)) {
          content = "压力 --";
        } else
          content += NumberUtils.formatWithPattern(pressure, "0.00");

        color = GREEN_COLOR;
      } else if (bean.getColorRed() != null && bean.getColorRed() == 1) { // 存在支撑
        content = "支撑 ";
        float support = Float.NaN;
        if (bean.getDownValue() != null) {
          support = bean.getDownValue().floatValue();
        }

        if (Float.isNaN(support)) {
          content = "支撑 --";
        } else
          content += NumberUtils.formatWithPattern(support, "0.00");

        color = RED_COLOR;
      } else {
        // With neither flag set the text is empty in TEXT_COLOR, unlike a null bean, which shows
        // "--".
        content = "";
        color = TEXT_COLOR;
      }

      label = new IndexLabel(content, color);
    }

    return label;
  }

  /** {@inheritDoc} */
  @Override
  public List<IndexLineData> computeLines(String key, List<TjqBean> dataList, int left, int right) {
    List<IndexLineData> results = new ArrayList<>();
    // Only a non-empty list whose first item is a TjqBean is processed. left and right are not
    // used, so every series spans the whole list.
    if (dataList != null && !dataList.isEmpty() && dataList.get(0) instanceof TjqBean) {
      // The list items are TjqBean, so complete line series data building here.
      List<float[]> allSeries = buildSeries(dataList);
      for (int i = 0, size = allSeries.size(); i < size; i += 1) {
        // buildSeries returns four non-null arrays, so each of the four is added.
        if (allSeries.get(i) != null) { // Some series of TjqBean can be optional...
          results.add(new IndexLineData(false, lineNames[i], allSeries.get(i), lineColors[i]));
        }
      }
    }

    return results;
  }

  /** Generate line series data from list of TjqBean. */
  public final List<float[]> buildSeries(List<TjqBean> dataList) {
    float[] trendSeries = new float[dataList.size()];
    float[] trendColorSeries = new float[dataList.size()];
    float[] trackSeries = new float[dataList.size()];
    float[] trackColorSeries = new float[dataList.size()];

    for (int i = 0; i < dataList.size(); i += 1) {
      TjqBean bean = dataList.get(i);
      // A null bean puts NaN in all four series so the arrays stay index-aligned with the list.
      if (bean == null) {
        trendSeries[i] = Float.NaN;
        trendColorSeries[i] = Float.NaN;
        trackSeries[i] = Float.NaN;
        trackColorSeries[i] = Float.NaN;
      } else {
        // 判断轨道线是哪种状态
        if (bean.getColorGreen() != null && bean.getColorGreen() == 1) {
          // 存在压力
          trackSeries[i] = bean.getUpValue() == null ? Float.NaN : bean.getUpValue().floatValue();
          // Color series hold the color int as a float, at the same index as the track value it
          // colors.
          trackColorSeries[i] = GREEN_COLOR;
        } else if (bean.getColorRed() != null && bean.getColorRed() == 1) {
          // 存在支撑
          trackSeries[i] = bean.getDownValue() == null ? Float.NaN : bean.getDownValue().floatValue();
          trackColorSeries[i] = RED_COLOR;
        } else {
          // 都没有显示
          trackSeries[i] = Float.NaN;
          trackColorSeries[i] = TEXT_COLOR;
        }

        // 判断趋势线数据是否完整, 不完整则不往图里添加
        if (bean.getTrendValue() != null && bean.getState() != null) {
          trendSeries[i] = bean.getTrendValue().floatValue();
          trendColorSeries[i] = bean.getState().intValue();
        } else {
          trendSeries[i] = Float.NaN;
          trendColorSeries[i] = Float.NaN;
        }
      }
    }

    // The order added here decides which lineNames and lineColors entry each series gets in
    // computeLines.
    List<float[]> results = new ArrayList<>();

    results.add(trendSeries);
    results.add(trackSeries);
    results.add(trendColorSeries);
    results.add(trackColorSeries);

    return results;
  }
}
