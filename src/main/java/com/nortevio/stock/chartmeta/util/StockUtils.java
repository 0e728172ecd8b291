/*
 * Classifies categories and stocks by id prefixes, codes and market strings, and formats amounts,
 * percentages, timestamps and change colors. The amount formatters pick plain, 万 or 亿 output by
 * fixed thresholds and round through NumberFormatUtils.formatScaled with HALF_UP. The percentage
 * methods differ mainly in what zero inputs return and whether a plus sign is added.
 */
package com.nortevio.stock.chartmeta.util;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.lorneza.data.Stock;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import chart.theme2.ChartTheme;

/**
 * Description:通用方法工具类
 */
public class StockUtils {

    /**
     * A null category or empty id gives false; otherwise true for individual stocks or any of the
     * fixed main-index ids.
     */
    public static boolean isTrackedCategory(CategoryInfo categoryInfo) {
        if (categoryInfo == null) return false;
        if (TextUtils.isEmpty(categoryInfo.id)) return false;
        boolean isIndividualStock = isIndividualStock(categoryInfo);
        // 上证指数、深证成指
        boolean isIndex = isMainIndex(categoryInfo.id);
        return isIndividualStock || isIndex;
    }

    /**
     * Null or empty gives false; codes starting 200 or 900, plus one exact code, count, e.g.
     * "900901" is true and "600000" false.
     */
    public static boolean isBShareCode(String code) {
        boolean isB = false;
        if (code == null || TextUtils.isEmpty(code)) return isB;
        isB = code.startsWith("200") || code.startsWith("900");
        isB |= "201872".equals(code);
        return isB;
    }

    /**
     * The market-string checks here are case-insensitive and a null Stock gives false.
     */
    public static boolean isBjMarket(Stock stock) {
        return stock != null && "bj".equalsIgnoreCase(stock.market);
    }

    public static boolean isAlzSectorStock(Stock stock) {
        return stock != null && "alzsector".equalsIgnoreCase(stock.market);
    }

    public static boolean isAlzSector(String market) {
        return "alzsector".equalsIgnoreCase(market);
    }

    public static boolean isEtfStock(Stock stock) {
        return stock != null && ("shetf".equalsIgnoreCase(stock.market) ||
                "szetf".equalsIgnoreCase(stock.market));
    }

    public static boolean isAhZSector(CategoryInfo categoryInfo) {
        return categoryInfo != null && "AHZSECTOR".equalsIgnoreCase(categoryInfo.getMarket());
    }

    /**
     * Matches six fixed ids ignoring case, so "SH000001" also qualifies.
     */
    public static boolean isMainIndex(String code) {
        if (code == null || TextUtils.isEmpty(code)) return false;
        return "sh000001".equalsIgnoreCase(code) ||
                "sz399001".equalsIgnoreCase(code) ||
                "sz399006".equalsIgnoreCase(code) ||
                "sz399005".equalsIgnoreCase(code) ||
                "sh000300".equalsIgnoreCase(code) ||
                "sh000016".equalsIgnoreCase(code);
    }

    /**
     * 负数金额格式化，取绝对值格式化后加负号
     *
     * @param amount 金额原值
     * @param unit   单位
     */
    public static String formatNegativeAmount(double amount, int precision, String unit) {
        // formatAmountWithUnit turns negatives into "0", so the absolute value is formatted and
        // the sign prefixed; -1234569 with 2 places gives "-123.46万", and 0 gives "-0".
        StringBuilder builder = new StringBuilder("-");
        builder.append(formatAmount(Math.abs(amount), precision, unit));
        return builder.toString();
    }

    /**
     * 普通版本的金额、成交额单位格式化方法（示例小数位为2位）
     * 1234569 -> 123.46万
     * 28468465 -> 2846.85万
     * 247584989 -> 2.48亿
     *
     * @param amount 金额原值
     * @param unit   单位
     */
    public static String formatAmount(double amount, int precision, String unit) {
        // Always appends the unit after any 万 or 亿 suffix.
        return formatAmountWithUnit(amount, precision, unit, true);
    }

