/*
 * Serializable label and value entry with extra string parameters, an icon flag and an optional
 * integer.
 */
package com.soltetec.meta.data

import java.io.Serializable

data class MetaItemData(
    val label:String,
    val value:String,
    var paramsMap:Map<String,String> = emptyMap(),
    var isShowIcon:Boolean = false,
    var intValue: Int? = null) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    internal var isSelected: Boolean = false

}
