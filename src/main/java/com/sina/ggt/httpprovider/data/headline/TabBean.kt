/*
 * Describes one news tab keyed by newsType. The status constants mark a tab as stable (0) or
 * dynamic (1).
 */
package com.sina.ggt.httpprovider.data.headline

import java.io.Serializable

class TabBean constructor(
    val newsType: String,
    var newsName: String? = "",
    var newsStatus: Int? = TYPE_STABLE,
    var isNew: Boolean = true,
    var source: String? = "",
    val time: Long? = 0,
    val track: String? = "") : Serializable {

    companion object {
        const val TYPE_DYNAMIC = 1
        const val TYPE_STABLE = 0
    }

    /**
     * Compares newsType alone and ignores every other field.
     */
    fun isSame(newsType: String): Boolean {
            return this.newsType == newsType
        }

        /**
         * A null newsStatus counts as not stable.
         */
        fun isStable(): Boolean {
            return newsStatus == TYPE_STABLE
        }
}