    /**
     * 普通版本的金额、成交额单位格式化方法（示例小数位为2位）
     * 1234569 -> 123.46万
     * 28468465 -> 2846.85万
     * 247584989 -> 2.48亿
     *
     * @param amount 金额原值
     * @param unit   单位
     */
    public static String formatAmountWithUnit(double amount, int precision, String unit, boolean withUnit) {
        // Zero, negatives and NaN all collapse to "0", plus the unit when requested.
        if (amount <= 0 || Double.isNaN(amount)) {
            return "0" + (withUnit ? unit : "");
        }
        // With 手 the amount is divided by 100 before the thresholds, so 2500000 with 2 places
        // becomes "2.50万手".
        if ("手".equals(unit)) {
            amount /= 100;
        }
        StringBuffer stringBuffer;
        // Below 10000 the result is a whole number whatever precision is given.
        if (amount < 10000) {
            String valueStr = NumberFormatUtils.formatScaled(amount, 0);
            stringBuffer = new StringBuffer(valueStr);
        } else if (amount >= 10000d && amount < 100000000d) {
            String valueStr = NumberFormatUtils.formatScaled(amount / 10000.0d, precision);
            stringBuffer = new StringBuffer(valueStr).append("万");
        } else {
            String valueStr = NumberFormatUtils.formatScaled(amount / 100000000.0d, precision);
            stringBuffer = new StringBuffer(valueStr).append("亿");
        }
        if (withUnit) {
            stringBuffer.append(unit);
        }
        return stringBuffer.toString();
    }

    /**
     * isHand chooses the 手 unit, which also applies the divide by 100; otherwise no unit is
     * appended.
     */
    public static String formatAmountHand(double amount, int precision, boolean isHand) {
        return formatAmount(amount, precision, isHand ? "手" : "");
    }

    /**
     * 普通版本的金额、成交额单位格式化方法 （小数位可自定义）
     * 1234569 -> 123.46万
     * 28468465 -> 2846.85万
     * 247584989 -> 2.48亿
     *
     * @param amount   金额原值
     * @param decimals 小数位数
     * @param unit     单位
     */
    public static String formatAmountWithPrecision(double amount, int decimals, String unit, boolean withUnit) {
        // Same as formatAmountWithUnit except values below 10000 also keep decimals, e.g. 1234.5
        // with 2 gives "1234.50".
        if (amount <= 0 || Double.isNaN(amount)) {
            return "0" + (withUnit ? unit : "");
        }
        if ("手".equals(unit)) {
            amount /= 100;
        }
        StringBuffer stringBuffer;
        if (amount < 10000) {
            String valueStr = NumberFormatUtils.formatScaled(amount, decimals);
            stringBuffer = new StringBuffer(valueStr);
        } else if (amount >= 10000d && amount < 100000000d) {
            String valueStr = NumberFormatUtils.formatScaled(amount / 10000.0d, decimals);
            stringBuffer = new StringBuffer(valueStr).append("万");
        } else {
            String valueStr = NumberFormatUtils.formatScaled(amount / 100000000.0d, decimals);
            stringBuffer = new StringBuffer(valueStr).append("亿");
        }
        if (withUnit) {
            stringBuffer.append(unit);
        }
        return stringBuffer.toString();
    }

    public static String formatTimestamp(String pattern, long timestamp){
        // A new formatter per call; "%02d" makes the zone "GMT+08:00" whatever the device zone,
        // and the timestamp is in epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        int gmtHourOffset = 8;
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", gmtHourOffset)));
        return sdf.format(new Date(timestamp));
    }

    public static String formatLargeNumber(Float value, int decimalPlaces) {
        if (Double.isNaN(value)) {
            return "0";
        }
        final float tenThousand = 10000f;
        final float hundredMillion = 100000000f;
        // The branch follows the magnitude, so negatives get units too: -123456 with 1 place gives
        // "-12.3万".
        if (Math.abs(value) < tenThousand) {
            return NumberFormatUtils.formatScaled(value.floatValue(), decimalPlaces);
        } else if (Math.abs(value) < hundredMillion) {
            float tenThousandValue = Float.valueOf(value.floatValue() / tenThousand);
            return NumberFormatUtils.formatScaled(tenThousandValue, decimalPlaces) + "万";
        } else {
            float hundredMillionValue = Float.valueOf(value.floatValue() / hundredMillion);
            return NumberFormatUtils.formatScaled(hundredMillionValue, decimalPlaces) + "亿";
        }
    }

