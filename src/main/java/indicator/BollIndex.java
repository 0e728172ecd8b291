package indicator;

import app.chart.style.BollStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bollinger band indicator.
 * <p>
 * The indicator is based on the concept of trading bands (Bollinger band), and the standard
 * deviation introduces bands on both sides of a track. The width of the bands varies with the
 * change of volatility of stock price.
 */
public class BollIndex extends IndicatorBase<QuoteData> {

  public BollIndex() {
    super(new BollStyle());
  }

  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> quotes, int left, int right) {
    // params[0] is the MA period and params[1] the multiple of the standard deviation used for the
    // band width.
    int[] params = getConfig().getParams();
    int period = params[0];
    int width = params[1];
    float[] maSeries = MaIndicator.movingAverage(quotes, period, left, right);
    float[] sdSeries = stdDevSeries(quotes, maSeries, period, left, right);

    float[] middleSeries = new float[right - left];
    float[] upSeries = new float[right - left];
    float[] downSeries = new float[right - left];
    // For example, MA 10, deviation 0.5 and width 2 give up 11, middle 10 and down 9.
    for (int i = left, position = 0; i < right; i += 1, position += 1) {
      // Bars whose absolute index is below period are NaN on all three lines.
      if (i < period) {
        upSeries[position] = Float.NaN;
        middleSeries[position] = Float.NaN;
        downSeries[position] = Float.NaN;
      } else {
        upSeries[position] = maSeries[position] + sdSeries[position] * width;
        middleSeries[position] = maSeries[position];
        downSeries[position] = maSeries[position] - sdSeries[position] * width;
      }
    }

    List<IndexLineData> results = new ArrayList<>(3);
    results.add(new IndexLineData(
        getConfig().getLabels()[0],
        middleSeries,
        getConfig().getColors()[0]
    ));
    results.add(new IndexLineData(
        getConfig().getLabels()[1],
        upSeries,
        getConfig().getColors()[1]
    ));
    results.add(new IndexLineData(
        getConfig().getLabels()[2],
        downSeries,
        getConfig().getColors()[2]
    ));

    return results;
  }

  /**
   * Generate standard deviation series at the range if right > left.
   *
   * @param datas  the input data
   * @param ammSeries arithmetic mean series data generate from {@code datas}
   * @param period data period
   * @param left  left bound of the range
   * @param right right bound of the range
   */
  public final float[] stdDevSeries(List<QuoteData> datas, float[] ammSeries,
                               int period, int left, int right) {
    float[] results = new float[right - left];
    for (int i = left, position = 0; i < right; i += 1, position += 1) {
      if (i < period) { // 计算开始时间点之前的不计算
        results[position] = Float.NaN;
      } else {
        float sum = 0; // 累和标准差部分
        for (int index = i - period + 1; index <= i; index += 1) {
          sum += Math.pow(datas.get(index).close - ammSeries[position], 2);
        }
        results[position] = (float) Math.sqrt(sum / (period - 1));
      }
    }

    return results;
  }
}
