/*
 * Turns a Stock's quote (dynaQuotation), statistics and stockDetail into display strings and color
 * resource ids. Most public methods pick a value, using status to choose between the main quote,
 * preData (1) and postData (2), and pass it to formatSigned, formatNumber or formatPercent. Those
 * helpers round half-up through NumberFormats and give "--" for an exact zero unless
 * isShowMinValue is set. When Stock or its sub-objects are null, a placeholder is returned. The
 * color methods reduce a price difference to its sign through colorForDelta and return a red,
 * green or black resource id.
 */
package quote.text;

import static quote.text.NumberFormats.roundDouble;
import static quote.text.NumberFormats.roundToString;

import android.content.Context;
import android.text.TextUtils;

import com.lorneza.R;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StockFormats {
    public static String formatTime(Stock stock, String pattern) {
        return formatTime(stock, pattern, 0);
    }

    /**
     * The stored time is in seconds and is multiplied by 1000 for Date, so 1 becomes 1000 ms. The
     * text uses the device's default time zone and locale. An invalid pattern makes
     * SimpleDateFormat throw IllegalArgumentException.
     */
    public static String formatTime(Stock stock, String pattern, int status) {
        if (stock == null || stock.dynaQuotation == null) {
            return "--";
        }
        long time = 0;
        if (status == 0) {
            time = stock.dynaQuotation.time;
        } else if (status == 1 && stock.dynaQuotation.preData != null) {
            time = stock.dynaQuotation.preData.time;
        } else if (status == 2 && stock.dynaQuotation.postData != null) {
            time = stock.dynaQuotation.postData.time;
        }

        // An unknown status, or a missing preData or postData, leaves time at 0 and lands here as
        // well.
        if (time <= 0) {
            return "--";
        }
        return new SimpleDateFormat(pattern)
                .format(new Date(time * 1000));
    }

    public static String formatMarketValue(Stock stock) {
        return formatMarketValue(stock, false);
    }

    /**
     * The market value is shares times lastPrice. It falls back from dynaQuotation.sharesOut to
     * the parsed stockDetail.sharesOut string, then to dynaQuotation.totValue. For example, 1e9
     * shares at 10.0 gives 1e10, which formatLargeAmount shows as "100.00" with the 亿 suffix. A
     * string that fails to parse is caught and gives "0.00" or "--", depending on isShowMinValue.
     */
    public static String formatMarketValue(Stock stock, boolean isShowMinValue) {
        String totValueStr = "--";
        if (stock != null && stock.dynaQuotation != null) {
            try {
                double shares = stock.dynaQuotation.sharesOut;
                if (shares <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    shares = Double.valueOf(stock.stockDetail.sharesOut);
                }
                double totValue = shares * stock.dynaQuotation.lastPrice;
                if (totValue <= 0) {
                    totValue = stock.dynaQuotation.totValue;
                }
                if (totValue <= 0) {
                    return isShowMinValue ? "0.00" : totValueStr;
                } else {
                    totValueStr = formatLargeAmount(totValue);
                }
            } catch (Throwable t) {
                totValueStr = isShowMinValue ? "0.00" : totValueStr;
            }
        } else if (isShowMinValue) {
            totValueStr = "0.00";
        }
        return totValueStr;
    }

    public static String formatTurnoverRate(Stock stock) {
        return formatTurnoverRate(stock, false);
    }

    /**
     * Turnover is 100 × volume / shares. It uses float shares (sharesOutTotalFloat) for
     * isHsExchange stocks and total sharesOut for the rest, each falling back to the stockDetail
     * string. Volume 2,500,000 on 100,000,000 shares gives "2.50%". Rates of 100% or more drop the
     * decimals. The sign is never added, and with no usable share count the result is "0.00%".
     */
    public static String formatTurnoverRate(Stock stock, boolean isShowMinValue) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatPercent(0, isShowMinValue, 2, false);
        }

        try {
            double shares = 0;
            if (stock.isHsExchange()) {
                shares = stock.dynaQuotation.sharesOutTotalFloat;
                if (shares <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                    shares = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                }
                if (shares > 0) {
                    if (100 * (double) (stock.dynaQuotation.volume) / shares >= 100) {
                        return formatPercent(100 * stock.dynaQuotation.volume / shares, true, 0, false);
                    }
                    return formatPercent(100 * stock.dynaQuotation.volume / shares, true, 2, false);
                }
            } else {
                shares = stock.dynaQuotation.sharesOut;
                if (shares <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    shares = Double.valueOf(stock.stockDetail.sharesOut);
                }
                if (shares > 0) {
                    if (100 * (double) (stock.dynaQuotation.volume) / shares >= 100) {
                        return formatPercent(100 * stock.dynaQuotation.volume / shares, true, 0, false);
                    }
                    return formatPercent(100 * stock.dynaQuotation.volume / shares, true, 2, false);
                }
            }
            return formatPercent(0, true, 2, false);
        } catch (Throwable t) {
            // A parse failure here returns "--", because isShowMinValue is false and the value is
            // zero.
            return formatPercent(0, false, 2, false);
        }
    }

    public static String formatChangeAmount(Stock stock) {
        return formatChangeAmount(stock, false, 0);
    }

    /**
     * For status 0, futures (isFuExchange) with a positive preSettlementPrice measure against it,
     * and other stocks against preClosePrice. Status 1 and 2 measure preData or postData against
     * dynaQuotation.lastPrice. The result uses getDecimalDigits with a leading '+', so 10.52
     * against 10.00 at 2 digits gives "+0.52". If no branch applies, changeAmount is still 0 and
     * the result is "--" or "0.000".
     */
    public static String formatChangeAmount(Stock stock, boolean isShowMinValue, int status) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return formatSigned(0, isShowMinValue, 3, true);
        }

        double changeAmount = 0;
        if (status == 0 && stock.dynaQuotation.lastPrice > 0) {
            if (stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
                changeAmount = stock.dynaQuotation.lastPrice - stock.statistics.preSettlementPrice;
                return formatSigned(changeAmount, true, stock.getDecimalDigits(), true);
            }
            changeAmount = stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice;
            return formatSigned(changeAmount, true, stock.getDecimalDigits(), true);
        }

        if (status == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            changeAmount = stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice;
            return formatSigned(changeAmount, true, stock.getDecimalDigits(), true);
        }

        if (status == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            changeAmount = stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice;
            return formatSigned(changeAmount, true, stock.getDecimalDigits(), true);
        }
        return formatSigned(changeAmount, isShowMinValue, 3, true);
    }

    public static String formatChangePercent(Stock stock) {
        return formatChangePercent(stock, false, 0);
    }

    /**
     * Both prices are rounded to the stock's display digits before dividing, so the percent agrees
     * with the shown prices. For example, 10.456 against 10.0 at 2 digits becomes 10.46 and 10.00,
     * giving "+4.60%".
     */
    public static String formatChangePercent(Stock stock, boolean isShowMinValue, int status) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return formatPercent(0, isShowMinValue, 2, true);
        }

        try {
            double lastPrice = 0;
            double preClosePrice = 0;
            if (status == 0) {
                if (stock.dynaQuotation.lastPrice > 0) {
                    lastPrice = roundDouble(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
                    if (stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
                        preClosePrice = roundDouble(stock.statistics.preSettlementPrice, stock.getDecimalDigits());
                    } else {
                        preClosePrice = roundDouble(stock.statistics.preClosePrice, stock.getDecimalDigits());
                    }
                }
            } else if (status == 1) {
                if (stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
                    lastPrice = roundDouble(stock.dynaQuotation.preData.lastPrice, stock.getDecimalDigits());
                    preClosePrice = roundDouble(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
                }
            } else if (status == 2) {
                if (stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
                    lastPrice = roundDouble(stock.dynaQuotation.postData.lastPrice, stock.getDecimalDigits());
                    preClosePrice = roundDouble(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
                }
            }

            // When the chosen quote is missing, preClosePrice stays 0; this case, and any caught
            // failure, returns "--" whatever isShowMinValue says.
            if (preClosePrice <= 0) {
                return formatPercent(0, false, 2, true);
            }

            return formatPercent(((lastPrice - preClosePrice) * 100) / preClosePrice, true, 2, true);
        } catch (Throwable t) {
            return formatPercent(0, false, 2, true);
        }
    }

    public static String formatVolume(Stock stock) {
        return formatVolume(stock, 0, false);
    }

    /**
     * With lotCount 0 the raw volume gets the 股 suffix. Otherwise it is divided by lotCount and
     * gets 手, so 1,500,000 with lotCount 100 becomes 15000 and is shown as "1.50万手".
     */
    public static String formatVolume(Stock stock, int lotCount, boolean isShowMinValue) {
        if (stock == null || stock.dynaQuotation == null) {
            return isShowMinValue ? "0" : "--";
        }

        if (lotCount == 0) {
            return formatVolumeCompact(stock.dynaQuotation.volume) + "股";
        }
        return formatVolumeCompact(stock.dynaQuotation.volume / lotCount) + "手";
    }

    /**
     * A highestPrice of exactly 0 counts as no data and gives the neutral color. Otherwise the
     * color follows the sign of highestPrice − preClosePrice; lowPriceColor and openPriceColor do
     * the same with their own prices.
     */
    public static int highPriceColor(Context context, Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null || stock.dynaQuotation.highestPrice == 0) {
            return colorForDelta(context, 0);
        }
        float delta = (float) (stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice);
        return colorForDelta(context, delta);
    }

    public static int lowPriceColor(Context context, Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null || stock.dynaQuotation.lowestPrice == 0) {
            return colorForDelta(context, 0);
        }
        float delta = (float) (stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice);
        return colorForDelta(context, delta);
    }

    public static int openPriceColor(Context context, Stock stock) {
        if (stock == null || stock.statistics == null) {
            return colorForDelta(context, 0);
        }
        float delta = (float) (stock.statistics.openPrice - stock.statistics.preClosePrice);
        return colorForDelta(context, delta);
    }

    /**
     * Returns a color resource id, not a resolved color.
     */
    public static int colorForDelta(Context context, float delta) {
        // Scaling by 1000 and truncating to int makes any difference smaller than 0.001 in size
        // neutral: 0.0005 becomes 0 (black), while 0.002 becomes 2 (red).
        int deltaInt = (int) (delta * 1000);
        if (deltaInt > 0) {
            return R.color.fd_module_price_red;
        } else if (deltaInt < 0) {
            return R.color.fd_module_price_green;
        } else {
            return R.color.fd_module_price_black;
        }
    }

    /**
     * A non-positive price counts as no data and gives black; otherwise diff acts as the reference
     * that is subtracted from price.
     */
    public static int colorForPriceDiff(Context context, float price, float diff) {
        return price <= 0 ? colorForDelta(context, 0) : colorForDelta(context, price - diff);
    }

    public static int lastPriceColor(Context context, Stock stock) {
        return lastPriceColor(context, stock, 0);
    }

    /**
     * Futures with a positive preSettlementPrice are handled before status is looked at, so for
     * them status has no effect and dynaQuotation.lastPrice is always compared. Other stocks
     * follow the same price pairs as formatChangeAmount. If no branch applies, delta stays 0 and
     * the color is black.
     */
    public static int lastPriceColor(Context context, Stock stock, int status) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return StockFormats.colorForDelta(context, 0);
        }

        float delta = 0;
        if (stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
            delta = (float) (stock.dynaQuotation.lastPrice - stock.statistics.preSettlementPrice);
            return StockFormats.colorForDelta(context, delta);
        }

        if (status == 0 && stock.dynaQuotation.lastPrice > 0) {
            delta = (float) (stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice);
            return StockFormats.colorForDelta(context, delta);
        }

        if (status == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            delta = (float) (stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice);
            return StockFormats.colorForDelta(context, delta);
        }

        if (status == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            delta = (float) (stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice);
            return StockFormats.colorForDelta(context, delta);
        }

        return StockFormats.colorForDelta(context, delta);
    }

    /**
     * Both values are first rounded to 3 decimals. The second check catches a positive input that
     * rounds to zero, such as 0.0004, which would otherwise divide by zero. For example, cur 10.5
     * and before 10 with keepNum 2 gives "+5.00%"; only increases get a '+'.
     */
    public static String formatPercentChange(float cur, float before, int keepNum) {
        if (cur <= 0 || before <= 0) {
            return "--";
        }
        float curChange = (float) roundDouble(cur, 3);
        float beforeChange = (float) roundDouble(before, 3);
        if (beforeChange <= 0) {
            return "--";
        } else if (curChange > beforeChange) {
            return "+" + roundToString((curChange - beforeChange) / beforeChange * 100, keepNum) + "%";
        } else {
            return roundToString((curChange - beforeChange) / beforeChange * 100, keepNum) + "%";
        }
    }

    /**
     * Once a quote exists, the amount always goes through formatLargeAmount, so a zero amount
     * shows "0" rather than "--" whatever isShowMinValue is.
     */
    public static String formatAmount(Stock stock, boolean isShowMinValue){
        if (stock == null || stock.dynaQuotation == null) {
            return isShowMinValue ? "0.00" : "--";
        } else {
            return formatLargeAmount(stock.dynaQuotation.amount);
        }
    }

    public static String formatAmount(Stock stock){
        return formatAmount(stock,false);
    }

    /**
     * Amplitude is (high − low) × 100 / preClosePrice, so 10.5, 9.8 and 10 give "7.00%". A zero
     * preClosePrice yields an infinite or NaN double, which BigDecimal rejects with
     * NumberFormatException; the catch turns this into "--".
     */
    public static String formatAmplitude(Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return formatPercent(0, true, 2, false);
        }
        try {
            return formatPercent(((stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) * 100) / stock.statistics.preClosePrice, true, 2, false);
        } catch (Throwable t) {
            return formatPercent(0, false, 2, false);
        }
    }

    public static String formatCount(long count) {
        return NumberFormats.abbreviateCount(count);
    }

    public static String formatPrice(Stock stock) {
        return formatPrice(stock, false, 0);
    }

    /**
     * Status 0 and the preData and postData branches pass false, so a zero price there is always
     * "--". Only the final fallback, reached by an unknown status or missing pre or post data,
     * honors isShowMinValue.
     */
    public static String formatPrice(Stock stock, boolean isShowMinValue, int status) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatNumber(0, isShowMinValue, 3);
        }

        if (status == 0) {
            return formatNumber(stock.dynaQuotation.lastPrice, false, stock.getDecimalDigits());
        }

        if (status == 1 && stock.dynaQuotation.preData != null) {
            return formatNumber(stock.dynaQuotation.preData.lastPrice, false, stock.getDecimalDigits());
        }

        if (status == 2 && stock.dynaQuotation.postData != null) {
            return formatNumber(stock.dynaQuotation.postData.lastPrice, false, stock.getDecimalDigits());
        }

        return formatNumber(stock.dynaQuotation.lastPrice, isShowMinValue, stock.getDecimalDigits());
    }

    /**
     * Prints z as a whole number, showing "0" rather than "--" when it is zero; formatAuxiliaryD
     * does the same with d.
     */
    public static String formatAuxiliaryZ(Stock stock) {
        if (stock == null || stock.dynaQuotation == null) {
            return "--";
        } else {
            return formatNumber(stock.dynaQuotation.z, true, 0);
        }
    }

    public static String formatHighPrice(Stock stock) {
        return formatHighPrice(stock, false);
    }

    /**
     * With no quote, a placeholder at 3 decimals is returned. Otherwise the value uses the stock's
     * own digits, and zero is always "--"; formatLowPrice, formatOpenPrice and formatPreClosePrice
     * follow the same rule.
     */
    public static String formatHighPrice(Stock stock, boolean isShowMinValue) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatNumber(0, isShowMinValue, 3);
        } else {
            return formatNumber(stock.dynaQuotation.highestPrice, false, stock.getDecimalDigits());
        }
    }

    public static String formatAuxiliaryD(Stock stock) {
        if (stock == null || stock.dynaQuotation == null) {
            return "--";
        } else {
            return formatNumber(stock.dynaQuotation.d, true, 0);
        }
    }

    public static String formatLowPrice(Stock stock) {
        return formatLowPrice(stock, false);
    }

    public static String formatLowPrice(Stock stock, boolean isShowMinValue) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatNumber(0, isShowMinValue, 3);
        } else {
            return formatNumber(stock.dynaQuotation.lowestPrice, false, stock.getDecimalDigits());
        }
    }

    /**
     * 获取中文字符串
     */
    public static String formatTradingStatus(Stock stock) {
        // stock must not be null, since it is dereferenced without a check. A numeric ipo.status
        // of 1 or 2 takes priority over stock.status, and a non-numeric one throws
        // NumberFormatException out of this method.
        if (stock.stockDetail != null && stock.stockDetail.ipo != null && !TextUtils.isEmpty(stock.stockDetail.ipo.status)) {
            int s = Integer.valueOf(stock.stockDetail.ipo.status);
            if (s == 1) {
                return "新股认购进行中";
            } else if (s == 2) {
                return "新股认购已结束 待上市";
            }
        }
        // Several codes share a label: 1 and 2, 7 and 10, 4 and 12–14, and 16–21. Codes not
        // listed, such as 0, 11 or anything above 21, give an empty string.
        switch (stock.status) {
            case 1:
            case 2:
                return "开市中";
            case 3:
                return "盘中";
            case 4:
                return "已收盘";
            case 5:
                return "午间休市";
            case 6:
                return "停牌中";
            case 7:
                return "集合竞价中";
            case 8:
                return "熔断中";
            case 9:
                return "日间竞价";
            case 10:
                return "集合竞价中";
            case 12:
            case 13:
            case 14:
                return "已收盘";
            case 15:
                return "报价";
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return "停牌";
            default:
                return "";
        }
    }

    /**
     * Only an exact zero with isShowMinValue off becomes "--", and -0.0 counts as zero. A small
     * value that rounds to zero keeps its sign prefix, so 0.0004 at 3 digits gives "+0.000".
     * Negative values carry their own minus sign from BigDecimal.
     */
    public static String formatSigned(double n, boolean isShowMinValue, int digit, boolean isPlus) {
        if (!isShowMinValue && n == 0.0) {
            return "--";
        } else if (n > 0 && isPlus) {
            return "+" + roundToString(n, digit);
        } else {
            return roundToString(n, digit);
        }
    }

    /**
     * Rounds half-up to digit places, so 12.3456 at 2 gives "12.35".
     */
    public static String formatNumber(double n, boolean isShowMinValue, int digit) {
        if (!isShowMinValue && n == 0.0) {
            return "--";
        }
        return roundToString(n, digit);
    }

    /**
     * Defaults isPlus to true, so positive values get a '+'.
     */
    public static String formatPercent(double n, boolean isShowMinValue, int digit) {
        return formatPercent(n, isShowMinValue, digit, true);
    }

    public static String formatPercent(double n, boolean isShowMinValue, int digit, boolean isPlus) {
        if (!isShowMinValue && n == 0.0) {
            return "--";
        } else if (n > 0 && isPlus) {
            return "+" + roundToString(n, digit) + "%";
        } else {
            return roundToString(n, digit) + "%";
        }
    }

    public static String formatOpenPrice(Stock stock) {
        return formatOpenPrice(stock, false);
    }

    public static String formatOpenPrice(Stock stock, boolean isShowMinValue) {
        if (stock == null || stock.statistics == null) {
            return formatNumber(0, isShowMinValue, 3);
        }
        return formatNumber(stock.statistics.openPrice, false, stock.getDecimalDigits());
    }

    public static String formatPeRatio(Stock stock) {
        return formatPeRatio(stock, false);
    }

    /**
     * For isHsExchange stocks, dynaQuotation.peRatio is preferred and the parsed
     * stockDetail.peexclxor string is a fallback, skipping a literal "--". Other exchanges use
     * only the string and otherwise return the placeholder. Once this point passes, a zero ratio
     * shows "0.00", and a parse failure is caught and gives "--".
     */
    public static String formatPeRatio(Stock stock, boolean isShowMinValue){
        if (stock == null || (stock.dynaQuotation == null && stock.stockDetail == null)) {
            return formatNumber(0, isShowMinValue, 2);
        } else {
            try {
                double peRatio = 0.0;
                if (stock.isHsExchange()) {
                    if (stock.dynaQuotation != null) {
                        peRatio = stock.dynaQuotation.peRatio;
                    }
                    if (peRatio == 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor)
                            && !"--".equals(stock.stockDetail.peexclxor)) {
                        peRatio = Double.valueOf(stock.stockDetail.peexclxor);
                    }
                } else if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor)
                        && !"--".equals(stock.stockDetail.peexclxor)) {
                    peRatio = Double.valueOf(stock.stockDetail.peexclxor);
                } else {
                    return formatNumber(0, isShowMinValue, 2);
                }
                return formatNumber(peRatio, true, 2);
            } catch (Throwable t) {
                return formatNumber(0, false, 2);
            }
        }
    }

    public static String formatPreClosePrice(Stock stock) {
        return formatPreClosePrice(stock, false);
    }

    public static String formatPreClosePrice(Stock stock, boolean isShowMinValue) {
        if (stock == null || stock.statistics == null) {
            return formatNumber(0, isShowMinValue, 3);
        }
        return formatNumber(stock.statistics.preClosePrice, false, stock.getDecimalDigits());
    }

    /**
     * Divides by 1e4, 1e8 or 1e12 and adds the matching suffix, always with 2 decimals, so
     * 123,456,789 gives "1.23" plus 亿. Zero returns "0" without decimals, and negatives fall into
     * the first branch unscaled.
     */
    public static String formatLargeAmount(double value) {
        if (value == 0) {
            return "0";
        } else if (value < 10000) {
            return formatNumber(value, true, 2);
        } else if (value < 100000000) {
            return formatNumber(value / 10000, true, 2) + "万";
        } else if (value < 1000000000000.0) {
            return formatNumber(value / 100000000, true, 2) + "亿";
        } else {
            return formatNumber(value / 1000000000000.0, true, 2) + "万亿";
        }
    }

    public static String formatVolumeCompact(double value) {
        String ret;
        if (value == 0) {
            return "0";
        } else if (value < 10000) {
            // Below 10,000 the decimals shrink as the value grows: 5678 gives "5678", 567 gives
            // "567.0", and 56 gives "56.00".
            if ((int) (value / 1000) != 0) {
                return formatNumber(value, true, 0);
            }
            if ((int) (value /100)!=0){
                return formatNumber(value, true, 1);
            }
            return formatNumber(value, true, 2);
        } else if (value < 100000000) {
            // value is below 1e8 here, so the cast to int cannot overflow; the division is integer
            // division. For example, 12,345,678 has a nonzero ten-millions digit, so it shows
            // 1234.5678 at 0 decimals, which is "1235" plus 万.
            if((int)value/10000000!=0){
                ret = formatNumber(value/10000, true, 0)+"万";
            }else if ((int) value/1000000!=0){
                ret = formatNumber(value/10000, true, 1)+"万";
            }else {
                ret = formatNumber(value/10000, true, 2)+"万";
            }
            return ret;
        } else {
            return formatNumber(value / 100000000, true, 2) + "亿";
        }
    }


    /**
     * Returns a fraction rather than a percent, computed in float: 10.5 against 10 gives about
     * 0.05. Either price being non-positive gives 0.
     */
    public static double changeRatio(float price, float preClosePrice) {
        if (price <= 0 || preClosePrice <= 0) {
            return 0;
        }

        return (price - preClosePrice) / preClosePrice;
    }
}
