/*
 * Mutable holder pairing a name, a colour resource, a priority and a float value.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

import androidx.annotation.ColorRes

class SortType {
    var name: String? = ""

    @ColorRes
    var colorValue = 0

    // 权重
    var priority = 0
    var value = 0f
}
