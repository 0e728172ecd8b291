@file:JvmName("MarketStatusUtilsKt")

package app.market2

import app.config.AppConfigHelper
import app.util.DateUtils2

/**
 * 根据市场状态和当日时间获取状态文本
 * @param status 市场状态
 * @param remainingTime 当日时间（毫秒）
 */
fun getMarketStatusText(status: Int, remainingTime: Long): String {
    // remainingTime is milliseconds since midnight: 32400000 is 9:00, 33300000 is 9:15 and
    // 54000000 is 15:00.
    return when (status) {
        10, 3 -> "开盘中"
        5 -> "午间休盘"
        23, 7 -> "集合竞价中"
        // On a trading day with status 4, times before 9:00 or after 15:00 read "已收盘". Anything
        // from 9:00 to 15:00 reads "未开盘".
        4 -> if (isTradingDay()) {
            // 交易日：根据时间判断
            when {
                // 9:00以前 - 显示"已收盘"
                remainingTime < 32400000L -> "已收盘"
                // 9:00-9:15 - 显示"未开盘"
                remainingTime in 32400000L until 33300000L -> "未开盘"
                // 15:00以后 - 显示"已收盘"
                remainingTime > 54000000L -> "已收盘"
                // 其他时间 - 显示"未开盘"
                else -> "未开盘"
            }
        } else {
            // 节假日：显示"节假日休市"
            "节假日休市"
        }
        // 其他状态
        else -> {
            "- -"
        }
    }
}

/**
 * 根据市场状态和当日时间获取状态标签
 * @param status 市场状态
 * @param remainingTime 当日时间（毫秒）
 */
fun getMarketStatusLabel(status: Int, remainingTime: Long): String {
    return when (status) {
        10, 3 -> "开盘中"
        5 -> "午间休盘"
        23, 7 -> "集合竞价中"
        // Unlike the text above, times before 9:00 also read "未开盘"; only times after 15:00 read
        // "已收盘".
        4 -> if (isTradingDay()) {
            // 交易日：根据时间判断
            when {
                // 9:00以前 - 显示"未开盘"
                remainingTime < 32400000L -> "未开盘"
                // 9:15以前 - 同样显示"未开盘"
                remainingTime in 0..33300000L -> "未开盘"
                // 15:00以后 - 显示"已收盘"
                remainingTime > 54000000L -> "已收盘"
                // 其他时间 - 显示"未开盘"
                else -> "未开盘"
            }
        } else {
            // 节假日：显示"节假日休市"
            "节假日休市"
        }
        // 其他状态
        else -> {
            "- -"
        }
    }
}

/**
 * 获取市场时间提示文本
 * @param status 市场状态
 * @param remainingTime 当日时间（毫秒）
 */
fun getMarketTimeHint(status: Int, remainingTime: Long): String {
    // Date hints format the current system time, not remainingTime.
    val sysTime = System.currentTimeMillis()
    return when (status) {
        4 -> if (isTradingDay()) {
            // 交易日：根据时间判断
            when {
                // 9:00以前 - 显示"以下为上一个交易日数据"
                remainingTime < 32400000L -> "以下为上一个交易日数据"
                // 9:15以前 - 显示"9:15开始集合竞价"
                remainingTime in 0L until 33300000L -> "9:15开始集合竞价"
                // 15:00以后 - 显示实际日期
                remainingTime > 54000000L -> DateUtils2.formatYmdWithWeekday(sysTime)
                // 其他交易时间 - 显示实际日期
                else -> DateUtils2.formatYmdWithWeekday(sysTime)
            }
        } else {
            // 节假日：显示实际日期
            DateUtils2.formatYmdWithWeekday(sysTime)
        }
        10, 3 -> // 交易中
            DateUtils2.formatYmdWithWeekday(sysTime)
        5 -> "13:00继续开盘"
        7 -> "9:30开始正式交易"
        23 -> "9:30开始正式交易"
        else -> // 其他状态，显示实际日期
            DateUtils2.formatYmdWithWeekday(sysTime)
    }
}

/**
 * 判断当天是否为交易日
 */
fun isTradingDay(): Boolean {
    // Returns the test-mode flag, so outside test mode status 4 always takes the holiday branch.
    return AppConfigHelper.isTestMode
}
