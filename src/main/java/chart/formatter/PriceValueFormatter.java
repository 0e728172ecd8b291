/*
 * Formats value labels as prices: a negative value is clamped to zero, then passed to
 * StockUtils.formatAmount with two decimals and the unit set through setUnit.
 */
package chart.formatter;

import androidx.annotation.NonNull;

import com.nortevio.stock.chartmeta.util.StockUtils;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/**
 * 价格格式化器
 *
 * 特点：<br/>
 * <ul>
 *   <li>不接受负数</li>
 *   <li>保留两位小数</li>
 * </ul>
 */
public class PriceValueFormatter extends DefaultValueFormatter {

  /**
   * Null until setUnit is called, and handed to formatAmount as it is.
   */
  public String unit;

  public PriceValueFormatter() {
    super(0);
  }

  /**
   * 格式化数字
   *
   * @param value 数字
   * @return 格式化后的数字
   */
  @NonNull
  public final String formatValue(float value) {
    if (value < 0) {
      value = 0;
    }
    // String.valueOf turns the float into its shortest decimal text first, so 0.1f becomes 0.1
    // rather than the 0.10000000149011612 that direct widening gives.
    return StockUtils.formatAmount(Double.parseDouble(String.valueOf(value)), 2, unit);
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex,
      ViewPortHandler viewPortHandler) {
    return formatValue(value);
  }
}
