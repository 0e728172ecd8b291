/*
 * Formats quote numbers as display strings and picks text colors for price comparisons. The number
 * paths share the private formatWithUnit extension, which scales by ten thousand or a hundred
 * million and appends 万 or 亿. The color helpers return either parsed literal colors or colors from
 * the default chart theme.
 */
package app.format4

import android.graphics.Color

import com.nortevio.stock.chartmeta.util.NumberFormatUtils

import chart.theme2.ChartTheme

import org.joda.time.DateTime

/**
 * 盘口价格格式化方法
 */
object PriceFormatter {

    /**
     * 根据price和lastPrice获取颜色，price为0或两者相等时为灰色
     */
    fun getPriceColor(price: Float, lastPrice: Float): Int = when {
        // A zero price is checked first, so getPriceColor(0f, 5f) returns the neutral color
        // without comparing the two values.
        0f == price -> Color.parseColor("#FF333333")
        // When lastPrice is above price, this returns the same color as getRiseFallColor(true);
        // for example, getPriceColor(9f, 10f) takes this branch.
        lastPrice > price -> Color.parseColor("#FFE12828")
        lastPrice == price -> Color.parseColor("#FF333333")
        else -> Color.parseColor("#FF08AA5C")
    }

    /**
     * 获取涨跌颜色
     */
    fun getRiseFallColor(riseOrFall: Boolean): Int {
        return if (riseOrFall) {
            Color.parseColor("#FFE12828")
        } else {
            Color.parseColor("#FF08AA5C")
        }
    }

    /**
     * 封装好的格式化方法
     */
    fun formatWithSuffix(price: Double, fix: Int, suffix: String = ""): String {
        // Zero or negative input returns "0" plus the suffix without scaling. Otherwise the value
        // is divided by 100 first, so 1500000.0 becomes 15000.0 and lands in the 万 range as 1.5.
        return if (0 >= price) {
            "0$suffix"
        } else {
            (price / 100.0).run {
                this.formatWithUnit(fix, suffix).toString()
            }
        }
    }

    /**
     * 按位数格式化数字，超过万、亿时带单位
     */
    fun formatNumber(price: Double, fix: Int): String {
        return price.formatWithUnit(fix = fix).toString()
    }

    /** 按万、亿换算并追加后缀 */
    private fun Double.formatWithUnit(fix: Int, suffix: String = ""): StringBuilder {
        // Values below 10000, including negatives, stay unscaled; values below 100000000 are
        // divided by 10000 and get 万; larger ones are divided by 100000000 and get 亿. For example,
        // 25000 is formatted from 2.5, then 万 is appended.
        return if (this < 10000) {
            StringBuilder(NumberFormatUtils.formatScaled(this, fix))
        } else if (this < 100000000) {
            StringBuilder(NumberFormatUtils.formatScaled(this / 10000, fix)).apply { append("万") }
        } else {
            StringBuilder(NumberFormatUtils.formatScaled(this / 100000000, fix)).apply { append("亿") }
        }.apply {
            if (suffix.isNotEmpty()) append(suffix)
        }
    }

    /**
     * 比较两个值获取涨跌颜色
     */
    fun getCompareColor(value: Float, preValue: Float): Int {
        return when {
            value > preValue -> ChartTheme.defaultTheme.commonStyle.riseColor
            value < preValue -> ChartTheme.defaultTheme.commonStyle.fallColor
            else -> ChartTheme.defaultTheme.commonStyle.textColor
        }
    }

    /**
     * Divides by 1000 and formats with two digits, so 12345.0 is formatted from 12.345.
     */
    fun formatKilo(value: Double) = NumberFormatUtils.formatScaled(value / 1000f, 2)


    /**
     * 根据涨跌及数值是否达到8000获取颜色
     */
    fun getChangeColorByLimit(isUp: Boolean, limitUp: Long): Int {
        return if (isUp) {
            if (limitUp >= 8000) {
                Color.parseColor("#FFFF9B15")
            } else {
                Color.parseColor("#FFE12828")
            }
        } else {
            if (limitUp >= 8000) {
                Color.parseColor("#FF288CDF")
            } else {
                Color.parseColor("#FF08AA5C")
            }
        }
    }

    /**
     * 转换时间戳（秒）到时分秒
     */
    fun formatTime(stamp: Long?): String = stamp?.let { DateTime(it * 1000).toString("HH:mm:ss") } ?: "--:--:--"
}