    public static String formatChange(double change, boolean isZeroAllAllowed, int scale) {
        String value;
        // Zero gives "--" unless allowed; positives gain "+" and negatives keep their own "-",
        // e.g. 0.456 at scale 2 gives "+0.46".
        if (!isZeroAllAllowed && change == 0.0) {
            return "--";
        }
        if (change > 0) {
            value = "+" + NumberFormatUtils.formatScaled(change, scale);
        } else {
            value = NumberFormatUtils.formatScaled(change, scale);
        }
        return value;
    }

    public static String formatFloatWithPattern(float value, String pattern) {
        // Uses the default-locale DecimalFormat.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        df.applyPattern(pattern);
        return df.format(value);
    }

    /**
     * 成交量转化为万
     */
    public static String formatVolumeWan(float value) {
        // Only values above 10000 are scaled, so 123456 gives "12.3万" while 10000 itself stays
        // "10000.00"; the ".00" pattern has no integer digit, so 0.5 prints ".50".
        float a = 10000.0f;
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        if (value > a) {
            value = value / a;
            df.applyPattern(".0" + "万");
        } else {
            df.applyPattern(".00");
        }
        return df.format(value);
    }

    public static String formatAmplitude(QuoteData quoteData, float prevClose) {
        // Fixed two-decimal form of formatAmplitudeWithPrecision.
        return formatAmplitudeWithPrecision(quoteData, prevClose, 2);
    }

    /**
     * 振幅计算
     */
    public static String formatAmplitudeWithPrecision(QuoteData quoteData, float prevClose, int precision) {
        // A zero previous close gives "--"; otherwise (high - low) / prevClose * 100, so high 11,
        // low 10, close 10 gives "10.00%"; quoteData must be non-null.
        if (prevClose == 0) {
            return "--";
        }
        StringBuffer result = new StringBuffer(NumberFormatUtils.formatScaled((quoteData.high - quoteData.low) / prevClose * 100, precision));
        return result.append("%").toString();
    }

    public static SimpleDateFormat getDateFormat(LineType lineType) {
        // Daily and longer line types share the date-only format; getDatePattern uses the same
        // list.
        if (LineType.k1d.equals(lineType) ||
                LineType.k1w.equals(lineType) ||
                LineType.k1M.equals(lineType) ||
                LineType.k1S.equals(lineType) ||
                LineType.k1HY.equals(lineType) ||
                LineType.k1Y.equals(lineType)) {
            return DateUtils2.dateFormat;
        }
        return DateUtils2.localMinuteFormat;
    }

    public static String getDatePattern(LineType lineType) {
        if (LineType.k1d.equals(lineType) ||
                LineType.k1w.equals(lineType) ||
                LineType.k1M.equals(lineType) ||
                LineType.k1S.equals(lineType) ||
                LineType.k1HY.equals(lineType) ||
                LineType.k1Y.equals(lineType)) {
            return "yyyy-MM-dd";
        }
        return "yyyy-MM-dd HH:mm";
    }

    public static QuotationType getQuotationType(String categoryId) {
        // The id must be non-null; matching ignores case, so "SZ399006" is INDEX and "sh600000"
        // INDIVIDUAL.
        String lowerCategory = categoryId.toLowerCase();
        if (lowerCategory.startsWith("sh000") ||
                lowerCategory.startsWith("sz399") ||
                lowerCategory.startsWith("hkindex") ||
                lowerCategory.startsWith("hkidx") ||
                lowerCategory.startsWith("nasidx") ||
                lowerCategory.startsWith("ahzsector")) {
            return QuotationType.INDEX;
        } else {
            return QuotationType.INDIVIDUAL;
        }
    }

    public static int getChangeColor(float price1, float price2) {
        // The sign of price1 - price2 picks the theme color through getChangeColorType.
        float change = price1 - price2;
        return getChangeColorType(change);
    }

