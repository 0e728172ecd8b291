/*
 * Computes Williams %R lines, one per period in params. For each index it takes the window of
 * period quotes ending there, finds the highest high and lowest low, and measures the close's
 * distance below that high as a percentage of the range. Line i uses label i and color i of the
 * style.
 */
package indicator;

import app.chart.style.WrStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Williams Percent Range indicator.
 */
public class WilliamsRIndex extends IndicatorBase<QuoteData> {

  public WilliamsRIndex() {
    super(new WrStyle());
  }

  /**
   * Compute WR series data for the range if right > left.
   */
  public static float[] williamsSeries(List<QuoteData> dataSeries, int period,
                                   int left, int right) {
    float[] results = new float[right - left];
    // The loop also stops at the end of the list, so positions past the data keep the array
    // default 0.
    for (int i = left, position = 0; i < right && i < dataSeries.size(); i += 1, position += 1) {
      // The first full window ends at index period - 1, so with period 14 values start at index
      // 13.
      if (i < period - 1) { // No enough price data to compute.
        results[position] = Float.NaN;
      } else {
        float[] highLow = highLowRange(dataSeries.subList(i - period + 1, i + 1));
        // Example: high 20, low 10 and close 12 give (20 - 12) / (20 - 10) * 100 = 80.
        results[position] =
            (highLow[0] - dataSeries.get(i).close) / (highLow[0] - highLow[1]) * 100;
      }
    }

    return results;
  }

  /**
   * Find out WR line's highest and lowest point.
   */
  public static float[] highLowRange(List<QuoteData> dataSeries) {
    if (dataSeries == null) return null;
    float[] highSeries = new float[dataSeries.size()];
    float[] lowSeries = new float[dataSeries.size()];
    for (int i = 0; i < dataSeries.size(); i += 1) {
      highSeries[i] = dataSeries.get(i).high;
      lowSeries[i] = dataSeries.get(i).low;
    }
    // Sorting the copies puts the maximum high last and the minimum low first, so the result is
    // {highest high, lowest low}.
    Arrays.sort(highSeries);
    Arrays.sort(lowSeries);
    return new float[]{highSeries[dataSeries.size() - 1], lowSeries[0]};
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> quotes, int left, int right) {
    int[] params = getConfig().getParams();
    List<IndexLineData> results = new ArrayList<>(params.length);
    // One line per param, so params, labels and colors must line up by index.
    for (int i = 0; i < params.length; i += 1) {
      results.add(new IndexLineData(
          getConfig().getLabels()[i],
          williamsSeries(quotes, params[i], left, right),
          getConfig().getColors()[i]
      ));
    }

    return results;
  }
}
