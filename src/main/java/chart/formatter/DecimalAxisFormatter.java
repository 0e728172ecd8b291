/*
 * Formats axis values as a whole part plus a fixed number of decimals, keeping one DecimalFormat
 * per thread in a ThreadLocal. The pattern is "#0" followed by a dot and one zero per decimal, and
 * setDecimals rebuilds it only when the count changes.
 */
package chart.formatter;

import androidx.annotation.NonNull;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * 通用的格式化器
 *
 * 特点：<br/>
 * <ul>
 *   <li>保留整数，小数点以后保留N位</li>
 * </ul>
 */
public class DecimalAxisFormatter implements IAxisValueFormatter {
  /**
   * 格式缓存
   */
  public final ThreadLocal<DecimalFormat> formatCache = new ThreadLocal<DecimalFormat>() {
    @NonNull
    @Override
    public DecimalFormat initialValue() {
      return new DecimalFormat("#0" + decimalPattern(decimals));
    }
  };
  /**
   * 保留小数点位数
   */
  public int decimals = 0;

  /**
   * 通用的格式化器
   *
   * @param decimals 保留小数点位数
   */
  public DecimalAxisFormatter(int decimals) {
    applyDecimals(decimals);
  }

  public static StringBuffer decimalPattern(int decimals) {
    return zeroPattern(decimals);
  }

  /**
   * Zero or negative counts skip the loop and return an empty buffer, giving pattern "#0" and
   * whole numbers. A count of 2 yields ".00", so 3.14159 prints as "3.14".
   */
  public static StringBuffer zeroPattern(int decimals) {
    StringBuffer pattern = new StringBuffer();
    for (int index = 0; index < decimals; index ++) {
      if (index == 0) {
        pattern.append(".");
      }
      pattern.append("0");
    }
    return pattern;
  }

  public void setDecimals(int decimals) {
    if (this.decimals != decimals) {
      applyDecimals(decimals);
    }
  }

  /**
   * 注入保留小数位数
   *
   * @param decimals 保留小数点位数
   */
  public final void applyDecimals(int decimals) {
    this.decimals = decimals;
    // Only the calling thread's format is replaced; any other thread builds its own from the
    // decimals field on its first get, through initialValue.
    formatCache.set(new DecimalFormat("#0" + zeroPattern(decimals)));
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    DecimalFormat format = formatCache.get();
    if (format == null) {
      return "";
    }
    return format.format(value);
  }
}
