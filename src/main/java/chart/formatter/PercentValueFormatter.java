/*
 * Axis formatter that treats its input as a fraction: it multiplies by 100, keeps two decimals and
 * appends a space and a percent sign.
 */
package chart.formatter;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.formatter.PercentFormatter;

import java.text.DecimalFormat;

/**
 * 百分比格式化器
 *
 * 特点：<br/>
 * <ul>
 *   <li>加上百分比符号</li>
 *   <li>保留两位小数</li>
 * </ul>
 */
public class PercentValueFormatter extends PercentFormatter {
  /**
   * 保留两位小数的格式
   */
  public DecimalFormat decimalFormat = new DecimalFormat("0.00");

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    // For example, 0.1234f becomes 12.34 and prints as "12.34 %".
    return decimalFormat.format(value * 100f) + " %";
  }
}
