/*
 * Formats quote numbers for display and picks a red, green or black price color by sign. Amounts
 * and volumes switch to 万 (divided by 10,000) and 亿 (divided by 100,000,000) suffixes, and zero or
 * missing values mostly show "--". Digits go through NumberUtils.formatDouble, so rounding is
 * half-up at the requested number of decimals.
 */
package quotation.util;

import android.content.Context;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.ngt.quotation.utils.R;

public class QuotationUtils
{

  /**
   * Example with num 2: 9999.5 stays 9999.50, 56789 gives 5.68万, and 123456789 gives 1.23亿; zero
   * or negative amounts show "--".
   */
  public static String formatAmount(double amount, int num)
  {
    if (amount <= 0)
    {
      return "--";
    }
    if (amount < 10000)
    {
      return NumberUtils.formatDouble(amount, num);
    }
    if (amount < 100000000)
    {
      String wanAmount = NumberUtils.formatDouble(amount / 10000, num);
      return new StringBuffer(wanAmount).append("万").toString();
    }
    else
    {
      String yiAmount = NumberUtils.formatDouble(amount / 100000000, num);
      return new StringBuffer(yiAmount).append("亿").toString();
    }
  }

  /**
   * hasZero decides whether an exact zero prints as digits or as "--"; negative prices still
   * format normally.
   */
  public static String formatPrice(double price, boolean hasZero, int num)
  {
    if (!hasZero && price == 0)
    {
      return "--";
    }
    return NumberUtils.formatDouble(price, num);
  }

  /**
   * Any number (ratio, percent, price) with num decimals; zero shows "--" unless hasZero is true,
   * as in formatPrice.
   */
  public static String formatNum(double value, boolean hasZero, int num)
  {
    if (!hasZero && value == 0)
    {
      return "--";
    }
    return NumberUtils.formatDouble(value, num);
  }

  /**
   * Zero returns a plain "0", so the formatPrice calls never see zero and never yield "--".
   * Negatives fall into the first branch, so -5 gives -5.00, and 25000 gives 2.50万.
   */
  public static String formatVolumeSimple(double volume)
  {
    if (volume == 0)
    {
      return "0";
    }
    if (volume < (double) 10000)
    {
      return formatPrice(volume, false, 2);
    }
    if (volume < (double) 100000000)
    {
      return formatPrice(volume / (double) 10000, false, 2) + "万";
    }
    else
    {
      return formatPrice(volume / (double) 100000000, false, 2) + "亿";
    }
  }

  /**
   * Signed variant, in which positive values get a leading "+".
   */
  public static String formatPercent(double percent, boolean hasZero, int num)
  {
    return formatPercentWithSign(percent, hasZero, num, true);
  }

  /**
   * The value is printed as given, without multiplying by 100. "+" is added only to positive
   * values when hasSymbol is set, and negatives carry their own "-"; 1.234 with num 2 gives
   * +1.23%.
   */
  public static String formatPercentWithSign(double percent, boolean hasZero, int num, boolean hasSymbol)
  {
    if (!hasZero && percent == 0)
    {
      return "--";
    }
    if (percent > 0 && hasSymbol)
    {
      return "+" + NumberUtils.formatDouble(percent, num) + "%";
    }
    return NumberUtils.formatDouble(percent, num) + "%";
  }

  /**
   * Positive values give red, negative values green, and zero gives black; NaN fails both
   * comparisons and so also gets black.
   */
  public static int getPriceColor(Context context, float price)
  {
    if (price > 0)
    {
      return context.getResources().getColor(R.color.quotation_module_price_red);
    }
    else if (price < 0)
    {
      return context.getResources().getColor(R.color.quotation_module_price_green);
    }
    else
    {
      return context.getResources().getColor(R.color.quotation_module_price_black);
    }
  }

  public static int getChangeColor(Context context, float cur, float close)
  {
    // A non-positive current price gives black whatever the close; otherwise the color follows the
    // sign of cur - close.
    if (cur <= 0)
    {
      return getPriceColor(context, 0);
    }
    return getPriceColor(context, cur - close);
  }

