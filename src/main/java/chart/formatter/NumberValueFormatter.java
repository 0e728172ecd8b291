/*
 * Formats numbers for axis labels and value labels through one shared routine, so both kinds of
 * label render a value the same way. The routine passes the float, negatives included, to
 * StockUtils.formatLargeNumber with two decimals.
 */
package chart.formatter;

import androidx.annotation.NonNull;

import com.nortevio.stock.chartmeta.util.StockUtils;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IValueFormatter;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/**
 * 数字格式化器
 *
 * 特点：<br/>
 * <ul>
 *   <li>正数，负数均支持</li>
 *   <li>保留两位小数</li>
 * </ul>
 */
public class NumberValueFormatter implements IValueFormatter, IAxisValueFormatter {

  /**
   * 格式化数字
   *
   * @param value 数字
   * @return 格式化后的数字
   */
  @NonNull
  public final String formatNumber(float value) {
    // Precision is fixed at 2 here, so changing it alters every label this formatter produces.
    return StockUtils.formatLargeNumber(value, 2);
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    return formatNumber(value);
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex,
      ViewPortHandler viewPortHandler) {
    return formatNumber(value);
  }
}
