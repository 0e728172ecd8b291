package chart.format

// ----------------- 持股周期 -----------------
enum class HoldingPeriod(val index: Int, val label: String, val value: Int) {
    /**
     * index is the position used by CyreNexConfig lookups; value is the day count, also used as
     * the tag.
     */
    DAY5(0, "5日", 5),
    DAY20(1, "20日", 20),
    DAY60(2, "60日", 60),
    DAY180(3, "180日", 180);
}
