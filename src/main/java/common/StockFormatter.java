/*
 * Turns a Stock's quote parts (dynaQuotation, statistics, stockDetail) into display strings and
 * colour ints. Getters check for null parts first. Missing data yields a placeholder ("--", "- -",
 * "0" or "0.00") picked by a defaultWithZero flag, and present data is passed to formatNumber,
 * formatPercent, formatLargeNumber or formatVolumeWithUnit, which in turn call
 * DecimalUtils.formatDecimal. A type argument of 0, 1 or 2 selects day, pre-market or post-market
 * prices. The colour methods map the sign of a difference, scaled by 1000 and truncated, to fixed
 * colour constants.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;

import util.DecimalUtils;

/**
 * 股票格式化工具类
 * 用于格式化股票数据的显示
 */
public class StockFormatter {
    
    /**
     * 获取涨跌颜色值
     */
    public static int getRiseColor(Context context, float pct) {
        // Truncating pct * 1000 treats any difference under 0.001 as flat: 0.0009 gives 0 (grey),
        // while 0.0015 gives 1 (red).
        int p = (int) (pct * 1000);
        if (p > 0) {
            return Color.parseColor("#ED3437");
        } else if (p < 0) {
            return Color.parseColor("#0B9452");
        } else {
            return Color.parseColor("#666666");
        }
    }

    /**
     * 检查行情是否已准备好
     */
    public static boolean isQuoteReady(Stock stock) {
        // True only when the stock and both quote parts are present; getAvgPriceColor dereferences
        // them after this check.
        return stock != null 
                && stock.statistics != null
                && stock.dynaQuotation != null;
    }

    /**
     * 获取格式化的成交额
     */
    public static String getFormattedAmount(Stock stock) {
        return getFormattedAmount(stock, false);
    }

    /**
     * 获取格式化的成交额
     */
    public static String getFormattedAmount(Stock stock, boolean useZeroDefault) {
        // Only a strictly positive amount is formatted; zero or negative falls through to the
        // placeholder.
        if (stock != null && stock.dynaQuotation != null && stock.dynaQuotation.amount > 0) {
            double amount = stock.dynaQuotation.amount;
            return formatLargeNumber(amount);
        }
        return !useZeroDefault ? "--" : "0.00";
    }


