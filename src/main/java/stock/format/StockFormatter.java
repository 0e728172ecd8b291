/*
 * Produces display strings and change colors from a Stock's dynaQuotation, statistics and
 * stockDetail fields. Most values have a one-argument getter that delegates with defZeroFlag
 * false, and a two-argument form. In the two-argument form the flag picks a zero string over "--"
 * when data is missing or zero. Prices go through formatPrice, money through formatAmount, share
 * counts and volumes through formatVolume, and percentages through formatPercent. Share counts are
 * read from dynaQuotation first; when that count is not positive they are parsed from the
 * stockDetail string, and parse failures are caught and turned into the default.
 */
package stock.format;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;

import quote.text.NumberFormatUtils;
import util.DecimalUtils;

public class StockFormatter {
    /**
     * 市盈率（TTM），仅港股和美股计算
     */
    public static String getPeTtmText(Stock stock) {
        // Only HK and US listings get a figure, and any other market returns "--". A zero profit
        // returns "0.00" before the division is reached.
        if (stock.isHkExchange() || stock.isUsExchange()) {
            if (NumberFormatUtils.isZero(stock.netProfTTM)) {
                return "0.00";
            } else {
                // A negative profit shows "亏损", except for the one NASDAQ symbol matched below,
                // which shows "--". A positive profit divides market value (last price × shares
                // out) by it: price 10, 1e9 shares and profit 5e8 give 20, formatted with two
                // decimals.
                if (stock.netProfTTM < 0) {
                    if (TextUtils.equals(stock.getMarket(), "NASDAQ") && TextUtils.equals(stock.symbol, "YIN")) {
                        return "--";
                    }
                    return "亏损";
                } else {
                    //当前市值/净利润
                    return NumberFormatUtils.formatNumber((stock.getLastPrice() * stock.getSharesOut()) / stock.netProfTTM, 2);
                }
            }
        }
        return "--";
    }

    public static String getMarketCap(Stock stock) {
        return getMarketCapText(stock, false);
    }

    /**
     * 总市值
     */
    public static String getMarketCapText(Stock stock, boolean defZeroFlag) {
        String dftValue = defZeroFlag ? "0.00" : "--";
        if (stock == null || stock.dynaQuotation == null) {
            return dftValue;
        }
        try {
            //总市值
            double totValValue = 0;
            double sharesOutValue = stock.dynaQuotation.sharesOut;
            // If the quoted share count is not positive, stockDetail.sharesOut is parsed instead;
            // a malformed string throws into the catch and yields the default.
            if (sharesOutValue <= 0 && stock.stockDetail != null) {
                if (!TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    sharesOutValue = Double.valueOf(stock.stockDetail.sharesOut);
                }
            }
            totValValue = sharesOutValue * stock.dynaQuotation.lastPrice;
            // If shares × last price is not positive, dynaQuotation.totValue is used, and if that
            // is not positive either the default is returned. Example: 2e9 shares at 15 give 3e10,
            // which formatAmount shows as 300 with two decimals plus 亿.
            if (totValValue <= 0) {
                totValValue = stock.dynaQuotation.totValue;
            }

            return totValValue <= 0 ? dftValue : formatAmount(totValValue);
        } catch (Throwable e) {
            return dftValue;
        }
    }


    public static String getTradingUnit(Stock stock) {
        return getTradingUnitText(stock, false);
    }

    /**
     * A null stock and a trading unit of zero or less both give "0" when defZeroFlag is set and
     * "--" otherwise; a positive unit is returned as its integer text.
     */
    public static String getTradingUnitText(Stock stock, boolean defZeroFlag) {
        String defZeroValue = "0";
        String dftValue = "--";
        String tradingUnit = null;
        if (stock == null) {
            return defZeroFlag ? defZeroValue : dftValue;
        }
        int value = stock.getTradingUnit();
        if (value <= 0) {
            tradingUnit = defZeroFlag ? defZeroValue : dftValue;
        } else {
            tradingUnit = value + "";
        }
        return tradingUnit;
    }

    /**
     * The stock must not be null; the value is formatted as a per-share figure with three
     * decimals.
     */
    public static String getTtmDividendText(Stock stock) {
        return NumberFormatUtils.formatPerShareValue(stock.ttmdivshr, 3);
    }

