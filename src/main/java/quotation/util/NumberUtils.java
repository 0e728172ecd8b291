/*
 * Double helpers for tolerant comparison, fixed-scale half-up formatting, and subtraction through
 * decimal strings.
 */
package quotation.util;

import java.math.BigDecimal;

public class NumberUtils
{

  public static boolean isEqual(double mIn, double mOut)
  {
    // Values within 1e-6 of each other count as equal, so compare(1.0000001, 1.0) returns 0.
    return Math.abs(mIn - mOut) <= 1e-6;
  }

  public static int compare(final double mIn, final double mOut)
  {
    if (isEqual(mIn, mOut))
    {
      return 0;
    }
    if (mIn > mOut)
    {
      return 1;
    }
    return -1;
  }

  public static String formatDouble(double value, int count)
  {
    if (Double.isNaN(value))
    {
      value = 0.00;
    }
    // String.valueOf gives the shortest decimal form, so 2.675 rounds to 2.68 at scale 2 without
    // binary error. NaN prints as zero at the given scale, and an infinity makes the BigDecimal
    // constructor throw.
    return new BigDecimal(String.valueOf(value)).setScale(count, BigDecimal.ROUND_HALF_UP).toString();
  }

  public static double subtract2(double in, double out)
  {
    BigDecimal bigIn = new BigDecimal(String.valueOf(in));
    BigDecimal bigOut=new BigDecimal(String.valueOf(out));
    // Going through decimal strings makes 0.3 - 0.1 give 0.2 rather than 0.19999999999999998.
    return bigIn.subtract(bigOut).doubleValue();
  }

}