    /**
     * 计算百分比（返回形式：10%）
     * 结果保留两位小数
     * 规则：四舍五入
     */
    public static String formatPercent(double a, double b) {
        // A zero divisor gives "--"; (1, 3) gives 33.333... rounded to "33.33%".
        if (b == 0) {
            return "--";
        }
        int scale = 2;
        StringBuffer buffer = new StringBuffer();
        String result = NumberFormatUtils.formatScaled(a * 100.0d / b, scale);
        return buffer.append(result).append("%").toString();
    }

    public static float safeSubtractFloat(float a, float b) {
        // Either operand being zero returns 0 rather than a difference; the subtraction runs on
        // the floats' short decimal strings.
        if (a == 0f || b == 0f) {
            return 0f;
        }
        return (float) NumberFormatUtils.subtractFloat(a, b);
    }

    public static float safeSubtractDouble(float a, float b) {
        // Same zero rule, but the floats are widened to double first, so 0.1f subtracts as
        // 0.10000000149011612.
        if (a == 0f || b == 0f) {
            return 0f;
        }
        return (float) NumberFormatUtils.subtractDouble(a, b);
    }

    public static String formatChangePercent(float price, float preClose) {
        return formatChangePercentWithPrecision(price, preClose, 2);
    }

    /**
     * 涨跌幅格式化
     */
    public static String formatChangePercentWithPrecision(float price, float preClose, int precision) {
        // Zero inputs give "0.00%" whatever the precision; a rise gains "+", so 10.5 over 10.0
        // gives "+5.00%", while a fall keeps its "-".
        if (price == 0f || preClose == 0f) return "0.00%";
        String percent;
        if (price > preClose) {
            percent = NumberFormatUtils.formatScaled((price - preClose) / preClose * 100, precision) + "%";
            if (percent.startsWith("+") || percent.startsWith("-")) {
                return percent;
            }
            return "+" + percent;
        }
        return NumberFormatUtils.formatScaled((price - preClose) / preClose * 100, precision) + "%";
    }

    public static String formatCloseChangePercent(QuoteData quoteData, float preClose, int precision) {
        // Uses the quote's close price as the current price.
        return formatChangePercentWithPrecision(quoteData.close, preClose, precision);
    }

    public static String formatPercentChange(float price, float preClose, int precision) {
        String percent;
        // Same rounding as formatChangePercentWithPrecision, but a rise gets no "+" prefix.
        if (price == 0f || preClose == 0f) return "0.00%";
        if (price > preClose) {
            percent = NumberFormatUtils.formatScaled((price - preClose) / preClose * 100, precision) + "%";
            return percent;
        }
        return NumberFormatUtils.formatScaled((price - preClose) / preClose * 100, precision) + "%";
    }

    public static String formatSignedPercent(float price, float preClose, int decimal) {
        // Zero inputs give "--" here, and "+" is added only when price exceeds preClose.
        if (price == 0f || preClose == 0f) {
            return "--";
        }
        String percent = NumberFormatUtils.formatScaled((price - preClose) / preClose * 100, decimal) + "%";
        return price > preClose ? "+" + percent : percent;
    }

    public static int getChangeColorType(float change) {
        // Negative change takes the fall color, positive the rise color, zero the plain text
        // color, all from the default theme.
        if (change < 0) {
            return ChartTheme.defaultTheme.commonStyle.fallColor;
        } else if (change > 0) {
            return ChartTheme.defaultTheme.commonStyle.riseColor;
        } else {
            return ChartTheme.defaultTheme.commonStyle.textColor;
        }
    }

    public static boolean isIndividualStock(CategoryInfo categoryInfo) {
        // Needs non-empty id and code, type 0, a non-index id prefix and a non-B-share code.
        return categoryInfo != null
                && !TextUtils.isEmpty(categoryInfo.id)
                && !TextUtils.isEmpty(categoryInfo.getCode())
                && categoryInfo.type == 0
                && QuotationType.INDIVIDUAL == getQuotationType(categoryInfo.id)
                && !isBShareCode(categoryInfo.getCode());
    }
}