    public static String getTtmEpsText(Stock stock) {
        return NumberFormatUtils.formatPerShareValue(stock.ttmepsxclx, 3);
    }

    public static String getTurnoverRate(Stock stock) {
        return getTurnoverRateText(stock, false);
    }

    public static String getTurnoverRateText(Stock stock, boolean defZeroFlag) {
        // A missing stock or quote yields a zero percent or "--", according to defZeroFlag.
        if (stock == null || stock.dynaQuotation == null) {
            return formatPercent(0, defZeroFlag, 2, false);
        }
        // A non-zero turnoverRate is taken as a fraction and multiplied by 100, so 0.0123 becomes
        // 1.23 with two decimals and %. Only when it is zero is the rate worked out from volume.
        if (!(stock.dynaQuotation.turnoverRate == 0)) {
            return formatPercent(stock.dynaQuotation.turnoverRate * 100, true, 2, false);
        } else {
            try {
                // Stocks for which isHsExchange is true divide volume by free-float shares, and
                // others divide by total shares. Either count falls back to the stockDetail string
                // when the quoted count is not positive. Volume 5e6 over 1e8 shares gives 5%.
                if (stock.isHsExchange()) {
                    //当前数据/自由流通股数
                    double sharesOutTotalFloatValue = stock.dynaQuotation.sharesOutTotalFloat;
                    if (sharesOutTotalFloatValue <= 0 && stock.stockDetail != null) {
                        if (!TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                            sharesOutTotalFloatValue = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                        }
                    }
                    // With no usable share count the result is a formatted zero rather than "--",
                    // because defZeroFlag is passed as true here.
                    if (sharesOutTotalFloatValue <= 0) {
                        return formatPercent(0, true, 2, false);
                    }
                    double val = (int) stock.dynaQuotation.volume * 100 / sharesOutTotalFloatValue;
                    return val >= 100 ? formatPercent(stock.dynaQuotation.volume * 100 / sharesOutTotalFloatValue, true, 2, false)
                            : formatPercent(stock.dynaQuotation.volume * 100 / sharesOutTotalFloatValue, true, 2, false);

                } else {
                    //当前数据/总股本
                    double sharesOutValue = stock.dynaQuotation.sharesOut;
                    if (sharesOutValue <= 0 && stock.stockDetail != null) {
                        if (!TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                            sharesOutValue = Double.valueOf(stock.stockDetail.sharesOut);
                        }
                    }
                    if (sharesOutValue <= 0) {
                        return formatPercent(0, true, 2, false);
                    }
                    double val = (int) stock.dynaQuotation.volume * 100 / sharesOutValue;
                    return val >= 100 ? formatPercent(stock.dynaQuotation.volume * 100 / sharesOutValue, true, 2, false)
                            : formatPercent(stock.dynaQuotation.volume * 100 / sharesOutValue, true, 2, false);
                }
            } catch (Throwable e) {
                // A parse failure in either fallback ends here and shows "--".
                return formatPercent(0, false, 2, false);
            }
        }
    }

    public static String getVolume(Stock stock) {
        return getVolumeText(stock, 0, false, false);
    }

    /**
     * Only a positive volume is formatted; a zero volume or a missing quote gives "0" or "--"
     * according to defZeroFlag.
     */
    public static String getVolumeText(Stock stock, int round, boolean defZeroFlag, boolean isBold) {
        if (stock != null && stock.dynaQuotation != null) {
            if (stock.dynaQuotation.volume > 0.0) {
                long val = stock.dynaQuotation.volume;
                // round 0 means no scaling; otherwise long division truncates, so 12345 with round
                // 100 becomes 123. isBold then makes formatVolume divide by 100 again.
                if (round != 0) {
                    val = val / round;
                }
                return formatVolume(val, isBold, 2);
            }
        }
        return defZeroFlag ? "0" : "--";
    }

    public static String getVolumeTextFlag(Stock stock, boolean isBold) {
        return getVolumeText(stock, 0, false, isBold);
    }

