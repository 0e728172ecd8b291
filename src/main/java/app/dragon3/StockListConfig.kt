/*
 * Holds fixed lists of tab and period labels, and maps a selected label or number to a request
 * code or a display label. Each mapper compares its input against list entries by index, so
 * reordering a list changes which code a label yields. Null or unmatched input falls back to a
 * default instead of failing.
 */
package app.dragon3

class StockListConfig {
    companion object {
        val categories = listOf("gang", "sales")

        val rankingTabs = listOf("操作最频繁", "净买入最多", "净卖出最多")

        val industryTabs = listOf("行业关注前三", "概念关注前三")

        val periodOptions = listOf("近一年", "近半年", "近三个月", "近一个月")

        val performanceTabs =
            listOf("年上榜次数", "年龙虎榜总额", "年龙虎榜净额", "年操作胜率", "次日跟投胜率", "三日跟投胜率")

        /**
         * Null or unknown input gives "hy", the same code as industryTabs[0].
         */
        fun toCategoryCode(category: String?): String {
            if (category == industryTabs[0]) {
                return "hy"
            }
            if (category == industryTabs[1]) {
                return "gn"
            }
            return "hy"
        }

        fun toPeriodLabel(month: Int?): String = when (month) {
            12 -> "近一年"
            6 -> "近半年"
            3 -> "近三月"
            1 -> "近一月"
            else -> "近一年"
        }

        /**
         * Null or unlisted labels give 12, the same value as periodOptions[0].
         */
        fun periodToMonths(label: String?): Int {
            if (label == null) {
                return 12
            }
            if (label == periodOptions[0]) {
                return 12
            }
            if (label == periodOptions[1]) {
                return 6
            }
            if (label == periodOptions[2]) {
                return 3
            }
            if (label == periodOptions[3]) {
                return 1
            }
            return 12
        }

        /**
         * Covers 1 to 4; null or any other number gives "--".
         */
        fun toLineLabel(lineNumber: Int?): String = when (lineNumber) {
            1 -> "一线游资"
            2 -> "二线游资"
            3 -> "三线游资"
            4 -> "四线游资"
            else -> "--"
        }

        /**
         * Only rankingTabs[2] maps to "up"; every other tab, null included, gives "down".
         */
        fun toTrendDirection(tab: String?): String {
            if (tab == rankingTabs[2]) {
                return "up"
            }
            return "down"
        }

        fun toRankingKey(tab: String?): String {
            if (tab == rankingTabs[0]) {
                return "operate"
            }
            if (tab == rankingTabs[1]) {
                return "netIn"
            }
            if (tab == rankingTabs[2]) {
                return "netOut"
            }
            return "operate"
        }
    }
}
