/*
 * Formatter for both axis labels and value labels that returns an empty string for every value, so
 * any label using it shows no text.
 */
package chart.formatter;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IValueFormatter;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/**
 * 空格式化器
 *
 * 特点：<br/>
 * <ul>
 *   <li>不做任何处理，返回格式化后是空字符串</li>
 * </ul>
 */
public class EmptyValueFormatter implements IValueFormatter, IAxisValueFormatter {

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    return "";
  }

  /**
   * Every argument is ignored, including the entry and the view-port handler.
   */
  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex,
      ViewPortHandler viewPortHandler) {
    return "";
  }
}