    public static int getWeek52HighColor(Context context, Stock stock) {
        // The 52-week, average, highest, lowest and open colors all color the difference from the
        // previous close; missing data gives 0 and so the color for an unchanged value.
        float val = isQuoteAvailable(stock) ? (float) (stock.dynaQuotation.wk52High - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getWeek52LowColor(Context context, Stock stock) {
        float val = isQuoteAvailable(stock) ? (float) (stock.dynaQuotation.wk52Low - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getAvgColor(Context context, Stock stock) {
        float val = isQuoteAvailable(stock) ? (float) (stock.dynaQuotation.avg - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getHighestColor(Context context, Stock stock) {
        // A highest price of exactly 0 is treated as not set, so it gets the unchanged color
        // instead of the color for a fall.
        float val = (stock != null && stock.dynaQuotation != null && stock.statistics != null && stock.dynaQuotation.highestPrice != 0) ? (float) (stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getLowestColor(Context context, Stock stock) {
        float val = (stock != null && stock.dynaQuotation != null && stock.statistics != null && stock.dynaQuotation.lowestPrice != 0) ? (float) (stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getOpenColor(Context context, Stock stock) {
        // Only statistics is needed here, because both prices come from it.
        float val = (stock != null && stock.statistics != null) ? (float) (stock.statistics.openPrice - stock.statistics.preClosePrice) : 0.0F;
        return getChangeColor(context, val);
    }

    public static int getChangeColor(Context context, float val) {
        // The difference is scaled by 1000 and truncated, so moves smaller than 0.001 count as
        // unchanged: 0.0005 gives 0 and the third color, while 0.002 gives 2 and the first.
        int val2 = (int) (val * 1000);
        if (val2 > 0) {
            return Color.parseColor("#ED3437");
        } else if (val2 < 0) {
            return Color.parseColor("#0B9452");
        } else {
            return Color.parseColor("#666666");
        }
    }

    /**
     * HK and US prices use 3 decimals, all others 2. A null stock gets 2.
     */
    public static int getDecimalDigits(Stock stock) {
        return (stock != null && (stock.isHkExchange() || (stock.isUsExchange()))) ? 3 : 2;
    }

    public static boolean isQuoteAvailable(Stock stock) {
        return stock != null && stock.statistics != null && stock.dynaQuotation != null;
    }

    /*
     * 52周最高
     * */
    public static String getWeek52High(Stock stock) {
        return getWeek52HighText(stock, false);
    }

    /**
     * Always three decimals, whatever the market. With a quote present a zero high shows "--";
     * without a quote, defZeroFlag true gives a formatted zero.
     */
    public static String getWeek52HighText(Stock stock, boolean defZeroFlag) {
        if (stock != null && stock.dynaQuotation != null) {
            return formatPrice(stock.dynaQuotation.wk52High, false, 3);
        }
        return formatPrice(0, defZeroFlag, 3);
    }

    /*
     * 52周最低
     * */
    public static String getWeek52Low(Stock stock) {
        return getWeek52LowText(stock, false);
    }

    public static String getWeek52LowText(Stock stock, boolean defZeroFlag) {
        if (stock != null && stock.dynaQuotation != null) {
            return formatPrice(stock.dynaQuotation.wk52Low, false, 3);
        }
        return formatPrice(0, defZeroFlag, 3);
    }


    /*
     * 成交额
     * */
    public static String getAmount(Stock stock) {
        return getAmountText(stock, false);
    }

    public static String getAmountText(Stock stock, boolean defZeroFlag) {
        String placeholder = defZeroFlag ? "0.00" : "--";
        if (stock == null || stock.dynaQuotation == null) {
            return placeholder;
        }
        double amount = stock.dynaQuotation.amount;
        // A zero or negative amount shows the placeholder; a positive one is scaled by
        // formatAmount.
        return amount > 0 ? formatAmount(amount) : placeholder;
    }


    /*
     * 振幅
     * */
    public static String getAmplitudeText(Stock stock) {
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            try {
                // The amplitude is (high − low) × 100 / previous close, so high 11, low 9 and
                // previous close 10 give 20%. Missing data gives a formatted zero, and a thrown
                // error gives "--".
                return formatPercent((stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) * 100 / stock.statistics.preClosePrice, true, 2, false);
            } catch (Throwable e) {
                return formatPercent(0, false, 2, false);
            }
        } else {
            return formatPercent(0, true, 2, false);
        }
    }


    /**
     * 股息率：每股股息/股价
     */
    public static String getDividendYieldText(Stock stock) {
        // The stock must not be null; a dividend of 0.5 over a price of 10 gives 5, passed on as a
        // percentage with two decimals.
        return NumberFormatUtils.formatYieldValue(stock.ttmdivshr / stock.getLastPrice() * 100, 2);
    }

    /*
     * 最高价*/
    public static String getHighestPriceText(Stock stock) {
        return getHighestPriceText(stock, false);
    }

    public static String getHighestPriceText(Stock stock, boolean defZeroFlag) {
        double highestPrice = 0.0;
        if (stock != null && stock.dynaQuotation != null) {
            highestPrice = stock.dynaQuotation.highestPrice;
            // Having a quote forces the flag off, so a zero price then shows "--"; the caller's
            // flag matters only when the quote is missing. The ratio, lowest, open and
            // previous-close getters follow the same rule.
            defZeroFlag = false;
        }
        return formatPrice(highestPrice, defZeroFlag, getDecimalDigits(stock));
    }

    /* 汇率 */
    public static String getRatioText(Stock stock, boolean defZeroFlag) {
        double ratio = 0.0;
        if (stock != null && stock.dynaQuotation != null) {
            ratio = stock.dynaQuotation.ratio;
            defZeroFlag = false;
        }
        return formatPrice(ratio, defZeroFlag, getDecimalDigits(stock));
    }

    /*
     * 最低价*/
    public static String getLowestPriceText(Stock stock) {
        return getLowestPriceText(stock, false);
    }

    public static String getLowestPriceText(Stock stock, boolean defZeroFlag) {
        double lowestPrice = 0.0;
        if (stock != null && stock.dynaQuotation != null) {
            lowestPrice = stock.dynaQuotation.lowestPrice;
            defZeroFlag = false;
        }
        return formatPrice(lowestPrice, defZeroFlag, getDecimalDigits(stock));
    }

    /**
     * 格式化价格
     *
     * @param value       要格式化的数值
     * @param defZeroFlag 为0时返回 "--" 还是 0.00？
     */
    public static String formatPrice(double value, boolean defZeroFlag, int decimalPlaces) {
        String dftValue = defZeroFlag ? "0" : "--";
        // Only a zero value with defZeroFlag false returns "--"; every other value, zero included,
        // goes to DecimalUtils.formatDecimal with decimalPlaces.
        if (defZeroFlag == false && value == 0) {
            return dftValue;
        }
        return DecimalUtils.formatDecimal(value, decimalPlaces);
    }

    /**
     * 格式化成交额，带上单位
     *
     * @param value 要格式化的数值
     */
    public static String formatAmount(double value) {
        String amount = "";
        // The tiers are at 1e4, 1e8 and 1e12 with two decimals. formatPrice is called with the
        // flag on, so a scaled zero is never "--". 123456 becomes 12.3456 and is shown with two
        // decimals plus 万.
        if (value == 0) {
            amount = "0";
        } else if (value < 10000) {
            amount = formatPrice(value, true, 2);
        } else if (value < 100000000) {
            amount = formatPrice(value / 10000, true, 2) + "万";
        } else if (value < 1000000000000.0) {
            amount = formatPrice(value / 100000000, true, 2) + "亿";
        } else {
            amount = formatPrice(value / 1000000000000.0, true, 2) + "万亿";
        }
        return amount;
    }

    /**
     * 格式化数量，带上单位
     *
     * @param value 要格式化的数值
     */
    public static String formatCount(double value) {
        // Share counts use the volume tiers without the bold division and with two decimals.
        return formatVolume(value, false, 2);
    }

    /**
     * 格式化成交量，带上单位
     *
     * @param value 要格式化的数值
     */
    public static String formatVolume(double value, boolean isBold, int decimalPlaces) {
        // isBold divides by 100 first, so 1234500 becomes 12345 and then 1.2345 with 万. There is
        // no 万亿 tier, so 1e12 shows as 10000 with 亿.
        value = isBold ? value / 100 : value;
        String volume = "";
        if (value == 0) {
            volume = "0";
        } else if (value < 10000) {
            if ((int) (value / 1000) == 0) {
                volume = formatPrice(value, true, decimalPlaces);
            } else if ((int) (value / 100) == 0) {
                volume = formatPrice(value, true, decimalPlaces);
            } else {
                volume = formatPrice(value, true, decimalPlaces);
            }
        } else if (value < 100000000) {
            if ((int) (value / 10000000) == 0) {
                volume = formatPrice(value / 10000, true, decimalPlaces) + "万";
            } else if ((int) (value / 1000000) == 0) {
                volume = formatPrice(value / 10000, true, decimalPlaces) + "万";
            } else {
                volume = formatPrice(value / 10000, true, decimalPlaces) + "万";
            }
        } else {
            volume = formatPrice(value / 100000000, true, decimalPlaces) + "亿";
        }
        return volume;
    }

    /*
     * 开盘价*/
    public static String getOpenPriceText(Stock stock) {
        return getOpenPriceText(stock, false);
    }

    public static String getOpenPriceText(Stock stock, boolean defZeroFlag) {
        double openPrice = 0.0;
        if (stock != null && stock.statistics != null) {
            openPrice = stock.statistics.openPrice;
            defZeroFlag = false;
        }
        return formatPrice(openPrice, defZeroFlag, getDecimalDigits(stock));
    }

    public static String getLotValueText(Stock stock) {
        // The stock must not be null; a price of 12.5 × a 100-share unit gives 1250.
        return NumberFormatUtils.formatNumber(stock.getLastPrice() * stock.getTradingUnit(), 2);
    }


    /**
     * 格式化百分比
     *
     * @param value       要格式化的数值
     * @param defZeroFlag 为0时返回 "--" 还是 0.00？
     * @param forceSign   是否强制设置正负号
     */
    public static String formatPercent(double value, boolean defZeroFlag, int decimalPlaces, boolean forceSign) {
        if (defZeroFlag == false && value == 0) {
            return "--";
        }
        // "+" is added only when forceSign is set and the value is strictly positive; a zero with
        // defZeroFlag true is formatted like any other value.
        return (value > 0 && forceSign ? "+" : "") + DecimalUtils.formatDecimal(value, decimalPlaces) + "%";
    }

    @SuppressWarnings("unused")
    public static double getRelativeChange(double firstValue, double secondValue) {
        // The result is a fraction, not a percent: 120 against 100 gives 0.2, and any non-positive
        // input gives 0.
        return firstValue > 0 && secondValue > 0 ? (firstValue - secondValue) / secondValue : 0;
    }

    /**
     * 昨收价
     */
    public static String getPreClosePriceText(Stock stock) {
        return getPreClosePriceText(stock, false);
    }

    public static String getPreClosePriceText(Stock stock, boolean defZeroFlag) {
        double preClosePrice = 0.0;
        if (stock != null && stock.statistics != null) {
            preClosePrice = stock.statistics.preClosePrice;
            defZeroFlag = false;
        }
        return formatPrice(preClosePrice, defZeroFlag, getDecimalDigits(stock));
    }

    /**
     * 总股本
     */
    public static String getSharesOutText(Stock stock) {
        return getSharesOutText(stock, false);

    }

    public static String getSharesOutText(Stock stock, boolean defZeroFlag) {
        String dftValue = defZeroFlag ? "0.00" : "--";
        // The default is returned early only when the stock is null or both sources are absent; a
        // count that is not positive from both sources also ends in the default.
        if (stock == null || (stock.dynaQuotation == null && stock.stockDetail == null)) {
            return dftValue;
        }
        try {

            // 优先取 dynaQuotation 中的 sharesOut，没有时取 stockDetail 中的
            double sharesOutTotalValue = 0;
            if (stock.dynaQuotation != null) {
                sharesOutTotalValue = stock.dynaQuotation.sharesOut;
            }

            if (sharesOutTotalValue <= 0 && stock.stockDetail != null) {
                if (!TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    // A malformed string throws and is caught below, which returns the default.
                    sharesOutTotalValue = Double.valueOf(stock.stockDetail.sharesOut);
                }
            }
            return sharesOutTotalValue <= 0 ? dftValue : formatCount(sharesOutTotalValue);
        } catch (Throwable e) {
            return dftValue;
        }
    }

}
