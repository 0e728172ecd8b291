/*
 * Formats volumes with a unit for axis labels and value labels. A negative value is clamped to
 * zero, or, when parenthesizeNegative is set, passed to StockUtils.formatNegativeAmount. Both
 * paths keep two decimals and append the current unit.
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
 * 量单位格式化器
 * <p>
 * 特点：<br/>
 * <ul>
 * <li>默认不接受负数</li>
 * <li>保留两位小数</li>
 * </ul>
 */
public class UnitValueFormatter implements IValueFormatter, IAxisValueFormatter {

  /**
   * False by default, so negatives print as zero unless this is switched on.
   */
  public boolean parenthesizeNegative;

  public String unit = "手";

  /**
   * 格式化数字
   *
   * @param value 数字
   * @return 格式化后的数字
   */
  @NonNull public final String formatValue(float value) {
    // This negative check must run before the clamp below; swapping the two would make this branch
    // unreachable.
    if (parenthesizeNegative&&value<0) {
      return StockUtils.formatNegativeAmount(Double.parseDouble(String.valueOf(value)), 2, unit);
    }
    // A value of zero passes through unchanged to formatAmount.
    if (value < 0) {
      value = 0;
    }
    return StockUtils.formatAmount(Double.parseDouble(String.valueOf(value)), 2, unit);
  }

  public void setParenthesizeNegative(boolean parenthesizeNegative) {
    this.parenthesizeNegative = parenthesizeNegative;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  @Override public String getFormattedValue(float value, AxisBase axis) {
    return formatValue(value);
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex,
      ViewPortHandler viewPortHandler) {
    return formatValue(value);
  }
}
