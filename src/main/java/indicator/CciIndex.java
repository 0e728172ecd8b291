/*
 * Computes the CCI line for indices left to right-1 from three aligned arrays. These are the
 * typical price of each quote, the MaIndicator moving average over the period, and the mean
 * absolute deviation of closes around that average. computeLines passes params[0] as the period
 * and wraps the one series with label and color 0.
 */
package indicator;

import app.chart.style.CciStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.QuoteMatrixUtils;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Compute and fill data of CCI line series.
 */
public class CciIndex extends IndicatorBase<QuoteData> {

  public CciIndex() {
    super(new CciStyle());
  }

  /**
   * Compute CCI series data for canvas, only when right > left.
   */
  public static float[] cciSeries(List<QuoteData> dataSeries,
                                   int left, int right, int period) {
    Function[] mappers = new Function[1];
    // extractFloatMatrix takes an array of mappers and returns one row per mapper, so row 0 is the
    // typical price series.
    mappers[0] = (Function<QuoteData, Float>) data -> typicalPrice(data);
    float[] typePriceSeries = QuoteMatrixUtils.extractFloatMatrix(dataSeries, left, right,
        mappers)[0];

    float[] maSeries = MaIndicator.movingAverage(dataSeries, period, left, right);
    int count = right - left;
    float[] meanValueMas = new float[count];
    for (int i = 0; i < maSeries.length; i += 1) {
      // left is reused as the current list index and is increased at the end of every pass, so
      // meanValueMas[i] covers list index left + i.
      if (left < period - 1) { // No enough price data to use.
        meanValueMas[i] = Float.NaN;
      } else {
        float total = 0;
        // The window walks back over period quotes from the current index; with period 3 at index
        // 10 it reads 10, 9 and 8.
        for (int index = left; index > left - period; index -= 1) {
          total += Math.abs(maSeries[i] - dataSeries.get(index).close);
        }
        meanValueMas[i] = total / period;
      }

      left += 1; // Move next step
    }

    float[] results = new float[count];
    for (int i = 0; i < results.length; i += 1) {
      // A NaN deviation makes the result NaN. Example: typical price 12, average 10 and deviation
      // 1 give 2 / 1 / 0.015, about 133.3.
      results[i] = (typePriceSeries[i] - maSeries[i]) / meanValueMas[i] / 0.015f;
    }

    return results;
  }

  /** Calculate the typical price of the quote. */
  public static Float typicalPrice(QuoteData data) {
    // Mean of high, low and close; for example 12, 9 and 9 give 10.
    return (data.high + data.low + data.close) / 3;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> quotes, int left, int right) {
    float[] seriesData = cciSeries(quotes, left, right, getConfig().getParams()[0]);
    List<IndexLineData> results = new ArrayList<>();
    results.add(new IndexLineData(
        getConfig().getLabels()[0],
        seriesData,
        getConfig().getColors()[0]
    ));

    return results;
  }
}