  public static int getQuotationColor(Context context, Quotation quotation)
  {
    // A null quote, or one whose now is 0, gives black; otherwise the sign of upDown picks the
    // color.
    if (quotation != null && quotation.now != 0F)
    {
      return getPriceColor(context, quotation.upDown);
    }
    return getPriceColor(context, 0);
  }

  /**
   * Same sign mapping as getPriceColor, but it returns the color resource id rather than the
   * resolved color.
   */
  public static int getPriceColorRes(Context context, float price)
  {
    if (price > 0)
    {
      return R.color.quotation_module_price_red;
    }
    else if (price < 0)
    {
      return R.color.quotation_module_price_green;
    }
    else
    {
      return R.color.quotation_module_price_black;
    }
  }

  public static int getQuotationColorRes(Context context, Quotation quotation)
  {
    if (quotation != null && quotation.now != 0F)
    {
      return getPriceColorRes(context, quotation.upDown);
    }
    return getPriceColorRes(context, 0);
  }

  public static QuotationType getMarketType(Quotation quotation)
  {
    return getTypeByCode(quotation.getMarketCode());
  }

  /**
   * Codes starting with sh000 or sz399 count as indexes and everything else as individual; a null
   * code throws NullPointerException.
   */
  public static QuotationType getTypeByCode(String code)
  {
    if (code.startsWith("sh000") || code.startsWith("sz399"))
    {
      return QuotationType.INDEX;
    }
    else
    {
      return QuotationType.INDIVIDUAL;
    }
  }

  /**
   * Returns the difference now - close rather than a ratio, computed in decimal after widening to
   * double; 10.5 and 10.25 give 0.25, and a zero in either input gives 0.
   */
  public static float getChangeRatio(float now, float close)
  {
    if (now == 0 || close == 0)
    {
      return 0;
    }
    return (float) NumberUtils.subtract2(now, close);
  }

  /**
   * Relative change in percent: now 11 and close 10 give (11 - 10) / 10 * 100 = 10, shown as
   * +10.00% with num 2. Equal prices give 0.00% with no sign, and non-positive inputs show "--".
   */
  public static String formatChangePercent(float now, float close, int num)
  {
    if (now <= 0 || close <= 0)
    {
      return "--";
    }
    if (now > close)
    {
      return "+" + NumberUtils.formatDouble((now - close) / close * 100, num) + "%";
    }
    else
    {
      return NumberUtils.formatDouble((now - close) / close * 100, num) + "%";
    }
  }

  public static String formatUpDownPercent(Quotation quotation)
  {
    if (quotation == null || quotation.now <= 0)
    {
      return "--";
    }
    // compare treats values within 1e-6 of zero as zero, so such tiny positives get no "+".
    if (NumberUtils.compare(quotation.upDownPercent, 0) == 1)
    {
      return "+" + NumberUtils.formatDouble(quotation.upDownPercent, 2) + "%";
    }
    else
    {
      return NumberUtils.formatDouble(quotation.upDownPercent, 2) + "%";
    }
  }

  public static String formatChange(float now, float close)
  {
    return formatChangeDigits(now, close, 2);
  }

  /**
   * Both prices must be positive; the sign then comes from getChangeRatio, so now 10.5 and close
   * 10.25 with 2 digits give +0.25.
   */
  public static String formatChangeDigits(float now, float close, int digits)
  {
    if (now <= 0 || close <= 0)
    {
      return "--";
    }
    float change = getChangeRatio(now, close);
    if (change > 0)
    {
      return "+" + NumberUtils.formatDouble(change, digits);
    }
    return NumberUtils.formatDouble(change, digits);
  }

  /**
   * Fractional change rather than percent, computed in float and then widened: now 11 and close 10
   * give about 0.1, and non-positive inputs give 0.
   */
  public static double getChangeRate(float now, float close)
  {
    if (now <= 0 || close <= 0)
    {
      return 0;
    }
    return (now - close) / close;
  }

}
