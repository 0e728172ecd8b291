/*
 * Maps each quote's volume to a float for the bar series over list indices left to right-1. It
 * uses mapValues on a subList view and styles the bars with label and color 0 and the "VOLUME"
 * tag. isConsistent compares two quote lists by the volume of their last items.
 */
package indicator;

import app.chart.style.VolumeStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical volume bars.
 */
public class VolumeIndex extends IndicatorBase<QuoteData> {

  /** Create a trading volume index computer. */
  public VolumeIndex() {
    super(new VolumeStyle());
  }

  public static Float volumeOf(QuoteData data) {
    // The cast to float lets the volume feed a float series.
    return (float) data.volume;
  }

  public static float[] mapValues(List<QuoteData> values, Function<QuoteData, Float> mapper) {
    // One output entry per list item, in list order.
    float[] series = new float[values.size()];
    for (int i = 0, size = values.size(); i < size; i += 1) {
      final QuoteData value = values.get(i);
      series[i] = mapper.apply(value);
    }

    return series;
  }

  /** {@inheritDoc} */
  @Override
  public List<IndexLineData> computeLines(String key, List<QuoteData> dataList, int left, int right) {
    // The subList holds indices left to right-1, so output index 0 is list index left.
    float[] volumeShow = mapValues(dataList.subList(left, right), data -> volumeOf(data));
    List<IndexLineData> results = new ArrayList<>(1);
    //绘制成交量扁平柱状图
    results.add(new IndexLineData(
        getConfig().getLabels()[0], volumeShow, getConfig().getColors()[0],
        true, "VOLUME" ));

    return results;
  }

  @Override
  public boolean isConsistent(List<QuoteData> source, List<QuoteData> target) {
    // Both lists must be non-empty, or get(size - 1) throws. Lists count as consistent when their
    // last quotes have equal volume.
    QuoteData sourceLast = source.get(source.size() - 1);
    QuoteData targetLast = target.get(target.size() - 1);
    return targetLast.volume == sourceLast.volume;
  }
}
