/*
 * Selectable day spans: index is the position from 0 to 3, and value is the number of days.
 */
package com.soltetec.meta.util

enum class DurationRange(val index: Int, val label: String, val value: Int) {
    DAY5(0, "5日", 5),
    DAY20(1, "20日", 20),
    DAY60(2, "60日", 60),
    DAY180(3, "180日", 180);
}
