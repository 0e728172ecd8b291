/*
 * Builds two chart lines from quotes over indices left to right-1: the close and the avg field.
 * computeLines maps each with mapSeries, using closeOf or avgOf. Close is styled with label and
 * color 0, avg with label and color 1, but the avg line is added to the list first.
 */
package indicator;

import app.chart.style.AvgStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Price line and avg.
 */
public class CloseAvgIndex extends IndicatorBase<QuoteData> {

  /** Create a avg and close index computer. */
  public CloseAvgIndex() {
    super(new AvgStyle());
  }

  public static Float closeOf(QuoteData data) {
    return data.close;
  }

  public static Float avgOf(QuoteData data) {
    return data.avg;
  }

  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> dataList, int left, int right) {
    List<IndexLineData> allLinesData = new ArrayList<>();
    //QuoteData中获取avg,close数据,然后映射成 IndexLineData用于绘制
    float[] closeSeries = mapSeries(dataList, left, right, data -> closeOf(data));
    float[] avgSeries = mapSeries(dataList, left, right, data -> avgOf(data));
    IndexLineData closeData = new IndexLineData(
        getConfig().getLabels()[0],closeSeries, getConfig().getColors()[0]);
    IndexLineData avgData = new IndexLineData(
        getConfig().getLabels()[1],
        avgSeries, getConfig().getColors()[1]);
    // The list order here, avg then close, does not follow the style index each line uses.
    allLinesData.add(avgData);
    allLinesData.add(closeData);
    return allLinesData;
  }

  public final float[] mapSeries(List<QuoteData> quotes, int left, int right,
                            Function<QuoteData, Float> mapper) {
    float[] series = new float[right - left];
    int cursor = 0;
    for (int i = left; i < right; i += 1) {
      final QuoteData data = quotes.get(i);
      // A null quote becomes NaN and never reaches the mapper. The cursor keeps output position 0
      // aligned with list index left.
      if (data == null) {
        series[cursor] = Float.NaN;
      } else {
        series[cursor] = mapper.apply(data);
      }
      cursor += 1;
    }
    return series;
  }
}
