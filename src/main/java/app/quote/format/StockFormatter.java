/*
 * Turns a Stock's quote data into display strings and integer deltas: prices, change and change
 * percent, amplitude, volume, amount, market value, P/E and turnover. Every method is static and
 * reads only the Stock passed in, mainly its dynaQuotation, statistics and stockDetail parts. The
 * public per-field formatters check for nulls, choose source fields by exchange type and by
 * marketStatus (0 regular, 1 pre-market, 2 after-hours), and then delegate to formatNumber,
 * formatSigned or formatPercent, and to formatAmountUnit or formatVolumeUnit, which add the 万/亿/万亿
 * units. Absent or zero data becomes either a formatted zero or the "- -" marker, depending on
 * showMinus.
 */
package app.quote.format;

import android.content.Context;
import android.text.TextUtils;

import com.lorneza.data.Stock;

import util.DecimalUtils;

/**
 * 价格、涨跌、成交数量等格式化
 */
public class StockFormatter {

    /**
     * 获取涨跌幅
     */
    public static String getChangePercent(Stock stock) {
        // Uses regular-session prices, and a missing stock yields "- -" because showMinus is
        // false.
        return getChangePercent(stock, false, 0);
    }

    /**
     * @param showMinus 在空数据的时候，显示 “0.00%” 或者 “- -”
     * @param marketStatus 是否盘前，盘后；0 表示默认不是； 1 表示盘前； 2 表示盘后
     */
    public static String getChangePercent(Stock stock, boolean showMinus, int marketStatus) {
        // A missing quote, statistics or stock gives a zero percent, or "- -" when showMinus is
        // false.
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return formatPercent(0, showMinus, 2, true);
        }

