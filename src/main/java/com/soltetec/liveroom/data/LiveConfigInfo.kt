/*
 * Wraps the digitalAnchor flag; only the value 1 means digital, while null or any other value does
 * not.
 */
package com.soltetec.liveroom.data

data class LiveConfigInfo (var digitalAnchor :Int? = 0) {

    /**
     * 是否是数字人老师
     */
    fun isDigital() = digitalAnchor == 1
}
