/*
 * Holds a single high-quality-user flag, which defaults to false.
 */
package com.soltetec.base.banner.data

data class BlackResult(
    // 是否优质用户
    var isHighQuality: Boolean = false
)