    /**
     * 获取振幅
     */
    public static String getAmplitude(Stock stock) {
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            try {
                // Range relative to previous close, in percent. High 10.5, low 9.8 and pre-close
                // 10 give 7.0, formatted with 2 decimals and "%".
                double result = (stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) * 100
                        / stock.statistics.preClosePrice;
                return formatPercent(result, true, 2, false);
            } catch (Throwable e) {
                // A throw yields "--", because value 0 with defaultWithZero false hits
                // formatPercent's dash case.
                return formatPercent(0, false, 2, false);
            }
        }
        // Missing quote parts give a formatted zero with "%", not a dash, unlike the exception
        // path.
        return formatPercent(0, true, 2, false);
    }

    /**
     * 获取最新价（类型0）
     */
    public static String getLastPriceText(Stock stock) {
        return getLastPriceText(stock, false, 0);
    }

    /**
     * 获取最新价
     * @param defaultWithZero 为零时是否返回0而不是--
     * @param type 0:当日 1：盘前 2：盘后
     */
    public static String getLastPriceText(Stock stock, boolean defaultWithZero, int type) {
        double price = 0.0;
        if (stock != null && stock.dynaQuotation != null) {
            if (type == 0) {
                // For types 0, 1 and 2 with data, defaultWithZero is not passed on, so a zero
                // price shows "--" whatever the caller asked.
                return formatNumber(stock.dynaQuotation.lastPrice, false, 2);
            } else if (type == 1 && stock.dynaQuotation.preData != null) {
                return formatNumber(stock.dynaQuotation.preData.lastPrice, false, 2);
            }else if (type == 2 && stock.dynaQuotation.postData != null) {
                return formatNumber(stock.dynaQuotation.postData.lastPrice, false, 2);
            } else {
                // An unknown type, or type 1/2 without preData/postData, falls back to the day
                // lastPrice, and only this path honours defaultWithZero.
                price = stock.dynaQuotation.lastPrice;
            }
        }
        return formatNumber(price, defaultWithZero, 2);
    }

    /**
     * 获取成交额
     */
    public static String getAmountOrDash(Stock stock, boolean defaultWithZero) {
        if (stock != null && stock.dynaQuotation != null && stock.dynaQuotation.amount > 0) {
            double amount = stock.dynaQuotation.amount;
            return formatLargeNumber(amount);
        }
        // The placeholder here is the spaced "- -", whereas getFormattedAmount returns "--".
        return !defaultWithZero ? "- -" : "0.00";
    }

    /**
     * 格式化数字
     */
    public static String formatNumber(double value, boolean defaultWithZero, int scale) {
        // The test is exact equality, so -0.0 also yields "--", but 0.001 is formatted.
        if (!defaultWithZero && value == 0) {
            return "--";
        }
        return DecimalUtils.formatDecimal(value, scale);
    }

    /**
     * 格式化大数字
     */
    public static String formatLargeNumber(double value) {
        // Any negative value is below 10000 and so is formatted unscaled with 2 decimals.
        if (value == 0) {
            return "0";
        }
        if (value < 10000) {
            return formatNumber(value, true, 2);
        } else if (value < 100000000) {
            // For example, 56,780,000 becomes formatNumber(5678.0, true, 2) + "万".
            return formatNumber(value / 10000, true, 2) + "万";
        } else if (value < 1000000000000L) {
            return formatNumber(value / 100000000, true, 2) + "亿";
        } else {
            return formatNumber(value / 1000000000000L, true, 2) + "万亿";
        }
    }

    /**
     * 格式化简短成交量
     */
    public static String formatVolumeShort(double value) {
        return formatVolumeWithUnit(value, false, 2);
    }

    /**
     * 格式化成交量（带单位）
     */
    public static String formatVolumeWithUnit(double value, boolean hand, int scale) {
        // With hand set, the value is divided by 100 before the unit is chosen, so 1,250,000
        // becomes 12,500 and then formatNumber(1.25, true, scale) + "万".
        if (hand) {
            value = value / 100.0;
        }
        String result = "";

        if (value == 0.0) {
            result = "0";
        } else if (value < 10000) {
            // All three branches format the value unscaled; values below 10000, negatives
            // included, carry no unit.
            if ((int)(value / 1000) != 0) {
                result = formatNumber(value, true, scale);
            } else if ((int)(value / 100) != 0) {
                result = formatNumber(value, true, scale);
            } else {
                result = formatNumber(value, true, scale);
            }
        } else if (value < 100000000) {
            if ((int)(value) / 10000000 != 0) {
                result = formatNumber(value / 10000.0, true, scale) + "万";
            } else if ((int)(value) / 1000000 != 0) {
                result = formatNumber(value / 10000.0, true, scale) + "万";
            } else {
                result = formatNumber(value / 10000.0, true, scale) + "万";
            }
        } else {
            // Values from 10^8 upward use "亿" only; unlike formatLargeNumber there is no 万亿 step.
            result = formatNumber(value / 100000000, true, scale) + "亿";
        }
        return result;
    }

    /**
     * 格式化金额或占位符
     * 当value为0时优先返回placeholder，如果placeholder为空则返回"0.0"
     */
    public static String formatAmountOrPlaceholder(double value, String placeholder) {
        if (value == 0) {
            // Zero returns the placeholder when it is non-empty, and "0.0" otherwise. Nonzero
            // values follow the same steps as formatLargeNumber.
            if (!TextUtils.isEmpty(placeholder)) {
                return placeholder;
            }
            return "0.0";
        }
        else if (value < 10000) {
            return formatNumber(value, true, 2);
        } else if (value < 100000000) {
            return formatNumber(value / 10000, true, 2) + "万";
        } else if (value < 1000000000000L) {
            return formatNumber(value / 100000000, true, 2) + "亿";
        } else {
            return formatNumber(value / 1000000000000L, true, 2) + "万亿";
        }
    }

    /**
     * 格式化百分比
     */
    public static String formatPercent(double value, boolean defaultWithZero, int scale, boolean addPlus) {
        if (!defaultWithZero && value == 0) {
            return "--";
        }
        // "+" is added only for strictly positive values with addPlus set; zero never gets it.
        return (value > 0 && addPlus ? "+" : "") + DecimalUtils.formatDecimal(value, scale) + "%";
    }

    /**
     * 获取市值
     */
    public static String getMarketValue(Stock stock) {
        return getMarketValue(stock, false);
    }

    /**
     * 获取市值
     */
    public static String getMarketValue(Stock stock, boolean defaultWithZero) {
        String result = "--";
        // Without dynaQuotation, the caller's flag picks "0.00" or "--".
        if (stock == null || stock.dynaQuotation == null) {
            return defaultWithZero ? "0.00" : result;
        }
        try {
            // The share count comes from dynaQuotation, falling back to parsing
            // stockDetail.sharesOut. Text that Double.valueOf cannot parse throws
            // NumberFormatException, which the catch turns into the placeholder.
            double shareOut = stock.dynaQuotation.sharesOut;
            if (shareOut <= 0) {
                if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    shareOut = Double.valueOf(stock.stockDetail.sharesOut);
                }
            }
            // Market value is shares times lastPrice; 1e9 shares at 12.5 give 1.25e10, shown as
            // 125 with "亿". A zero price or share count makes tot 0, so totValue is tried next.
            double tot = shareOut * stock.dynaQuotation.lastPrice;
            if (tot <= 0) {
                tot = stock.dynaQuotation.totValue;
            }
            if (tot <= 0) {
                return defaultWithZero ? "0.00" : result;
            }
            result = formatLargeNumber(tot);
        } catch (Throwable e) {
            return defaultWithZero ? "0.00" : result;
        }
        return result;
    }

    /**
     * 获取换手率
     */
    public static String getTurnoverRate(Stock stock) {
        return getTurnoverRate(stock, false);
    }

    /**
     * 获取换手率
     */
    public static String getTurnoverRate(Stock stock, boolean defaultWithZero) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatPercent(0, defaultWithZero, 2, false);
        }
        // A nonzero stored turnoverRate is used directly after scaling by 100, so 0.0235 gives
        // 2.35 with "%".
        if (stock.dynaQuotation.turnoverRate != 0) {
            return formatPercent(stock.dynaQuotation.turnoverRate * 100, true, 2, false);
        }
        try {
            // HS-exchange stocks divide by float shares; other stocks divide by total shares. Both
            // fall back to parsing the stockDetail string.
            if (stock.isHsExchange()) {
                double shareOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
                if (shareOutTotalFloat <= 0) {
                    if (stock.stockDetail != null
                            && !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                        shareOutTotalFloat = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                    }
                }
                if (shareOutTotalFloat > 0) {
                    long volume = stock.dynaQuotation.volume;
                    if ((int) volume * 100 / shareOutTotalFloat >= 100) {
                        // Volume 5,000,000 over 200,000,000 float shares gives 2.5 percent. Both
                        // branches format the same value.
                        return formatPercent(volume * 100 / (shareOutTotalFloat), true, 2, false);
                    } else {
                        return formatPercent(volume * 100 / (shareOutTotalFloat), true, 2, false);
                    }
                }
            } else {
                double shareOut = stock.dynaQuotation.sharesOut;
                if (shareOut <= 0) {
                    if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                        shareOut = Double.valueOf(stock.stockDetail.sharesOut);
                    }
                }
                if (shareOut > 0) {
                    long volume = stock.dynaQuotation.volume;
                    if ((int) volume * 100 / shareOut >= 100) {
                        return formatPercent(volume * 100 / shareOut, true, 2, false);
                    } else {
                        return formatPercent(volume * 100 / shareOut, true, 2, false);
                    }
                }
            }
            // No usable share count gives a formatted zero; an exception such as a bad share
            // string instead gives "--".
            return formatPercent(0, true, 2, false);
        } catch (Throwable e) {
            return formatPercent(0, false, 2, false);
        }
    }

    /**
     * 获取涨跌幅（类型0）
     */
    public static String getChangePercent(Stock stock) {
        return getChangePercent(stock, false,0);
    }

    /**
     * 获取涨跌幅
     * @param defaultWithZero 为零时是否返回0而不是--
     * @param type 0:当日 1：盘前 2：盘后
     */
    public static String getChangePercent(Stock stock, boolean defaultWithZero, int type) {
        // A missing quote or a nonpositive previous close yields a zero percent, shown according
        // to defaultWithZero.
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null 
                || stock.statistics.preClosePrice <= 0) {
            return formatPercent(0, defaultWithZero, 2, true);
        }
        try {
            double currentPrice = 0.0;
            double preClosePrice = 0.0;

            // 获取当前价格和昨收价格
            if (type == 0 && stock.dynaQuotation.lastPrice > 0) {
                // Both prices are rounded to 2 decimals first so the percent matches the displayed
                // prices. Last 10.56 with pre-close 10.00 gives 5.6, shown with "+".
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, 2);
                preClosePrice = DecimalUtils.roundDecimal(stock.statistics.preClosePrice, 2);
            } else if (type == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
                // type == 1: 在盘前数据可用时，返回盘前-当前价的涨跌幅
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.preData.lastPrice , 2);
                // For pre- and post-market types the base is the day lastPrice, not the previous
                // close.
                preClosePrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, 2);
            } else if (type == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
                // type == 2: 在盘后数据可用时，返回盘后-当前价的涨跌幅
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.postData.lastPrice, 2);
                preClosePrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, 2);
            }
            // preClosePrice stays 0 when no branch matched (unknown type, missing pre/post data,
            // nonpositive price) or when lastPrice rounds to 0. The result is then "--", ignoring
            // defaultWithZero.
            if (preClosePrice == 0) {
                return formatPercent(0, false, 2, true);
            }
            // 计算涨跌幅
            double changePercent = (currentPrice - preClosePrice) * 100 / preClosePrice;
            return formatPercent(changePercent, true, 2, true);

        } catch (Throwable e) {
            return formatPercent(0, false, 2, true);
        }
    }

    /**
     * 获取成交量文本
     */
    public static String getVolumeText(Stock stock, int unit, boolean defaultWithZero, boolean hand) {
        if (stock != null && stock.dynaQuotation != null && stock.dynaQuotation.volume > 0) {
            long v = stock.dynaQuotation.volume;
            // unit divides the long volume with integer division before formatting, so 12345 with
            // unit 100 gives 123. A unit of 0 skips the division rather than throwing
            // ArithmeticException.
            if (unit != 0) {
                v /= unit;
            }
            return formatVolumeWithUnit(v, hand, 2);
        }

        return defaultWithZero ? "0" : "--";
    }

    /**
     * 获取成交量文本（简化版，无单位）
     */
    public static String getVolumeText(Stock stock, boolean hand) {
        // Passes unit 0 (no division) and returns "--" when there is no positive volume.
        return getVolumeText(stock, 0, false, hand);
    }

    /**
     * 获取均价颜色
     */
    public static int getAvgPriceColor(Context context, Stock stock) {
        if (isQuoteReady(stock)) {
            // The colour follows the sign of avg minus previous close as a price difference, with
            // getChangeColor's 0.001 dead zone.
            float pct = (float) (stock.dynaQuotation.avg - stock.statistics.preClosePrice);
            return getChangeColor(context, pct);
        } else {
            return getChangeColor(context, 0f);
        }
    }

    /**
     * 根据涨跌幅获取颜色
     */
    public static int getTrendColor(Context context, float pct) {
        // Same 0.001 dead zone as getRiseColor, but with its own red and green constants.
        int p = (int) (pct * 1000);
        if (p > 0) {
            return Color.parseColor("#EF4034");
        } else if (p < 0) {
            return Color.parseColor("#08AA5C");
        } else {
            return Color.parseColor("#666666");
        }
    }

    /**
     * 根据涨跌幅获取颜色（带类型0）
     */
    public static int getPriceColor(Context context, Stock stock) {
        return getPriceColor(context, stock, 0);
    }

    /**
     * 根据涨跌幅获取颜色
     * @param type 0:当日 1：盘前 2：盘后
     */
    public static int getPriceColor(Context context, Stock stock, int type) {
        if (stock == null || stock.dynaQuotation == null 
                || stock.statistics == null || stock.statistics.preClosePrice <= 0) {
            // Missing data or a nonpositive previous close gives the flat colour.
            return getTrendColor(context,  0f);
        }

        double preClosePrice = stock.statistics.preClosePrice;
        double currentPrice = 0.0;

        // Type 0 keeps lastPrice and is compared with the previous close below. Types 1 and 2
        // return early, comparing their price with the day lastPrice.
        if (type == 0 && stock.dynaQuotation.lastPrice > 0) {
            currentPrice = stock.dynaQuotation.lastPrice;
        } else if (type == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            currentPrice = stock.dynaQuotation.preData.lastPrice;
            return getTrendColor(context, (float) (currentPrice - stock.dynaQuotation.lastPrice));
        } else if (type == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            // type == 2: 在盘后数据可用时，根据盘后-当前价的涨跌情况返回颜色
            currentPrice = stock.dynaQuotation.postData.lastPrice;
            return getRiseColor(context, (float) (currentPrice - stock.dynaQuotation.lastPrice));
        } else {
            // An unknown type, missing pre/post data or a nonpositive price returns the flat
            // colour "#666666".
            return getRiseColor(context, 0f);
        }

        // Only type 0 with a positive lastPrice reaches here, so currentPrice is always above 0 at
        // this point.
        if (currentPrice > 0) {
            float pct = (float) (currentPrice - preClosePrice);
            return getTrendColor(context, pct);
        }
        return getTrendColor(context,  0f);
    }

    /**
     * 根据涨跌幅获取颜色（红绿版本）
     */
    public static int getChangeColor(Context context, float pct) {
        // Identical thresholds and colours to getRiseColor.
        int p = (int) (pct * 1000);
        if (p > 0) {
            return Color.parseColor("#ED3437");
        } else if (p < 0) {
            return Color.parseColor("#0B9452");
        } else {
            return Color.parseColor("#666666");
        }
    }
}
