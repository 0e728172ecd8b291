/*
 * Chart time spans, each with a position index, display label and day count.
 */
package chart5

enum class ChartRange(val index: Int, val label: String, val value: Int) {
    DAY5(0, "5日", 5),
    DAY20(1, "20日", 20),
    DAY60(2, "60日", 60),
    DAY180(3, "180日", 180)
}
