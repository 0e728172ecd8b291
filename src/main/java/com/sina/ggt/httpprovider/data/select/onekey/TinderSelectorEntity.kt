/*
 * Holds a timestamped list of selector plates; create() stamps the current millis with an empty,
 * mutable list.
 */
package com.sina.ggt.httpprovider.data.select.onekey

import java.io.Serializable

data class TinderSelectorEntity(val date: Long?, val list: MutableList<TinderSelectorPlate>?) : Serializable {
    companion object {
        fun create(): TinderSelectorEntity {
            return TinderSelectorEntity(System.currentTimeMillis(), mutableListOf())
        }
    }
}
