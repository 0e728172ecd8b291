/*
 * Maps the TEST and PRODUCT constants each to a fixed code string.
 */
package com.soltetec.liveroom.data

enum class LiveActivityCode(val code: String) {
    TEST("YngBaZVX"),
    PRODUCT("GHQxqJGi");
}
