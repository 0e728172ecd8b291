/*
 * Holds a nullable mode and title; only mode 1 counts as ST mode.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class OptionStData(
        val mode: Int? = null,
        val title: String? = null) {

    fun isStMode(): Boolean {
        return mode == 1
    }
}
