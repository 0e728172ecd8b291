/*
 * Computes the bias line: how far each close sits from its moving average, as a percentage, using
 * the period in params[0] for list indices left to right-1. computeLines wraps that single series
 * with label and color 0.
 */
package indicator;

import app.chart.style.BiasStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class BiasIndex extends IndicatorBase<QuoteData> {

  public BiasIndex() {
    super(new BiasStyle());
  }

  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> quotes, int left, int right) {
    List<IndexLineData> results = new ArrayList<>(1);

    results.add(new IndexLineData(
        getConfig().getLabels()[0],
        biasSeries(quotes, left, right),
        getConfig().getColors()[0]
    ));

    return results;
  }

  /** Compute bias series data for canvas, only when right > left. */
  public final float[] biasSeries(List<QuoteData> datas, int left, int right) {
    int period = getConfig().getParams()[0];
    float[] maSeries = MaIndicator.movingAverage(datas, period, left, right);
    float[] biasSeries = new float[right - left];
    for (int i = left, position = 0; i < right; i += 1, position += 1) {
      // Indices below period are NaN. Output position 0 maps to list index left, so with period 5
      // and left 3 the first two points are NaN.
      if (i < period) { // 计算开始时间点之前的不计算
        biasSeries[position] = Float.NaN;
      } else {
        // Example: close 10.5 against an average of 10 gives (10.5 - 10) / 10 * 100 = 5.
        biasSeries[position] = (datas.get(i).close - maSeries[position]) / maSeries[position] * 100;
      }
    }

    return biasSeries;
  }
}