        double currentPrice = 0;
        double preClosePrice = 0;
        try {
            // Only one branch can supply prices. With any other marketStatus, or a non-positive
            // price, both stay 0 and the preClosePrice check below returns "- -".
            if (marketStatus == 0 && stock.dynaQuotation.lastPrice > 0) {
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
                // Futures measure change against the previous settlement price when it is
                // positive; otherwise they fall back to the previous close like other markets.
                if (stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
                    //如果为期货市场,返回昨结算
                    preClosePrice = DecimalUtils.roundDecimal(stock.statistics.preSettlementPrice, stock.getDecimalDigits());
                } else {
                    preClosePrice = DecimalUtils.roundDecimal(stock.statistics.preClosePrice, stock.getDecimalDigits());
                }
            } else if (marketStatus == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
                // In pre-market and after-hours, the base is the regular-session lastPrice, not
                // the previous close.
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.preData.lastPrice, stock.getDecimalDigits());
                preClosePrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
            } else if (marketStatus == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
                currentPrice = DecimalUtils.roundDecimal(stock.dynaQuotation.postData.lastPrice, stock.getDecimalDigits());
                preClosePrice = DecimalUtils.roundDecimal(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
            }

            // Guards the division below. A zero base gives "- -" instead of an infinite percent.
            if (preClosePrice <= 0) {
                return formatPercent(0, false, 2, true);
            }

            // Worked example: current 10.50 and base 10.00 give (0.50 × 100) / 10.00 = 5.0. This
            // is passed with withSign true, so it gets a '+' prefix and a '%' suffix.
            double value = (currentPrice - preClosePrice) * 100 / preClosePrice;
            return formatPercent(value, true, 2, true);
        } catch (Throwable e) {
            // Any runtime failure while reading the quote collapses to the "- -" marker.
            return formatPercent(0, false, 2, true);
        }
    }

    /**
     * 格式化成交量（手或股）
     *
     * @param lotSize  每手股数
     * @param showMinus 在空数据的时候，显示 “0” 或者 “- -”
     */
    public static String formatVolume(Stock stock, int lotSize, boolean showMinus) {
        if (stock == null || stock.dynaQuotation == null) {
            // Here showMinus true yields "0" and false yields "- -". No unit suffix is added in
            // either case.
            return showMinus ? "0" : "- -";
        }

        // A lotSize of 0 counts raw shares with the 股 suffix. Any other lotSize divides the volume
        // into lots with 手. Example: volume 250000 with lotSize 100 gives 2500 lots, formatted by
        // formatVolumeUnit as "2500手".
        if (lotSize == 0) {
            //显示股
            return formatVolumeUnit(stock.dynaQuotation.volume) + "股";
        } else {
            //显示手
            return formatVolumeUnit(stock.dynaQuotation.volume / lotSize) + "手";
        }
    }

    /**
     * 格式化成交量
     */
    public static String formatVolume(Stock stock) {
        return formatVolume(stock, 0, false);
    }

    /**
     * 当日最高价与昨收的差
     */
    public static int getHighDiff(Context context, Stock stock) {
        // Stays 0 unless both a highest price and statistics exist, so a missing high produces a
        // zero delta.
        float highDiff = 0;
        if (stock != null && stock.dynaQuotation != null ) {
            if(stock.statistics != null && stock.dynaQuotation.highestPrice != 0){
                highDiff = (float) (stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice);
            }
        }
        // Produces the scaled integer from toDiffPx, which getLowDiff, getOpenDiff and getLastDiff
        // also use.
        return toDiffPx(context, highDiff);
    }


    /**
     * 当日最低价与昨收的差
     */
    public static int getLowDiff(Context context, Stock stock) {
        // Stays 0 when the lowest price is 0, so an untraded day gives a zero delta, not a large
        // negative value.
        float lowDiff = 0;
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            if(stock.statistics != null && stock.dynaQuotation.lowestPrice != 0){
                lowDiff = (float) (stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice);
            }
        }
        return toDiffPx(context, lowDiff);
    }

    /**
     * 当日开盘价与昨收的差
     */
    public static int getOpenDiff(Context context, Stock stock) {
        float openDiff = 0;
        if (stock != null && stock.statistics != null) {
            // Unlike the high and low deltas, this does not check openPrice for zero, so an open
            // of 0 yields the negated previous close.
            openDiff = (float) (stock.statistics.openPrice -  stock.statistics.preClosePrice);
        }
        return toDiffPx(context, openDiff);
    }

    /**
     * 转换为涨跌PX
     */
    public static int toDiffPx(Context context, float diff) {
        // Scales the price delta by 1000 and rounds to the nearest int. Example: a delta of 0.125
        // becomes 125 and a delta of -0.0004 becomes 0. The Context argument is not read.
        return Math.round(diff * 1000.0F);
    }

    /**
     * 获取当日现价与昨收的差,用于计算涨跌的PX
     */
    public static int getLastDiff(Context context, Stock stock) {
        return getLastDiff(context, stock, 0);
    }

    /**
     * 获取现价与昨收的差,用于计算涨跌的PX
     *
     * @param marketStatus 是否盘前，盘后；0 表示默认不是； 1 表示盘前； 2 表示盘后
     */
    public static int getLastDiff(Context context, Stock stock, int marketStatus) {
        // Every path returns toDiffPx of this value, so an unmatched case gives 0.
        float lastDiff = 0;
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return toDiffPx(context, lastDiff);
        }

        //期货市场与昨结算比较
        if (marketStatus == 0 && stock.dynaQuotation.lastPrice > 0 && stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
            // The futures check must come before the generic regular-session check below, which
            // would otherwise catch futures and compare them against the previous close.
            lastDiff = (float) (stock.dynaQuotation.lastPrice - stock.statistics.preSettlementPrice);
            return toDiffPx(context, lastDiff);
        }
        if (marketStatus == 0 && stock.dynaQuotation.lastPrice > 0) {
            lastDiff = (float) (stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice);
            return toDiffPx(context, lastDiff);
        }
        if (marketStatus == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            // Pre-market and after-hours deltas are taken against the regular-session lastPrice.
            lastDiff = (float) (stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice);
            return toDiffPx(context, lastDiff);
        }
        if (marketStatus == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            lastDiff = (float) (stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice);
            return toDiffPx(context, lastDiff);
        }

        // Reached for an unknown marketStatus or a missing or non-positive session price. The
        // result is 0.
        return toDiffPx(context, lastDiff);
    }

    /**
     * 格式化成交金额
     */
    public static String formatAmount(Stock stock) {
        return formatAmount(stock, false);
    }

    /**
     * 格式化成交金额
     *
     * @param showMinus 在空数据的时候，显示 “0.00” 或者 “- -”
     */
    public static String formatAmount(Stock stock, boolean showMinus) {
        if (stock == null || stock.dynaQuotation == null) {
            // Here showMinus true yields "0.00" and false yields "- -". A present quote with
            // amount 0 instead gives "0" from formatAmountUnit.
            return showMinus ? "0.00" : "- -";
        }
        return formatAmountUnit(stock.dynaQuotation.amount);
    }

    /**
     * 获取振幅(单位为%)
     */
    public static String getAmplitude(Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            // With showMinus true, a missing quote shows a formatted zero percent, not "- -".
            return formatPercent(0, true, 2, false);
        }

        try {
            // Amplitude is the day's high-low range as a percent of the previous close. Example:
            // high 11, low 9, previous close 10 gives 20.0, formatted without a '+' because
            // withSign is false.
            double amplitude = (stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) * 100 / stock.statistics.preClosePrice;
            return formatPercent(amplitude, true, 2, false);
        } catch (Throwable e) {
            return formatPercent(0, false, 2, false);
        }
    }

    /**
     * 格式化现价
     */
    public static String formatPrice(Stock stock) {
        // Regular session, with showMinus false, so a zero or missing price shows "- -".
        return formatPrice(stock, false, 0);
    }

    /**
     * 格式化现价
     *
     * @param showMinus 在空数据的时候，显示 “0.000” 或者 “- -”
     * @param marketStatus 是否盘前，盘后；0 表示默认不是； 1 表示盘前； 2 表示盘后
     */
    public static String formatPrice(Stock stock, boolean showMinus, int marketStatus) {
        if (stock == null || stock.dynaQuotation == null) {
            // Falls back to 3 decimals because no stock is available to supply getDecimalDigits.
            return formatNumber(0, showMinus, 3);
        }

        if (marketStatus == 0) {
            // The regular-session branch always passes showMinus false, so a zero lastPrice shows
            // "- -" whatever the caller asked.
            return formatNumber(stock.dynaQuotation.lastPrice, false, stock.getDecimalDigits());

        } else if (marketStatus == 1 && stock.dynaQuotation.preData != null) {
            return formatNumber(stock.dynaQuotation.preData.lastPrice, false, stock.getDecimalDigits());

        } else if (marketStatus == 2 && stock.dynaQuotation.postData != null) {
            return formatNumber(stock.dynaQuotation.postData.lastPrice, false, stock.getDecimalDigits());

        }

        // Reached when marketStatus is 1 or 2 but the matching session data is null, or when
        // marketStatus is another value. It shows the regular lastPrice and honours the caller's
        // showMinus.
        return formatNumber(stock.dynaQuotation.lastPrice, showMinus, stock.getDecimalDigits());
    }


    /**
     * 格式化最高价
     */
    public static String formatHighPrice(Stock stock) {
        return formatHighPrice(stock, false);
    }

    /**
     * 格式化最高价
     *
     * @param showMinus 在空数据的时候，显示 “0.000” 或者 “- -”
     */
    public static String formatHighPrice(Stock stock, boolean showMinus) {
        double highestPrice = 0;
        // The default of 3 decimals matters only when the stock or its quote is missing.
        int decimalDigits = 3;
        if (stock != null && stock.dynaQuotation != null) {
            highestPrice = stock.dynaQuotation.highestPrice;
            decimalDigits = stock.getDecimalDigits();
            // When a quote exists, showMinus is forced false, so a zero high shows "- -". The
            // caller's flag only affects the missing-quote case.
            showMinus = false;
        }
        return formatNumber(highestPrice, showMinus, decimalDigits);
    }

    /**
     * 格式化最低价
     */
    public static String formatLowPrice(Stock stock) {
        return formatLowPrice(stock, false);
    }

    /**
     * 格式化最低价
     *
     * @param showMinus 在空数据的时候，显示 “0.000” 或者 “- -”
     */
    public static String formatLowPrice(Stock stock, boolean showMinus) {
        double lowestPrice = 0;
        int decimalDigits = 3;
        if (stock != null && stock.dynaQuotation != null) {
            lowestPrice = stock.dynaQuotation.lowestPrice;
            decimalDigits = stock.getDecimalDigits();
            // Same rule as formatHighPrice: with a quote present, a zero low price always shows "-
            // -".
            showMinus = false;
        }
        return formatNumber(lowestPrice, showMinus, decimalDigits);
    }

    /**
     * 格式化数字
     *
     * @param showMinus    true 代表数据为 0 也要显示为 0.00，false 代表数据为 0 显示为 “- -”
     * @param keepDecimals 保留小数位
     */
    public static String formatNumber(double value, boolean showMinus, int keepDecimals) {
        String ret;
        // Any non-zero value is formatted, including negatives and NaN, since NaN != 0 is true.
        // Only an exact zero with showMinus false becomes the marker.
        if (showMinus || value != 0) {
            ret = DecimalUtils.formatDecimal(value, keepDecimals);
        } else {
            ret = "- -";
        }
        return ret;
    }

    /**
     * 格式化成交金额
     *
     * @param value [0, +∞)，保留两位小数，单位分别为元，万，亿，万亿（左闭右开）
     */
    public static String formatAmountUnit(double value) {
        final double TEN_THOUSAND = 10000;
        final double HUNDRED_MILLION = 100000000;
        final double TRILLION = 1000000000000D;
        String ret;
        // Zero is returned as a bare "0", bypassing formatNumber and its decimals.
        if (value == 0) {
            ret = "0";
        } else if (value < TEN_THOUSAND) {
            // The thresholds are checked in ascending order, so each value lands in the first band
            // it is below. Example: 123456789 is at least 1e8 and below 1e12, so it is divided by
            // 1e8 to 1.23456789 and formatted with two decimals plus 亿.
            ret = formatNumber(value, true, 2);
        } else if (value < HUNDRED_MILLION) {
            ret = formatNumber(value / TEN_THOUSAND, true, 2) + "万";
        } else if (value < TRILLION) {
            ret = formatNumber(value / HUNDRED_MILLION, true, 2) + "亿";
        } else {
            ret = formatNumber(value / TRILLION, true, 2) + "万亿";
        }
        return ret;
    }

    /**
     * 格式化手数
     *
     * @param value [0, +∞)，单位分别为个，万，亿（左闭右开）
     */
    public static String formatVolumeUnit(double value) {
        final double TEN_THOUSAND = 10000;
        final double HUNDRED_MILLION = 100000000;

        String ret;
        if (value == 0) {
            ret = "0";
        } else if (value < TEN_THOUSAND) {
            // Below 10000, fewer decimals are shown as the number grows. Example: 5678 gets 0
            // decimals, 567 gets 1 and 56 gets 2.
            if ((int) (value / 1000) != 0) {
                ret = formatNumber(value, true, 0);
            } else if ((int) (value / 100) != 0) {
                ret = formatNumber(value, true, 1);
            } else {
                ret = formatNumber(value, true, 2);
            }
        } else if (value < HUNDRED_MILLION) {
            // The cast to int applies before the division. Example: 12345678 gives 1, so it shows
            // 1234.5678 with 0 decimals plus 万. 2345678 passes the next test and gets 1 decimal.
            if ((int) value / 10000000 != 0) {
                ret = formatNumber(value / TEN_THOUSAND, true, 0) + "万";
            } else if ((int) value / 1000000 != 0) {
                ret = formatNumber(value / TEN_THOUSAND, true, 1) + "万";
            } else {
                ret = formatNumber(value / TEN_THOUSAND, true, 2) + "万";
            }
        } else {
            // From 1e8 upward there is no larger unit, so very large volumes stay in 亿 with two
            // decimals.
            ret = formatNumber(value / HUNDRED_MILLION, true, 2) + "亿";
        }
        return ret;
    }

    /**
     * @param showMinus    true 代表数据为 0 也要显示为 0.00，false 代表数据为 0 显示为 “- -”
     * @param keepDecimals 保留小数位
     * @param withSign     正数是否显示 + 符号
     */
    public static String formatSigned(double value, boolean showMinus, int keepDecimals, boolean withSign) {
        if (showMinus || value != 0) {
            // Only strictly positive values get a '+' prefix, so zero is never signed.
            if (value > 0 && withSign) {
                return "+" + DecimalUtils.formatDecimal(value, keepDecimals);
            }
            return DecimalUtils.formatDecimal(value, keepDecimals);
        } else {
            return "- -";
        }
    }

    /**
     * 格式化开盘价
     */
    public static String formatOpenPrice(Stock stock) {
        return formatOpenPrice(stock, false);
    }

    /**
     * 格式化开盘价
     *
     * @param showMinus 在空数据的时候，显示 “0.000” 或者 “- -”
     */
    public static String formatOpenPrice(Stock stock, boolean showMinus) {
        double openPrice = 0;
        int decimalDigits = 3;
        // The open price comes from statistics, not dynaQuotation, so only statistics needs to be
        // present.
        if (stock != null && stock.statistics != null) {
            openPrice = stock.statistics.openPrice;
            decimalDigits = stock.getDecimalDigits();
            // With statistics present, showMinus is forced false, so an open of 0 shows "- -".
            showMinus = false;
        }
        return formatNumber(openPrice, showMinus, decimalDigits);
    }

    /**
     * 格式化市盈率
     */
    public static String formatPeRatio(Stock stock) {
        return formatPeRatio(stock, false);
    }

    /**
     * 格式化市盈率
     *
     * @param showMinus 在空数据的时候，显示 “0.00” 或者 “- -”
     */
    public static String formatPeRatio(Stock stock, boolean showMinus) {
        // Exits early only when both possible P/E sources are absent.
        if (stock == null || (stock.dynaQuotation == null && stock.stockDetail == null)) {
            return formatNumber(0, showMinus, 2);
        }

        double peexclxor = 0;
        try {
            // For HS exchanges, the live quote's peRatio is preferred. The stockDetail text is
            // parsed only when that ratio is 0 and the text is neither empty nor "- -".
            if (stock.isHsExchange()) {
                if (stock.dynaQuotation != null) {
                    peexclxor = stock.dynaQuotation.peRatio;
                }
                if (peexclxor == 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor) && !"- -".equals(stock.stockDetail.peexclxor)) {
                    // Double.valueOf throws on non-numeric text, and the catch below turns that
                    // into "- -".
                    peexclxor = Double.valueOf(stock.stockDetail.peexclxor);
                }
            } else {
                // Other exchanges read only the stockDetail text. Without usable text, the result
                // depends on the caller's showMinus.
                if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor) && !"- -".equals(stock.stockDetail.peexclxor)) {
                    peexclxor = Double.valueOf(stock.stockDetail.peexclxor);
                } else {
                    return formatNumber(0, showMinus, 2);
                }
            }
            // With showMinus true here, a resolved P/E of 0 on an HS stock shows a formatted zero,
            // not "- -".
            return formatNumber(peexclxor, true, 2);
        } catch (Throwable e) {
            return formatNumber(0, false, 2);
        }
    }

    /**
     * 格式化百分数
     *
     * @param showMinus    true 代表数据为 0 也要显示为 0.00，false 代表数据为 0 显示为 “- -”
     * @param keepDecimals 保留小数位
     * @param withSign     正数是否显示 + 符号
     */
    public static String formatPercent(double value, boolean showMinus, int keepDecimals, boolean withSign) {
        // Follows the same zero and sign rules as formatSigned, with '%' appended after the digits
        // and after any '+'.
        if (showMinus || value != 0) {
            if (value > 0 && withSign) {
                return "+" + DecimalUtils.formatDecimal(value, keepDecimals) + "%";
            }
            return DecimalUtils.formatDecimal(value, keepDecimals) + "%";
        } else {
            return "- -";
        }
    }

    /**
     * 格式化昨收价
     */
    public static String formatPreClosePrice(Stock stock) {
        return formatPreClosePrice(stock, false);
    }

    /**
     * 格式化昨收价
     *
     * @param showMinus 在空数据的时候，显示 “0.000” 或者 “- -”
     */
    public static String formatPreClosePrice(Stock stock, boolean showMinus) {
        double preClosePrice = 0;
        int decimalDigits = 3;
        // The previous close is read from statistics. Like the open price, when statistics is
        // present a zero value always shows "- -".
        if (stock != null && stock.statistics != null) {
            preClosePrice = stock.statistics.preClosePrice;
            decimalDigits = stock.getDecimalDigits();
            showMinus = false;
        }
        return formatNumber(preClosePrice, showMinus, decimalDigits);
    }


    /**
     * 格式化总市值
     */
    public static String formatMarketValue(Stock stock) {
        return formatMarketValue(stock, false);
    }

    /**
     * 格式化总市值
     *
     * @param showMinus 在空数据的时候，显示 “0.00” 或者 “- -”
     */
    public static String formatMarketValue(Stock stock, boolean showMinus) {
        if (stock == null || stock.dynaQuotation == null) {
            return showMinus ? "0.00" : "- -";
        }

        double amount = 0;
        try {
            // The quote's share count is preferred. The stockDetail string is parsed only when
            // that count is not positive.
            double sharesOut = stock.dynaQuotation.sharesOut;
            if (sharesOut <= 0 && (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut))) {
                sharesOut = Double.valueOf(stock.stockDetail.sharesOut);
            }
            // Market value is shares times the last price. Example: 1e9 shares at 12.5 gives
            // 1.25e10, shown by formatAmountUnit as 125.00 plus 亿.
            amount = sharesOut * stock.dynaQuotation.lastPrice;

            // When the product is not positive, for example because no shares or price were
            // available, the quote's totValue is used instead.
            if (amount <= 0) {
                amount = stock.dynaQuotation.totValue;
            }

            if (amount <= 0) {
                return showMinus ? "0.00" : "- -";
            }
            return formatAmountUnit(amount);
        } catch (Throwable e) {
            return showMinus ? "0.00" : "- -";
        }
    }

    /**
     * 格式化换手率
     */
    public static String formatTurnoverRate(Stock stock) {
        return formatTurnoverRate(stock, false);
    }

    /**
     * 格式化换手率
     *
     * @param showMinus 在空数据的时候，显示 “0.00%” 或者 “- -”
     */
    public static String formatTurnoverRate(Stock stock, boolean showMinus) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatPercent(0, showMinus, 2, false);
        }
        try {
            // HS exchanges divide by the float share count; other exchanges divide by the total
            // share count. Each count falls back to parsing stockDetail text when the quote's
            // count is not positive.
            if (stock.isHsExchange()) {
                double sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
                if (sharesOutTotalFloat <= 0 && (stock.stockDetail != null) &&
                        !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                    sharesOutTotalFloat = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                }
                if (sharesOutTotalFloat > 0) {
                    // Turnover of 100% or more drops decimals, and lower turnover keeps two.
                    // Example: volume 5000000 over a float of 1e8 gives 5, shown with two
                    // decimals.
                    if (stock.dynaQuotation.volume * 100L / sharesOutTotalFloat >= 100) {
                        return formatPercent(stock.dynaQuotation.volume * 100 / sharesOutTotalFloat, true, 0, false);
                    }
                    return formatPercent(stock.dynaQuotation.volume * 100 / sharesOutTotalFloat, true, 2, false);
                }

            } else {
                double sharesOut = stock.dynaQuotation.sharesOut;
                if (sharesOut <= 0 && (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut))) {
                    sharesOut = Double.valueOf(stock.stockDetail.sharesOut);
                }
                if (sharesOut > 0) {
                    if (stock.dynaQuotation.volume * 100L / sharesOut >= 100) {
                        return formatPercent(stock.dynaQuotation.volume * 100 / sharesOut, true, 0, false);
                    }
                    return formatPercent(stock.dynaQuotation.volume * 100 / sharesOut, true, 2, false);
                }
            }
        } catch (Throwable e) {
            // A parse failure or other runtime error shows "- -".
            return formatPercent(0, false, 2, false);
        }
        // Reached when no positive share count is found. It shows a formatted zero percent instead
        // of "- -".
        return formatPercent(0, true, 2, false);
    }

    /**
     * 格式化涨跌
     */
    public static String formatChange(Stock stock) {
        return formatChange(stock, false, 0);
    }

    /**
     * 格式化涨跌（用于计算涨跌额）
     *
     * @param showMinus 在空数据的时候，显示 0 或者 “- -”
     * @param marketStatus 是否盘前，盘后；0 表示默认不是； 1 表示盘前； 2 表示盘后
     */
    public static String formatChange(Stock stock, boolean showMinus, int marketStatus) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            // A missing quote or statistics falls back to 3 decimals, and showMinus decides
            // between a formatted zero and "- -".
            return formatSigned(0, showMinus, 3, true);
        }

        if (marketStatus == 0 && stock.dynaQuotation.lastPrice > 0) {
            // This mirrors getLastDiff's order: futures with a positive settlement price come
            // first, then the previous close. Here the result is signed text at the stock's
            // decimal digits rather than a scaled int.
            if (stock.isFuExchange() && stock.statistics.preSettlementPrice > 0) {
                return formatSigned(stock.dynaQuotation.lastPrice - stock.statistics.preSettlementPrice, true, stock.getDecimalDigits(), true);
            }
            return formatSigned(stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice, true, stock.getDecimalDigits(), true);

        }

        if (marketStatus == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            // Pre-market and after-hours changes are taken against the regular-session lastPrice,
            // and showMinus true means a zero change still shows digits.
            return formatSigned(stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice, true, stock.getDecimalDigits(), true);

        }
        if (marketStatus == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            return formatSigned(stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice, true, stock.getDecimalDigits(), true);

        }
        // Reached for an unknown marketStatus or a missing or non-positive session price. The
        // caller's showMinus applies.
        return formatSigned(0, showMinus, 3, true);
    }

}
